package com.tornedex.dispatcher.data.remote;

import com.tornedex.dispatcher.model.api.LoginRequest;
import com.tornedex.dispatcher.model.api.LoginResponse;

import io.reactivex.Single;

/**
 * Contract for remote calls; implementations supply the header set and the login request.
 */
public interface ApiHelper {

    ApiHeader getApiHeader();

    /**
     * Emits one LoginResponse or an error; no request is made until the Single is subscribed.
     */
    Single<LoginResponse> doServerLoginApiCall(LoginRequest.ServerLoginRequest request);

}
