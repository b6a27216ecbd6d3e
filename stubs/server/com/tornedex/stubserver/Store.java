package com.tornedex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * The replacement backend's data: the JSON tree of stubserver-data.json (top-level keys are
 * lists of records with an "Id"), changed in place by the routes, plus lookups the areas share
 * and small JSON/date helpers.
 */
public final class Store {

    /** The whole data tree; top-level keys as in stubserver-data.json. */
    public final JsonObject root;
    private int lastId = 100000;

    Store(JsonObject root) {
        this.root = root;
    }

    // ------------------------------------------------------------------ records

    /** The list under a top-level key (created empty when missing). */
    public JsonArray list(String key) {
        JsonElement e = root.get(key);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            root.add(key, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    /** The objects of a top-level list, live (changes stay). */
    public List<JsonObject> all(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(key)) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    public List<JsonObject> where(String key, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(key)) if (test.test(o)) out.add(o);
        return out;
    }

    /** The record of a top-level list whose "Id" equals id (number or numeric text), or null. */
    public JsonObject byId(String key, Object id) {
        return first(key, "Id", id);
    }

    /** The first record whose field equals value (numbers compare by value, text ignoring case). */
    public JsonObject first(String key, String field, Object value) {
        if (value == null) return null;
        for (JsonObject o : all(key)) if (same(o.get(field), value)) return o;
        return null;
    }

    /** Adds a record to a top-level list, giving it a new "Id" when it has none; returns it. */
    public JsonObject add(String key, JsonObject record) {
        if (!record.has("Id") || record.get("Id").isJsonNull() || toInt(str(record, "Id")) == null || toInt(str(record, "Id")) == 0) {
            record.addProperty("Id", newId());
        }
        list(key).add(record);
        return record;
    }

    /** Removes the record with this "Id"; true when one was there. */
    public boolean remove(String key, Object id) {
        JsonArray a = list(key);
        for (int i = 0; i < a.size(); i++) {
            JsonElement e = a.get(i);
            if (e.isJsonObject() && same(e.getAsJsonObject().get("Id"), id)) {
                a.remove(i);
                return true;
            }
        }
        return false;
    }

    /** A new id, unique across all records (above every id in the data file). */
    public int newId() {
        return ++lastId;
    }

    // ------------------------------------------------------------------ shared lookups

    public JsonObject user(Object id) {
        return byId("users", id);
    }

    public JsonObject company(Object id) {
        return byId("companies", id);
    }

    public JsonObject workOrder(Object id) {
        return byId("workOrders", id);
    }

    public JsonObject dispatchOrder(Object id) {
        return byId("dispatchOrders", id);
    }

    /** The dispatch order of a work order (the load's main leg), or null when unassigned. */
    public JsonObject dispatchOrderOfWorkOrder(Object woId) {
        return first("dispatchOrders", "WorkOrder_Id", woId);
    }

    public JsonObject driver(Object id) {
        return byId("drivers", id);
    }

    public JsonObject truck(Object id) {
        return byId("trucks", id);
    }

    public JsonObject trailer(Object id) {
        return byId("trailers", id);
    }

    public JsonObject carrier(Object id) {
        return byId("carriers", id);
    }

    /** A facility or broker/customer (top-level "contacts"). */
    public JsonObject contact(Object id) {
        return byId("contacts", id);
    }

    public JsonObject address(Object id) {
        return byId("addresses", id);
    }

    /** "First Last" of a driver record, or null. */
    public static String driverName(JsonObject driver) {
        if (driver == null) return null;
        return (nz(str(driver, "FirstName")) + " " + nz(str(driver, "LastName"))).trim();
    }

    /** The status name (utils.Status enum name, e.g. "OnRoad") of a status id, "" when unknown. */
    public String statusName(Object statusId) {
        JsonObject s = byId("statuses", statusId);
        return s == null ? "" : nz(str(s, "Name"));
    }

    /** The stops of a work order, in StopNumber order (live objects). */
    public static List<JsonObject> stops(JsonObject workOrder) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = workOrder.get("Stops");
        if (e != null && e.isJsonArray()) for (JsonElement s : e.getAsJsonArray()) out.add(s.getAsJsonObject());
        out.sort((a, b) -> Integer.compare(intOr(a, "StopNumber", 0), intOr(b, "StopNumber", 0)));
        return out;
    }

    /** The stops of one type ("Pickup" or "Delivery"), in StopNumber order. */
    public static List<JsonObject> stops(JsonObject workOrder, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : stops(workOrder)) if (type.equalsIgnoreCase(str(s, "StopType"))) out.add(s);
        return out;
    }

    // ------------------------------------------------------------------ JSON helpers

    /** A field as text (numbers and booleans as their text); null when missing or JSON null. */
    public static String str(JsonObject o, String field) {
        if (o == null) return null;
        JsonElement e = o.get(field);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static Integer integer(JsonObject o, String field) {
        return toInt(str(o, field));
    }

    public static int intOr(JsonObject o, String field, int dflt) {
        Integer i = integer(o, field);
        return i == null ? dflt : i;
    }

    public static Double dbl(JsonObject o, String field) {
        return toDouble(str(o, field));
    }

    public static boolean bool(JsonObject o, String field) {
        String s = str(o, field);
        return s != null && (s.equalsIgnoreCase("true") || s.equals("1"));
    }

    /** Builds an object from name/value pairs: obj("Id", 1, "Name", "x"). */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add(String.valueOf(kv[i]), json(kv[i + 1]));
        return o;
    }

    /** A Java value as JSON (null, Number, Boolean, String, JsonElement, else via Gson). */
    public static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof String) return new JsonPrimitive((String) v);
        return StubServer.GSON.toJsonTree(v);
    }

    /** True for null, "", blanks and the text "null" (the app sends "null" for unset ids). */
    public static boolean blank(String s) {
        return s == null || s.trim().isEmpty() || s.trim().equalsIgnoreCase("null");
    }

    public static String nz(String s) {
        return s == null ? "" : s;
    }

    public static Integer toInt(String s) {
        if (blank(s)) return null;
        try {
            return Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            try {
                double d = Double.parseDouble(s.trim());
                return d == Math.rint(d) ? (int) d : null;
            } catch (NumberFormatException e2) {
                return null;
            }
        }
    }

    public static Double toDouble(String s) {
        if (blank(s)) return null;
        try {
            return Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Equality of a JSON value and a Java value: numbers by value, text ignoring case. */
    public static boolean same(JsonElement e, Object value) {
        if (e == null || e.isJsonNull() || value == null) return false;
        String a = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        String b = value instanceof JsonElement ? (((JsonElement) value).isJsonPrimitive() ? ((JsonElement) value).getAsString() : value.toString()) : value.toString();
        Double da = toDouble(a), db = toDouble(b);
        if (da != null && db != null) return da.doubleValue() == db.doubleValue();
        return a.trim().equalsIgnoreCase(b.trim());
    }

    /** Case-insensitive "contains" where a blank needle matches everything. */
    public static boolean contains(String hay, String needle) {
        if (blank(needle)) return true;
        return hay != null && hay.toLowerCase(Locale.ROOT).contains(needle.trim().toLowerCase(Locale.ROOT));
    }

    // ------------------------------------------------------------------ dates

    /**
     * Stored dates are "yyyy-MM-dd" and times "HH:mm" (either may be ""). Formats them with
     * {@code withTime} when a time is there, else with {@code dateOnly}; "" when there is no date.
     * English month names. E.g. format("2026-12-14", "08:00", "dd MMM yyyy HH:mm", "dd MMM yyyy").
     */
    public static String format(String date, String time, String withTime, String dateOnly) {
        if (blank(date)) return "";
        try {
            if (!blank(time)) {
                Date d = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(date.trim() + " " + time.trim());
                return new SimpleDateFormat(withTime, Locale.US).format(d);
            }
            Date d = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date.trim());
            return new SimpleDateFormat(dateOnly, Locale.US).format(d);
        } catch (ParseException e) {
            return date;
        }
    }

    /** Re-formats a date text from one pattern to another (English); the text itself when it does not parse. */
    public static String convert(String text, String from, String to) {
        if (blank(text)) return "";
        try {
            return new SimpleDateFormat(to, Locale.US).format(new SimpleDateFormat(from, Locale.US).parse(text.trim()));
        } catch (ParseException e) {
            return text;
        }
    }

    /** The "yyyy-MM-dd" part of a stored or ISO date text, or null. */
    public static String day(String text) {
        if (blank(text) || text.trim().length() < 10) return null;
        return text.trim().substring(0, 10);
    }

    /** True when the day (yyyy-MM-dd) lies in [from, to]; blank bounds are open. */
    public static boolean between(String day, String from, String to) {
        if (blank(from) && blank(to)) return true;
        if (day == null) return false;
        String f = day(from), t = day(to);
        if (f != null && day.compareTo(f) < 0) return false;
        return t == null || day.compareTo(t) <= 0;
    }
}
