// Replacement of Fast Android Networking (com.androidnetworking) for this app: only the members the
// app calls; not the library's code.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.OkHttpResponseListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One request. A getAs… call sends it over OkHttp on a background thread (the queue starts higher
 * priorities first), parses the answer there and calls the listener on the main thread. An answer
 * outside 2xx, a failure to connect, or an answer that doesn't parse goes to onError.
 *
 * Body: a JSON object body wins; otherwise the body parameters are sent form-encoded (an object
 * given to addBodyParameter adds its non-null fields under their JSON names, through Gson).
 */
public class ANRequest {

    private static final Gson GSON = new Gson();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Set<ANRequest> RUNNING = ConcurrentHashMap.newKeySet();
    private static final AtomicLong SEQUENCE = new AtomicLong();
    private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(4, 4, 30, TimeUnit.SECONDS,
            new PriorityBlockingQueue<Runnable>(), runnable -> {
                Thread thread = new Thread(runnable, "AndroidNetworking");
                thread.setDaemon(true);
                return thread;
            });
    private static volatile OkHttpClient client;

    private final String method;
    private final String url;
    private final Priority priority;
    private final Object tag;
    private final List<String[]> headers;
    private final Map<String, String> queryParameters;
    private final Map<String, String> pathParameters;
    private final Map<String, String> bodyParameters;
    private final String jsonBody;
    private final String contentType;
    private volatile boolean cancelled;
    private volatile Call call;

    private ANRequest(Builder<?> builder, String jsonBody, Map<String, String> bodyParameters, String contentType) {
        this.method = builder.method;
        this.url = builder.url;
        this.priority = builder.priority;
        this.tag = builder.tag;
        this.headers = builder.headers;
        this.queryParameters = builder.queryParameters;
        this.pathParameters = builder.pathParameters;
        this.bodyParameters = bodyParameters;
        this.jsonBody = jsonBody;
        this.contentType = contentType;
    }

    /** The shared client, made on first use. */
    public static OkHttpClient client() {
        if (client == null) {
            synchronized (ANRequest.class) {
                if (client == null) {
                    client = new OkHttpClient();
                }
            }
        }
        return client;
    }

    /** Cancels the running and queued requests with this tag; they deliver nothing. */
    public static void cancelTagged(Object tag) {
        for (ANRequest request : RUNNING) {
            if (tag == null ? request.tag == null : tag.equals(request.tag)) {
                request.cancelled = true;
                Call running = request.call;
                if (running != null) {
                    running.cancel();
                }
            }
        }
    }

    public void getAsString(final StringRequestListener listener) {
        enqueue((response, text) -> text,
                result -> listener.onResponse((String) result), listener::onError);
    }

    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        enqueue((response, text) -> new JSONObject(text),
                result -> listener.onResponse((JSONObject) result), listener::onError);
    }

    public void getAsJSONArray(final JSONArrayRequestListener listener) {
        enqueue((response, text) -> new JSONArray(text),
                result -> listener.onResponse((JSONArray) result), listener::onError);
    }

    /** The answer's body stays readable once by the listener (it is read into memory first). */
    public void getAsOkHttpResponse(final OkHttpResponseListener listener) {
        enqueue((response, text) -> response,
                result -> listener.onResponse((Response) result), listener::onError);
    }

    @SuppressWarnings("unchecked")
    public <T> void getAsObject(final Class<T> objectClass, final ParsedRequestListener<T> listener) {
        enqueue((response, text) -> GSON.fromJson(text, objectClass),
                result -> listener.onResponse((T) result), listener::onError);
    }

    /** Parses a JSON array into an ArrayList of objectClass. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> void getAsObjectList(final Class<T> objectClass, final ParsedRequestListener listener) {
        enqueue((response, text) -> GSON.fromJson(text, TypeToken.getParameterized(ArrayList.class, objectClass).getType()),
                listener::onResponse, listener::onError);
    }

    private interface Parser {
        Object parse(Response response, String text) throws Exception;
    }

    private interface Consumer<T> {
        void accept(T value);
    }

    private void enqueue(final Parser parser, final Consumer<Object> onResponse, final Consumer<ANError> onError) {
        RUNNING.add(this);
        final long sequence = SEQUENCE.incrementAndGet();
        EXECUTOR.execute(new Task(priority, sequence) {
            @Override
            public void run() {
                Object result = null;
                ANError error = null;
                try {
                    if (!cancelled) {
                        call = client().newCall(toOkHttpRequest());
                        if (cancelled) {
                            call.cancel();
                        }
                        Response response = call.execute();
                        byte[] bytes;
                        MediaType type;
                        try (ResponseBody body = response.body()) {
                            bytes = body != null ? body.bytes() : new byte[0];
                            type = body != null ? body.contentType() : null;
                        }
                        Charset charset = type != null ? type.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;
                        String text = new String(bytes, charset);
                        Response buffered = response.newBuilder().body(ResponseBody.create(type, bytes)).build();
                        if (!response.isSuccessful()) {
                            error = new ANError(buffered, text, ANError.RESPONSE_FROM_SERVER_ERROR);
                        } else {
                            try {
                                result = parser.parse(buffered, text);
                            } catch (Exception parseFailure) {
                                error = new ANError(parseFailure);
                                error.setErrorDetail(ANError.PARSE_ERROR);
                            }
                        }
                    }
                } catch (Exception failure) {
                    error = new ANError(failure);
                }
                final Object delivered = result;
                final ANError failed = error;
                new Handler(Looper.getMainLooper()).post(() -> {
                    RUNNING.remove(ANRequest.this);
                    if (cancelled) {
                        return;
                    }
                    if (failed != null) {
                        onError.accept(failed);
                    } else {
                        onResponse.accept(delivered);
                    }
                });
            }
        });
    }

    private Request toOkHttpRequest() {
        String target = url;
        for (Map.Entry<String, String> entry : pathParameters.entrySet()) {
            target = target.replace("{" + entry.getKey() + "}", String.valueOf(entry.getValue()));
        }
        HttpUrl parsed = HttpUrl.parse(target);
        if (parsed == null) {
            throw new IllegalArgumentException("unexpected url: " + target);
        }
        HttpUrl.Builder urlBuilder = parsed.newBuilder();
        for (Map.Entry<String, String> entry : queryParameters.entrySet()) {
            urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        Request.Builder request = new Request.Builder().url(urlBuilder.build());
        for (String[] header : headers) {
            if (header[1] != null) {
                request.addHeader(header[0], header[1]);
            }
        }
        if ("GET".equals(method)) {
            return request.get().build();
        }
        RequestBody body;
        if (jsonBody != null) {
            body = RequestBody.create(contentType != null ? MediaType.parse(contentType) : JSON, jsonBody);
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : bodyParameters.entrySet()) {
                if (entry.getValue() != null) {
                    form.add(entry.getKey(), entry.getValue());
                }
            }
            body = form.build();
        }
        return request.method(method, body).build();
    }

    /** Queue entry: higher priority first, then first come first served. */
    private abstract static class Task implements Runnable, Comparable<Task> {
        private final Priority priority;
        private final long sequence;

        Task(Priority priority, long sequence) {
            this.priority = priority;
            this.sequence = sequence;
        }

        @Override
        public int compareTo(Task other) {
            if (priority != other.priority) {
                return other.priority.ordinal() - priority.ordinal();
            }
            return Long.compare(sequence, other.sequence);
        }
    }

    /** What GET and POST builders share. */
    public abstract static class Builder<B extends Builder<B>> {
        final String method;
        final String url;
        Priority priority = Priority.MEDIUM;
        Object tag;
        final List<String[]> headers = new ArrayList<>();
        final Map<String, String> queryParameters = new LinkedHashMap<>();
        final Map<String, String> pathParameters = new LinkedHashMap<>();

        Builder(String method, String url) {
            this.method = method;
            this.url = url;
        }

        @SuppressWarnings("unchecked")
        private B self() {
            return (B) this;
        }

        public B addHeaders(String key, String value) {
            headers.add(new String[]{key, value});
            return self();
        }

        public B addQueryParameter(String key, String value) {
            queryParameters.put(key, value);
            return self();
        }

        /** Replaces "{key}" in the URL. */
        public B addPathParameter(String key, String value) {
            pathParameters.put(key, value);
            return self();
        }

        public B setTag(Object tag) {
            this.tag = tag;
            return self();
        }

        public B setPriority(Priority priority) {
            this.priority = priority;
            return self();
        }

        public abstract ANRequest build();
    }

    public static class GetRequestBuilder extends Builder<GetRequestBuilder> {
        public GetRequestBuilder(String url) {
            super("GET", url);
        }

        @Override
        public ANRequest build() {
            return new ANRequest(this, null, new LinkedHashMap<>(), null);
        }
    }

    public static class PostRequestBuilder extends Builder<PostRequestBuilder> {
        private final Map<String, String> bodyParameters = new LinkedHashMap<>();
        private String jsonBody;
        private String contentType;

        public PostRequestBuilder(String url) {
            super("POST", url);
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            bodyParameters.put(key, value);
            return this;
        }

        /**
         * Adds the object's fields as form fields: a JSONObject's keys, a Map's entries, or any
         * other object's non-null fields under their JSON names (Gson). Nested values are sent as
         * JSON text.
         */
        public PostRequestBuilder addBodyParameter(Object object) {
            if (object == null) {
                return this;
            }
            if (object instanceof JSONObject) {
                JSONObject json = (JSONObject) object;
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = json.opt(key);
                    if (value != null && value != JSONObject.NULL) {
                        bodyParameters.put(key, String.valueOf(value));
                    }
                }
                return this;
            }
            JsonElement tree = GSON.toJsonTree(object);
            if (tree.isJsonObject()) {
                JsonObject fields = tree.getAsJsonObject();
                for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
                    JsonElement value = field.getValue();
                    if (value == null || value.isJsonNull()) {
                        continue;
                    }
                    bodyParameters.put(field.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                }
            }
            return this;
        }

        public PostRequestBuilder addJSONObjectBody(JSONObject jsonObject) {
            this.jsonBody = jsonObject == null ? null : jsonObject.toString();
            return this;
        }

        /** Media type of a JSON body. */
        public PostRequestBuilder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        @Override
        public ANRequest build() {
            return new ANRequest(this, jsonBody, new LinkedHashMap<>(bodyParameters), contentType);
        }
    }
}
