/*
 * Stand-in server: a report by its id; the analysis of questions, of a report's (all, or those
 * answered wrong) or of the user's favourites in a paper; and the pictures of the explanations.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

class ReportRoutes {

    static void register(StandInServer s) {
        s.route("exam/report", call -> {
            JsonObject report = ExamRoutes.row(s, "reports", "ReportId", call.get("reportId"), "UserId", call.getInt("userId"));
            if (report == null) {
                return StandInServer.fail("报告不存在");
            }
            JsonObject info = report.deepCopy();
            info.remove("Answers");
            return StandInServer.ok(info);
        });
        s.route("exam/analysis", call -> {
            JsonObject report = ExamRoutes.row(s, "reports", "ReportId", call.get("reportId"), "UserId", call.getInt("userId"));
            if (report == null) {
                return StandInServer.fail("报告不存在");
            }
            int paperId = report.get("PaperId").getAsInt();
            Map<Integer, JsonObject> answers = ExamRoutes.answers(report.get("Answers") instanceof JsonObject ? report.getAsJsonObject("Answers") : null);
            JsonArray rows = new JsonArray();
            for (JsonElement e : report.getAsJsonArray("lstTExamSubjects")) {
                JsonObject judged = e.getAsJsonObject();
                if (call.getInt("onlyWrong") == 0 || judged.get("JudgeResult").getAsInt() == 2) {
                    rows.add(analysis(s, judged.get("SbjId").getAsInt(), call.getInt("userId"), paperId, answers));
                }
            }
            return info(paperId, rows);
        });
        s.route("exam/collectAnalysis", call -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("favourites")) {
                JsonObject favourite = e.getAsJsonObject();
                if (favourite.get("UserId").getAsInt() == call.getInt("userId") && favourite.get("PaperId").getAsInt() == call.getInt("paperId")
                        && favourite.get("Type").getAsInt() == call.getInt("type")) {
                    rows.add(analysis(s, favourite.get("SbjId").getAsInt(), call.getInt("userId"), call.getInt("paperId"), new HashMap<>()));
                }
            }
            return info(call.getInt("paperId"), rows);
        });
        s.route("img", call -> Files.readAllBytes(new File(StandInServer.seedFile().getParentFile(), call.path).toPath()));
    }

    /**
     * A question as the analysis shows it: with the user's answers and time, whether it is among
     * the user's favourites, the percent of the answers handed in that are right, and the full
     * addresses of its explanations' pictures.
     */
    static JsonObject analysis(StandInServer s, int sbjId, int userId, int paperId, Map<Integer, JsonObject> answers) {
        JsonObject q = s.find("questions", "SbjId", sbjId).deepCopy();
        ExamRoutes.keep(q, answers);
        if (q.has("lstTExamSubjects")) {
            for (JsonElement sub : q.getAsJsonArray("lstTExamSubjects")) {
                ExamRoutes.keep(sub.getAsJsonObject(), answers);
            }
        }
        q.addProperty("IsCollect", ExamRoutes.row(s, "favourites", "UserId", userId, "PaperId", paperId, "SbjId", sbjId) == null ? 0 : 1);
        int answered = 0;
        int right = 0;
        for (JsonElement report : s.table("reports")) {
            for (JsonElement e : report.getAsJsonObject().getAsJsonArray("lstTExamSubjects")) {
                int judge = e.getAsJsonObject().get("SbjId").getAsInt() == sbjId ? e.getAsJsonObject().get("JudgeResult").getAsInt() : 0;
                answered += judge == 0 ? 0 : 1;
                right += judge == 1 ? 1 : 0;
            }
        }
        if (answered > 0) {
            q.addProperty("CorrectRate", String.valueOf(right * 100 / answered));
        }
        for (JsonElement explain : q.getAsJsonArray("lstExplain")) {
            if (explain.getAsJsonObject().has("FullExplainImg")) {
                for (JsonElement image : explain.getAsJsonObject().getAsJsonArray("FullExplainImg")) {
                    image.getAsJsonObject().addProperty("src", "http://127.0.0.1:" + s.port() + "/" + image.getAsJsonObject().get("src").getAsString());
                }
            }
        }
        return q;
    }

    private static JsonObject info(int paperId, JsonArray rows) {
        JsonObject info = new JsonObject();
        info.addProperty("PaperId", paperId);
        info.add("lstTExamSubjects", rows);
        return StandInServer.ok(info);
    }
}
