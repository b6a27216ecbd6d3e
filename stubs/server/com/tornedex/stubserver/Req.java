package com.tornedex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One request to the replacement backend: path parameters, query, headers, the body as bytes,
 * text, JSON or form fields (url-encoded or multipart), and the user of its token.
 */
public final class Req {

    /** One part of a multipart body. */
    public static final class Part {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        Part(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        public String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    private final StubServer server;
    private final HttpExchange ex;
    private final String method;
    private final String path;
    private final Map<String, String> params;
    private final Map<String, String> query;
    private final byte[] body;
    private final JsonObject user;
    private JsonElement json;
    private Map<String, String> form;
    private List<Part> parts;

    Req(StubServer server, HttpExchange ex, String method, String path, Map<String, String> params, byte[] body, JsonObject user) {
        this.server = server;
        this.ex = ex;
        this.method = method;
        this.path = path;
        this.params = params;
        this.query = StubServer.parseQuery(ex.getRequestURI().getRawQuery());
        this.body = body;
        this.user = user;
    }

    public StubServer server() {
        return server;
    }

    /** The server's data (same as server().data()). */
    public Store data() {
        return server.data();
    }

    public String method() {
        return method;
    }

    /** The decoded path without the leading slash, e.g. "workorder/getLoadsList_App". */
    public String path() {
        return path;
    }

    /** A path parameter of the route pattern ("{driverId}"). */
    public String param(String name) {
        return params.get(name);
    }

    public Integer paramInt(String name) {
        return Store.toInt(params.get(name));
    }

    public String query(String name) {
        return query.get(name);
    }

    public Map<String, String> queries() {
        return Collections.unmodifiableMap(query);
    }

    public String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    public String contentType() {
        String t = header("Content-Type");
        return t == null ? "" : t.toLowerCase(Locale.ROOT);
    }

    /** The user whose token came in the Authorization header; null when the request sent none. */
    public JsonObject user() {
        return user;
    }

    public byte[] bytes() {
        return body;
    }

    public String body() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The body parsed as JSON (JsonNull when empty or not JSON). */
    public JsonElement json() {
        if (json == null) {
            try {
                String b = body().trim();
                json = b.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(b);
            } catch (Exception e) {
                json = JsonNull.INSTANCE;
            }
        }
        return json;
    }

    /** The body as a JSON object (an empty one when it is not an object). */
    public JsonObject jsonObject() {
        JsonElement j = json();
        return j.isJsonObject() ? j.getAsJsonObject() : new JsonObject();
    }

    /** The body as a JSON array (an empty one when it is not an array). */
    public JsonArray jsonArray() {
        JsonElement j = json();
        return j.isJsonArray() ? j.getAsJsonArray() : new JsonArray();
    }

    /** The JSON body read into {@code type} with Gson (the app's own model shapes). */
    public <T> T as(Class<T> type) {
        return StubServer.GSON.fromJson(json(), type);
    }

    /** Form fields of an application/x-www-form-urlencoded body or the text parts of a multipart one. */
    public Map<String, String> form() {
        if (form == null) {
            form = new LinkedHashMap<>();
            String ct = contentType();
            if (ct.startsWith("multipart/")) {
                for (Part p : parts()) if (p.filename == null) form.put(p.name, p.text());
            } else if (ct.startsWith("application/x-www-form-urlencoded")) {
                form.putAll(StubServer.parseQuery(body()));
            }
        }
        return form;
    }

    public String form(String name) {
        return form().get(name);
    }

    /** The parts of a multipart body (empty for other bodies). */
    public List<Part> parts() {
        if (parts == null) parts = parseMultipart();
        return parts;
    }

    /** The multipart part called {@code name} (file or text), or null. */
    public Part part(String name) {
        for (Part p : parts()) if (name.equals(p.name)) return p;
        return null;
    }

    /**
     * A request field wherever the app put it: the JSON body's member, else the form field, else
     * the query parameter (exact name first, then ignoring case). JSON null and missing give null;
     * other JSON values give their text.
     */
    public String field(String name) {
        JsonObject o = jsonObject();
        JsonElement e = o.get(name);
        if (e == null) {
            for (Map.Entry<String, JsonElement> m : o.entrySet()) if (m.getKey().equalsIgnoreCase(name)) e = m.getValue();
        }
        if (e != null) {
            if (e.isJsonNull()) return null;
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        String v = find(form(), name);
        if (v != null) return v;
        return find(query, name);
    }

    private static String find(Map<String, String> m, String name) {
        String v = m.get(name);
        if (v != null) return v;
        for (Map.Entry<String, String> e : m.entrySet()) if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
        return null;
    }

    /** {@link #field} as an Integer; null when missing, blank, "null" or not a number. */
    public Integer intField(String name) {
        return Store.toInt(field(name));
    }

    public Double doubleField(String name) {
        return Store.toDouble(field(name));
    }

    /** True when {@link #field} finds something that is not blank or "null". */
    public boolean has(String name) {
        return !Store.blank(field(name));
    }

    private List<Part> parseMultipart() {
        List<Part> out = new ArrayList<>();
        String ct = header("Content-Type");
        if (ct == null || !ct.toLowerCase(Locale.ROOT).startsWith("multipart/")) return out;
        String boundary = null;
        for (String p : ct.split(";")) {
            p = p.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = p.substring(9);
                if (boundary.startsWith("\"") && boundary.endsWith("\"")) boundary = boundary.substring(1, boundary.length() - 1);
            }
        }
        if (boundary == null) return out;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next - 2; // CRLF before the next boundary
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > end) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, end));
            String name = null, filename = null, type = null;
            for (String line : headers.split("\r\n")) {
                String l = line.toLowerCase(Locale.ROOT);
                if (l.startsWith("content-disposition:")) {
                    name = attr(line, "name");
                    filename = attr(line, "filename");
                } else if (l.startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            out.add(new Part(name, filename, type, content));
            pos = next;
        }
        return out;
    }

    private static String attr(String header, String key) {
        for (String p : header.split(";")) {
            p = p.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith(key + "=")) {
                String v = p.substring(key.length() + 1).trim();
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) v = v.substring(1, v.length() - 1);
                return v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
