/*
 * Stand-in server: papers with the user's wrong questions or favourites, paged; a paper's wrong
 * questions to practise; the study records, newest first, paged.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

class RecordRoutes {

    static void register(StandInServer s) {
        s.route("exam/errorPapers", call -> papers(s, "wrongQuestions", -1, call));
        s.route("exam/collectPapers", call -> papers(s, "favourites", call.getInt("type"), call));
        s.route("exam/wrongQuestions", call -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("wrongQuestions")) {
                JsonObject wrong = e.getAsJsonObject();
                if (wrong.get("UserId").getAsInt() == call.getInt("userId") && wrong.get("PaperId").getAsInt() == call.getInt("paperId")) {
                    rows.add(ReportRoutes.analysis(s, wrong.get("SbjId").getAsInt(), call.getInt("userId"), call.getInt("paperId"), new HashMap<>()));
                }
            }
            JsonObject container = new JsonObject();
            container.add("lstTExamSubjects", rows);
            JsonObject result = StandInServer.envelope("001", "成功");
            result.add("ListContainer", container);
            return result;
        });
        s.route("exam/studyRecords", call -> {
            JsonArray records = s.table("studyRecords");
            JsonArray rows = new JsonArray();
            for (int i = records.size() - 1; i >= 0; i--) {
                if (records.get(i).getAsJsonObject().get("UserId").getAsInt() == call.getInt("userId")) {
                    rows.add(records.get(i));
                }
            }
            return StandInServer.page(rows, call.getInt("pageIndex"), call.getInt("pageSize"));
        });
    }

    /** The papers of the user's rows in a table (of the type, unless -1), with their number. */
    private static JsonObject papers(StandInServer s, String table, int type, StandInServer.Call call) {
        Map<Integer, JsonObject> papers = new LinkedHashMap<>();
        for (JsonElement e : s.table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("UserId").getAsInt() == call.getInt("userId") && (type < 0 || row.get("Type").getAsInt() == type)) {
                JsonObject paper = papers.computeIfAbsent(row.get("PaperId").getAsInt(), id -> {
                    JsonObject p = new JsonObject();
                    p.addProperty("PaperId", id);
                    p.add("PaperTitle", s.find("papers", "PaperId", id).get("PaperTitle"));
                    p.addProperty("DoNum", 0);
                    return p;
                });
                paper.addProperty("DoNum", paper.get("DoNum").getAsInt() + 1);
            }
        }
        JsonArray rows = new JsonArray();
        papers.values().forEach(rows::add);
        return StandInServer.page(rows, call.getInt("pageIndex"), call.getInt("pageSize"));
    }
}
