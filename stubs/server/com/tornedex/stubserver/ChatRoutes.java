package com.tornedex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Chat with drivers: the drivers list with unread counts, a driver's conversation
 * (paged), sending a message, marking a message read, and the chat push notification.
 * <p>
 * Data: top-level {@code chatNotes}, one record per message in the app's {@code Messages} JSON keys
 * {Id, driverUser_Id (the driver's User_Id), dispatchUser_Id, dispatcherName, sender "Driver" |
 * "Dispatcher", description, sentAt "yyyy-MM-dd hh:mm:ss a", readTime (null = unread), delivered,
 * attachment (S3 key in example-chat-bucket), attachmentType "Image" | "Audio"}; Ids grow with time.
 * Mike Johnson (driver 101, user 1101) has 20 messages, the last two his and unread, one an image;
 * Carlos Garcia (103, user 1103) has one unread. Side effect kind "push" (every
 * sendPushNotification body). Company: the token user's.
 */
final class ChatRoutes {

    private ChatRoutes() {
    }

    static void register(StubServer s) {
        s.post("ets/api/driver/getDriverUnreadMessagelist", ChatRoutes::drivers);
        s.post("ets/api/wonotes/getWONotes_App", ChatRoutes::notes);
        s.post("ets/api/wonotes/addwonotes", ChatRoutes::add);
        s.put("ets/api/wonotes/savewonotes/{id}", ChatRoutes::save);
        s.post("workorder/api/notification/sendPushNotification", ChatRoutes::push);
    }

    /**
     * No body → [DriversResponse {id, driverName, unreadMessage, user_Id, type, token, status}]: the
     * company's drivers (not deleted) that have a user account, by name; unreadMessage counts the
     * driver's messages without a readTime; status is the driver's OnlineStatus (1 online).
     * Without a token: 401.
     */
    static Res drivers(Req req) {
        if (req.user() == null) return Res.error(401, "Unauthorized");
        Store data = req.data();
        String company = Store.str(req.user(), "Company_Id");
        List<JsonObject> drivers = data.where("drivers", d -> Store.same(d.get("Company_Id"), company)
                && !Store.bool(d, "IsDeleted") && Store.integer(d, "User_Id") != null);
        drivers.sort(Comparator.comparing(d -> Store.driverName(d).toLowerCase(Locale.ROOT)));
        JsonArray out = new JsonArray();
        for (JsonObject d : drivers) {
            int userId = Store.integer(d, "User_Id");
            int unread = 0;
            for (JsonObject n : notesOf(data, userId)) if (unread(n)) unread++;
            out.add(Store.obj(
                    "id", Store.integer(d, "Id"),
                    "driverName", Store.driverName(d),
                    "unreadMessage", unread,
                    "user_Id", userId,
                    "type", Store.str(d, "DeviceType"),
                    "token", Store.str(d, "Token"),
                    "status", Store.intOr(d, "OnlineStatus", 0)));
        }
        return Res.json(out);
    }

    /**
     * ChatMessagesRequest {pageSize, pageIndex (an offset, counted from the newest message),
     * user_Id (the driver's user)} → [Messages…]: the page of messages pageIndex .. pageIndex +
     * pageSize counted from the newest, listed oldest first (the app adds each page with
     * addToEnd(page, true)); an empty list past the oldest. Each message carries its Id as server_Id.
     */
    static Res notes(Req req) {
        Integer userId = req.intField("user_Id");
        Integer size = req.intField("pageSize");
        Integer offset = req.intField("pageIndex");
        int from = offset == null ? 0 : Math.max(offset, 0);
        int count = size == null || size <= 0 ? 15 : size;
        List<JsonObject> all = userId == null ? new ArrayList<>() : notesOf(req.data(), userId);
        Collections.reverse(all);
        List<JsonObject> page = all.subList(Math.min(from, all.size()), Math.min(from + count, all.size()));
        JsonArray out = new JsonArray();
        for (int i = page.size() - 1; i >= 0; i--) out.add(message(page.get(i)));
        return Res.json(out);
    }

    /**
     * A Messages JSON {description, driverUser_Id, dispatchUser_Id?, sender, sentAt, attachment?,
     * attachmentType?} → MessageResponseData {id, message}. The message is stored unread; a missing
     * dispatchUser_Id / dispatcherName come from the token's user, a missing sentAt is now. No
     * driver → 400.
     */
    static Res add(Req req) {
        JsonObject in = req.jsonObject();
        if (Store.toInt(Store.str(in, "driverUser_Id")) == null) return Res.error(400, "driverUser_Id is required");
        JsonObject user = req.user();
        JsonObject note = Store.obj(
                "Id", req.data().newId(),
                "driverUser_Id", Store.toInt(Store.str(in, "driverUser_Id")),
                "dispatchUser_Id", !Store.blank(Store.str(in, "dispatchUser_Id")) ? Store.str(in, "dispatchUser_Id")
                        : user == null ? null : Store.str(user, "Id"),
                "dispatcherName", !Store.blank(Store.str(in, "dispatcherName")) ? Store.str(in, "dispatcherName")
                        : user == null ? null : (Store.nz(Store.str(user, "FirstName")) + " " + Store.nz(Store.str(user, "LastName"))).trim(),
                "sender", Store.blank(Store.str(in, "sender")) ? "Dispatcher" : Store.str(in, "sender"),
                "description", Store.str(in, "description"),
                "sentAt", Store.blank(Store.str(in, "sentAt")) ? now() : Store.str(in, "sentAt"),
                "readTime", null,
                "delivered", null,
                "attachment", Store.str(in, "attachment"),
                "attachmentType", Store.str(in, "attachmentType"));
        req.data().add("chatNotes", note);
        return Res.json(Store.obj("id", Store.integer(note, "Id"), "message", "Notes added successfully"));
    }

    /**
     * PUT savewonotes/{id} with the Messages JSON (readTime set by the app) → {"message": …}: stores
     * the readTime (now when the body has none), so the message counts as read. Unknown id → 404.
     */
    static Res save(Req req) {
        JsonObject note = req.data().byId("chatNotes", req.paramInt("id"));
        if (note == null) return Res.error(404, "Notes not found");
        String readTime = req.field("readTime");
        note.addProperty("readTime", Store.blank(readTime) ? now() : readTime);
        return Res.json(Store.obj("message", "Notes updated successfully"));
    }

    /**
     * ChatNotification {driver_Id, message, modification_Type, notification_Type, status, body,
     * title, token, type} → {"message": …}; recorded as "push" (the body as sent).
     */
    static Res push(Req req) {
        JsonObject in = req.jsonObject();
        req.server().record("push", in.deepCopy());
        return Res.json(Store.obj("message", "Notification sent successfully"));
    }

    /** The messages of one driver's conversation, oldest first (by Id). */
    private static List<JsonObject> notesOf(Store data, int driverUserId) {
        List<JsonObject> l = data.where("chatNotes", n -> Store.same(n.get("driverUser_Id"), driverUserId));
        l.sort(Comparator.comparingInt(n -> Store.intOr(n, "Id", 0)));
        return l;
    }

    private static boolean unread(JsonObject note) {
        return "Driver".equalsIgnoreCase(Store.str(note, "sender")) && Store.blank(Store.str(note, "readTime"));
    }

    /** A stored message as the app's Messages JSON. */
    private static JsonObject message(JsonObject note) {
        JsonObject m = note.deepCopy();
        m.remove("Id");
        m.addProperty("server_Id", Store.integer(note, "Id"));
        return m;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a", Locale.US).format(new Date());
    }
}
