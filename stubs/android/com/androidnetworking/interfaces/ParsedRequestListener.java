// Replacement of Fast Android Networking (com.androidnetworking) for this app: only the members the
// app calls; not the library's code.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

/** Called on the main thread with the answer parsed by Gson into T, or with the error. */
public interface ParsedRequestListener<T> {
    void onResponse(T response);

    void onError(ANError anError);
}
