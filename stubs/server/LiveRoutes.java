/*
 * Stand-in server: the live classes of each exam by day, their viewers, and the customer
 * service's chat page.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

class LiveRoutes {

    static void register(StandInServer s) {
        // Grouped by the day of LiveTime; an mp4 replay's address is on this server.
        s.route("live/list", call -> {
            Map<String, JsonArray> days = new LinkedHashMap<>();
            for (JsonElement e : s.table("lives")) {
                JsonObject live = e.getAsJsonObject().deepCopy();
                if (live.get("DirectoryId").getAsInt() == call.getInt("directoryId")) {
                    if (live.get("WebUrl").getAsString().endsWith(".mp4")) {
                        live.addProperty("WebUrl", "http://127.0.0.1:" + s.port() + "/" + live.get("WebUrl").getAsString());
                    }
                    days.computeIfAbsent(live.get("LiveTime").getAsString().substring(0, 10), day -> new JsonArray()).add(live);
                }
            }
            JsonArray groups = new JsonArray();
            days.forEach((day, lives) -> {
                JsonObject group = new JsonObject();
                group.addProperty("GroupName", day);
                group.add("LiveLists", lives);
                groups.add(group);
            });
            return StandInServer.page(groups, 1, Integer.MAX_VALUE);
        });
        s.route("live/viewer", call -> {
            if (s.find("lives", "LiveId", call.get("LiveId")) == null) {
                return StandInServer.fail("直播不存在");
            }
            s.table("liveViewers").add(StandInServer.GSON.toJsonTree(call.params));
            return StandInServer.ok(null);
        });
        // The chat page offers the phone line once it is up.
        s.route("web/leyu.html", call -> ("<html><head><meta charset=\"utf-8\"><title>在线客服</title></head><body>"
                + "<p>您好，请问有什么可以帮您？</p><script>window.leyu && leyu.showPhone();</script></body></html>")
                .getBytes(StandardCharsets.UTF_8));
    }
}
