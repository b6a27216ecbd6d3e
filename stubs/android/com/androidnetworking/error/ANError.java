// Replacement of Fast Android Networking (com.androidnetworking) for this app: only the members the
// app calls; not the library's code.
package com.androidnetworking.error;

import okhttp3.Response;

/**
 * The failure of a request. A server answer outside 2xx carries its HTTP code as errorCode, its
 * body as errorBody and errorDetail "responseFromServerError"; a failure to reach the server has
 * errorCode 0 and errorDetail "connectionError"; an answer that can't be parsed as asked has
 * errorDetail "parseError".
 */
public class ANError extends Exception {

    public static final String CONNECTION_ERROR = "connectionError";
    public static final String RESPONSE_FROM_SERVER_ERROR = "responseFromServerError";
    public static final String PARSE_ERROR = "parseError";

    private int errorCode = 0;
    private String errorBody;
    private String errorDetail;
    private Response response;

    public ANError(Throwable cause) {
        super(cause);
        this.errorDetail = CONNECTION_ERROR;
    }

    public ANError(Response response, String errorBody, String errorDetail) {
        super(errorDetail);
        this.response = response;
        this.errorCode = response.code();
        this.errorBody = errorBody;
        this.errorDetail = errorDetail;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public Response getResponse() {
        return response;
    }

    public void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }
}
