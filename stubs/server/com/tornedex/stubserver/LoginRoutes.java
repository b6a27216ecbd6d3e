/*
 * Serves two POST routes from the data file. Login finds the user by name, ignoring case, and
 * checks the password and IsActive. It then registers the user's stored Token with the server and
 * returns the user with the company logo and flags. Device-token sync records each call, then adds
 * or removes deviceTokens entries according to Status.
 */
package com.tornedex.stubserver;

import com.google.gson.JsonObject;

/**
 * Login and device tokens: prime/api/login, devicetoken/syncdevicetoken.
 * Users are the data file's "users".
 */
final class LoginRoutes {

    private LoginRoutes() {
    }

    static void register(StubServer s) {
        s.post("prime/api/login", LoginRoutes::login);
        s.post("devicetoken/syncdevicetoken", LoginRoutes::syncDeviceToken);
    }

    /**
     * JSON LoginRequest {userName, password}. A user name matches ignoring case, the password
     * exactly. Wrong name or password: 200 {"data":{"user":null,"message":"Invalid Username/Password"}};
     * a deactivated account (IsActive 0): 401 {"message":"Your account has been deactivated..."}.
     * Otherwise {data:{user:{…}, flags…}}; the role is the caller's to check.
     */
    static Res login(Req req) {
        String name = req.field("userName");
        String password = req.field("password");
        JsonObject user = null;
        if (!Store.blank(name)) {
            for (JsonObject u : req.data().all("users")) {
                if (name.trim().equalsIgnoreCase(Store.str(u, "UserName"))) user = u;
            }
        }
        if (user == null || password == null || !password.equals(Store.str(user, "Password"))) {
            JsonObject data = Store.obj("user", null, "message", "Invalid Username/Password");
            return Res.json(Store.obj("data", data));
        }
        if (!Store.bool(user, "IsActive")) {
            return Res.error(401, "Your account has been deactivated. Please contact your administrator.");
        }
        String token = Store.str(user, "Token");
        req.server().issueToken(token, user);
        JsonObject u = Store.obj(
                "id", Store.integer(user, "Id"),
                "roleId", Store.integer(user, "Role_Id"),
                "token", token,
                "companyId", Store.integer(user, "Company_Id"),
                "email", Store.str(user, "Email"),
                "phone", Store.str(user, "Phone"),
                "userName", Store.str(user, "UserName"),
                "firstName", Store.str(user, "FirstName"),
                "lastName", Store.str(user, "LastName"));
        JsonObject company = req.data().company(Store.str(user, "Company_Id"));
        JsonObject data = Store.obj(
                "user", u,
                "logo", company == null ? null : Store.str(company, "Logo"),
                "message", "Login Successfully",
                "address_Id", company == null ? 0 : Store.intOr(company, "Address_Id", 0),
                "isEld", Store.bool(user, "isEld"),
                "isFullLoad", true,
                "isLTL", true,
                "isTms", Store.bool(user, "isTms"),
                "isAppEnabled", Store.bool(user, "isAppEnabled"),
                "isBOLRequired", Store.bool(user, "isBOLRequired"),
                "isDashCam", Store.intOr(user, "isDashCam", 0),
                "startingLocationBy", Store.str(user, "startingLocationBy"),
                "isDate24HrFormat", Store.bool(user, "isDate24HrFormat"));
        return Res.json(Store.obj("data", data));
    }

    /**
     * PushBody {Token, Status "1"|"0", User_Id, Type} (JSON or form). Status 1 registers the token
     * for the user, 0 removes it (a blank token removes all of the user's). Every call is recorded
     * as "deviceTokenSync".
     */
    static Res syncDeviceToken(Req req) {
        String token = Store.nz(req.field("Token"));
        String status = Store.nz(req.field("Status")).trim();
        Integer userId = req.intField("User_Id");
        if (userId == null && req.user() != null) userId = Store.integer(req.user(), "Id");
        req.server().record("deviceTokenSync", Store.obj("Token", token, "Status", status, "User_Id", userId, "Type", req.field("Type")));
        Store data = req.data();
        final Integer uid = userId;
        if (status.equals("1")) {
            for (JsonObject o : data.where("deviceTokens", o -> Store.same(o.get("Token"), token) && !token.isEmpty())) {
                data.list("deviceTokens").remove(o);
            }
            if (!token.isEmpty()) data.list("deviceTokens").add(Store.obj("Token", token, "User_Id", uid, "Type", req.field("Type")));
            return Res.json(Store.obj("Message", "Device token registered successfully", "Status", "Success"));
        }
        for (JsonObject o : data.where("deviceTokens", o -> token.isEmpty() ? Store.same(o.get("User_Id"), uid) : Store.same(o.get("Token"), token))) {
            data.list("deviceTokens").remove(o);
        }
        return Res.json(Store.obj("Message", "Device token removed successfully", "Status", "Success"));
    }
}
