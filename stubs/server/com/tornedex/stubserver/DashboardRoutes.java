package com.tornedex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The dashboard: workorder/getDashboardCountByCompanyId_App. */
final class DashboardRoutes {

    private DashboardRoutes() {
    }

    static void register(StubServer s) {
        s.post("workorder/getDashboardCountByCompanyId_App", DashboardRoutes::counts);
    }

    /**
     * JSON ListLoadDataRequest (the dashboard's, all filters "null"/"") → a JSON array of LoadData
     * {LoadsCount, Status, Status_Id}: first the total of the matching loads as Status_Id 0
     * ("All"), then one row per status that has loads, by status id. The same filter as the load
     * list (Status_Id ignored).
     */
    static Res counts(Req req) {
        Store data = req.data();
        List<JsonObject> found = LoadRoutes.matching(data, req.jsonObject(), false);
        Map<Integer, Integer> byStatus = new TreeMap<>();
        for (JsonObject wo : found) byStatus.merge(Store.intOr(wo, "Status_Id", 0), 1, Integer::sum);
        JsonArray out = new JsonArray();
        out.add(Store.obj("LoadsCount", found.size(), "Status", "All", "Status_Id", 0));
        for (Map.Entry<Integer, Integer> e : byStatus.entrySet()) {
            out.add(Store.obj("LoadsCount", e.getValue(), "Status", data.statusName(e.getKey()), "Status_Id", e.getKey()));
        }
        return Res.json(out);
    }
}
