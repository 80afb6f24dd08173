/*
 * Stand-in server: the user's own things. Nickname changes, closing an account, and the messages
 * (notices) with the web page of each.
 */
package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

class MineRoutes {

    static void register(StandInServer s) {
        s.route("user/modifyNickName", call -> {
            JsonObject user = s.find("users", "UserTableId", call.get("UserId"));
            if (user == null) {
                return StandInServer.fail("用户不存在");
            }
            if (call.get("NickName").trim().isEmpty()) {
                return StandInServer.fail("请输入昵称");
            }
            user.addProperty("NicName", call.get("NickName").trim());
            return StandInServer.ok(null);
        });
        s.route("user/closeAccount", call -> {
            JsonObject user = s.find("users", "UserTableId", call.get("UserId"));
            if (user == null) {
                return StandInServer.fail("用户不存在");
            }
            s.table("users").remove(user);
            return StandInServer.ok(null);
        });
        s.route("message/list", call ->
                StandInServer.page(s.table("messages"), call.getInt("pageIndex"), call.getInt("pageSize")));
        s.route("web/bk/msg.html", call -> {
            JsonObject notice = s.find("messages", "NoticeId", call.get("id"));
            String body = notice == null ? "<p>消息不存在</p>" : "<h3>" + notice.get("NoticeTitle").getAsString() + "</h3><p>"
                    + notice.get("CreateTime").getAsString() + "</p><p>" + notice.get("NoticeContent").getAsString() + "</p>";
            return ("<html><head><meta charset=\"utf-8\"><title>消息详情</title></head><body>" + body + "</body></html>")
                    .getBytes(StandardCharsets.UTF_8);
        });
    }
}
