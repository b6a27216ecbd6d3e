// Replacement of Fast Android Networking (com.androidnetworking) for this app: only the members the
// app calls; not the library's code.
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;

/** Entry point: builders for GET and POST requests, and cancelling by tag. */
public class AndroidNetworking {

    private AndroidNetworking() {
    }

    /** Creates the shared OkHttp client; requests made before this create it on first use. */
    public static void initialize(Context context) {
        ANRequest.client();
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }

    /** Cancels every request with this tag that has not delivered yet; its listener is not called. */
    public static void cancel(Object tag) {
        ANRequest.cancelTagged(tag);
    }
}
