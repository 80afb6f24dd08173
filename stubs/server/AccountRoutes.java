/*
 * Stand-in server: accounts. Users with their passwords, SMS codes (logged and kept in
 * smsCodes), logins, registrations and password changes.
 */
package server;

import com.google.gson.JsonObject;

import java.util.Random;
import java.util.UUID;

/**
 * Registers the account routes on the server. sendCode checks the phone's format and whether it is
 * registered, stores a fresh six-digit code for that phone and prints it. checkCode marks the
 * phone as verified, and register and resetPassword each use up that mark once. The logins and
 * those two calls end in session, which stores a new random AuthKey on the user row and returns it
 * with the user's id and nickname.
 */
class AccountRoutes {
    private static final Random RANDOM = new Random();

    static void register(StandInServer s) {
        s.route("user/sendCode", call -> {
            String phone = call.get("phone");
            boolean known = s.find("users", "phone", phone) != null;
            if (!phone.matches("1\\d{10}")) {
                return StandInServer.fail("请输入正确的手机号");
            }
            if ("register".equals(call.get("type")) && known) {
                return StandInServer.envelope("004", "该手机号已注册");
            }
            if (!"register".equals(call.get("type")) && !known) {
                return StandInServer.envelope("005", "该手机号未注册");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            s.smsCodes.put(phone, code);
            s.verified.remove(phone);
            System.out.println("SMS code for " + phone + ": " + code);
            return StandInServer.ok(null);
        });
        s.route("user/checkCode", call -> {
            if (!codeMatches(s, call)) {
                return StandInServer.fail("验证码错误");
            }
            s.verified.add(call.get("phone"));
            return StandInServer.ok(null);
        });
        s.route("user/smsLogin", call -> {
            JsonObject user = s.find("users", "phone", call.get("phone"));
            if (user == null || !codeMatches(s, call)) {
                return StandInServer.fail("验证码错误");
            }
            s.smsCodes.remove(call.get("phone"));
            return session(user);
        });
        s.route("user/login", call -> {
            JsonObject user = s.find("users", "phone", call.get("phone"));
            if (user == null || !user.get("password").getAsString().equals(call.get("password"))) {
                return StandInServer.fail("手机号或密码错误");
            }
            return session(user);
        });
        s.route("user/register", call -> {
            String phone = call.get("phone");
            if (s.find("users", "phone", phone) != null) {
                return StandInServer.fail("该手机号已注册");
            }
            if (!s.verified.remove(phone)) {
                return StandInServer.fail("请先验证手机号");
            }
            JsonObject user = new JsonObject();
            user.addProperty("phone", phone);
            user.addProperty("password", call.get("password"));
            user.addProperty("UserTableId", String.valueOf(s.nextId()));
            user.addProperty("NicName", "学员" + phone.substring(phone.length() - 4));
            s.table("users").add(user);
            return session(user);
        });
        s.route("user/resetPassword", call -> {
            String phone = call.get("phone");
            JsonObject user = s.find("users", "phone", phone);
            if (user == null) {
                return StandInServer.fail("该手机号未注册");
            }
            if (!call.get("password").equals(call.get("password2"))) {
                return StandInServer.fail("两次密码输入不一致");
            }
            if (!s.verified.remove(phone)) {
                return StandInServer.fail("请先验证手机号");
            }
            user.addProperty("password", call.get("password"));
            return session(user);
        });
    }

    private static boolean codeMatches(StandInServer s, StandInServer.Call call) {
        String code = s.smsCodes.get(call.get("phone"));
        return code != null && code.equals(call.get("code"));
    }

    /** A fresh auth key for the user, in the envelope the app reads as TGSMSCode. */
    private static JsonObject session(JsonObject user) {
        String authKey = UUID.randomUUID().toString();
        user.addProperty("AuthKey", authKey);
        JsonObject result = StandInServer.ok(null);
        result.addProperty("AuthKey", authKey);
        result.addProperty("UserTableId", user.get("UserTableId").getAsString());
        result.addProperty("NicName", user.get("NicName").getAsString());
        return result;
    }
}
