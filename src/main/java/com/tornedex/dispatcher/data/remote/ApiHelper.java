/*
 * Declares the remote calls: getting the request header, and a login call that emits one
 * LoginResponse.
 */
package com.tornedex.dispatcher.data.remote;

import com.tornedex.dispatcher.models.reqres.LoginRequest;
import com.tornedex.dispatcher.models.reqres.LoginResponse;

import io.reactivex.Single;

public interface ApiHelper {

    ApiHeader getApiHeader();

    Single<LoginResponse> doServerLoginApiCall(LoginRequest request);

}
