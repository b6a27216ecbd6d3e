/*
 * Sends HTTP requests through the AndroidNetworking library from one shared instance. get builds
 * that instance on its first call, and the private constructor initializes the library with the
 * given context, so every request method runs only after that setup. Each POST appends its path to
 * the base URL from AppConstants, attaches the body as parameters and tags the request with the
 * path. The GET reads a JSON array, asking for one page with a limit. A token, where passed, is
 * sent as a "token" header.
 */
package com.tornedex.dispatcher.data.remote;

import android.content.Context;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.tornedex.dispatcher.ui.login.LoginResultCallback;
import com.tornedex.dispatcher.utils.AppConstants;
import com.tornedex.dispatcher.utils.AppLogger;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Network {

    /**
     * Shared instance, null until the first call to get.
     */
    static Network network;
    LoginResultCallback loginResultCallback;

    private Network(Context context) {
        AndroidNetworking.initialize(context);
    }

    /**
     * Creates the instance lazily; a context passed on later calls is ignored, since the library
     * is initialized only once.
     */
    public static Network get(Context context) {
        if (network == null) {
            network = new Network(context);
        }
        return network;
    }

    void postMethod(JSONObject jsonObject, String url, String token, LoginResultCallback callback) {
        // Posts to the base URL plus the given path, always with a "token" header, and tags the
        // request with that path.
        AndroidNetworking.post(AppConstants.INSTANCE.getBASE_URL() + url)
                .addBodyParameter(jsonObject)
                .addHeaders("token", token)
                .setTag(url)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                    }

                    @Override
                    public void onError(ANError anError) {
                    }
                });
    }

    void postMethod(Map<String, String> jsonObject, String url, String token) {
        // A null token sends the request with no "token" header; any other value is added as that
        // header.
        if (token == null) {
            AndroidNetworking.post(AppConstants.INSTANCE.getBASE_URL() + url)
                    .addBodyParameter(jsonObject)
                    .setTag(url)
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // Logs the whole response at error level under the tag "onResponse".
                            AppLogger.INSTANCE.e("onResponse", response + "");

                        }

                        @Override
                        public void onError(ANError anError) {
                            // Failures reuse the "onResponse" tag and log only the error body.
                            AppLogger.INSTANCE.e("onResponse", anError.getErrorBody());
                        }
                    });
        } else {
            AndroidNetworking.post(AppConstants.INSTANCE.getBASE_URL() + url)
                    .addBodyParameter(jsonObject)
                    .addHeaders("token", token)
                    .setTag(url)
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                        }

                        @Override
                        public void onError(ANError anError) {

                        }
                    });
        }
    }

    /**
     * Fills the {pageNumber} placeholder with "0" and adds limit=3 as a query parameter, so it
     * asks for page 0 with three entries, at low priority.
     */
    void getMethod(String token, LoginResultCallback callback) {
        // The full address is used as given, without the base URL in front of it.
        AndroidNetworking.get("https://sample-app.example/getAllUsers/{pageNumber}")
                .addPathParameter("pageNumber", "0")
                .addQueryParameter("limit", "3")
                .addHeaders("token", token)
                .setTag("test")
                .setPriority(Priority.LOW)
                .build()
                .getAsJSONArray(new JSONArrayRequestListener() {
                    @Override
                    public void onResponse(JSONArray response) {
                    }

                    @Override
                    public void onError(ANError anError) {
                    }
                });
    }
}
