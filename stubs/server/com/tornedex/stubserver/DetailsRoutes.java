package com.tornedex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Load details: a load's legs with their stops and rate lines, one stop and its saves
 * (fields and stop items), equipment types, rate-line descriptions and rate lines, the work order
 * fields and lumper, the reference-number check and the customer/facility search.
 *
 * Stop dates travel as the app reads them, "yyyy-MM-dd hh:mm aa" (FromDate/ToDate carry the date,
 * FromTime/ToTime the same stamp with the time, "" when the stop has no time), and come back in
 * the app's save form "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" (local time). They are stored as SERVER.md
 * says ("yyyy-MM-dd" + "HH:mm"; ArrivedDate/LoadedORUnLoadedDate "yyyy-MM-dd HH:mm").
 */
final class DetailsRoutes {

    static final String APP_STAMP = "yyyy-MM-dd hh:mm aa";
    static final String SAVE_STAMP = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    static final int LUMPER_DESCRIPTION = 3;

    private DetailsRoutes() {
    }

    static void register(StubServer s) {
        s.post("workorder/getLoadDetails_app", DetailsRoutes::loadDetails);
        s.post("wostops/getWOStopsByWOStopId", DetailsRoutes::stop);
        s.post("wostops/saveWOStop_app", DetailsRoutes::saveStop);
        s.get("equipment", DetailsRoutes::equipment);
        s.post("Description/getDescriptionsByType_App", DetailsRoutes::descriptions);
        s.post("description/addEditDescription_app", DetailsRoutes::saveDescription);
        s.post("ratedetails/addEditRateDetails_app", DetailsRoutes::saveRateDetail);
        s.post("ratedetails/DeleteRateDetails_app", DetailsRoutes::deleteRateDetail);
        s.post("workorder/saveWorkOrderInfo_app", DetailsRoutes::saveWorkOrder);
        s.post("workorder/validateRefNumAndCustomer", DetailsRoutes::validateRefNumber);
        s.post("contact/searchContacts", DetailsRoutes::searchContacts);
    }

    // ------------------------------------------------------------------ the load

    /**
     * Form LoadDetailsDataRequest {WOId} → [LoadDetailResponse…]: the main leg (its dispatch order,
     * RelayId 0; DOId null when the load is unassigned) and then one per relay, each with the work
     * order's fields, stops and rate lines. Unknown work order: 404.
     */
    static Res loadDetails(Req req) {
        Store data = req.data();
        JsonObject wo = data.workOrder(req.field("WOId"));
        if (wo == null) return Res.error(404, "Work order not found");
        JsonObject dorder = data.dispatchOrderOfWorkOrder(Store.str(wo, "Id"));
        JsonArray out = new JsonArray();
        out.add(leg(data, wo, dorder, null));
        if (dorder != null) {
            for (JsonObject r : data.where("relays", r -> Store.same(r.get("DispatchOrder_Id"), Store.str(dorder, "Id")))) {
                out.add(leg(data, wo, dorder, r));
            }
        }
        return Res.json(out);
    }

    /** One LoadDetailResponse: the work order's fields plus the leg's (dispatch order or relay). */
    private static JsonObject leg(Store data, JsonObject wo, JsonObject dorder, JsonObject relay) {
        JsonObject legRec = relay != null ? relay : dorder;
        JsonObject customer = data.contact(Store.str(wo, "Customer_Id"));
        JsonObject equipment = data.byId("equipment", Store.str(wo, "Equipment"));
        JsonObject d1 = legRec == null ? null : data.driver(Store.str(legRec, "Driver1_Id"));
        JsonObject d2 = legRec == null ? null : data.driver(Store.str(legRec, "Driver2_Id"));
        JsonObject truck = legRec == null ? null : data.truck(Store.str(legRec, "Truck_Id"));
        JsonObject trailer = legRec == null ? null : data.trailer(Store.str(legRec, "Trailer_Id"));
        JsonObject carrier = legRec == null ? null : data.carrier(Store.str(legRec, "Carrier_Id"));
        JsonObject trailerAt = legRec == null ? null : data.address(Store.str(legRec, "TrailerLocation_Id"));
        List<JsonObject> legStops = legStops(data, wo, dorder, relay);
        JsonObject first = legStops.isEmpty() ? null : legStops.get(0);
        JsonObject last = legStops.isEmpty() ? null : legStops.get(legStops.size() - 1);

        JsonObject o = new JsonObject();
        o.add("ALId", wo.get("Id"));
        o.add("DOId", Store.json(dorder == null ? null : Store.integer(dorder, "Id")));
        o.add("DONum", Store.json(relay != null ? Store.str(relay, "RelayNumber") : dorder == null ? null : Store.str(dorder, "DONum")));
        o.add("WOId", wo.get("Id"));
        o.addProperty("RelayId", relay == null ? 0 : Store.intOr(relay, "Id", 0));
        // An unassigned load's only leg carries the work order's status (UnAssigned, 7).
        o.add("DOStatus_Id", Store.json(Store.integer(legRec == null ? wo : legRec, "Status_Id")));
        o.addProperty("WOStatus_Id", Store.intOr(wo, "Status_Id", 0));
        o.add("RefNumber", Store.json(Store.str(wo, "RefNumber")));
        o.add("WorkOrderNumber", Store.json(Store.str(wo, "WONum")));
        o.add("Customer_Id", Store.json(Store.integer(wo, "Customer_Id")));
        o.addProperty("CustomerName", customer == null ? "" : Store.nz(Store.str(customer, "Name")));
        o.add("CustomerPhone", Store.json(customer == null ? null : Store.str(customer, "Phone")));
        o.add("CustomerPhoneExt", Store.json(customer == null ? null : Store.str(customer, "PhoneExt")));
        o.addProperty("Truck_Id", truck == null ? 0 : Store.intOr(truck, "Id", 0));
        o.add("TruckNumber", Store.json(truck == null ? null : Store.str(truck, "TruckNumber")));
        o.add("Trailer_Id", Store.json(trailer == null ? null : Store.integer(trailer, "Id")));
        o.add("TrailerNumber", Store.json(trailer == null ? null : Store.str(trailer, "TrailerNumber")));
        o.addProperty("Driver1_Id", d1 == null ? 0 : Store.intOr(d1, "Id", 0));
        o.add("Driver1Name", Store.json(Store.driverName(d1)));
        o.add("Driver1Phone", Store.json(d1 == null ? null : Store.str(d1, "Phone")));
        o.addProperty("Driver2_Id", d2 == null ? 0 : Store.intOr(d2, "Id", 0));
        o.add("Driver2Name", Store.json(Store.driverName(d2)));
        o.add("Driver2Phone", Store.json(d2 == null ? null : Store.str(d2, "Phone")));
        for (String k : new String[]{"Driver1PayType", "Driver1Rate", "Driver2PayType", "Driver2Rate", "OwnerOpRate", "CarrierRate",
                "DeadheadedBefore", "DeadheadedAfter", "Loadedmiles", "AcceptedDate", "DriverViewedOn", "TrailerLocation_Id",
                "DropTrialerDelLOC", "Driver1Settlement_Id", "Driver2Settlement_Id", "OwnerOpSettlement_Id", "CarrierSettlement_Id"}) {
            o.add(k, legRec != null && legRec.has(k) ? legRec.get(k).deepCopy() : Store.json(null));
        }
        o.add("OwnerOperator_Id", Store.json(legRec == null ? null : Store.str(legRec, "OwnerOperator_Id")));
        o.add("Carrier_Id", Store.json(carrier == null ? null : Store.str(carrier, "Id")));
        o.add("CarrierName", Store.json(carrier == null ? null : Store.str(carrier, "Name")));
        o.add("CarrierPhone", Store.json(carrier == null ? null : Store.str(carrier, "Phone")));
        o.add("TotalAmount", Store.json(legRec == null ? null : Store.dbl(legRec, relay == null ? "TotalAmount" : "Amount")));
        o.add("IsBOLReceived", Store.json(dorder == null ? null : Store.integer(dorder, "IsBOLReceived")));
        o.add("BOLReceivedDate", Store.json(dorder == null ? null : Store.str(dorder, "BOLReceivedDate")));
        o.add("IsBOLRequired", Store.json(Store.integer(wo, "IsBOLRequired")));
        o.add("PickupWOStops_Id", Store.json(first == null ? 0 : Store.intOr(first, "Id", 0)));
        o.addProperty("PickupLocation", LoadRoutes.place(data, first));
        o.addProperty("PickupDateTime", first == null ? "" : Store.format(Store.str(first, "FromDate"), Store.str(first, "FromTime"), "dd MMM yyyy HH:mm", "dd MMM yyyy"));
        o.add("DeliveryWOStops_Id", Store.json(last == null ? 0 : Store.intOr(last, "Id", 0)));
        o.addProperty("DeliveryLocation", LoadRoutes.place(data, last));
        o.addProperty("DeliveryDateTime", last == null ? "" : Store.format(Store.str(last, "FromDate"), Store.str(last, "FromTime"), "dd MMM yyyy HH:mm", "dd MMM yyyy"));
        o.add("LoadCategory", Store.json(Store.str(wo, "LoadCategory")));
        o.add("EquipmentType", Store.json(equipment == null ? null : Store.str(equipment, "Name")));
        for (String k : new String[]{"Address1", "Address2", "City", "State", "Zip"}) {
            o.add("Trailer" + k, Store.json(trailerAt == null ? null : Store.str(trailerAt, k)));
        }
        o.add("Notes", Store.json(Store.str(wo, "Notes")));
        o.add("Temperature", Store.json(Store.str(wo, "Temperature")));
        o.addProperty("Lumper", Store.dbl(wo, "Lumper") == null ? 0.0 : Store.dbl(wo, "Lumper"));
        o.add("LumperPaidby", Store.json(Store.str(wo, "LumperPaidby")));
        JsonArray rates = new JsonArray();
        for (JsonObject r : rateLinesOf(wo)) rates.add(rateRow(data, r));
        o.add("RateDetails", rates);
        JsonArray stops = new JsonArray();
        for (JsonObject s : Store.stops(wo)) stops.add(stopRow(data, s));
        o.add("Stops", stops);
        for (String k : new String[]{"CarrierLineItems", "OwnerOpLineItems", "Driver1LineItems", "Driver2LineItems"}) {
            o.add(k, legRec != null && legRec.has(k) && legRec.get(k).isJsonArray() ? legRec.get(k).deepCopy() : new JsonArray());
        }
        return o;
    }

    /**
     * The work order's stops on a leg: for a dispatched load the stops whose DOStop carries the
     * leg's relay (none for the main leg), with that DOStop's dates; all stops when unassigned.
     */
    private static List<JsonObject> legStops(Store data, JsonObject wo, JsonObject dorder, JsonObject relay) {
        List<JsonObject> all = Store.stops(wo);
        if (dorder == null || !dorder.has("DOStops") || !dorder.get("DOStops").isJsonArray()) return all;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : all) {
            for (JsonElement e : dorder.getAsJsonArray("DOStops")) {
                JsonObject ds = e.getAsJsonObject();
                if (!Store.same(ds.get("WOStops_Id"), Store.str(s, "Id"))) continue;
                String relayOfStop = Store.str(ds, "Relay_Id");
                if (!(relay == null ? Store.blank(relayOfStop) : Store.same(ds.get("Relay_Id"), Store.str(relay, "Id")))) continue;
                JsonObject withDates = s.deepCopy();
                withDates.add("FromDate", ds.get("FromDate"));
                withDates.add("FromTime", ds.get("FromTime"));
                out.add(withDates);
            }
        }
        return out.isEmpty() && relay == null ? all : out;
    }

    /** A work order's stop as the load's Stops list carries it (ui.loadDetails.Stop). */
    private static JsonObject stopRow(Store data, JsonObject s) {
        JsonObject f = data.contact(Store.str(s, "Contact"));
        return Store.obj(
                "StopNumber", Store.integer(s, "StopNumber"),
                "Id", Store.integer(s, "Id"),
                "Location", line(f),
                "Address1", f == null ? null : Store.str(f, "Address1"),
                "Address2", f == null ? null : Store.str(f, "Address2"),
                "City", f == null ? null : Store.str(f, "City"),
                "State", f == null ? null : Store.str(f, "State"),
                "Zip", f == null ? null : Store.str(f, "Zip"),
                "FacilityName", f == null ? "" : Store.str(f, "Name"),
                "StopType", Store.str(s, "StopType"),
                "ArrivedDate", stamp(Store.str(s, "ArrivedDate")),
                "LoadedORUnLoadedDate", stamp(Store.str(s, "LoadedORUnLoadedDate")),
                "FromDate", dateStamp(Store.str(s, "FromDate"), Store.str(s, "FromTime")),
                "FromTime", timeStamp(Store.str(s, "FromDate"), Store.str(s, "FromTime")),
                "ToDate", dateStamp(Store.str(s, "ToDate"), Store.str(s, "ToTime")),
                "ToTime", timeStamp(Store.str(s, "ToDate"), Store.str(s, "ToTime")),
                "PONumber", Store.nz(Store.str(s, "PONumber")));
    }

    /** "Address1, City, ST Zip" of a facility ("" when none). */
    private static String line(JsonObject f) {
        if (f == null) return "";
        StringBuilder b = new StringBuilder();
        for (String k : new String[]{"Address1", "City"}) if (!Store.blank(Store.str(f, k))) b.append(Store.str(f, k)).append(", ");
        b.append(Store.nz(Store.str(f, "State"))).append(" ").append(Store.nz(Store.str(f, "Zip")));
        return b.toString().trim();
    }

    // ------------------------------------------------------------------ one stop

    /** Form {Stop_Id} → the stop as model.LoadDetailStop (facility fields from its contact). Unknown: 404. */
    static Res stop(Req req) {
        Store data = req.data();
        JsonObject s = findStop(data, req.field("Stop_Id"));
        if (s == null) return Res.error(404, "Stop not found");
        return Res.json(detailStop(data, s, items(s)));
    }

    private static JsonObject detailStop(Store data, JsonObject s, JsonArray stopItems) {
        JsonObject f = data.contact(Store.str(s, "Contact"));
        JsonObject o = stopRow(data, s);
        o.remove("Location");
        for (String k : new String[]{"SealNumber", "AppNumber", "Notes", "Temperature", "ETA", "DelayReason", "LumperPaidBy",
                "ShippingHours", "RPType", "BlanketNumber", "BlanketRelNumber"}) {
            o.addProperty(k, Store.nz(Store.str(s, k)));
        }
        o.addProperty("LumperFee", Store.intOr(s, "LumperFee", 0));
        o.add("Contact", Store.json(Store.integer(s, "Contact")));
        o.add("Phone", Store.json(f == null ? null : Store.str(f, "Phone")));
        o.add("PhoneExt", Store.json(f == null ? null : Store.str(f, "PhoneExt")));
        o.add("StopItems", stopItems);
        o.add("DeleteStopItems", new JsonArray());
        return o;
    }

    /**
     * JSON {WOStop: {...}}, both the app's shapes: a whole stop (StopDetailsRequest: its fields, dates
     * in the save form, Contact = the facility) and stop items (StopItemRequest: Id, StopItems to add
     * (Id 0) or change, DeleteStopItems ids). Only the fields sent change. Answers the stop with
     * StopItems = the items saved by this request (with their ids) and DeleteStopItems = the ids
     * removed, which both the app's parsers read (LoadDetailStop, StopItemBody). Unknown stop or
     * item, unknown facility: 404.
     */
    static Res saveStop(Req req) {
        Store data = req.data();
        JsonObject body = req.jsonObject();
        JsonObject sent = body.has("WOStop") && body.get("WOStop").isJsonObject() ? body.getAsJsonObject("WOStop") : null;
        if (sent == null) return Res.error(400, "WOStop missing");
        JsonObject s = findStop(data, Store.str(sent, "Id"));
        if (s == null) return Res.error(404, "Stop not found");
        if (sent.has("Contact") && !Store.blank(Store.str(sent, "Contact"))) {
            if (data.contact(Store.str(sent, "Contact")) == null) return Res.error(404, "Facility not found");
            s.add("Contact", Store.json(Store.integer(sent, "Contact")));
        }
        for (String k : new String[]{"SealNumber", "PONumber", "AppNumber", "Notes", "Temperature", "ETA", "DelayReason", "LumperPaidBy",
                "ShippingHours", "RPType", "BlanketNumber", "BlanketRelNumber"}) {
            if (sent.has(k)) s.add(k, Store.json(Store.str(sent, k)));
        }
        if (sent.has("FromDate")) {
            s.addProperty("FromDate", Store.nz(savedPart(Store.str(sent, "FromDate"), "yyyy-MM-dd")));
            s.addProperty("FromTime", Store.nz(savedPart(Store.str(sent, "FromTime"), "HH:mm")));
            // The dispatch orders' stops copied from this stop follow its From date and time
            for (JsonObject d : data.all("dispatchOrders")) {
                for (JsonObject ds : AssignRoutes.doStops(d)) {
                    if (!Store.same(ds.get("WOStops_Id"), Store.str(s, "Id"))) continue;
                    ds.add("FromDate", s.get("FromDate"));
                    ds.add("FromTime", s.get("FromTime"));
                }
            }
        }
        if (sent.has("ToDate")) {
            s.addProperty("ToDate", Store.nz(savedPart(Store.str(sent, "ToDate"), "yyyy-MM-dd")));
            s.addProperty("ToTime", Store.nz(savedPart(Store.str(sent, "ToTime"), "HH:mm")));
        }
        if (sent.has("ArrivedDate")) s.addProperty("ArrivedDate", Store.nz(savedPart(Store.str(sent, "ArrivedDate"), "yyyy-MM-dd HH:mm")));
        if (sent.has("LoadedORUnLoadedDate")) s.addProperty("LoadedORUnLoadedDate", Store.nz(savedPart(Store.str(sent, "LoadedORUnLoadedDate"), "yyyy-MM-dd HH:mm")));

        JsonArray stored = items(s);
        JsonArray saved = new JsonArray();
        JsonArray deleted = new JsonArray();
        if (sent.has("DeleteStopItems") && sent.get("DeleteStopItems").isJsonArray()) {
            for (JsonElement id : sent.getAsJsonArray("DeleteStopItems")) {
                int at = indexOf(stored, id.getAsString());
                if (at < 0) return Res.error(404, "Stop item not found");
                stored.remove(at);
                deleted.add(id.getAsInt());
            }
        }
        if (sent.has("StopItems") && sent.get("StopItems").isJsonArray()) {
            for (JsonElement e : sent.getAsJsonArray("StopItems")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.add("WOStops", s.get("Id"));
                Integer id = Store.integer(item, "Id");
                if (id == null || id == 0) {
                    item.addProperty("Id", data.newId());
                    stored.add(item);
                } else {
                    int at = indexOf(stored, String.valueOf(id));
                    if (at < 0) return Res.error(404, "Stop item not found");
                    JsonObject old = stored.get(at).getAsJsonObject();
                    for (String k : item.keySet()) old.add(k, item.get(k));
                    item = old;
                }
                saved.add(item.deepCopy());
            }
        }
        JsonObject out = detailStop(data, s, saved);
        out.add("DeleteStopItems", deleted);
        return Res.json(out);
    }

    /** The stop (a work order's) with this Id, or null. */
    private static JsonObject findStop(Store data, String id) {
        if (Store.blank(id)) return null;
        for (JsonObject wo : data.all("workOrders")) for (JsonObject s : Store.stops(wo)) if (Store.same(s.get("Id"), id)) return s;
        return null;
    }

    private static JsonArray items(JsonObject stop) {
        if (!stop.has("StopItems") || !stop.get("StopItems").isJsonArray()) stop.add("StopItems", new JsonArray());
        return stop.getAsJsonArray("StopItems");
    }

    private static int indexOf(JsonArray list, String id) {
        for (int i = 0; i < list.size(); i++) if (Store.same(list.get(i).getAsJsonObject().get("Id"), id)) return i;
        return -1;
    }

    // ------------------------------------------------------------------ dates

    /** Stored "yyyy-MM-dd" + "HH:mm" as the app's stamp with the date ("" without a date). */
    private static String dateStamp(String date, String time) {
        if (Store.blank(date)) return "";
        return Store.convert(date.trim() + " " + (Store.blank(time) ? "00:00" : time.trim()), "yyyy-MM-dd HH:mm", APP_STAMP);
    }

    /** The app's stamp carrying the time, "" when the stop has no time. */
    private static String timeStamp(String date, String time) {
        if (Store.blank(date) || Store.blank(time)) return "";
        return dateStamp(date, time);
    }

    /** A stored "yyyy-MM-dd HH:mm" as the app's stamp. */
    private static String stamp(String dateTime) {
        return Store.blank(dateTime) ? "" : Store.convert(dateTime, "yyyy-MM-dd HH:mm", APP_STAMP);
    }

    /** A date in the app's save form as stored text in {@code pattern}; "" when blank. */
    private static String savedPart(String text, String pattern) {
        if (Store.blank(text)) return "";
        try {
            Date d = new SimpleDateFormat(SAVE_STAMP, Locale.US).parse(text.trim());
            return new SimpleDateFormat(pattern, Locale.US).format(d);
        } catch (ParseException e) {
            return Store.convert(text, APP_STAMP, pattern);
        }
    }

    // ------------------------------------------------------------------ equipment, descriptions, rate lines

    /** GET → [EquipmentResponse…] of the caller's company (all companies' without a login header). */
    static Res equipment(Req req) {
        String company = req.user() == null ? null : Store.str(req.user(), "Company_Id");
        JsonArray out = new JsonArray();
        for (JsonObject e : req.data().all("equipment")) if (company == null || Store.same(e.get("Company_Id"), company)) out.add(e.deepCopy());
        return Res.json(out);
    }

    /** Form {CompanyId, Type} → [AddDescription…] of that category (ignoring case) and company. */
    static Res descriptions(Req req) {
        String company = req.field("CompanyId");
        String type = req.field("Type");
        JsonArray out = new JsonArray();
        for (JsonObject d : req.data().all("descriptions")) {
            if (!Store.same(d.get("Category"), Store.nz(type))) continue;
            if (!Store.blank(Store.str(d, "Company_Id")) && !Store.same(d.get("Company_Id"), company)) continue;
            out.add(d.deepCopy());
        }
        return Res.json(out);
    }

    /**
     * Form AddDescription {Description, Category, Company_Id, Name, Id} → the saved description:
     * Id 0 adds one, another Id changes that one (404 when unknown). A name already used in the
     * category by another description: 409.
     */
    static Res saveDescription(Req req) {
        Store data = req.data();
        String name = req.field("Name");
        if (Store.blank(name)) return Res.error(400, "Name missing");
        Integer id = req.intField("Id");
        String category = Store.nz(req.field("Category"));
        for (JsonObject d : data.all("descriptions")) {
            if (Store.same(d.get("Category"), category) && Store.same(d.get("Name"), name.trim()) && !Store.same(d.get("Id"), id)) {
                return Res.error(409, "Description already exists");
            }
        }
        JsonObject d;
        if (id == null || id == 0) {
            d = data.add("descriptions", Store.obj("Company_Id", req.intField("Company_Id"), "Category", category));
        } else {
            d = data.byId("descriptions", id);
            if (d == null) return Res.error(404, "Description not found");
        }
        d.addProperty("Name", name.trim());
        d.add("Description", Store.json(req.field("Description")));
        return Res.json(d.deepCopy());
    }

    private static JsonArray rateLines(JsonObject wo) {
        if (!wo.has("RateDetails") || !wo.get("RateDetails").isJsonArray()) wo.add("RateDetails", new JsonArray());
        return wo.getAsJsonArray("RateDetails");
    }

    private static Iterable<JsonObject> rateLinesOf(JsonObject wo) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rateLines(wo)) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject rateRow(Store data, JsonObject r) {
        JsonObject d = data.byId("descriptions", Store.str(r, "Description"));
        JsonObject o = r.deepCopy();
        if (!o.has("DescriptionName") || Store.blank(Store.str(o, "DescriptionName"))) {
            o.addProperty("DescriptionName", d == null ? "" : Store.nz(Store.str(d, "Name")));
        }
        if (!o.has("Notes") || o.get("Notes").isJsonNull()) o.addProperty("Notes", "");
        return o;
    }

    /** The work order holding a rate line, or null. */
    private static JsonObject workOrderOfRateLine(Store data, Object id) {
        for (JsonObject wo : data.all("workOrders")) for (JsonObject r : rateLinesOf(wo)) if (Store.same(r.get("Id"), id)) return wo;
        return null;
    }

    /**
     * Form AddRateDetail {WorkOrder_Id, Description, DescriptionName, Units, PER, Amount, Notes, Id}
     * → the saved line (AddRateDetail): Id 0 adds it to the work order, another Id changes that line.
     * A lumper line (description 3) also sets the work order's Lumper amount. Unknown work order,
     * line or description: 404.
     */
    static Res saveRateDetail(Req req) {
        Store data = req.data();
        JsonObject wo = data.workOrder(req.field("WorkOrder_Id"));
        if (wo == null) return Res.error(404, "Work order not found");
        JsonObject description = data.byId("descriptions", req.field("Description"));
        if (description == null) return Res.error(404, "Description not found");
        Integer id = req.intField("Id");
        JsonObject line = null;
        if (id != null && id != 0) {
            for (JsonObject r : rateLinesOf(wo)) if (Store.same(r.get("Id"), id)) line = r;
            if (line == null) return Res.error(404, "Rate detail not found");
        } else {
            line = Store.obj("Id", data.newId());
            rateLines(wo).add(line);
        }
        line.addProperty("Description", Store.intOr(description, "Id", 0));
        line.addProperty("DescriptionName", Store.nz(Store.str(description, "Name")));
        line.addProperty("Units", req.doubleField("Units") == null ? 0.0 : req.doubleField("Units"));
        line.addProperty("PER", req.doubleField("PER") == null ? 0.0 : req.doubleField("PER"));
        line.addProperty("Amount", req.doubleField("Amount") == null ? 0.0 : req.doubleField("Amount"));
        line.addProperty("Notes", Store.nz(req.field("Notes")));
        if (Store.intOr(line, "Description", 0) == LUMPER_DESCRIPTION) wo.addProperty("Lumper", Store.dbl(line, "Amount"));
        JsonObject out = line.deepCopy();
        out.add("WorkOrder_Id", wo.get("Id"));
        return Res.json(out);
    }

    /**
     * Form {Id} → "Rate Detail Deleted Successfully" (a JSON string): removes the rate line (a lumper
     * line also clears the work order's Lumper). Unknown line: 404.
     */
    static Res deleteRateDetail(Req req) {
        Store data = req.data();
        String id = req.field("Id");
        JsonObject wo = workOrderOfRateLine(data, id);
        if (wo == null) return Res.error(404, "Rate detail not found");
        JsonArray lines = rateLines(wo);
        for (int i = 0; i < lines.size(); i++) {
            JsonObject r = lines.get(i).getAsJsonObject();
            if (!Store.same(r.get("Id"), id)) continue;
            if (Store.intOr(r, "Description", 0) == LUMPER_DESCRIPTION) wo.addProperty("Lumper", 0.0);
            lines.remove(i);
            break;
        }
        return Res.json("Rate Detail Deleted Successfully");
    }

    // ------------------------------------------------------------------ work order fields

    /**
     * JSON {WorkOrder: {Id, …}}, both the app's shapes: the fields (Customer, Equipment, Notes,
     * RefNumber, Temperature; DOStatus_Id is echoed) or the lumper (Lumper, LumperPaidby). Only the
     * fields sent change. Answers SaveWoDetailsResponseData. Unknown work order, customer or
     * equipment: 404.
     */
    static Res saveWorkOrder(Req req) {
        Store data = req.data();
        JsonObject body = req.jsonObject();
        JsonObject sent = body.has("WorkOrder") && body.get("WorkOrder").isJsonObject() ? body.getAsJsonObject("WorkOrder") : null;
        if (sent == null) return Res.error(400, "WorkOrder missing");
        JsonObject wo = data.workOrder(Store.str(sent, "Id"));
        if (wo == null) return Res.error(404, "Work order not found");
        if (sent.has("Customer") && data.contact(Store.str(sent, "Customer")) == null) return Res.error(404, "Customer not found");
        if (sent.has("Equipment") && data.byId("equipment", Store.str(sent, "Equipment")) == null) return Res.error(404, "Equipment not found");
        if (sent.has("Customer")) wo.add("Customer_Id", Store.json(Store.integer(sent, "Customer")));
        if (sent.has("Equipment")) wo.add("Equipment", Store.json(Store.integer(sent, "Equipment")));
        for (String k : new String[]{"Notes", "RefNumber", "Temperature", "LumperPaidby"}) {
            if (sent.has(k)) wo.add(k, Store.json(Store.str(sent, k)));
        }
        if (sent.has("Lumper")) wo.add("Lumper", Store.json(Store.dbl(sent, "Lumper")));
        JsonObject customer = data.contact(Store.str(wo, "Customer_Id"));
        return Res.json(Store.obj(
                "Customer", Store.integer(wo, "Customer_Id"),
                "CustomerName", customer == null ? "" : Store.str(customer, "Name"),
                "DOStatus_Id", sent.has("DOStatus_Id") ? Store.integer(sent, "DOStatus_Id") : null,
                "Equipment", Store.integer(wo, "Equipment"),
                "Id", Store.integer(wo, "Id"),
                "Notes", Store.nz(Store.str(wo, "Notes")),
                "RefNumber", Store.nz(Store.str(wo, "RefNumber")),
                "Temperature", Store.nz(Store.str(wo, "Temperature")),
                "updatedAt", new SimpleDateFormat(SAVE_STAMP, Locale.US).format(new Date())));
    }

    /**
     * Form ValidateRefNum {Company_Id, Customer_Id, ReferenceNumber} → [{"1": n}] when n of the
     * company's work orders for that customer carry that reference number, [{"0": 0}] when none.
     */
    static Res validateRefNumber(Req req) {
        String company = req.field("Company_Id");
        String customer = req.field("Customer_Id");
        String ref = req.field("ReferenceNumber");
        int used = 0;
        for (JsonObject wo : req.data().all("workOrders")) {
            if (Store.same(wo.get("Company_Id"), company) && Store.same(wo.get("Customer_Id"), customer)
                    && !Store.blank(ref) && Store.same(wo.get("RefNumber"), ref.trim())) used++;
        }
        JsonArray out = new JsonArray();
        out.add(used > 0 ? Store.obj("1", used) : Store.obj("0", 0));
        return Res.json(out);
    }

    /**
     * Form SearchRequestContactType {CompanyId, SearchVal, ContactType} → a flat array of the
     * company's contacts of that type ("facility" or "broker") whose name contains the text.
     */
    static Res searchContacts(Req req) {
        String company = req.field("CompanyId");
        String text = req.field("SearchVal");
        String type = req.field("ContactType");
        JsonArray out = new JsonArray();
        for (JsonObject c : req.data().all("contacts")) {
            if (!Store.same(c.get("Company_Id"), company)) continue;
            if (!Store.blank(type) && !Store.same(c.get("ContactType"), type)) continue;
            if (!Store.contains(Store.str(c, "Name"), text)) continue;
            out.add(c.deepCopy());
        }
        return Res.json(out);
    }
}
