// Replacement of Fast Android Networking (com.androidnetworking) for this app: only the members the
// app calls; not the library's code.
package com.androidnetworking.interfaces;

import org.json.JSONArray;

import com.androidnetworking.error.ANError;

/** Called on the main thread with the answer of a request, or with its error. */
public interface JSONArrayRequestListener {
    void onResponse(JSONArray response);

    void onError(ANError anError);
}
