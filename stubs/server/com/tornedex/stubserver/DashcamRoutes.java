package com.tornedex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The dashcam: the dashcam service's fleet drivers, a driver's trips and violations
 * (the "ets/api/lightmetrics" calls of DashcamViewModel, TripsListViewModel and
 * IncidentsListViewModel), the reverse geocoding of points (eld/api/event/getLocationsByLatLongs)
 * and the incident media files.
 * <p>
 * Data: top-level {@code dashcamDrivers} {Id (the service's driver id, e.g. "lm-101"), FleetId (the
 * service's fleet id: "1001" is company 1's, the id the app sends), Driver_Id (drivers; the name
 * comes from there)}; {@code dashcamTrips} {Id (tripId), Driver (dashcamDrivers Id), DaysAgo
 * (0 = the server's today), Start "HH:mm" (UTC), Duration (seconds), Distance (km), Score,
 * Truck_Id (trucks), Uploaded, From/To [latitude, longitude]}; {@code dashcamIncidents} {Id
 * (eventIndex), Trip, EventType (AppConstants.EVENT_*), Severity, Time "HH:mm:ss" (UTC, on the
 * trip's day), Latitude, Longitude, Speed, Accuracy, Tags, Bookmark, CoachingCompleted, Media
 * [{Source (ROAD_FACING, DRIVER_FACING, SIDE_BY_SIDE…), File}]}; {@code dashcamPlaces} {City,
 * State, Latitude, Longitude}. Times are made from DaysAgo at each request, so the data stays
 * "recent" whenever it runs. Dates the app sends are "yyyy-MM-dd": {@code after} inclusive,
 * {@code before} exclusive (the app sends the day after the last chosen day).
 */
final class DashcamRoutes {

    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    static final String MEDIA = "ets/api/lightmetrics/media/";

    private DashcamRoutes() {
    }

    static void register(StubServer s) {
        s.post("ets/api/lightmetrics/getListFleetDrivers/{fleetId}", DashcamRoutes::drivers);
        s.post("ets/api/lightmetrics/getListDriverTrips/{fleetId}/{driverId}", DashcamRoutes::trips);
        s.post("ets/api/lightmetrics/getListDriverViolations/{fleetId}/{driverId}", DashcamRoutes::violations);
        s.get(MEDIA + "{file*}", DashcamRoutes::media);
        s.post("eld/api/event/getLocationsByLatLongs", DashcamRoutes::places);
    }

    /**
     * JSON {before, after} (both may be null) → {"data":{"rows":[{driverId, driverName, tripCount,
     * tripDuration (s), score (mean of the trips' scores, rounded), tripDistance (km, rounded),
     * eventCount {"&lt;event type&gt;": n…, total}}]}}: the fleet's drivers that drove in the range
     * (every driver of the fleet when no date is given), by name. Unknown fleet → 404.
     */
    static Res drivers(Req req) {
        Store data = req.data();
        String fleet = req.param("fleetId");
        List<JsonObject> drivers = data.where("dashcamDrivers", d -> Store.same(d.get("FleetId"), fleet));
        if (drivers.isEmpty()) return Res.error(404, "Fleet not found");
        String after = req.field("after"), before = req.field("before");
        boolean ranged = !Store.blank(after) || !Store.blank(before);
        JsonArray rows = new JsonArray();
        for (JsonObject d : drivers) {
            List<JsonObject> trips = tripsOf(data, Store.str(d, "Id"), after, before);
            if (ranged && trips.isEmpty()) continue;
            long duration = 0, score = 0;
            double distance = 0;
            List<JsonObject> events = new ArrayList<>();
            for (JsonObject t : trips) {
                duration += Store.intOr(t, "Duration", 0);
                distance += Store.dbl(t, "Distance");
                score += Store.intOr(t, "Score", 0);
                events.addAll(incidentsOf(data, t));
            }
            rows.add(Store.obj("driverId", Store.str(d, "Id"), "driverName", name(data, d),
                    "tripCount", trips.size(), "tripDuration", duration,
                    "score", trips.isEmpty() ? 0 : Math.round((double) score / trips.size()),
                    "tripDistance", Math.round(distance), "eventCount", eventCount(events)));
        }
        List<JsonElement> sorted = new ArrayList<>();
        rows.forEach(sorted::add);
        sorted.sort(Comparator.comparing(r -> Store.nz(Store.str(r.getAsJsonObject(), "driverName"))));
        return Res.json(Store.obj("data", Store.obj("rows", StubServer.array(sorted))));
    }

    /**
     * JSON TripsRequest {before, after, sort "desc"|"asc", limit, skip (rows to skip), dirverIds}
     * → {"data":{"rows":[DriverTripRows…], limit, skip}}: the driver's trips in the range by start
     * time. Unknown driver (or one of another fleet) → 404.
     */
    static Res trips(Req req) {
        Store data = req.data();
        JsonObject driver = driver(data, req);
        if (driver == null) return Res.error(404, "Driver not found");
        List<JsonObject> trips = tripsOf(data, Store.str(driver, "Id"), req.field("after"), req.field("before"));
        trips.sort(Comparator.comparing(t -> start(t)));
        if ("desc".equalsIgnoreCase(req.field("sort"))) java.util.Collections.reverse(trips);
        JsonArray rows = new JsonArray();
        for (JsonObject t : page(trips, req)) rows.add(tripRow(data, driver, t));
        return Res.json(Store.obj("data", Store.obj("rows", rows, "limit", req.intField("limit"), "skip", req.intField("skip"))));
    }

    /**
     * JSON IncidentsRequest {before, after, sort, limit, skip (rows to skip), eventType (one server
     * event type; null = all), dirverId} → {"data":{"rows":[DriverIncidentRows…], limit, skip}}: the
     * driver's violations of that type in the range, by time. Each media file's URL points at
     * {@link #media}. Unknown driver → 404.
     */
    static Res violations(Req req) {
        Store data = req.data();
        JsonObject driver = driver(data, req);
        if (driver == null) return Res.error(404, "Driver not found");
        String type = req.field("eventType");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : tripsOf(data, Store.str(driver, "Id"), req.field("after"), req.field("before"))) {
            for (JsonObject i : incidentsOf(data, t)) {
                if (Store.blank(type) || Store.same(i.get("EventType"), type)) found.add(i);
            }
        }
        found.sort(Comparator.comparing(i -> time(data, i)));
        if (!"asc".equalsIgnoreCase(req.field("sort"))) java.util.Collections.reverse(found);
        JsonArray rows = new JsonArray();
        for (JsonObject i : page(found, req)) rows.add(incidentRow(req, data, driver, i));
        return Res.json(Store.obj("data", Store.obj("rows", rows, "limit", req.intField("limit"), "skip", req.intField("skip"))));
    }

    /**
     * GET of a media file named by an incident → a few generated bytes (video/mp4); a name no
     * incident has → 404.
     */
    static Res media(Req req) {
        String file = req.param("file");
        for (JsonObject i : req.data().all("dashcamIncidents")) {
            JsonElement media = i.get("Media");
            if (media == null || !media.isJsonArray()) continue;
            for (JsonElement m : media.getAsJsonArray()) {
                if (file.equals(Store.str(m.getAsJsonObject(), "File"))) {
                    return Res.bytes(200, "video/mp4", ("dashcam clip " + file).getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        return Res.error(404, "No such media file");
    }

    /**
     * JSON LatLongRequestData {latLongs:[{lat, long}…]} → {"data":[{city, state}…]}: for each
     * point, in the same order, the nearest place of {@code dashcamPlaces}. No list → 400.
     */
    static Res places(Req req) {
        JsonElement points = req.jsonObject().get("latLongs");
        if (points == null || !points.isJsonArray()) return Res.error(400, "latLongs is required");
        List<JsonObject> places = req.data().all("dashcamPlaces");
        JsonArray out = new JsonArray();
        for (JsonElement p : points.getAsJsonArray()) {
            double lat = Store.dbl(p.getAsJsonObject(), "lat"), lon = Store.dbl(p.getAsJsonObject(), "long");
            JsonObject best = null;
            double bestDist = Double.MAX_VALUE;
            for (JsonObject place : places) {
                double dLat = Store.dbl(place, "Latitude") - lat, dLon = Store.dbl(place, "Longitude") - lon;
                double dist = dLat * dLat + dLon * dLon;
                if (dist < bestDist) {
                    bestDist = dist;
                    best = place;
                }
            }
            out.add(Store.obj("city", Store.str(best, "City"), "state", Store.str(best, "State")));
        }
        return Res.json(Store.obj("data", out));
    }

    // ------------------------------------------------------------------ helpers

    /** The path's dashcam driver when it belongs to the path's fleet, else null. */
    private static JsonObject driver(Store data, Req req) {
        JsonObject d = data.first("dashcamDrivers", "Id", req.param("driverId"));
        return d != null && Store.same(d.get("FleetId"), req.param("fleetId")) ? d : null;
    }

    private static String name(Store data, JsonObject dashcamDriver) {
        return Store.driverName(data.driver(Store.str(dashcamDriver, "Driver_Id")));
    }

    /** A driver's trips whose start day is in [after, before). */
    private static List<JsonObject> tripsOf(Store data, String driverId, String after, String before) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : data.all("dashcamTrips")) {
            if (!Store.same(t.get("Driver"), driverId)) continue;
            String day = start(t).substring(0, 10);
            if (!Store.blank(after) && day.compareTo(Store.day(after)) < 0) continue;
            if (!Store.blank(before) && day.compareTo(Store.day(before)) >= 0) continue;
            out.add(t);
        }
        return out;
    }

    private static List<JsonObject> incidentsOf(Store data, JsonObject trip) {
        return data.where("dashcamIncidents", i -> Store.same(i.get("Trip"), Store.str(trip, "Id")));
    }

    private static <T> List<T> page(List<T> all, Req req) {
        int skip = Math.max(0, req.intField("skip") == null ? 0 : req.intField("skip"));
        Integer limit = req.intField("limit");
        int end = limit == null || limit <= 0 ? all.size() : Math.min(all.size(), skip + limit);
        return skip >= end ? new ArrayList<>() : all.subList(skip, end);
    }

    private static LocalDate day(JsonObject trip) {
        return LocalDate.now().minusDays(Store.intOr(trip, "DaysAgo", 0));
    }

    /** The trip's start as the app's ISO text. */
    private static String start(JsonObject trip) {
        return day(trip).atTime(LocalTime.parse(Store.str(trip, "Start"))).format(ISO);
    }

    private static String end(JsonObject trip) {
        return day(trip).atTime(LocalTime.parse(Store.str(trip, "Start")))
                .plusSeconds(Store.intOr(trip, "Duration", 0)).format(ISO);
    }

    private static String time(Store data, JsonObject incident) {
        JsonObject trip = data.byId("dashcamTrips", Store.str(incident, "Trip"));
        return day(trip).atTime(LocalTime.parse(Store.str(incident, "Time"))).format(ISO);
    }

    /** {"&lt;event type&gt;": count…, "total": n} of some incidents. */
    private static JsonObject eventCount(List<JsonObject> incidents) {
        Map<String, Integer> byType = new TreeMap<>();
        for (JsonObject i : incidents) byType.merge(Store.str(i, "EventType"), 1, Integer::sum);
        JsonObject o = new JsonObject();
        for (Map.Entry<String, Integer> e : byType.entrySet()) o.addProperty(e.getKey(), e.getValue());
        o.addProperty("total", incidents.size());
        return o;
    }

    private static JsonObject location(JsonElement point) {
        JsonArray p = point.getAsJsonArray();
        return Store.obj("latitude", p.get(0).getAsDouble(), "longitude", p.get(1).getAsDouble(),
                "bearing", 0.0, "speed", 0.0, "accuracy", 5.0);
    }

    private static JsonObject tripRow(Store data, JsonObject driver, JsonObject t) {
        JsonObject truck = data.truck(Store.str(t, "Truck_Id"));
        String truckNumber = Store.str(truck, "TruckNumber");
        return Store.obj(
                "tripId", Store.str(t, "Id"),
                "driverId", Store.str(driver, "Id"),
                "driverName", name(data, driver),
                "startTime", start(t), "startTimeUTC", start(t),
                "endTime", end(t), "endTimeUTC", end(t),
                "timeZoneId", ZoneOffset.UTC.getId(), "timezoneOffset", 0,
                "duration", Store.intOr(t, "Duration", 0),
                "tripDistance", Store.dbl(t, "Distance"),
                "score", Store.intOr(t, "Score", 0),
                "eventCount", eventCount(incidentsOf(data, t)),
                "firstLocation", location(t.get("From")),
                "lastLocation", location(t.get("To")),
                "asset", Store.obj("assetId", truckNumber, "metadata", Store.obj("truckNumber", truckNumber)),
                "device", Store.obj("deviceId", "cam-" + Store.str(t, "Truck_Id"), "model", "dashcam"),
                "cameraSerialId", "cam-" + Store.str(t, "Truck_Id"),
                "tripDataUploaded", Store.bool(t, "Uploaded"),
                "cameraConnected", true, "ongoing", false);
    }

    private static JsonObject incidentRow(Req req, Store data, JsonObject driver, JsonObject i) {
        JsonObject trip = data.byId("dashcamTrips", Store.str(i, "Trip"));
        JsonObject truck = data.truck(Store.str(trip, "Truck_Id"));
        JsonArray media = new JsonArray();
        JsonElement files = i.get("Media");
        if (files != null && files.isJsonArray()) {
            int index = 0;
            for (JsonElement m : files.getAsJsonArray()) {
                JsonObject f = m.getAsJsonObject();
                media.add(Store.obj("mediaFileIndex", index++, "mediaType", "video",
                        "source", Store.str(f, "Source"),
                        "mediaFile", req.server().url() + MEDIA + Store.str(f, "File")));
            }
        }
        return Store.obj(
                "eventIndex", Store.intOr(i, "Id", 0),
                "eventType", Store.str(i, "EventType"),
                "severity", Store.dbl(i, "Severity"),
                "timestamp", time(data, i), "timestampUTC", time(data, i),
                "timeZoneId", ZoneOffset.UTC.getId(),
                "latitude", Store.dbl(i, "Latitude"), "longitude", Store.dbl(i, "Longitude"),
                "speed", Store.dbl(i, "Speed"), "accuracy", Store.dbl(i, "Accuracy"), "bearing", 0.0,
                "tags", i.get("Tags") == null ? new JsonArray() : i.get("Tags"),
                "bookmark", Store.bool(i, "Bookmark"),
                "coachingCompleted", Store.bool(i, "CoachingCompleted"),
                "tripId", Store.str(trip, "Id"),
                "driverId", Store.str(driver, "Id"),
                "driverName", name(data, driver),
                "mediaFiles", media,
                "asset", Store.obj("assetId", Store.str(truck, "TruckNumber")),
                "device", Store.obj("deviceId", "cam-" + Store.str(trip, "Truck_Id")));
    }
}
