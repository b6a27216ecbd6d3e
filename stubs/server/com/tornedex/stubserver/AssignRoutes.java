package com.tornedex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Assign, dispatch and trips: where a truck or driver starts, driver info, a truck's
 * current loads, a carrier's drivers, addresses, the line items of drivers, owner-operators and
 * carriers, the dispatch order an assign/dispatch creates, a trip's stops and their edits, the
 * trip save, added relays and the accepted/rejected log of a trip.
 *
 * Dispatch orders and relays are kept as in stubserver-data.json ("dispatchOrders", "relays"):
 * a dispatch order holds its DOStops (a copy of the work order's stops; a stop after a relay
 * point carries that relay's Id in Relay_Id) and its four line item lists.
 */
final class AssignRoutes {

    /** Statuses after which a load is no longer a truck's current load. */
    private static final int[] DONE = {4, 5, 6, 7, 11, 13, 14};

    private AssignRoutes() {
    }

    static void register(StubServer s) {
        s.post("dispatchorder/GetStartLocandDriverId", AssignRoutes::startOfTruck);
        s.post("dispatchorder/GetStartLocbyDriverId", AssignRoutes::startOfDriver);
        s.post("driver/getDriverInfo", AssignRoutes::driverInfo);
        s.post("dispatchorder/getCurrentLoadsByTruckId", AssignRoutes::currentLoadsOfTruck);
        s.post("workorder/getTruckDriverInfoByCarrierId", AssignRoutes::carrierDrivers);
        s.post("address/AddAddress_app", AssignRoutes::addAddress);
        s.post("address/EditAddress_app", AssignRoutes::editAddress);
        s.post("driverlineitems/addeditDriverLineitems_app", req -> saveLineItem(req, "Driver"));
        s.post("owneroplineitems/addeditowneroplineitems_app", req -> saveLineItem(req, "OwnerOp"));
        s.post("docarrierlineitems/addEditCarrierLineitems_app", req -> saveLineItem(req, "Carrier"));
        s.post("driverlineitems/DeleteDriverLineitems_app", req -> deleteLineItem(req, "Driver1LineItems", "Driver2LineItems"));
        s.post("owneroplineitems/Deleteowneroplineitems_app", req -> deleteLineItem(req, "OwnerOpLineItems"));
        s.post("docarrierlineitems/DeleteCarrierLineitems_app", req -> deleteLineItem(req, "CarrierLineItems"));
        s.post("dispatchorder/addDispatchOrder_app", AssignRoutes::addDispatchOrder);
        s.post("dispatchorder/getTripStops_app", AssignRoutes::tripStops);
        s.post("dostops/updateDoStops_app", AssignRoutes::updateDoStop);
        s.post("dispatchorder/saveDO_app", AssignRoutes::saveTrip);
        s.post("relay/addRelay_app", AssignRoutes::addRelay);
        s.post("dispatchorder/getAcceptedRejectedLogsById", AssignRoutes::acceptedRejectedLogs);
    }

    // ------------------------------------------------------------------ where a load starts

    /**
     * Form {Truck_Id, Company_Id, PickupDate} → GetAddress: the truck starts where its latest load
     * up to PickupDate was delivered (the company's address when it has none), with that load's
     * trailer, the truck's driver and its owner-operator. An unknown truck answers 404.
     */
    static Res startOfTruck(Req req) {
        Store data = req.data();
        JsonObject truck = data.truck(req.field("Truck_Id"));
        if (truck == null) return Res.error(404, "Truck not found");
        JsonObject last = latestLoad(data, "Truck_Id", Store.str(truck, "Id"), req.field("PickupDate"));
        JsonObject address = last == null ? data.company(req.field("Company_Id")) : deliveryAddress(data, last);
        if (address == null) address = data.company(Store.str(truck, "Company_Id"));
        JsonObject trailer = last == null ? null : data.trailer(Store.str(last, "Trailer_Id"));
        JsonObject owner = data.byId("ownerOperators", Store.str(truck, "OwnerOperator_Id"));
        JsonObject driver = data.driver(Store.str(truck, "Driver_Id"));
        JsonObject out = addressFields(address);
        out.add("OwnerOperator_Id", Store.json(owner == null ? null : Store.integer(owner, "Id")));
        out.add("DispatchPCT", Store.json(owner == null ? null : Store.dbl(owner, "DispatchPCT")));
        out.add("OwneropToken", Store.json(owner == null ? null : Store.str(owner, "Token")));
        out.add("OwnerOpDeviceType", Store.json(owner == null ? null : Store.str(owner, "DeviceType")));
        out.add("TruckRenewalDate", Store.json(Store.str(truck, "RenewalDate")));
        out.add("TruckInspectedDate", Store.json(Store.str(truck, "InspectedDate")));
        out.add("TruckIsDeleted", Store.json(Store.intOr(truck, "IsDeleted", 0)));
        out.add("Trailer_Id", Store.json(trailer == null ? null : Store.integer(trailer, "Id")));
        out.add("TrailerNumber", Store.json(trailer == null ? null : Store.str(trailer, "TrailerNumber")));
        out.add("TrailerRenewalDate", Store.json(trailer == null ? null : Store.str(trailer, "RenewalDate")));
        out.add("TrailerInspectedDate", Store.json(trailer == null ? null : Store.str(trailer, "InspectedDate")));
        out.add("TrailerIsDeleted", Store.json(trailer == null ? null : Store.intOr(trailer, "IsDeleted", 0)));
        out.add("Permanent", Store.json(trailer == null ? null : Store.integer(trailer, "Permanent")));
        out.add("Driver_Id", Store.json(driver == null ? null : Store.integer(driver, "Id")));
        out.add("DriverIsDeleted", Store.json(driver == null ? null : Store.intOr(driver, "IsDeleted", 0)));
        return Res.json(out);
    }

    /**
     * Form {DriverId, Company_Id, PickupDate} → three result sets: [0] the driver's latest load
     * ({DispatchOrder_Id, DONum}), [1] the address it was delivered to, [2] the driver with the
     * truck, its latest trailer and its owner-operator (the driver's home address in it). An
     * unknown driver gives three empty sets.
     */
    static Res startOfDriver(Req req) {
        Store data = req.data();
        JsonArray loads = new JsonArray(), addresses = new JsonArray(), drivers = new JsonArray();
        JsonObject driver = data.driver(req.field("DriverId"));
        if (driver != null) {
            JsonObject last = latestLoad(data, "Driver1_Id", Store.str(driver, "Id"), req.field("PickupDate"));
            if (last != null) {
                loads.add(Store.obj("DispatchOrder_Id", Store.integer(last, "Id"), "DONum", Store.str(last, "DONum")));
                JsonObject a = deliveryAddress(data, last);
                if (a != null) addresses.add(addressFields(a));
            }
            JsonObject truck = data.truck(Store.str(driver, "Truck_Id"));
            JsonObject lastOfTruck = truck == null ? null : latestLoad(data, "Truck_Id", Store.str(truck, "Id"), req.field("PickupDate"));
            JsonObject trailer = lastOfTruck == null ? null : data.trailer(Store.str(lastOfTruck, "Trailer_Id"));
            JsonObject owner = data.byId("ownerOperators", truck == null ? Store.str(driver, "OwnerOperator_Id") : Store.str(truck, "OwnerOperator_Id"));
            JsonObject row = addressFields(driver);
            row.add("DispatchPCT", Store.json(owner == null ? null : Store.dbl(owner, "DispatchPCT")));
            row.add("DriverIsDeleted", Store.json(Store.intOr(driver, "IsDeleted", 0)));
            row.add("OwnerOpDeviceType", Store.json(owner == null ? null : Store.str(owner, "DeviceType")));
            row.add("OwnerOpId", Store.json(owner == null ? null : Store.integer(owner, "Id")));
            row.add("OwneropToken", Store.json(owner == null ? null : Store.str(owner, "Token")));
            row.add("Permanent", Store.json(trailer == null ? null : Store.str(trailer, "Permanent")));
            row.add("TrailerId", Store.json(trailer == null ? null : Store.integer(trailer, "Id")));
            row.add("TrailerInspectedDate", Store.json(trailer == null ? null : Store.str(trailer, "InspectedDate")));
            row.add("TrailerIsDeleted", Store.json(trailer == null ? null : Store.intOr(trailer, "IsDeleted", 0)));
            row.add("TrailerNumber", Store.json(trailer == null ? null : Store.str(trailer, "TrailerNumber")));
            row.add("TrailerRenewalDate", Store.json(trailer == null ? null : Store.str(trailer, "RenewalDate")));
            row.add("TruckId", Store.json(truck == null ? null : Store.integer(truck, "Id")));
            row.add("TruckInspectedDate", Store.json(truck == null ? null : Store.str(truck, "InspectedDate")));
            row.add("TruckIsDeleted", Store.json(truck == null ? null : Store.intOr(truck, "IsDeleted", 0)));
            row.add("TruckNumber", Store.json(truck == null ? null : Store.str(truck, "TruckNumber")));
            row.add("TruckRenewalDate", Store.json(truck == null ? null : Store.str(truck, "RenewalDate")));
            drivers.add(row);
        }
        JsonArray out = new JsonArray();
        out.add(loads);
        out.add(addresses);
        out.add(drivers);
        return Res.json(out);
    }

    /** The latest dispatch order with field = id whose first stop is on or before the day (any when blank). */
    private static JsonObject latestLoad(Store data, String field, String id, String day) {
        String until = Store.day(day);
        JsonObject best = null;
        String bestDay = null;
        for (JsonObject d : data.where("dispatchOrders", d -> Store.same(d.get(field), id))) {
            String first = firstDay(d);
            if (until != null && first != null && first.compareTo(until) > 0) continue;
            if (best == null || Store.nz(first).compareTo(Store.nz(bestDay)) > 0) {
                best = d;
                bestDay = first;
            }
        }
        return best;
    }

    private static String firstDay(JsonObject dispatchOrder) {
        for (JsonObject s : doStops(dispatchOrder)) {
            String d = Store.day(Store.str(s, "FromDate"));
            if (d != null) return d;
        }
        return null;
    }

    /** The address record of the facility of a dispatch order's last stop. */
    private static JsonObject deliveryAddress(Store data, JsonObject dispatchOrder) {
        List<JsonObject> stops = doStops(dispatchOrder);
        if (stops.isEmpty()) return null;
        return data.contact(Store.str(stops.get(stops.size() - 1), "Contact_Id"));
    }

    private static JsonObject addressFields(JsonObject o) {
        return Store.obj(
                "Address1", o == null ? null : Store.str(o, "Address1"),
                "Address2", o == null ? null : Store.str(o, "Address2"),
                "City", o == null ? null : Store.str(o, "City"),
                "State", o == null ? null : Store.str(o, "State"),
                "Zip", o == null ? null : Store.str(o, "Zip"));
    }

    /** Form {DriverId} → [GetDriverInfo]: the driver's record; an unknown driver answers 404. */
    static Res driverInfo(Req req) {
        JsonObject d = req.data().driver(req.field("DriverId"));
        if (d == null) return Res.error(404, "Driver not found");
        JsonObject row = new JsonObject();
        for (String k : new String[]{"Id", "FirstName", "LastName", "DrivingLicense", "DrivingLicenseExpirationDate", "Phone",
                "Email", "MedicalExpDate", "Truck_Id", "IsHazmat", "PerHourRate", "EmptyMilesRate", "RatePerMile", "User_Id",
                "Token", "Type", "LoadedMilesRate"}) {
            row.add(k, d.has(k) ? d.get(k).deepCopy() : Store.json(null));
        }
        JsonArray out = new JsonArray();
        out.add(row);
        return Res.json(out);
    }

    /**
     * Form {CompanyId, TruckId} → [[GetRecentLoad…]]: the truck's dispatch orders that are not yet
     * delivered, closed or cancelled, latest first, each with its pickup and delivery (dates
     * "dd MMM yyyy HH:mm", or "dd MMM yyyy " without a time, as the recent-loads list reads them).
     */
    static Res currentLoadsOfTruck(Req req) {
        Store data = req.data();
        String truckId = req.field("TruckId");
        List<JsonObject> found = data.where("dispatchOrders", d -> Store.same(d.get("Truck_Id"), truckId) && !done(Store.intOr(d, "Status_Id", 0)));
        found.sort((a, b) -> Store.nz(firstDay(b)).compareTo(Store.nz(firstDay(a))));
        JsonArray rows = new JsonArray();
        for (JsonObject d : found) {
            List<JsonObject> stops = doStops(d);
            if (stops.isEmpty()) continue;
            JsonObject first = stops.get(0), last = stops.get(stops.size() - 1);
            JsonObject from = data.contact(Store.str(first, "Contact_Id"));
            JsonObject to = data.contact(Store.str(last, "Contact_Id"));
            JsonObject trailer = data.trailer(Store.str(d, "Trailer_Id"));
            rows.add(Store.obj(
                    "DispatchOrder_Id", Store.integer(d, "Id"),
                    "DispatchNumber", Store.str(d, "DONum"),
                    "Relay_Id", null,
                    "Trailer_Id", Store.integer(d, "Trailer_Id"),
                    "PickupDate", Store.format(Store.str(first, "FromDate"), Store.str(first, "FromTime"), "dd MMM yyyy HH:mm", "dd MMM yyyy "),
                    "DeliveryDate", Store.format(Store.str(last, "FromDate"), Store.str(last, "FromTime"), "dd MMM yyyy HH:mm", "dd MMM yyyy "),
                    "Pickupcitystate", from == null ? "" : Store.nz(Store.str(from, "City")) + ", " + Store.nz(Store.str(from, "State")),
                    "DelAddress1", to == null ? null : Store.str(to, "Address1"),
                    "DelAddress2", to == null ? null : Store.str(to, "Address2"),
                    "DelCity", to == null ? null : Store.str(to, "City"),
                    "DelState", to == null ? null : Store.str(to, "State"),
                    "DelZip", to == null ? null : Store.str(to, "Zip"),
                    "AddressId", to == null ? null : Store.integer(to, "Address_Id"),
                    "TrailerNumber", trailer == null ? null : Store.str(trailer, "TrailerNumber"),
                    "Truck", Store.integer(d, "Truck_Id"),
                    "FmDate", Store.str(first, "FromDate"),
                    "FmTime", Store.str(first, "FromTime"),
                    "Status", req.data().statusName(Store.str(d, "Status_Id"))));
        }
        JsonArray out = new JsonArray();
        out.add(rows);
        return Res.json(out);
    }

    private static boolean done(int status) {
        for (int s : DONE) if (s == status) return true;
        return false;
    }

    /** Form {CarrierId, Textfield} → [CarrierDriverDetails…]: the carrier's drivers whose name contains the text. */
    static Res carrierDrivers(Req req) {
        String carrierId = req.field("CarrierId");
        if (req.data().carrier(carrierId) == null) return Res.error(404, "Carrier not found");
        String text = req.field("Textfield");
        JsonArray out = new JsonArray();
        for (JsonObject d : req.data().where("drivers", d -> Store.same(d.get("Carrier_Id"), carrierId) && Store.intOr(d, "IsDeleted", 0) == 0)) {
            String name = Store.driverName(d);
            if (!Store.contains(name, text)) continue;
            out.add(Store.obj("Id", Store.integer(d, "Id"), "Name", name, "Phone", Store.str(d, "Phone"), "Carrier_Id", Store.integer(d, "Carrier_Id")));
        }
        return Res.json(out);
    }

    // ------------------------------------------------------------------ addresses

    /** Form AddAddressRequestData → {"Id": new id, …}: the address is kept in "addresses". */
    static Res addAddress(Req req) {
        if (Store.blank(req.field("Address1")) || Store.blank(req.field("City"))) return Res.error(400, "Address1 and City needed");
        JsonObject a = req.data().add("addresses", addressOf(req));
        return Res.json(a.deepCopy());
    }

    /** Form EditAddressRequestData {Id, …} → the changed address; an unknown Id answers 404. */
    static Res editAddress(Req req) {
        JsonObject a = req.data().address(req.field("Id"));
        if (a == null) return Res.error(404, "Address not found");
        for (java.util.Map.Entry<String, JsonElement> e : addressOf(req).entrySet()) a.add(e.getKey(), e.getValue());
        return Res.json(a.deepCopy());
    }

    private static JsonObject addressOf(Req req) {
        return Store.obj(
                "Address1", req.field("Address1"),
                "Address2", Store.nz(req.field("Address2")),
                "City", req.field("City"),
                "State", req.field("State"),
                "Zip", req.field("Zip"),
                "Latitude", req.doubleField("Latitude"),
                "Longitude", req.doubleField("Longitude"),
                "User_Id", req.intField("User_Id"));
    }

    // ------------------------------------------------------------------ line items

    /**
     * JSON LineItem (+ Driver_Id / Ownerop_Id / Carrier_Id) → the stored item with its Id: added to
     * (no Id) or replaced in the list of its owner on the relay Relay_Id or else the dispatch order
     * DispatchOrder_Id. A driver's item goes to Driver2LineItems when he is that leg's second
     * driver. Unknown order or item: 404.
     */
    static Res saveLineItem(Req req, String owner) {
        Store data = req.data();
        JsonObject item = req.jsonObject().deepCopy();
        JsonObject leg = leg(data, Store.str(item, "DispatchOrder_Id"), Store.str(item, "Relay_Id"));
        if (leg == null) return Res.error(404, "Dispatch order not found");
        String key;
        if (owner.equals("Driver")) {
            key = Store.same(leg.get("Driver2_Id"), Store.str(item, "Driver")) && !Store.same(leg.get("Driver1_Id"), Store.str(item, "Driver"))
                    ? "Driver2LineItems" : "Driver1LineItems";
        } else {
            key = owner + "LineItems";
        }
        item.remove("Driver_Id");
        item.remove("Ownerop_Id");
        item.remove("Carrier_Id");
        JsonArray items = items(leg, key);
        Integer id = Store.integer(item, "Id");
        if (id == null || id == 0) {
            item.addProperty("Id", data.newId());
            items.add(item);
        } else {
            int at = indexOf(items, id);
            if (at < 0) return Res.error(404, "Line item not found");
            items.set(at, item);
        }
        return Res.json(item.deepCopy());
    }

    /** Form {Id} → "Line item deleted": removes the item from whichever leg holds it; unknown: 404. */
    static Res deleteLineItem(Req req, String... keys) {
        Integer id = req.intField("Id");
        for (String list : new String[]{"dispatchOrders", "relays"}) {
            for (JsonObject leg : req.data().all(list)) {
                for (String key : keys) {
                    JsonArray items = items(leg, key);
                    int at = indexOf(items, id);
                    if (at >= 0) {
                        items.remove(at);
                        return Res.text("Line item deleted");
                    }
                }
            }
        }
        return Res.error(404, "Line item not found");
    }

    private static JsonArray items(JsonObject leg, String key) {
        JsonElement e = leg.get(key);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            leg.add(key, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    private static int indexOf(JsonArray items, Integer id) {
        if (id == null) return -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isJsonObject() && Store.same(items.get(i).getAsJsonObject().get("Id"), id)) return i;
        }
        return -1;
    }

    /** The relay relayId (when not blank or 0), else the dispatch order doId. */
    private static JsonObject leg(Store data, String doId, String relayId) {
        Integer relay = Store.toInt(relayId);
        if (relay != null && relay != 0) return data.byId("relays", relay);
        return data.dispatchOrder(doId);
    }

    /**
     * Upserts a request's line items into a leg's list: items with an Id replace theirs, the others
     * are added with a new Id; ids in the delete list are removed.
     */
    private static void mergeItems(Store data, JsonObject leg, String key, JsonElement sent, JsonElement deleted) {
        JsonArray items = items(leg, key);
        if (deleted != null && deleted.isJsonArray()) {
            for (JsonElement d : deleted.getAsJsonArray()) {
                int at = indexOf(items, Store.toInt(d.getAsString()));
                if (at >= 0) items.remove(at);
            }
        }
        if (sent == null || !sent.isJsonArray()) return;
        for (JsonElement e : sent.getAsJsonArray()) {
            if (!e.isJsonObject()) continue;
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.add("DispatchOrder_Id", leg.has("DispatchOrder_Id") ? leg.get("DispatchOrder_Id") : leg.get("Id"));
            item.add("Relay_Id", leg.has("DispatchOrder_Id") ? leg.get("Id") : Store.json(null));
            int at = indexOf(items, Store.integer(item, "Id"));
            if (at >= 0) {
                items.set(at, item);
            } else {
                item.addProperty("Id", data.newId());
                items.add(item);
            }
        }
    }

    // ------------------------------------------------------------------ assign and dispatch

    /**
     * JSON {DOInfo: {DispatchOrder: {…}}} → {"data": {"DONum", "DOId"}}: creates the load's
     * dispatch order (the load is the work order of ALIds[0]) with the load's stops, the truck,
     * trailer, drivers, owner-operator or carrier, their line items and the starting, ending and
     * trailer addresses; the load's status becomes DispatchStatus (Assigned or Dispatched). An
     * assigned load being dispatched keeps its dispatch order (Id, number, stops; addresses not
     * sent stay), which takes the new values. Without truck and carrier: 400.
     */
    static Res addDispatchOrder(Req req) {
        Store data = req.data();
        JsonObject order = req.jsonObject().has("DOInfo") && req.jsonObject().get("DOInfo").isJsonObject()
                ? req.jsonObject().getAsJsonObject("DOInfo").getAsJsonObject("DispatchOrder") : null;
        if (order == null) return Res.error(400, "DOInfo.DispatchOrder missing");
        JsonObject wo = null;
        JsonElement alIds = order.get("ALIds");
        if (alIds != null && alIds.isJsonArray() && alIds.getAsJsonArray().size() > 0) {
            String alId = alIds.getAsJsonArray().get(0).getAsString();
            wo = data.first("workOrders", "ALId", alId);
            if (wo == null) wo = data.workOrder(alId);
        }
        if (wo == null) return Res.error(404, "Load not found");
        if (Store.blank(Store.str(order, "Truck_Id")) && Store.blank(Store.str(order, "Carrier_Id"))) return Res.error(400, "Truck or carrier needed");
        Integer status = Store.integer(order, "DispatchStatus");
        if (status == null || data.byId("statuses", status) == null) status = 1;

        JsonObject existing = data.dispatchOrderOfWorkOrder(Store.str(wo, "Id"));
        JsonObject d = existing == null ? new JsonObject() : existing;
        int id = existing == null ? data.newId() : Store.intOr(existing, "Id", 0);
        d.addProperty("Id", id);
        if (existing == null) d.addProperty("DONum", "DO" + Store.nz(Store.str(wo, "WONum")).replaceFirst("^WO", ""));
        d.add("WorkOrder_Id", wo.get("Id"));
        d.add("Company_Id", wo.get("Company_Id"));
        d.addProperty("Status_Id", status);
        for (String k : new String[]{"Truck_Id", "Trailer_Id", "Driver1_Id", "Driver2_Id", "Carrier_Id", "Driver1PayType", "Driver1Rate",
                "Driver2PayType", "Driver2Rate", "OwnerOpPayType", "OwnerOpRate", "CarrierRate", "DispatchPCT", "TotalAmount",
                "IsBOLRequired", "IsBOLReceived", "BOLReceivedDate", "Loadedmiles", "DriverName", "DriverPhone", "TruckNum", "TrailerNum",
                "OwnerOpToken", "OwnerOpDeviceType", "DispatchFeePER"}) {
            d.add(k, order.has(k) ? order.get(k).deepCopy() : Store.json(null));
        }
        d.add("OwnerOperator_Id", order.has("OwnerOp_Id") ? order.get("OwnerOp_Id").deepCopy() : Store.json(null));
        for (String[] a : new String[][]{{"StartingAddress", "StartingLocation_Id"}, {"EndingAddress", "EndingLocation_Id"}, {"TrailerAddress", "TrailerLocation_Id"}}) {
            Integer addressId = addressId(data, order.get(a[0]));
            if (addressId != null || existing == null) d.add(a[1], Store.json(addressId));
        }
        d.addProperty("DropTrialerDelLOC", Store.bool(order, "DropTrialerDelLOC") ? 1 : 0);
        if (existing != null) {
            for (String k : new String[]{"Driver1LineItems", "Driver2LineItems", "OwnerOpLineItems", "CarrierLineItems"}) {
                mergeItems(data, d, k, order.get(k), null);
            }
            wo.addProperty("Status_Id", status);
            return Res.json(Store.obj("data", Store.obj("DONum", Store.str(d, "DONum"), "DOId", id)));
        }
        d.add("DeadheadedBefore", Store.json(0.0));
        d.add("DeadheadedAfter", Store.json(0.0));
        d.add("AcceptedDate", Store.json(null));
        d.add("DriverViewedOn", Store.json(null));
        d.addProperty("createdAt", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).format(new Date()));
        JsonArray doStops = new JsonArray();
        for (JsonObject s : Store.stops(wo)) {
            doStops.add(Store.obj(
                    "Id", data.newId(),
                    "WOStops_Id", Store.integer(s, "Id"),
                    "Relay_Id", null,
                    "StopNumber", Store.integer(s, "StopNumber"),
                    "FromDate", Store.nz(Store.str(s, "FromDate")),
                    "FromTime", Store.nz(Store.str(s, "FromTime")),
                    "ToDate", Store.nz(Store.str(s, "ToDate")),
                    "ToTime", Store.nz(Store.str(s, "ToTime")),
                    "Contact_Id", Store.integer(s, "Contact")));
        }
        d.add("DOStops", doStops);
        for (String k : new String[]{"Driver1LineItems", "Driver2LineItems", "OwnerOpLineItems", "CarrierLineItems"}) {
            mergeItems(data, d, k, order.get(k), null);
        }
        d.add("WayPoints", new JsonArray());
        data.list("dispatchOrders").add(d);
        wo.addProperty("Status_Id", status);
        return Res.json(Store.obj("data", Store.obj("DONum", Store.str(d, "DONum"), "DOId", id)));
    }

    /** A sent Address {Address1…Zip} as the id of an equal stored address (added when new), or null. */
    private static Integer addressId(Store data, JsonElement sent) {
        if (sent == null || !sent.isJsonObject()) return null;
        JsonObject a = sent.getAsJsonObject();
        if (Store.blank(Store.str(a, "Address1")) && Store.blank(Store.str(a, "City"))) return null;
        for (JsonObject o : data.all("addresses")) {
            boolean same = true;
            for (String k : new String[]{"Address1", "Address2", "City", "State", "Zip"}) {
                if (!Store.nz(Store.str(o, k)).trim().equalsIgnoreCase(Store.nz(Store.str(a, k)).trim())) same = false;
            }
            if (same) return Store.integer(o, "Id");
        }
        return Store.integer(data.add("addresses", addressFields(a)), "Id");
    }

    // ------------------------------------------------------------------ trips

    /** The DOStops of a dispatch order in StopNumber order (live). */
    static List<JsonObject> doStops(JsonObject dispatchOrder) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = dispatchOrder.get("DOStops");
        if (e != null && e.isJsonArray()) for (JsonElement s : e.getAsJsonArray()) out.add(s.getAsJsonObject());
        out.sort((a, b) -> Integer.compare(Store.intOr(a, "StopNumber", 0), Store.intOr(b, "StopNumber", 0)));
        return out;
    }

    /**
     * Form TripsDataRequest {DOId, Relay_Id} → [TripsData…] of the leg: its starting address ("Start
     * Location"), for a relay the relay point it starts at ("Relay"), its stops, for the main leg the
     * relay points where relays take over ("Relay"), and its ending address ("End Location") when it
     * has one. Dates as "yyyy-MM-dd HH:mm:ss". Unknown leg: 404.
     */
    static Res tripStops(Req req) {
        Store data = req.data();
        JsonObject d = data.dispatchOrder(req.field("DOId"));
        if (d == null) return Res.error(404, "Dispatch order not found");
        Integer relayId = req.intField("Relay_Id");
        JsonObject relay = relayId == null || relayId == 0 ? null : data.byId("relays", relayId);
        if (relayId != null && relayId != 0 && relay == null) return Res.error(404, "Relay not found");
        JsonObject leg = relay == null ? d : relay;
        JsonArray out = new JsonArray();
        JsonObject start = data.address(Store.str(leg, "StartingLocation_Id"));
        if (start != null) out.add(locationRow(start, "Start Location", Store.integer(start, "Id")));
        List<JsonObject> stops = doStops(d);
        if (relay != null) out.add(relayRow(data, relay, stops));
        for (JsonObject s : stops) {
            if (!Store.same(s.get("Relay_Id"), relay == null ? null : Store.str(relay, "Id")) && !(relay == null && Store.blank(Store.str(s, "Relay_Id")))) continue;
            out.add(stopRow(data, d, s));
        }
        if (relay == null) {
            for (JsonObject r : data.where("relays", r -> Store.same(r.get("DispatchOrder_Id"), Store.str(d, "Id")))) out.add(relayRow(data, r, stops));
        }
        JsonObject end = data.address(Store.str(leg, "EndingLocation_Id"));
        if (end != null) out.add(locationRow(end, "End Location", Store.integer(end, "Id")));
        return Res.json(out);
    }

    private static JsonObject locationRow(JsonObject address, String type, Integer addressId) {
        JsonObject row = addressFields(address);
        row.add("DOSFromDate", Store.json(null));
        row.add("DOSFromTime", Store.json(null));
        row.add("DOSToDate", Store.json(null));
        row.add("DOSToTime", Store.json(null));
        row.addProperty("Facility", type);
        row.add("FacilityId", Store.json(addressId));
        row.add("FromDate", Store.json(null));
        row.add("FromTime", Store.json(null));
        row.add("Id", Store.json(addressId));
        row.addProperty("Location", line(address));
        row.add("StopNumber", Store.json(null));
        row.addProperty("StopType", type);
        row.add("WOStops_Id", Store.json(null));
        return row;
    }

    private static JsonObject stopRow(Store data, JsonObject dispatchOrder, JsonObject s) {
        JsonObject wo = data.workOrder(Store.str(dispatchOrder, "WorkOrder_Id"));
        JsonObject woStop = null;
        if (wo != null) for (JsonObject w : Store.stops(wo)) if (Store.same(w.get("Id"), Store.str(s, "WOStops_Id"))) woStop = w;
        JsonObject row = facilityRow(data, s, "Contact_Id",
                stamp(Store.str(s, "FromDate"), Store.str(s, "FromTime")), stamp(Store.str(s, "ToDate"), Store.str(s, "ToTime")));
        row.add("StopNumber", s.get("StopNumber"));
        row.add("StopType", Store.json(woStop == null ? "Stop" : Store.str(woStop, "StopType")));
        row.add("WOStops_Id", s.get("WOStops_Id"));
        return row;
    }

    /** The relay point where a relay takes over: after stop AfterStopNum, at the relay's facility. */
    private static JsonObject relayRow(Store data, JsonObject relay, List<JsonObject> stops) {
        JsonObject row = facilityRow(data, relay, "RelayContact_Id",
                stamp(Store.str(relay, "DropDate"), Store.str(relay, "DropTime")), stamp(Store.str(relay, "PickUpDate"), Store.str(relay, "PickUpTime")));
        row.add("StopNumber", relay.get("AfterStopNum"));
        row.addProperty("StopType", "Relay");
        Integer after = Store.integer(relay, "AfterStopNum");
        JsonObject before = null;
        for (JsonObject s : stops) if (after != null && Store.intOr(s, "StopNumber", 0) == after) before = s;
        row.add("WOStops_Id", Store.json(before == null ? null : Store.integer(before, "WOStops_Id")));
        return row;
    }

    /** The fields a stop and a relay point share: its facility (by facilityKey) and its from and to stamps. */
    private static JsonObject facilityRow(Store data, JsonObject source, String facilityKey, String from, String to) {
        JsonObject facility = data.contact(Store.str(source, facilityKey));
        JsonObject row = addressFields(facility);
        row.add("DOSFromDate", Store.json(from));
        row.add("DOSFromTime", Store.json(from));
        row.add("DOSToDate", Store.json(to));
        row.add("DOSToTime", Store.json(to));
        row.add("Facility", Store.json(facility == null ? null : Store.str(facility, "Name")));
        row.add("FacilityId", Store.json(Store.integer(source, facilityKey)));
        row.add("FromDate", Store.json(from));
        row.add("FromTime", Store.json(from));
        row.add("Id", source.get("Id"));
        row.addProperty("Location", line(facility));
        return row;
    }

    /** "yyyy-MM-dd HH:mm:ss" of a stored day and "HH:mm" time; null without a day. */
    private static String stamp(String day, String time) {
        if (Store.blank(day)) return null;
        return day.trim() + " " + (Store.blank(time) ? "00:00" : time.trim()) + ":00";
    }

    private static String line(JsonObject o) {
        if (o == null) return "";
        StringBuilder b = new StringBuilder();
        for (String k : new String[]{"Address1", "Address2", "City", "State", "Zip"}) {
            String v = Store.str(o, k);
            if (Store.blank(v)) continue;
            if (b.length() > 0) b.append(", ");
            b.append(v.trim());
        }
        return b.toString();
    }

    /**
     * JSON {DoStop: {Id, WOStop_Id, OtherWOStop_Id, FromDate, FromTime, ToDate, ToTime, Contact_Id}}
     * → {DoStop: {Id, FromDate, FromTime, ToDate, ToTime}}: changes a stop of a dispatch order, or a
     * relay point (Id of a relay: its drop and pickup day and time, and its facility when
     * Contact_Id is set). Dates and times come ISO ("…T…Z") or "yyyy-MM-dd HH:mm:ss"; "" clears.
     * Unknown Id: 404.
     */
    static Res updateDoStop(Req req) {
        Store data = req.data();
        JsonObject sent = req.jsonObject().has("DoStop") && req.jsonObject().get("DoStop").isJsonObject()
                ? req.jsonObject().getAsJsonObject("DoStop") : req.jsonObject();
        Integer id = Store.integer(sent, "Id");
        JsonObject relay = data.byId("relays", id);
        JsonObject target = relay;
        String[] keys = {"DropDate", "DropTime", "PickUpDate", "PickUpTime"};
        if (relay == null) {
            for (JsonObject d : data.all("dispatchOrders")) for (JsonObject s : doStops(d)) if (Store.same(s.get("Id"), id)) target = s;
            keys = new String[]{"FromDate", "FromTime", "ToDate", "ToTime"};
        }
        if (target == null) return Res.error(404, "Stop not found");
        target.addProperty(keys[0], dayOf(Store.str(sent, "FromDate")));
        target.addProperty(keys[1], timeOf(Store.str(sent, "FromTime")));
        target.addProperty(keys[2], dayOf(Store.str(sent, "ToDate")));
        target.addProperty(keys[3], timeOf(Store.str(sent, "ToTime")));
        Integer contact = Store.integer(sent, "Contact_Id");
        if (contact != null && contact != 0) target.addProperty(relay != null ? "RelayContact_Id" : "Contact_Id", contact);
        return Res.json(Store.obj("DoStop", Store.obj(
                "FromDate", Store.str(target, keys[0]), "FromTime", Store.str(target, keys[1]), "Id", id,
                "ToDate", Store.str(target, keys[2]), "ToTime", Store.str(target, keys[3]))));
    }

    private static String dayOf(String text) {
        String d = Store.day(text);
        return d == null ? "" : d;
    }

    private static String timeOf(String text) {
        if (Store.blank(text)) return "";
        String t = text.trim();
        int at = t.indexOf('T') >= 0 ? t.indexOf('T') + 1 : t.indexOf(' ') + 1;
        return at > 0 && t.length() >= at + 5 ? t.substring(at, at + 5) : "";
    }

    /**
     * JSON SaveTripsData / SaveTripRequestData (or the form TripListStatusRequestData) → {"message",
     * "DOId", "RelayId"}: saves the leg (relay RelayId, else dispatch order DOId): truck, trailer,
     * drivers or carrier and their rates, addresses, BOL fields, status and line items (added,
     * changed, deleted). Unknown leg: 404.
     */
    static Res saveTrip(Req req) {
        Store data = req.data();
        JsonObject q = req.jsonObject().size() > 0 ? req.jsonObject() : new JsonObject();
        if (q.size() == 0) for (java.util.Map.Entry<String, String> e : req.form().entrySet()) q.addProperty(e.getKey(), e.getValue());
        JsonObject d = data.dispatchOrder(Store.str(q, "DOId"));
        if (d == null) return Res.error(404, "Dispatch order not found");
        JsonObject leg = leg(data, Store.str(q, "DOId"), Store.str(q, "RelayId"));
        if (leg == null) return Res.error(404, "Relay not found");
        String[][] fields = {{"Truck_Id", "Truck_Id"}, {"Trailer_Id", "Trailer_Id"}, {"Driver1_Id", "Driver1_Id"}, {"Driver2_Id", "Driver2_Id"},
                {"Carrier_Id", "Carrier_Id"}, {"OwnerOp_Id", "OwnerOperator_Id"}, {"Driver1PayType", "Driver1PayType"},
                {"Driver1Rate", "Driver1Rate"}, {"Driver2PayType", "Driver2PayType"}, {"Driver2Rate", "Driver2Rate"},
                {"OwnerOpRate", "OwnerOpRate"}, {"CarrierRate", "CarrierRate"}, {"StartingLocation_Id", "StartingLocation_Id"},
                {"EndingLocation_Id", "EndingLocation_Id"}, {"TrailerLocation_Id", "TrailerLocation_Id"},
                {"DropTrialerDelLOC", "DropTrialerDelLOC"}, {"IsBOLReceived", "IsBOLReceived"}, {"IsBOLRequired", "IsBOLRequired"},
                {"BOLReceivedDate", "BOLReceivedDate"}, {"Status_Id", "Status_Id"}, {"DriverName", "DriverName"},
                {"DriverPhone", "DriverPhone"}, {"TruckNum", "TruckNum"}, {"TrailerNum", "TrailerNum"}};
        for (String[] f : fields) if (q.has(f[0])) leg.add(f[1], q.get(f[0]).deepCopy());
        if (q.has("LoadAmount")) leg.add(leg == d ? "TotalAmount" : "Amount", q.get("LoadAmount").deepCopy());
        if (leg == d && q.has("Status_Id") && !q.get("Status_Id").isJsonNull()) {
            JsonObject wo = data.workOrder(Store.str(d, "WorkOrder_Id"));
            if (wo != null) wo.add("Status_Id", q.get("Status_Id").deepCopy());
        }
        mergeItems(data, leg, "Driver1LineItems", q.get("Driver1LineItems"), q.get("deleteDriver1LineItems"));
        mergeItems(data, leg, "Driver2LineItems", q.get("Driver2LineItems"), q.get("deleteDriver2LineItems"));
        mergeItems(data, leg, "OwnerOpLineItems", q.get("OwnerOpLineItems"), q.get("deleteOwnOpLineItems"));
        mergeItems(data, leg, "CarrierLineItems", q.get("CarrierLineItems"), q.get("deleteCarrierLineItems"));
        return Res.json(Store.obj("message", "Updated Successfully", "DOId", Store.integer(d, "Id"), "RelayId", leg == d ? 0 : Store.integer(leg, "Id")));
    }

    /**
     * JSON AddRelayRequestData → AddRelayResponseData (the new relay): a relay of the dispatch order
     * DispatchOrder_Id taking over after stop AfterStopNum at the facility RelayContact_Id, with its
     * truck, trailer, drivers or carrier, line items, drop and pickup day and time; the stops after
     * AfterStopNum move to it. Unknown order 404; no stop left after AfterStopNum 400.
     */
    static Res addRelay(Req req) {
        Store data = req.data();
        JsonObject q = req.jsonObject();
        JsonObject d = data.dispatchOrder(Store.str(q, "DispatchOrder_Id"));
        if (d == null) return Res.error(404, "Dispatch order not found");
        Integer after = Store.integer(q, "AfterStopNum");
        List<JsonObject> moved = new ArrayList<>();
        for (JsonObject s : doStops(d)) if (after != null && Store.intOr(s, "StopNumber", 0) > after) moved.add(s);
        if (after == null || moved.isEmpty()) return Res.error(400, "No stop after AfterStopNum");
        if (Store.blank(Store.str(q, "RelayContact_Id"))) return Res.error(400, "RelayContact_Id needed");
        int count = data.where("relays", r -> Store.same(r.get("DispatchOrder_Id"), Store.str(d, "Id"))).size();
        JsonObject r = new JsonObject();
        int id = data.newId();
        r.addProperty("Id", id);
        r.addProperty("RelayNumber", Store.nz(Store.str(d, "DONum")) + "-R" + (count + 1));
        r.add("DispatchOrder_Id", d.get("Id"));
        for (String k : new String[]{"AfterStopNum", "Status_Id", "Truck_Id", "Trailer_Id", "Driver1_Id", "Driver2_Id", "Carrier_Id",
                "Driver1PayType", "Driver1Rate", "Driver2PayType", "Driver2Rate", "OwnerOpRate", "CarrierRate", "Amount",
                "RelayContact_Id", "FacilityAddressId", "DropDate", "DropTime", "PickUpDate", "PickUpTime", "DropTrialerDelLOC",
                "IsBOLRequired", "Notes", "DriverName", "DriverPhone", "TruckNum", "TrailerNum", "UserId", "PreviousRelay_Id"}) {
            r.add(k, q.has(k) ? q.get(k).deepCopy() : Store.json(null));
        }
        if (Store.blank(Store.str(r, "Status_Id"))) r.addProperty("Status_Id", 1);
        r.add("OwnerOperator_Id", q.has("OwnerOperator_Id") ? q.get("OwnerOperator_Id").deepCopy() : Store.json(null));
        JsonObject facility = data.contact(Store.str(q, "RelayContact_Id"));
        r.add("StartingLocation_Id", Store.json(facility == null ? null : Store.integer(facility, "Address_Id")));
        r.add("EndingLocation_Id", Store.json(null));
        r.add("DeadheadedBefore", Store.json(0.0));
        r.add("DeadheadedAfter", Store.json(0.0));
        r.add("Loadedmiles", Store.json(0.0));
        r.add("AcceptedDate", Store.json(null));
        r.add("DriverViewedOn", Store.json(null));
        r.addProperty("createdAt", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).format(new Date()));
        for (String k : new String[]{"Driver1LineItems", "Driver2LineItems", "OwnerOpLineItems", "CarrierLineItems"}) {
            mergeItems(data, r, k, q.get(k), null);
        }
        r.add("WayPoints", new JsonArray());
        data.list("relays").add(r);
        for (JsonObject s : moved) s.addProperty("Relay_Id", id);

        JsonObject out = r.deepCopy();
        out.add("DispatchOrder", d.get("Id"));
        JsonArray stops = new JsonArray();
        for (JsonObject s : moved) stops.add(Store.obj("Id", Store.integer(s, "Id")));
        out.add("DOStops", stops);
        out.add("StartingLocation", r.get("StartingLocation_Id"));
        out.add("EndingLocation", Store.json(null));
        out.add("TrailerLocation", Store.json(null));
        out.add("ISTripNum", Store.json(null));
        out.add("UpdateStartingLoc", Store.json(null));
        out.add("EquipementStops", new JsonArray());
        return Res.json(out);
    }

    /**
     * JSON or form {DOId, RelayId} → [[LogInfoResponseData…]]: who accepted or rejected the leg
     * (the relay RelayId, or the dispatch order itself when RelayId is 0), as logged
     * ("acceptedRejectedLogs").
     */
    static Res acceptedRejectedLogs(Req req) {
        Integer doId = req.intField("DOId");
        Integer relayId = req.intField("RelayId");
        JsonArray rows = new JsonArray();
        for (JsonObject l : req.data().all("acceptedRejectedLogs")) {
            if (!Store.same(l.get("DOId"), doId)) continue;
            Integer r = Store.integer(l, "Relay_Id");
            if ((r == null ? 0 : r) != (relayId == null ? 0 : relayId)) continue;
            rows.add(l.deepCopy());
        }
        JsonArray out = new JsonArray();
        out.add(rows);
        return Res.json(out);
    }
}
