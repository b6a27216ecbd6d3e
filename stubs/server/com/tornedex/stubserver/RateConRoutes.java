package com.tornedex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Rate confirmation and waypoints: the stops of a dispatch order or relay for the rate
 * confirmation, its PDF, sending it by e-mail (kind "email") or SMS to the driver (kind "sms"),
 * and the waypoints of a leg with its miles.
 * <p>
 * A leg is a dispatch order, or a relay when the request's RelayId is not 0. Its waypoints are its
 * {@code WayPoints} [{Id, OrderNumber, StopType, Address1, Address2, City, State, Zip, AddressId,
 * DOStop_Id, PickupDate "MM-dd-yyyy HH:mm", Odometer}]; a leg without any gets them from its route
 * on first read: the starting location ("Start"), for a relay its relay point ("Relay"), its DO
 * stops (their stop types), for a dispatch order with a relay the relay point, and the ending
 * location ("End"). Every change renumbers them 1..n and recomputes the leg's miles from the
 * points' coordinates (their addresses' Latitude/Longitude, great-circle miles): DeadheadedBefore
 * up to the first Pickup (or Relay), Loadedmiles from there to the last Delivery (or Relay),
 * DeadheadedAfter the rest. An added waypoint's address must be locatable: it takes the coordinates
 * of a known address in the same city and state, else the request fails (400).
 */
final class RateConRoutes {

    private RateConRoutes() {
    }

    static void register(StubServer s) {
        s.post("availableloads/getDOStopsByDOId_app", RateConRoutes::stopsByDOId);
        s.post("availableloads/getDOStopsByRelayId_app", RateConRoutes::stopsByRelayId);
        s.post("dispatchorder/rateConPrint", RateConRoutes::print);
        s.post("dispatchorder/SendRateCon", RateConRoutes::sendRateCon);
        s.post("dispatchorder/sendSMSToDriver", RateConRoutes::sendSms);
        s.post("waypoints/getWayPointsByDOIdRelayId_app", RateConRoutes::wayPoints);
        s.post("waypoints/addWaypoint_app", RateConRoutes::addWayPoint);
        s.post("waypoints/deletewaypoint_app", RateConRoutes::deleteWayPoint);
    }

    // ------------------------------------------------------------------ rate confirmation

    /**
     * Form {DOId} → [StopResponseDoIdData…]: the dispatch order's stops by stop number (all legs),
     * FromDate/ToDate "MM-dd-yyyy HH:mm" (00:00 when the stop has no time), FromTime/ToTime the
     * same text or "" without a time; pallets, pieces and weight summed over the stop's items.
     * An unknown dispatch order (0 for an unassigned load) has no stops.
     */
    static Res stopsByDOId(Req req) {
        Store data = req.data();
        JsonObject order = data.dispatchOrder(req.intField("DOId"));
        JsonArray out = new JsonArray();
        if (order == null) return Res.json(out);
        JsonObject wo = data.workOrder(Store.str(order, "WorkOrder_Id"));
        for (JsonObject doStop : doStops(order, null, false)) {
            JsonObject stop = woStop(wo, doStop);
            JsonObject row = stopRow(data, order, wo, doStop, stop);
            String date = first(Store.str(doStop, "FromDate"), Store.str(stop, "FromDate"));
            String time = first(Store.str(doStop, "FromTime"), Store.str(stop, "FromTime"));
            String toDate = first(Store.str(doStop, "ToDate"), Store.str(stop, "ToDate"));
            String toTime = first(Store.str(doStop, "ToTime"), Store.str(stop, "ToTime"));
            row.addProperty("FromDate", stamp(date, time, "MM-dd-yyyy HH:mm"));
            row.addProperty("FromTime", Store.blank(time) ? "" : stamp(date, time, "MM-dd-yyyy HH:mm"));
            row.addProperty("ToDate", stamp(toDate, toTime, "MM-dd-yyyy HH:mm"));
            row.addProperty("ToTime", Store.blank(toTime) ? "" : stamp(Store.blank(toDate) ? date : toDate, toTime, "MM-dd-yyyy HH:mm"));
            row.add("ALId", null);
            row.addProperty("Id", Store.intOr(doStop, "Id", 0));
            row.addProperty("Contact_Id", Store.intOr(stop, "Contact", Store.intOr(doStop, "Contact_Id", 0)));
            row.addProperty("AppNumber", Store.nz(Store.str(stop, "AppNumber")));
            row.addProperty("ArrivedDate", Store.convert(Store.str(stop, "ArrivedDate"), "yyyy-MM-dd HH:mm", "MM-dd-yyyy HH:mm"));
            row.addProperty("LoadedORUnLoadedDate", Store.convert(Store.str(stop, "LoadedORUnLoadedDate"), "yyyy-MM-dd HH:mm", "MM-dd-yyyy HH:mm"));
            row.addProperty("DOLoadType", Store.nz(Store.str(wo, "LoadCategory")));
            row.addProperty("loadNumber", Store.str(wo, "WONum"));
            out.add(row);
        }
        return Res.json(out);
    }

    /**
     * Form {RelayId} → [StopResponseRelayIdData…]: the DO stops that the relay hauls, FromDate
     * "yyyy-MM-dd HH:mm:ss" and FromTime "MM-dd-yyyy HH:mm:ss" ("" without a time), items' weights
     * as stored (fractional ones too). Unknown relay: 404.
     */
    static Res stopsByRelayId(Req req) {
        Store data = req.data();
        JsonObject relay = data.byId("relays", req.intField("RelayId"));
        if (relay == null) return Res.error(404, "Relay not found");
        JsonObject order = data.dispatchOrder(Store.str(relay, "DispatchOrder_Id"));
        JsonObject wo = order == null ? null : data.workOrder(Store.str(order, "WorkOrder_Id"));
        JsonArray out = new JsonArray();
        if (order == null) return Res.json(out);
        for (JsonObject doStop : doStops(order, Store.integer(relay, "Id"), false)) {
            JsonObject stop = woStop(wo, doStop);
            JsonObject row = stopRow(data, order, wo, doStop, stop);
            String date = first(Store.str(doStop, "FromDate"), Store.str(stop, "FromDate"));
            String time = first(Store.str(doStop, "FromTime"), Store.str(stop, "FromTime"));
            row.addProperty("FromDate", stamp(date, time, "yyyy-MM-dd HH:mm:ss"));
            row.addProperty("FromTime", Store.blank(time) ? "" : stamp(date, time, "MM-dd-yyyy HH:mm:ss"));
            out.add(row);
        }
        return Res.json(out);
    }

    /** The fields both stop lists share. */
    private static JsonObject stopRow(Store data, JsonObject order, JsonObject wo, JsonObject doStop, JsonObject stop) {
        JsonObject contact = data.contact(Store.intOr(doStop, "Contact_Id", Store.intOr(stop, "Contact", 0)));
        JsonObject row = new JsonObject();
        row.addProperty("Address1", Store.nz(Store.str(contact, "Address1")));
        row.addProperty("Address2", Store.nz(Store.str(contact, "Address2")));
        row.addProperty("City", Store.nz(Store.str(contact, "City")));
        row.addProperty("State", Store.nz(Store.str(contact, "State")));
        row.addProperty("Zip", Store.nz(Store.str(contact, "Zip")));
        row.addProperty("FacilityName", Store.nz(Store.str(contact, "Name")));
        row.addProperty("Phone", Store.nz(Store.str(contact, "Phone")));
        row.addProperty("PhoneExt", Store.nz(Store.str(contact, "PhoneExt")));
        row.addProperty("ShippingHours", Store.nz(Store.str(contact, "ShippingHours")));
        row.addProperty("DOStopId", Store.intOr(doStop, "Id", 0));
        row.addProperty("DOStopNumber", Store.intOr(doStop, "StopNumber", 0));
        row.addProperty("StopNumber", Store.intOr(doStop, "StopNumber", Store.intOr(stop, "StopNumber", 0)));
        row.addProperty("DispatchOrder_Id", Store.intOr(order, "Id", 0));
        row.addProperty("WorkOrder_Id", Store.intOr(wo, "Id", 0));
        row.addProperty("WOStop", Store.intOr(doStop, "WOStops_Id", 0));
        row.addProperty("WOStopId", Store.intOr(doStop, "WOStops_Id", 0));
        row.addProperty("StopType", Store.nz(Store.str(stop, "StopType")));
        row.addProperty("PONumber", Store.nz(Store.str(stop, "PONumber")));
        row.addProperty("Notes", Store.nz(Store.str(stop, "Notes")));
        row.addProperty("Temperature", Store.nz(Store.str(stop, "Temperature")));
        int pallets = 0, pieces = 0;
        double weight = 0;
        String commodity = null;
        JsonArray items = new JsonArray();
        for (JsonObject item : items(stop)) {
            pallets += (int) Math.round(num(item, "Pallets"));
            pieces += (int) Math.round(num(item, "PieceCount"));
            weight += num(item, "Weight");
            if (commodity == null) commodity = Store.str(item, "Commodity");
            items.add(Store.obj("CONumber", Store.nz(Store.str(item, "CONumber")), "Commodity", Store.nz(Store.str(item, "Commodity")),
                    "ItemNumber", Store.nz(Store.str(item, "ItemNumber")), "Length", (int) Math.round(num(item, "Length")),
                    "PONumber", Store.nz(Store.str(item, "PONumber")), "Pallets", (int) Math.round(num(item, "Pallets")),
                    "PieceCount", (int) Math.round(num(item, "PieceCount")), "StopsId", Store.intOr(stop, "Id", 0),
                    "Temperature", Store.nz(Store.str(item, "Temperature")), "Weight", num(item, "Weight")));
        }
        row.addProperty("Pallets", pallets);
        row.addProperty("PieceCount", pieces);
        row.addProperty("Weight", weight);
        row.addProperty("Commodity", commodity);
        row.add("StopItems", items);
        return row;
    }

    /**
     * JSON RateConPrint {DOId, RelayId} → application/pdf: the rate confirmation of the dispatch
     * order (or of the relay leg) built from the load's data. Unknown dispatch order: 404.
     */
    static Res print(Req req) {
        Store data = req.data();
        JsonObject order = data.dispatchOrder(req.intField("DOId"));
        Integer relayId = req.intField("RelayId");
        JsonObject relay = relayId == null || relayId == 0 ? null : data.byId("relays", relayId);
        if (order == null || (relayId != null && relayId != 0 && relay == null)) return Res.error(404, "Dispatch order not found");
        return Res.bytes(200, "application/pdf", pdf(rateConLines(data, order, relay)))
                .header("Content-Disposition", "inline; filename=\"RateCon-" + Store.str(order, "DONum") + ".pdf\"");
    }

    /** The rate confirmation's text, line by line. */
    static List<String> rateConLines(Store data, JsonObject order, JsonObject relay) {
        JsonObject leg = relay == null ? order : relay;
        JsonObject wo = data.workOrder(Store.str(order, "WorkOrder_Id"));
        JsonObject company = data.company(Store.str(order, "Company_Id"));
        List<String> l = new ArrayList<>();
        l.add("RATE CONFIRMATION");
        l.add(Store.nz(Store.str(company, "Name")));
        l.add(join(", ", Store.str(company, "Address1"), Store.str(company, "City"), Store.str(company, "State") + " " + Store.nz(Store.str(company, "Zip"))));
        l.add("Phone: " + Store.nz(Store.str(company, "Phone")) + "   E-mail: " + Store.nz(Store.str(company, "Email")));
        l.add("");
        l.add("Load: " + Store.nz(Store.str(wo, "WONum")) + "   Dispatch order: " + Store.nz(Store.str(order, "DONum"))
                + (relay == null ? "" : "   Relay: " + Store.nz(Store.str(relay, "RelayNumber"))));
        l.add("Reference: " + Store.nz(Store.str(wo, "RefNumber")));
        JsonObject customer = data.contact(Store.str(wo, "Customer_Id"));
        if (customer != null) l.add("Customer: " + Store.nz(Store.str(customer, "Name")));
        JsonObject carrier = data.carrier(Store.str(leg, "Carrier_Id"));
        if (carrier != null) l.add("Carrier: " + Store.str(carrier, "Name") + "   MC " + Store.nz(Store.str(carrier, "MCNumber")) + "   Phone " + Store.nz(Store.str(carrier, "Phone")));
        JsonObject driver1 = data.driver(Store.str(leg, "Driver1_Id"));
        if (driver1 != null) l.add("Driver: " + Store.driverName(driver1) + "   Phone " + Store.nz(Store.str(driver1, "Phone")));
        JsonObject driver2 = data.driver(Store.str(leg, "Driver2_Id"));
        if (driver2 != null) l.add("Second driver: " + Store.driverName(driver2) + "   Phone " + Store.nz(Store.str(driver2, "Phone")));
        JsonObject truck = data.truck(Store.str(leg, "Truck_Id"));
        JsonObject trailer = data.trailer(Store.str(leg, "Trailer_Id"));
        if (truck != null || trailer != null) {
            l.add("Truck: " + Store.nz(Store.str(truck, "TruckNumber")) + "   Trailer: " + Store.nz(Store.str(trailer, "TrailerNumber")));
        }
        JsonObject equipment = data.byId("equipment", Store.str(wo, "Equipment"));
        l.add("Equipment: " + Store.nz(Store.str(equipment, "Name")) + (Store.blank(Store.str(wo, "Temperature")) ? "" : "   Temperature: " + Store.str(wo, "Temperature")));
        l.add("");
        l.add("STOPS");
        for (JsonObject doStop : doStops(order, relay == null ? null : Store.integer(relay, "Id"), relay == null)) {
            JsonObject stop = woStop(wo, doStop);
            JsonObject contact = data.contact(Store.intOr(doStop, "Contact_Id", Store.intOr(stop, "Contact", 0)));
            String date = first(Store.str(doStop, "FromDate"), Store.str(stop, "FromDate"));
            String time = first(Store.str(doStop, "FromTime"), Store.str(stop, "FromTime"));
            l.add(Store.intOr(doStop, "StopNumber", 0) + ". " + Store.nz(Store.str(stop, "StopType")) + " - " + Store.nz(Store.str(contact, "Name"))
                    + "   " + Store.format(date, time, "MM/dd/yyyy HH:mm", "MM/dd/yyyy"));
            l.add("    " + join(", ", Store.str(contact, "Address1"), Store.str(contact, "City"), Store.str(contact, "State") + " " + Store.nz(Store.str(contact, "Zip"))));
            for (JsonObject item : items(stop)) {
                l.add("    " + Store.nz(Store.str(item, "Commodity")) + ": " + (int) Math.round(num(item, "Pallets")) + " pallets, "
                        + (int) Math.round(num(item, "PieceCount")) + " pieces, " + String.format(Locale.US, "%.1f", num(item, "Weight")) + " lbs"
                        + (Store.blank(Store.str(item, "PONumber")) ? "" : ", PO " + Store.str(item, "PONumber")));
            }
        }
        l.add("");
        l.add("RATE");
        String key = carrier != null ? "CarrierLineItems" : !Store.blank(Store.str(leg, "OwnerOperator_Id")) ? "OwnerOpLineItems" : "Driver1LineItems";
        double total = 0;
        JsonElement lines = leg.get(key);
        if (lines != null && lines.isJsonArray()) {
            for (JsonElement e : lines.getAsJsonArray()) {
                JsonObject line = e.getAsJsonObject();
                total += num(line, "Amount");
                l.add("    " + Store.nz(Store.str(line, "DescriptionName")) + ": $" + String.format(Locale.US, "%.2f", num(line, "Amount")));
            }
        }
        l.add("Total: $" + String.format(Locale.US, "%.2f", total));
        if (!Store.blank(Store.str(wo, "Notes"))) {
            l.add("");
            l.add("Notes: " + Store.str(wo, "Notes"));
        }
        return l;
    }

    /**
     * JSON SendRateConDataRequest {Body, CompanyId, DOId, Emails, From, RelayId, Subject, UserEmail}
     * → {"Message","Status"}; records kind "email" {From (the company's address for "company"),
     * To [addresses split at ; or ,], Subject, Body, DOId, RelayId, Attachment, UserEmail}. No
     * address: 400; unknown dispatch order: 404.
     */
    static Res sendRateCon(Req req) {
        Store data = req.data();
        JsonObject order = data.dispatchOrder(req.intField("DOId"));
        if (order == null) return Res.error(404, "Dispatch order not found");
        JsonArray to = new JsonArray();
        for (String a : Store.nz(req.field("Emails")).split("[;,]")) if (!a.trim().isEmpty()) to.add(a.trim());
        if (to.size() == 0) return Res.error(400, "No e-mail address");
        String from = req.field("From");
        if ("company".equalsIgnoreCase(Store.nz(from).trim())) {
            from = Store.str(data.company(first(req.field("CompanyId"), Store.str(order, "Company_Id"))), "Email");
        }
        JsonObject mail = Store.obj("From", from, "Subject", req.field("Subject"), "Body", req.field("Body"),
                "DOId", Store.integer(order, "Id"), "RelayId", req.intField("RelayId"),
                "Attachment", "RateCon-" + Store.str(order, "DONum") + ".pdf", "UserEmail", req.field("UserEmail"));
        mail.add("To", to);
        req.server().record("email", mail);
        return Res.json(Store.obj("Message", "Mail Sent Successfully", "Status", "Success"));
    }

    /**
     * Form RateConSmsRequestData {DOId, RelayId} → "Sent SMS Successfully!" (quoted); records kind
     * "sms" {To (driver 1's phone of the leg), Message, DOId, RelayId}. Unknown leg 404, no driver
     * phone 400.
     */
    static Res sendSms(Req req) {
        Store data = req.data();
        Integer relayId = req.intField("RelayId");
        JsonObject order = data.dispatchOrder(req.intField("DOId"));
        JsonObject leg = relayId == null || relayId == 0 ? order : data.byId("relays", relayId);
        if (leg == null) return Res.error(404, "Dispatch order not found");
        JsonObject driver = data.driver(Store.str(leg, "Driver1_Id"));
        if (driver == null || Store.blank(Store.str(driver, "Phone"))) return Res.error(400, "No driver phone");
        String number = Store.str(leg, relayId == null || relayId == 0 ? "DONum" : "RelayNumber");
        req.server().record("sms", Store.obj("To", Store.str(driver, "Phone"),
                "Message", "Rate confirmation " + number + ": please confirm dispatch.", "DOId", req.intField("DOId"), "RelayId", relayId));
        return Res.json("Sent SMS Successfully!");
    }

    // ------------------------------------------------------------------ waypoints

    /**
     * Form WaypointsRequestData {DOId, RelayId} → WayPointsResponseData {DeadHeadedAfter,
     * DeadHeadedBefore, LoadedMiles, WayPoints [by OrderNumber]}. Unknown leg: 404.
     */
    static Res wayPoints(Req req) {
        JsonObject leg = leg(req.data(), req.intField("DOId"), req.intField("RelayId"));
        if (leg == null) return Res.error(404, "Dispatch order not found");
        return Res.json(legView(req.data(), leg));
    }

    /**
     * JSON, two shapes on one path. AddWayPointsRequestData {Address1, Address2, City, State, Zip,
     * StopType, PickupDate, Odometer, OrderNumber, DispatchOrder_Id, Relay_Id, UserId,
     * UpdateWayPoints [{Id, OrderNumber}]} adds a waypoint at OrderNumber and answers
     * AddWayPointsResponseData; UpdateWayPointsRequest {DispatchOrder_Id, Relay_Id, UserId,
     * UpdateWayPoints} only sets the order and answers the leg as the read does. No address for an
     * add, or an address that can't be located: 400; unknown leg: 404.
     */
    static Res addWayPoint(Req req) {
        Store data = req.data();
        JsonObject leg = leg(data, req.intField("DispatchOrder_Id"), req.intField("Relay_Id"));
        if (leg == null) return Res.error(404, "Dispatch order not found");
        List<JsonObject> points = points(data, leg);
        JsonObject body = req.jsonObject();
        JsonElement order = body.get("UpdateWayPoints");
        boolean adding = body.has("Address1") || body.has("StopType");
        JsonObject added = null;
        if (adding) {
            if (!req.has("Address1")) return Res.error(400, "Address is required");
            JsonObject address = locate(data, req.field("Address1"), req.field("Address2"), req.field("City"), req.field("State"), req.field("Zip"));
            if (address == null) return Res.error(400, "Unable to locate the address");
            added = Store.obj("Id", data.newId(), "OrderNumber", req.intField("OrderNumber") == null ? points.size() + 1 : req.intField("OrderNumber"),
                    "StopType", Store.nz(req.field("StopType")), "Address1", req.field("Address1"), "Address2", Store.nz(req.field("Address2")),
                    "City", req.field("City"), "State", req.field("State"), "Zip", Store.nz(req.field("Zip")),
                    "AddressId", Store.integer(address, "Id"), "DOStop_Id", null,
                    "PickupDate", Store.nz(req.field("PickupDate")), "Odometer", Store.nz(req.field("Odometer")));
        }
        if (order != null && order.isJsonArray()) {
            for (JsonElement e : order.getAsJsonArray()) {
                JsonObject u = e.getAsJsonObject();
                for (JsonObject p : points) if (Store.same(p.get("Id"), Store.str(u, "Id"))) p.addProperty("OrderNumber", Store.intOr(u, "OrderNumber", 0));
            }
        }
        if (added != null) points.add(added);
        final JsonObject fresh = added;
        // Stable sort: a new point goes before an old one that kept its number
        points.sort(Comparator.<JsonObject>comparingInt(p -> Store.intOr(p, "OrderNumber", 0)).thenComparingInt(p -> p == fresh ? 0 : 1));
        store(data, leg, points);
        if (added == null) return Res.json(legView(data, leg));
        JsonObject out = added.deepCopy();
        out.remove("AddressId");
        out.remove("DOStop_Id");
        out.addProperty("Address_Id", Store.intOr(added, "AddressId", 0));
        out.addProperty("Odometer", Store.toInt(Store.str(added, "Odometer")) == null ? 0 : Store.toInt(Store.str(added, "Odometer")));
        out.addProperty("DispatchOrder_Id", req.intField("DispatchOrder_Id"));
        out.addProperty("Relay_Id", req.intField("Relay_Id") == null ? 0 : req.intField("Relay_Id"));
        out.addProperty("UserId", req.intField("UserId"));
        out.addProperty("DeadHeadedBefore", num(leg, "DeadheadedBefore"));
        out.addProperty("DeadHeadedAfter", (int) Math.round(num(leg, "DeadheadedAfter")));
        out.addProperty("LoadedMiles", num(leg, "Loadedmiles"));
        JsonArray updates = new JsonArray();
        for (JsonObject p : points) updates.add(Store.obj("Id", Store.integer(p, "Id"), "OrderNumber", Store.integer(p, "OrderNumber")));
        out.add("UpdateWayPoints", updates);
        return Res.json(out);
    }

    /** JSON DeleteWayPoints {DispatchOrder_Id, Relay_Id, Id} → {"Message","Status"}. Unknown leg or waypoint: 404. */
    static Res deleteWayPoint(Req req) {
        Store data = req.data();
        JsonObject leg = leg(data, req.intField("DispatchOrder_Id"), req.intField("Relay_Id"));
        if (leg == null) return Res.error(404, "Dispatch order not found");
        List<JsonObject> points = points(data, leg);
        if (!points.removeIf(p -> Store.same(p.get("Id"), req.field("Id")))) return Res.error(404, "Waypoint not found");
        store(data, leg, points);
        return Res.json(Store.obj("Message", "Deleted Successfully", "Status", "Success"));
    }

    private static JsonObject leg(Store data, Integer doId, Integer relayId) {
        if (relayId != null && relayId != 0) return data.byId("relays", relayId);
        return data.dispatchOrder(doId);
    }

    private static JsonObject legView(Store data, JsonObject leg) {
        JsonArray list = new JsonArray();
        for (JsonObject p : points(data, leg)) list.add(p.deepCopy());
        JsonObject out = Store.obj("DeadHeadedAfter", num(leg, "DeadheadedAfter"), "DeadHeadedBefore", num(leg, "DeadheadedBefore"),
                "LoadedMiles", num(leg, "Loadedmiles"));
        out.add("WayPoints", list);
        return out;
    }

    /** The leg's waypoints by order number (made from its route and kept on first use). */
    private static List<JsonObject> points(Store data, JsonObject leg) {
        JsonElement stored = leg.get("WayPoints");
        if (stored == null || !stored.isJsonArray() || stored.getAsJsonArray().size() == 0) {
            JsonArray made = new JsonArray();
            for (JsonObject p : route(data, leg)) {
                p.addProperty("Id", data.newId());
                p.addProperty("OrderNumber", made.size() + 1);
                made.add(p);
            }
            leg.add("WayPoints", made);
            stored = made;
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : stored.getAsJsonArray()) out.add(e.getAsJsonObject());
        out.sort(Comparator.comparingInt(p -> Store.intOr(p, "OrderNumber", 0)));
        return out;
    }

    /** The points of a leg's route: start, (relay point), its stops, (relay point), end. */
    private static List<JsonObject> route(Store data, JsonObject leg) {
        boolean isRelay = leg.has("RelayNumber");
        JsonObject order = isRelay ? data.dispatchOrder(Store.str(leg, "DispatchOrder_Id")) : leg;
        JsonObject wo = order == null ? null : data.workOrder(Store.str(order, "WorkOrder_Id"));
        JsonObject relayOfOrder = isRelay ? null : data.first("relays", "DispatchOrder_Id", Store.str(leg, "Id"));
        List<JsonObject> out = new ArrayList<>();
        addPoint(out, data.address(Store.str(leg, "StartingLocation_Id")), "Start", null, "");
        if (isRelay) addPoint(out, addressOf(data, data.contact(Store.str(leg, "RelayContact_Id"))), "Relay", null, "");
        if (order != null) {
            for (JsonObject doStop : doStops(order, isRelay ? Store.integer(leg, "Id") : null, !isRelay)) {
                JsonObject stop = woStop(wo, doStop);
                JsonObject contact = data.contact(Store.intOr(doStop, "Contact_Id", Store.intOr(stop, "Contact", 0)));
                String date = first(Store.str(doStop, "FromDate"), Store.str(stop, "FromDate"));
                String time = first(Store.str(doStop, "FromTime"), Store.str(stop, "FromTime"));
                addPoint(out, addressOf(data, contact), Store.nz(Store.str(stop, "StopType")), Store.integer(doStop, "Id"), stamp(date, time, "MM-dd-yyyy HH:mm"));
            }
        }
        if (relayOfOrder != null) addPoint(out, addressOf(data, data.contact(Store.str(relayOfOrder, "RelayContact_Id"))), "Relay", null, "");
        addPoint(out, data.address(Store.str(leg, "EndingLocation_Id")), "End", null, "");
        return out;
    }

    private static void addPoint(List<JsonObject> out, JsonObject address, String type, Integer doStopId, String date) {
        if (address == null) return;
        out.add(Store.obj("StopType", type, "Address1", Store.nz(Store.str(address, "Address1")), "Address2", Store.nz(Store.str(address, "Address2")),
                "City", Store.nz(Store.str(address, "City")), "State", Store.nz(Store.str(address, "State")), "Zip", Store.nz(Store.str(address, "Zip")),
                "AddressId", Store.integer(address, "Id"), "DOStop_Id", doStopId, "PickupDate", date, "Odometer", ""));
    }

    private static JsonObject addressOf(Store data, JsonObject contact) {
        return contact == null ? null : data.address(Store.str(contact, "Address_Id"));
    }

    /** A known address with these parts, else a new one at the coordinates of the same city; null when the city is unknown. */
    private static JsonObject locate(Store data, String a1, String a2, String city, String state, String zip) {
        JsonObject sameCity = null;
        for (JsonObject a : data.all("addresses")) {
            if (!Store.same(a.get("City"), Store.nz(city)) || !Store.same(a.get("State"), Store.nz(state)) || Store.dbl(a, "Latitude") == null) continue;
            if (Store.same(a.get("Address1"), Store.nz(a1))) return a;
            if (sameCity == null) sameCity = a;
        }
        if (sameCity == null) return null;
        return data.add("addresses", Store.obj("Address1", a1, "Address2", Store.nz(a2), "City", city, "State", state, "Zip", Store.nz(zip),
                "Latitude", Store.dbl(sameCity, "Latitude"), "Longitude", Store.dbl(sameCity, "Longitude")));
    }

    /** Keeps the points numbered 1..n in this order and the leg's miles computed from them. */
    private static void store(Store data, JsonObject leg, List<JsonObject> points) {
        JsonArray list = new JsonArray();
        for (JsonObject p : points) {
            p.addProperty("OrderNumber", list.size() + 1);
            list.add(p);
        }
        leg.add("WayPoints", list);
        int firstLoaded = -1, lastLoaded = -1;
        for (int i = 0; i < points.size(); i++) {
            String type = Store.nz(Store.str(points.get(i), "StopType"));
            if (firstLoaded < 0 && (type.equalsIgnoreCase("Pickup") || type.equalsIgnoreCase("Relay"))) firstLoaded = i;
            if (type.equalsIgnoreCase("Delivery") || type.equalsIgnoreCase("Relay")) lastLoaded = i;
        }
        double before = 0, loaded = 0, after = 0;
        for (int i = 0; i + 1 < points.size(); i++) {
            double miles = miles(data.address(Store.str(points.get(i), "AddressId")), data.address(Store.str(points.get(i + 1), "AddressId")));
            if (firstLoaded < 0 || i + 1 <= firstLoaded) before += miles;
            else if (i >= lastLoaded) after += miles;
            else loaded += miles;
        }
        leg.addProperty("DeadheadedBefore", round(before));
        leg.addProperty("Loadedmiles", round(loaded));
        leg.addProperty("DeadheadedAfter", round(after));
    }

    /** Great-circle miles between two addresses' coordinates (0 when either has none). */
    static double miles(JsonObject a, JsonObject b) {
        if (a == null || b == null || Store.dbl(a, "Latitude") == null || Store.dbl(b, "Latitude") == null) return 0;
        double la1 = Math.toRadians(Store.dbl(a, "Latitude")), la2 = Math.toRadians(Store.dbl(b, "Latitude"));
        double dLa = la2 - la1, dLo = Math.toRadians(Store.dbl(b, "Longitude") - Store.dbl(a, "Longitude"));
        double h = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
        return 3958.8 * 2 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static double round(double miles) {
        return Math.round(miles * 10) / 10.0;
    }

    // ------------------------------------------------------------------ shared

    /** The dispatch order's DO stops by stop number: the relay's, or (mainOnly) those of no relay, or all. */
    private static List<JsonObject> doStops(JsonObject order, Integer relayId, boolean mainOnly) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = order.get("DOStops");
        if (e == null || !e.isJsonArray()) return out;
        for (JsonElement s : e.getAsJsonArray()) {
            JsonObject stop = s.getAsJsonObject();
            Integer relay = Store.integer(stop, "Relay_Id");
            if (relayId != null && !relayId.equals(relay)) continue;
            if (mainOnly && relay != null && relay != 0) continue;
            out.add(stop);
        }
        out.sort(Comparator.comparingInt(s -> Store.intOr(s, "StopNumber", 0)));
        return out;
    }

    private static JsonObject woStop(JsonObject wo, JsonObject doStop) {
        if (wo == null) return null;
        for (JsonObject s : Store.stops(wo)) if (Store.same(s.get("Id"), Store.str(doStop, "WOStops_Id"))) return s;
        return null;
    }

    private static List<JsonObject> items(JsonObject stop) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = stop == null ? null : stop.get("StopItems");
        if (e != null && e.isJsonArray()) for (JsonElement i : e.getAsJsonArray()) out.add(i.getAsJsonObject());
        return out;
    }

    private static double num(JsonObject o, String field) {
        Double d = Store.dbl(o, field);
        return d == null ? 0 : d;
    }

    private static String first(String a, String b) {
        return Store.blank(a) ? b : a;
    }

    private static String join(String sep, String... parts) {
        StringBuilder b = new StringBuilder();
        for (String p : parts) {
            if (Store.blank(p)) continue;
            if (b.length() > 0) b.append(sep);
            b.append(p.trim());
        }
        return b.toString();
    }

    /** A stored date ("yyyy-MM-dd") and time ("HH:mm", 00:00 when blank) in the given pattern; "" without a date. */
    private static String stamp(String date, String time, String pattern) {
        if (Store.blank(date)) return "";
        return Store.convert(date.trim() + " " + (Store.blank(time) ? "00:00" : time.trim()), "yyyy-MM-dd HH:mm", pattern);
    }

    // ------------------------------------------------------------------ PDF

    /** A plain PDF 1.4 of these lines in Helvetica, 50 lines a page. */
    static byte[] pdf(List<String> lines) {
        List<List<String>> pages = new ArrayList<>();
        for (int i = 0; i < lines.size(); i += 50) pages.add(lines.subList(i, Math.min(lines.size(), i + 50)));
        if (pages.isEmpty()) pages.add(new ArrayList<>());
        // Objects: 1 catalog, 2 pages, 3 font, then a page and its content per page
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) kids.append(4 + 2 * i).append(" 0 R ");
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages.size() + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (int i = 0; i < pages.size(); i++) {
            StringBuilder text = new StringBuilder("BT /F1 11 Tf 14 TL 50 750 Td\n");
            for (String line : pages.get(i)) text.append('(').append(escape(line)).append(") Tj T*\n");
            text.append("ET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (5 + 2 * i) + " 0 R >>");
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) pdf.append(String.format(Locale.US, "%010d 00000 n \n", o));
        pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        byte[] bytes = pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
        return out.toByteArray();
    }

    /** PDF string text: \ ( ) escaped, characters outside Latin-1 as '?'. */
    private static String escape(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '\\' || c == '(' || c == ')') b.append('\\').append(c);
            else b.append(c < 32 || c > 255 ? '?' : c);
        }
        return b.toString();
    }
}
