package com.tornedex.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** An answer of the replacement backend: status, content type, body bytes and extra headers. */
public final class Res {
    public final int status;
    public final String contentType;
    public final byte[] body;
    public final Map<String, String> headers = new LinkedHashMap<>();

    private Res(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    /** 200 with {@code value} as JSON (a JsonElement as is, a String as a quoted JSON string). */
    public static Res json(Object value) {
        return json(200, value);
    }

    public static Res json(int status, Object value) {
        String s = value instanceof JsonElement ? StubServer.GSON.toJson((JsonElement) value) : StubServer.GSON.toJson(value);
        return new Res(status, "application/json; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
    }

    /** 200 with {@code text} as text/plain (no quotes added). */
    public static Res text(String text) {
        return text(200, text);
    }

    public static Res text(int status, String text) {
        return new Res(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** {@code status} with {"message": message} as JSON. */
    public static Res error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return json(status, o);
    }

    /** Raw bytes with their content type. */
    public static Res bytes(int status, String contentType, byte[] body) {
        return new Res(status, contentType, body);
    }

    /** A status with no body. */
    public static Res status(int status) {
        return new Res(status, null, null);
    }

    public Res header(String name, String value) {
        headers.put(name, value);
        return this;
    }
}
