package com.tornedex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Documents of a load: document/getContainerDocuments and document. Records are the
 * top-level {@code documents} {Id, ContainerId, ContainerName, createdUserId, Url (the S3 key in
 * the document bucket), FileName, createdAt}, as the app's model.Document reads them; the files
 * themselves live in the S3 replacement (bucket YOUR_BUCKET_NAME, seeded from {@code s3Objects}).
 */
final class DocumentRoutes {

    private DocumentRoutes() {
    }

    static void register(StubServer s) {
        s.post("document/getContainerDocuments", DocumentRoutes::list);
        s.post("document", DocumentRoutes::add);
    }

    /**
     * Form {ContainerId, ContainerName} → the container's documents, oldest first (an unknown
     * container has none). A ContainerId that isn't a number → 400.
     */
    static Res list(Req req) {
        Integer containerId = Store.toInt(req.field("ContainerId"));
        if (containerId == null) return Res.error(400, "ContainerId is required");
        String containerName = Store.nz(req.field("ContainerName"));
        List<JsonObject> found = req.data().where("documents", d ->
                Store.intOr(d, "ContainerId", -1) == containerId
                        && containerName.equalsIgnoreCase(Store.nz(Store.str(d, "ContainerName"))));
        found.sort(Comparator.comparing((JsonObject d) -> Store.nz(Store.str(d, "createdAt")))
                .thenComparingInt(d -> Store.intOr(d, "Id", 0)));
        JsonArray out = new JsonArray();
        for (JsonObject d : found) out.add(d.deepCopy());
        return Res.json(out);
    }

    /**
     * Form {ContainerId, ContainerName, User_Id, Url, FileName} → the stored record. No
     * ContainerId, Url or FileName → 400; a work order that doesn't exist → 404.
     */
    static Res add(Req req) {
        Integer containerId = Store.toInt(req.field("ContainerId"));
        String url = req.field("Url");
        String fileName = req.field("FileName");
        if (containerId == null || Store.blank(url) || Store.blank(fileName)) {
            return Res.error(400, "ContainerId, Url and FileName are required");
        }
        String containerName = Store.blank(req.field("ContainerName")) ? "workorder" : req.field("ContainerName");
        if ("workorder".equalsIgnoreCase(containerName) && req.data().workOrder(containerId) == null) {
            return Res.error(404, "Work order " + containerId + " not found");
        }
        Integer userId = Store.toInt(req.field("User_Id"));
        if (userId == null && req.user() != null) userId = Store.integer(req.user(), "Id");
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject record = Store.obj(
                "ContainerId", containerId,
                "ContainerName", containerName,
                "createdUserId", userId,
                "Url", url,
                "FileName", fileName,
                "createdAt", iso.format(new Date()));
        record.addProperty("Id", req.data().newId());
        req.data().add("documents", record);
        return Res.json(record.deepCopy());
    }
}
