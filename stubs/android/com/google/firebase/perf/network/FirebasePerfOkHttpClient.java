// Replacement of firebase-perf's FirebasePerfOkHttpClient for this app: only the member the app
// calls; not the library's code. It executes the call without tracing it.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class FirebasePerfOkHttpClient {

    private FirebasePerfOkHttpClient() {
    }

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
