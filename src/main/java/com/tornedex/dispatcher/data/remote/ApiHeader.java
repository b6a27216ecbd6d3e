package com.tornedex.dispatcher.data.remote;

/**
 * The header every authorised call of the app carries: "Authorization" with the stored access
 * token ("Bearer ..." as the login screen stores it).
 */
public class ApiHeader {

    public static final String AUTHORIZATION = "Authorization";

    /**
     * Kept exactly as given; no Bearer prefix is added here, so the caller must supply it.
     */
    private final String accessToken;

    public ApiHeader(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
