package com.tornedex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The load list: workorder/getLoadsList_App, and the shared projection of a work order
 * into a ListLoadData row and the ListLoadDataRequest filter (also used by the dashboard counts);
 * the filter's truck/trailer/driver/carrier searches, a driver's HOS, the status change, the
 * delete, and the activity and status logs a status change writes.
 */
final class LoadRoutes {

    /** Rows per page when the request's OffSet is 0 (the app advances Index by 20). */
    static final int PAGE_SIZE = 20;

    private LoadRoutes() {
    }

    static void register(StubServer s) {
        s.post("workorder/getLoadsList_App", LoadRoutes::loadList);
        s.post("truck/searchtrucks", req -> search(req, "trucks"));
        s.post("trailer/searchtrailers", req -> search(req, "trailers"));
        s.post("driver/searchdrivers", req -> search(req, "drivers"));
        s.post("carriers/searchcarriers", req -> search(req, "carriers"));
        s.post("driver/getAvailableandRecaplogsbyDriver_Id", LoadRoutes::hosOfDriver);
        s.post("workorder/updateLoadStatus_App", LoadRoutes::updateStatus);
        s.post("workorder/deleteWOAndAvailableLoads", LoadRoutes::deleteWorkOrder);
        s.post("woactivitylog", LoadRoutes::activityLog);
        s.post("wostatuslog", LoadRoutes::statusLog);
    }

    /**
     * Form SearchRequest {CompanyId, SearchVal} → [[rows…]]: the company's records of one list
     * (not deleted) whose number or name contains SearchVal, ignoring case, sorted by that text.
     * Trucks and trailers match their number, drivers "First Last", carriers their name.
     */
    static Res search(Req req, String key) {
        String companyId = req.field("CompanyId");
        String text = req.field("SearchVal");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : req.data().all(key)) {
            if (!Store.blank(companyId) && !Store.same(o.get("Company_Id"), companyId)) continue;
            if (Store.intOr(o, "IsDeleted", 0) == 1) continue;
            if (Store.contains(searchText(key, o), text)) found.add(o);
        }
        found.sort((a, b) -> Store.nz(searchText(key, a)).compareToIgnoreCase(Store.nz(searchText(key, b))));
        JsonArray rows = new JsonArray();
        for (JsonObject o : found) rows.add(o.deepCopy());
        JsonArray out = new JsonArray();
        out.add(rows);
        return Res.json(out);
    }

    private static String searchText(String key, JsonObject o) {
        switch (key) {
            case "trucks":
                return Store.str(o, "TruckNumber");
            case "trailers":
                return Store.str(o, "TrailerNumber");
            case "drivers":
                return Store.driverName(o);
            default:
                return Store.str(o, "Name");
        }
    }

    /**
     * Form {Driver_Id, FromDate, ToDate} (yyyy-MM-dd) → HOSResponse: the driver's available hours
     * ("HOS" of the driver record; null when it has none) and one HOSRecap row per day from
     * FromDate to ToDate, LogDate "MM-dd-yyyy". A day's values come from the "hosRecaps" record
     * of that driver whose DaysAgo counts back to it from the server's today (the stand-in keeps
     * no logs to sum), else an empty day. An unknown driver answers 404.
     */
    static Res hosOfDriver(Req req) throws java.text.ParseException {
        JsonObject driver = req.data().driver(req.field("Driver_Id"));
        if (driver == null) return Res.error(404, "Driver not found");
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US);
        java.text.SimpleDateFormat shown = new java.text.SimpleDateFormat("MM-dd-yyyy", java.util.Locale.US);
        String today = day.format(new java.util.Date());
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.setTime(day.parse(req.field("FromDate")));
        java.util.Date to = day.parse(req.field("ToDate"));
        JsonArray recap = new JsonArray();
        while (!cal.getTime().after(to) && recap.size() < 31) {
            long daysAgo = java.util.concurrent.TimeUnit.MILLISECONDS.toDays(day.parse(today).getTime() - cal.getTimeInMillis() + 3600000L);
            JsonObject entry = null;
            for (JsonObject e : req.data().all("hosRecaps")) {
                if (Store.same(e.get("Driver_Id"), Store.str(driver, "Id")) && Store.intOr(e, "DaysAgo", -1) == daysAgo) entry = e;
            }
            recap.add(Store.obj(
                    "LogDate", shown.format(cal.getTime()),
                    "ShiftTime", entry == null ? "00:00" : Store.str(entry, "ShiftTime"),
                    "Certify", entry == null ? 0 : Store.intOr(entry, "Certify", 0),
                    "LogForm", entry == null ? 0 : Store.intOr(entry, "LogForm", 0),
                    "ViolationsCount", entry == null ? 0 : Store.intOr(entry, "ViolationsCount", 0)));
            cal.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        JsonObject hos = driver.has("HOS") && driver.get("HOS").isJsonObject() ? driver.getAsJsonObject("HOS").deepCopy() : null;
        return Res.json(Store.obj("HOSAvailable", hos, "HOSRecap", recap));
    }

    /**
     * JSON {DOId, RelayId (one id or a list), StatusId, UserId, WOId} (ChangeStatusRequestData,
     * StatusChangeRequestData, ChangeStatus, DataStatus) → "Updated Status Successfully!" (a JSON
     * string, quotes included). Relay ids (0 = the main leg, skipped) set those relays' status; then
     * the dispatch order DOId and its work order, else the work order WOId and its dispatch order
     * (relays alone, without DOId/WOId, stop there). Nothing found: 404.
     */
    static Res updateStatus(Req req) {
        Store data = req.data();
        Integer status = req.intField("StatusId");
        if (status == null || data.byId("statuses", status) == null) return Res.error(400, "Unknown status");
        List<JsonObject> relays = new ArrayList<>();
        com.google.gson.JsonElement relayIds = req.jsonObject().get("RelayId");
        if (relayIds != null && relayIds.isJsonArray()) {
            // Relay id 0 is the main leg (LoadDetailResponse/ListLoadData RelayId 0), not a relay.
            for (com.google.gson.JsonElement id : relayIds.getAsJsonArray()) if (!Store.same(id, 0)) relays.add(data.byId("relays", id.getAsString()));
        } else if (req.intField("RelayId") != null && req.intField("RelayId") != 0) {
            relays.add(data.byId("relays", req.intField("RelayId")));
        }
        if (!relays.isEmpty()) {
            for (JsonObject r : relays) if (r == null) return Res.error(404, "Relay not found");
            for (JsonObject r : relays) r.addProperty("Status_Id", status);
            // With a DOId or WOId as well, the main leg / work order takes the status too.
            Integer doSent = req.intField("DOId"), woSent = req.intField("WOId");
            if ((doSent == null || doSent == 0) && (woSent == null || woSent == 0)) return Res.json("Updated Status Successfully!");
        }
        JsonObject dorder = null, wo = null;
        Integer doId = req.intField("DOId");
        if (doId != null && doId != 0) {
            dorder = data.dispatchOrder(doId);
            if (dorder == null) return Res.error(404, "Dispatch order not found");
            wo = data.workOrder(Store.str(dorder, "WorkOrder_Id"));
        } else {
            wo = data.workOrder(req.field("WOId"));
            if (wo == null) return Res.error(404, "Work order not found");
            dorder = data.dispatchOrderOfWorkOrder(Store.str(wo, "Id"));
        }
        if (dorder != null) dorder.addProperty("Status_Id", status);
        if (wo != null) wo.addProperty("Status_Id", status);
        return Res.json("Updated Status Successfully!");
    }

    /**
     * Form DeleteWo {workOrder, dispatchOrder} → "Deleted Successfully..!" (a JSON string): removes
     * the work order with its dispatch orders and their relays. An unknown work order answers 404.
     */
    static Res deleteWorkOrder(Req req) {
        Store data = req.data();
        JsonObject wo = data.workOrder(req.field("workOrder"));
        if (wo == null) return Res.error(404, "Work order not found");
        for (JsonObject d : data.where("dispatchOrders", d -> Store.same(d.get("WorkOrder_Id"), Store.str(wo, "Id")))) {
            for (JsonObject r : data.where("relays", r -> Store.same(r.get("DispatchOrder_Id"), Store.str(d, "Id")))) {
                data.remove("relays", Store.str(r, "Id"));
            }
            data.remove("dispatchOrders", Store.str(d, "Id"));
        }
        data.remove("workOrders", Store.str(wo, "Id"));
        return Res.json("Deleted Successfully..!");
    }

    /** JSON ActivityLog {description, woId} → {"id": new id}; kept in "activityLogs". */
    static Res activityLog(Req req) {
        Integer woId = req.intField("woId");
        if (woId == null) return Res.error(400, "woId missing");
        JsonObject log = req.data().add("activityLogs", Store.obj(
                "WorkOrder_Id", woId,
                "Description", req.field("description"),
                "User_Id", req.user() == null ? null : Store.integer(req.user(), "Id"),
                "createdAt", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date())));
        return Res.json(Store.obj("id", Store.intOr(log, "Id", 0)));
    }

    /** JSON StatusLog {DispatchStatus, WorkOrder, createdAt, createdUserId} → {"id": new id}; kept in "statusLogs". */
    static Res statusLog(Req req) {
        Integer woId = req.intField("WorkOrder");
        Integer status = req.intField("DispatchStatus");
        if (woId == null || status == null) return Res.error(400, "WorkOrder and DispatchStatus needed");
        JsonObject log = req.data().add("statusLogs", Store.obj(
                "WorkOrder_Id", woId,
                "Status_Id", status,
                "createdAt", req.field("createdAt"),
                "createdUserId", req.intField("createdUserId")));
        return Res.json(Store.obj("id", Store.intOr(log, "Id", 0)));
    }

    /**
     * JSON ListLoadDataRequest → a JSON array of ListLoadData rows: the company's work orders that
     * match every field the request carries, newest first (first pickup date, then Id, both
     * descending), from Index, OffSet rows (20 when 0).
     */
    static Res loadList(Req req) {
        JsonObject q = req.jsonObject();
        List<JsonObject> found = matching(req.data(), q, true);
        int index = Math.max(0, Store.intOr(q, "Index", 0));
        int size = Store.intOr(q, "OffSet", 0);
        if (size <= 0) size = PAGE_SIZE;
        JsonArray out = new JsonArray();
        for (int i = index; i < found.size() && i < index + size; i++) out.add(listRow(req.data(), found.get(i)));
        return Res.json(out);
    }

    /**
     * The work orders matching a ListLoadDataRequest (or DashBoardDataRequest) object, newest first.
     * Blank fields and the text "null" do not filter. Status_Id may be one id, a comma list, or 100
     * ("In Transit" = 3, 8, 9); {@code useStatus} false ignores it (dashboard counts).
     */
    static List<JsonObject> matching(Store data, JsonObject q, boolean useStatus) {
        String companyId = Store.str(q, "CompanyId");
        Set<Integer> statuses = useStatus ? statusSet(Store.str(q, "Status_Id")) : null;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject wo : data.all("workOrders")) {
            if (!Store.blank(companyId) && !Store.same(wo.get("Company_Id"), companyId)) continue;
            if (statuses != null && !statuses.contains(Store.intOr(wo, "Status_Id", -1))) continue;
            if (matches(data, wo, q)) out.add(wo);
        }
        out.sort((a, b) -> {
            String da = Store.nz(firstPickupDay(a)), db = Store.nz(firstPickupDay(b));
            int c = db.compareTo(da);
            return c != 0 ? c : Integer.compare(Store.intOr(b, "Id", 0), Store.intOr(a, "Id", 0));
        });
        return out;
    }

    private static Set<Integer> statusSet(String s) {
        if (Store.blank(s)) return null;
        Set<Integer> out = new HashSet<>();
        for (String p : s.split(",")) {
            Integer id = Store.toInt(p);
            if (id == null) continue;
            if (id == 100) {
                out.add(3);
                out.add(8);
                out.add(9);
            } else {
                out.add(id);
            }
        }
        return out.isEmpty() ? null : out;
    }

    private static boolean matches(Store data, JsonObject wo, JsonObject q) {
        JsonObject row = listRow(data, wo);
        JsonObject dorder = data.dispatchOrderOfWorkOrder(Store.str(wo, "Id"));
        List<JsonObject> pickups = Store.stops(wo, "Pickup");
        List<JsonObject> deliveries = Store.stops(wo, "Delivery");

        if (!Store.contains(Store.str(wo, "WONum"), Store.str(q, "WONum"))) return false;
        if (!Store.contains(Store.str(wo, "RefNumber"), Store.str(q, "RefNum"))) return false;
        if (!Store.contains(Store.str(row, "CustomerName"), Store.str(q, "CustomerName"))) return false;
        String po = Store.str(q, "PONum");
        if (!Store.blank(po)) {
            boolean any = false;
            for (JsonObject s : Store.stops(wo)) any |= Store.contains(Store.str(s, "PONumber"), po);
            if (!any) return false;
        }
        if (!idMatches(dorder, new String[]{"Truck_Id"}, Store.str(q, "Truck_Id"))) return false;
        if (!idMatches(dorder, new String[]{"Trailer_Id"}, Store.str(q, "Trailer_Id"))) return false;
        if (!idMatches(dorder, new String[]{"Driver1_Id", "Driver2_Id"}, Store.str(q, "Driver_Id"))) return false;
        if (!idMatches(dorder, new String[]{"Carrier_Id"}, Store.str(q, "Carrier_Id"))) return false;
        if (!placeMatches(data, pickups, Store.str(q, "FromCity"), Store.str(q, "FromState"))) return false;
        if (!placeMatches(data, deliveries, Store.str(q, "ToCity"), Store.str(q, "ToState"))) return false;
        if (!dayMatches(pickups, Store.str(q, "PickupFromDate"), Store.str(q, "PickupToDate"))) return false;
        if (!dayMatches(deliveries, Store.str(q, "DelFromDate"), Store.str(q, "DelToDate"))) return false;

        String text = Store.str(q, "SearchVal");
        if (!Store.blank(text)) {
            List<String> hay = new ArrayList<>();
            for (String f : new String[]{"WONum", "DONum", "RefNumber", "CustomerName", "TruckNumber", "TrailerNumber",
                    "DriverName", "Driver2Name", "CarrierName", "PickUp", "Delivery", "LoadStatus"}) {
                hay.add(Store.str(row, f));
            }
            for (JsonObject s : Store.stops(wo)) hay.add(Store.str(s, "PONumber"));
            boolean any = false;
            for (String h : hay) any |= h != null && Store.contains(h, text);
            if (!any) return false;
        }
        return true;
    }

    private static boolean idMatches(JsonObject dorder, String[] fields, String wanted) {
        if (Store.blank(wanted)) return true;
        if (dorder == null) return false;
        for (String f : fields) if (Store.same(dorder.get(f), wanted)) return true;
        return false;
    }

    private static boolean placeMatches(Store data, List<JsonObject> stops, String city, String state) {
        if (Store.blank(city) && Store.blank(state)) return true;
        for (JsonObject s : stops) {
            JsonObject f = data.contact(Store.str(s, "Contact"));
            if (f == null) continue;
            boolean c = Store.blank(city) || Store.contains(Store.str(f, "City"), city);
            boolean st = Store.blank(state) || state.trim().equalsIgnoreCase(Store.str(f, "State"));
            if (c && st) return true;
        }
        return false;
    }

    private static boolean dayMatches(List<JsonObject> stops, String from, String to) {
        if (Store.blank(from) && Store.blank(to)) return true;
        for (JsonObject s : stops) if (Store.between(Store.day(Store.str(s, "FromDate")), from, to)) return true;
        return false;
    }

    static String firstPickupDay(JsonObject wo) {
        List<JsonObject> p = Store.stops(wo, "Pickup");
        return p.isEmpty() ? null : Store.day(Store.str(p.get(0), "FromDate"));
    }

    /** "City, ST" of a stop's facility ("" when none). */
    static String place(Store data, JsonObject stop) {
        if (stop == null) return "";
        JsonObject f = data.contact(Store.str(stop, "Contact"));
        if (f == null) return "";
        return Store.nz(Store.str(f, "City")) + ", " + Store.nz(Store.str(f, "State"));
    }

    /**
     * One ListLoadData row of a work order: customer from its broker contact, first pickup and last
     * delivery (place "City, ST", date "dd MMM yyyy HH:mm" or "dd MMM yyyy" without a time),
     * truck/trailer/drivers/carrier from its dispatch order (DOId 0, DONum "0" and nulls when
     * unassigned; CarrierName null unless a carrier hauls it), LoadStatus the status name.
     */
    static JsonObject listRow(Store data, JsonObject wo) {
        JsonObject customer = data.contact(Store.str(wo, "Customer_Id"));
        JsonObject company = data.company(Store.str(wo, "Company_Id"));
        JsonObject dorder = data.dispatchOrderOfWorkOrder(Store.str(wo, "Id"));
        List<JsonObject> pickups = Store.stops(wo, "Pickup");
        List<JsonObject> deliveries = Store.stops(wo, "Delivery");
        JsonObject first = pickups.isEmpty() ? null : pickups.get(0);
        JsonObject last = deliveries.isEmpty() ? null : deliveries.get(deliveries.size() - 1);
        JsonObject d1 = dorder == null ? null : data.driver(Store.str(dorder, "Driver1_Id"));
        JsonObject d2 = dorder == null ? null : data.driver(Store.str(dorder, "Driver2_Id"));
        JsonObject truck = dorder == null ? null : data.truck(Store.str(dorder, "Truck_Id"));
        JsonObject trailer = dorder == null ? null : data.trailer(Store.str(dorder, "Trailer_Id"));
        JsonObject carrier = dorder == null ? null : data.carrier(Store.str(dorder, "Carrier_Id"));
        String receiver = carrier != null ? Store.str(carrier, "Email") : d1 != null ? Store.str(d1, "Email") : null;
        return Store.obj(
                "CarrierName", carrier == null ? null : Store.str(carrier, "Name"),
                "CompanyEmail", company == null ? null : Store.str(company, "Email"),
                "CustomerName", customer == null ? "" : Store.str(customer, "Name"),
                "CustomerPhone", customer == null ? "" : Store.str(customer, "Phone"),
                "DOId", dorder == null ? 0 : Store.intOr(dorder, "Id", 0),
                "DONum", dorder == null ? "0" : Store.str(dorder, "DONum"),
                "Delivery", place(data, last),
                "DeliveryDate", last == null ? "" : Store.format(Store.str(last, "FromDate"), Store.str(last, "FromTime"), "dd MMM yyyy HH:mm", "dd MMM yyyy"),
                "Driver2_Id", d2 == null ? null : Store.integer(d2, "Id"),
                "Driver2Name", d2 == null ? null : Store.driverName(d2),
                "Driver2Phone", d2 == null ? null : Store.str(d2, "Phone"),
                "Driver1_Id", d1 == null ? null : Store.integer(d1, "Id"),
                "DriverName", d1 == null ? null : Store.driverName(d1),
                "DriverPhone", d1 == null ? null : Store.str(d1, "Phone"),
                "FromDate", first == null ? "" : Store.nz(Store.str(first, "FromDate")),
                "FromTime", first == null ? "" : Store.nz(Store.str(first, "FromTime")),
                "LoadStatus", data.statusName(Store.str(wo, "Status_Id")),
                "PickUp", place(data, first),
                "PickupDate", first == null ? "" : Store.format(Store.str(first, "FromDate"), Store.str(first, "FromTime"), "dd MMM yyyy HH:mm", "dd MMM yyyy"),
                "ReceiverEmail", receiver,
                "RefNumber", Store.nz(Store.str(wo, "RefNumber")),
                "RelayId", 0,
                "TrailerNumber", trailer == null ? null : Store.str(trailer, "TrailerNumber"),
                "TruckNumber", truck == null ? null : Store.str(truck, "TruckNumber"),
                "WOId", Store.intOr(wo, "Id", 0),
                "WONum", Store.str(wo, "WONum"));
    }
}
