package com.tornedex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Driver logs: the trucks on the road, the driver search, a driver's daily ELD log and
 * the HOS recap (the ELD hosts of DriverLogsViewModel, LogsViewModel and HOSRecapFragment).
 * <p>
 * Data: top-level {@code eldLogs} {Driver_Id, DaysAgo (0 = the driver's today in the driver's
 * TimeZone), Events [{Time "HH:mm" driver-local, State (ELogstate_Id: 1 OFF, 2 SB, 3 DR, 4 ON,
 * 5 PC, 6 YM), Location, Lattitude, Longitude, Odometer, EngineHours, Remarks}], Violations [{Code,
 * Violations, Time "HH:mm" or "" for form violations}], Forms and TruckForms (the app's keys;
 * a form's SignedDate is the "HH:mm" of signing or null), Dvirs [{Id, Time "HH:mm", the app's
 * keys}], CycleTimes {DriveTime, ShiftTime, LogCycleTime, BreakTime} in seconds}; a day without a
 * record has no events. The recap reads {@code hosRecaps} (shared with LoadRoutes). Driver 102
 * (Sarah Williams) has logs today, yesterday and two days ago; today's log holds only what has
 * happened by now. Company: the token user's, when the request carries one.
 */
final class LogsRoutes {

    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    private static final DateTimeFormatter LOCAL = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("MM-dd-yyyy");

    private LogsRoutes() {
    }

    static void register(StubServer s) {
        s.post("eld/api/logbook/getAllTrucksLocation", LogsRoutes::trucksLocation);
        s.post("ets/api/driver/searchDrivers", LogsRoutes::searchDrivers);
        s.post("eld/api/driver/getDriverElogState/{driverId}", LogsRoutes::elogState);
        s.post("eld/api/driver/getrecaplogsbyDriverId/{driverId}", LogsRoutes::recap);
    }

    /**
     * JSON {truck_Id?, driver_Id?, eldStatus?, pageIndex, pageSize, groupbyColumn} →
     * {"data":[[row…]]}: the company's trucks (not deleted) by truck number, filtered by the ids and
     * status given, one row per driver when grouped by "driver_Id", page pageIndex of pageSize.
     * Row: {truck_Id, truckNumber, serialNumber, lattitude, longitude, speed, eldStatus,
     * lastUpdateDate, driverName, location, driver_Id, ignition, odometer, engineHours, timeZone}
     * (driver fields null for a truck without a driver; the driver's time zone, else the truck's).
     */
    static Res trucksLocation(Req req) {
        Store data = req.data();
        String company = req.user() == null ? null : Store.str(req.user(), "Company_Id");
        String driverId = req.field("driver_Id");
        String truckId = req.field("truck_Id");
        String eldStatus = req.field("eldStatus");
        List<JsonObject> trucks = data.where("trucks", t -> !Store.bool(t, "IsDeleted")
                && (company == null || Store.same(t.get("Company_Id"), company))
                && (Store.blank(driverId) || Store.same(t.get("Driver_Id"), driverId))
                && (Store.blank(truckId) || Store.same(t.get("Id"), truckId))
                && (Store.blank(eldStatus) || Store.same(t.get("EldStatus"), eldStatus)));
        trucks.sort(Comparator.comparing(t -> Store.nz(Store.str(t, "TruckNumber"))));
        boolean byDriver = "driver_Id".equalsIgnoreCase(req.field("groupbyColumn"));
        Set<String> drivers = new HashSet<>();
        JsonArray rows = new JsonArray();
        for (JsonObject t : trucks) {
            JsonObject driver = data.driver(Store.str(t, "Driver_Id"));
            if (byDriver && driver != null && !drivers.add(Store.str(driver, "Id"))) continue;
            rows.add(Store.obj(
                    "truck_Id", t.get("Id"), "truckNumber", t.get("TruckNumber"), "serialNumber", t.get("SerialNumber"),
                    "lattitude", t.get("Lattitude"), "longitude", t.get("Longitude"), "speed", t.get("Speed"),
                    "eldStatus", t.get("EldStatus"), "lastUpdateDate", t.get("LastUpdateDate"),
                    "driverName", Store.driverName(driver), "location", t.get("Location"),
                    "driver_Id", driver == null ? null : driver.get("Id"), "ignition", t.get("Ignition"),
                    "odometer", t.get("Odometer"), "engineHours", t.get("EngineHours"),
                    "timeZone", driver != null && !Store.blank(Store.str(driver, "TimeZone")) ? driver.get("TimeZone") : t.get("TimeZone")));
        }
        Integer size = req.intField("pageSize");
        Integer index = req.intField("pageIndex");
        int pageSize = size == null || size <= 0 ? 100 : size;
        int from = (index == null ? 0 : index) * pageSize;
        JsonArray page = new JsonArray();
        for (int i = from; i < rows.size() && i < from + pageSize; i++) page.add(rows.get(i));
        JsonArray out = new JsonArray();
        out.add(page);
        return Res.json(Store.obj("data", out));
    }

    /**
     * JSON {searchVal, isDeleted} → a top-level array of the company's drivers whose "First Last"
     * contains searchVal (ignoring case) and whose IsDeleted equals isDeleted, by name:
     * {id, firstName, lastName, phone, address1, city, drivingLicenseExpirationDate,
     * medicalExpDate}. id is the driver's Id on the ELD, 0 for a driver not synced with a truck
     * (no Truck_Id), which the app answers with "Driver Not Synced with Truck".
     */
    static Res searchDrivers(Req req) {
        String company = req.user() == null ? null : Store.str(req.user(), "Company_Id");
        String value = req.field("searchVal");
        Integer deleted = req.intField("isDeleted");
        List<JsonObject> found = req.data().where("drivers", d -> (company == null || Store.same(d.get("Company_Id"), company))
                && (deleted == null || Store.intOr(d, "IsDeleted", 0) == deleted)
                && Store.contains(Store.driverName(d), value));
        found.sort(Comparator.comparing(Store::driverName));
        JsonArray out = new JsonArray();
        for (JsonObject d : found) {
            out.add(Store.obj(
                    "id", Store.blank(Store.str(d, "Truck_Id")) ? 0 : d.get("Id"),
                    "firstName", d.get("FirstName"), "lastName", d.get("LastName"), "phone", d.get("Phone"),
                    "address1", d.get("Address1"), "city", d.get("City"),
                    "drivingLicenseExpirationDate", d.get("DrivingLicenseExpirationDate"),
                    "medicalExpDate", d.get("MedicalExpDate")));
        }
        return Res.json(out);
    }

    /**
     * JSON {logDate "yyyy-MM-dd"} → {"data":[…10 arrays]} by position, as LogsViewModel reads it:
     * [0] the driver {Id, FirstName, LastName, Phone, TimeZone, Cyclename}, [1] the day's events
     * (EventTime in UTC), [2] violations (StartTimeStamp "yyyy-MM-dd HH:mm:ss" driver-local, "" for
     * form violations), [3] forms (ELogDate the day), [4] DVIRs (DvirTime the driver-local wall
     * clock, as the app shows it unconverted), [5] truck forms, [6]-[8] empty, [9] the cycle times
     * (the record's, else the driver's HOS "HH:mm" in seconds). Unknown driver 404; no logDate 400.
     */
    static Res elogState(Req req) {
        Store data = req.data();
        JsonObject driver = data.driver(req.param("driverId"));
        if (driver == null) return Res.error(404, "Driver not found");
        String logDate = req.field("logDate");
        if (Store.blank(logDate) || logDate.trim().length() < 10) return Res.error(400, "logDate is required");
        ZoneId zone = zone(driver);
        LocalDate day = LocalDate.parse(logDate.trim().substring(0, 10));
        long daysAgo = ChronoUnit.DAYS.between(day, LocalDate.now(zone));
        JsonObject rec = null;
        for (JsonObject r : data.all("eldLogs")) {
            if (Store.same(r.get("Driver_Id"), Store.str(driver, "Id")) && Store.intOr(r, "DaysAgo", -1) == daysAgo) rec = r;
        }
        // Today's log holds only what has happened by now.
        LocalTime now = daysAgo == 0 ? LocalTime.now(zone) : LocalTime.MAX;

        JsonArray driverArr = new JsonArray();
        driverArr.add(Store.obj("Id", driver.get("Id"), "FirstName", driver.get("FirstName"), "LastName", driver.get("LastName"),
                "Phone", driver.get("Phone"), "TimeZone", zone.getId(), "Cyclename", driver.get("Cyclename")));

        JsonArray events = new JsonArray();
        JsonArray violations = new JsonArray();
        JsonArray forms = new JsonArray();
        JsonArray dvirs = new JsonArray();
        JsonArray truckForms = new JsonArray();
        JsonArray cycle = new JsonArray();
        if (rec != null) {
            int n = 0;
            for (JsonObject e : objects(rec, "Events")) {
                LocalTime time = LocalTime.parse(Store.str(e, "Time"));
                if (time.isAfter(now)) continue;
                String utc = LocalDateTime.of(day, time).atZone(zone).withZoneSameInstant(ZoneOffset.UTC).format(ISO);
                String local = LocalDateTime.of(day, time).format(ISO);
                events.add(Store.obj(
                        "Id", Store.intOr(driver, "Id", 0) * 100000L + daysAgo * 100 + (++n),
                        "Driver_Id", driver.get("Id"), "CreatedAt", utc, "UpdatedAt", utc, "FStartTime", local,
                        "EventType", "1", "ELogstate_Id", Store.str(e, "State"),
                        "CreatedUserId", driver.get("User_Id"), "UpdatedUserId", driver.get("User_Id"),
                        "LocationDescription", e.get("Location"), "Lattitude", e.get("Lattitude"), "Longitude", e.get("Longitude"),
                        "EngineHours", e.get("EngineHours"), "Remarks", Store.nz(Store.str(e, "Remarks")), "TimeZone", zone.getId(),
                        "Odometer", e.get("Odometer"), "EventTime", utc));
            }
            for (JsonObject v : objects(rec, "Violations")) {
                String time = Store.str(v, "Time");
                if (!Store.blank(time) && LocalTime.parse(time).isAfter(now)) continue;
                violations.add(Store.obj("Code", v.get("Code"), "Violations", v.get("Violations"),
                        "StartTimeStamp", Store.blank(time) ? "" : LocalDateTime.of(day, LocalTime.parse(time)).format(LOCAL)));
            }
            for (JsonObject f : objects(rec, "Forms")) {
                JsonObject form = f.deepCopy();
                String signed = Store.str(f, "SignedDate");
                form.add("SignedDate", Store.json(Store.blank(signed) ? null : LocalDateTime.of(day, LocalTime.parse(signed)).format(LOCAL)));
                form.addProperty("ELogDate", day.toString());
                forms.add(form);
            }
            for (JsonObject d : objects(rec, "Dvirs")) {
                LocalTime time = LocalTime.parse(Store.str(d, "Time"));
                if (time.isAfter(now)) continue;
                JsonObject dvir = d.deepCopy();
                dvir.remove("Time");
                dvir.addProperty("DvirTime", LocalDateTime.of(day, time).format(ISO));
                dvirs.add(dvir);
            }
            for (JsonObject f : objects(rec, "TruckForms")) truckForms.add(f.deepCopy());
            if (rec.has("CycleTimes") && rec.get("CycleTimes").isJsonObject()) cycle.add(rec.getAsJsonObject("CycleTimes").deepCopy());
        }
        if (cycle.size() == 0) {
            JsonObject hos = driver.has("HOS") && driver.get("HOS").isJsonObject() ? driver.getAsJsonObject("HOS") : new JsonObject();
            cycle.add(Store.obj("DriveTime", seconds(Store.str(hos, "DriveTime")), "ShiftTime", seconds(Store.str(hos, "ShiftTime")),
                    "LogCycleTime", seconds(Store.str(hos, "LogCycleTime")), "BreakTime", seconds(Store.str(hos, "BreakTime"))));
        }
        JsonArray out = new JsonArray();
        out.add(driverArr);
        out.add(events);
        out.add(violations);
        out.add(forms);
        out.add(dvirs);
        out.add(truckForms);
        out.add(new JsonArray());
        out.add(new JsonArray());
        out.add(new JsonArray());
        out.add(cycle);
        return Res.json(Store.obj("data", out));
    }

    /**
     * JSON {startDate, endDate} ("yyyy-MM-dd") → {"data":[{orgLogDate "yyyy-MM-dd", logDate
     * "MM-dd-yyyy", shiftTime, certify, logForm, violationsCount}]}, one per day from startDate to
     * endDate. A day's values come from the driver's "hosRecaps" record whose DaysAgo counts back
     * to it from the driver's today, else an empty day. Unknown driver 404; bad dates 400.
     */
    static Res recap(Req req) {
        JsonObject driver = req.data().driver(req.param("driverId"));
        if (driver == null) return Res.error(404, "Driver not found");
        LocalDate start;
        LocalDate end;
        try {
            start = LocalDate.parse(Store.nz(req.field("startDate")).trim());
            end = LocalDate.parse(Store.nz(req.field("endDate")).trim());
        } catch (java.time.format.DateTimeParseException e) {
            return Res.error(400, "startDate and endDate are required (yyyy-MM-dd)");
        }
        if (end.isBefore(start)) return Res.error(400, "endDate is before startDate");
        LocalDate today = LocalDate.now(zone(driver));
        JsonArray out = new JsonArray();
        for (LocalDate d = start; !d.isAfter(end) && out.size() < 31; d = d.plusDays(1)) {
            long daysAgo = ChronoUnit.DAYS.between(d, today);
            JsonObject entry = null;
            for (JsonObject e : req.data().all("hosRecaps")) {
                if (Store.same(e.get("Driver_Id"), Store.str(driver, "Id")) && Store.intOr(e, "DaysAgo", -1) == daysAgo) entry = e;
            }
            out.add(Store.obj(
                    "orgLogDate", d.toString(), "logDate", d.format(SHOWN),
                    "shiftTime", entry == null ? "00:00" : Store.str(entry, "ShiftTime"),
                    "certify", entry == null ? 0 : Store.intOr(entry, "Certify", 0),
                    "logForm", entry == null ? 0 : Store.intOr(entry, "LogForm", 0),
                    "violationsCount", entry == null ? 0 : Store.intOr(entry, "ViolationsCount", 0)));
        }
        return Res.json(Store.obj("data", out));
    }

    private static ZoneId zone(JsonObject driver) {
        String tz = Store.str(driver, "TimeZone");
        return Store.blank(tz) ? ZoneId.of("UTC") : ZoneId.of(tz);
    }

    private static List<JsonObject> objects(JsonObject o, String key) {
        List<JsonObject> out = new java.util.ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) out.add(x.getAsJsonObject());
        return out;
    }

    /** "HH:mm" as seconds (0 when blank). */
    private static long seconds(String hhmm) {
        if (Store.blank(hhmm)) return 0;
        String[] p = hhmm.trim().split(":");
        return Long.parseLong(p[0]) * 3600 + (p.length > 1 ? Long.parseLong(p[1]) * 60 : 0);
    }
}
