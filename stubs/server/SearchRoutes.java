/*
 * Stand-in server: searching the questions of an exam by their text.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

class SearchRoutes {

    static void register(StandInServer s) {
        s.route("question/search", call -> {
            Set<Integer> ids = new HashSet<>();
            for (JsonElement e : s.table("papers")) {
                JsonObject paper = e.getAsJsonObject();
                if (paper.get("DirectoryId").getAsInt() == call.getInt("directoryId")) {
                    paper.getAsJsonArray("SbjIds").forEach(id -> ids.add(id.getAsInt()));
                }
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("questions")) {
                JsonObject q = e.getAsJsonObject();
                if (ids.contains(q.get("SbjId").getAsInt()) && q.get("SbjContent").getAsString().contains(call.get("keyword"))) {
                    rows.add(q);
                }
            }
            return StandInServer.page(rows, call.getInt("pageIndex"), call.getInt("pageSize"));
        });
    }
}
