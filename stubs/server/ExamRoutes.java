/*
 * Stand-in server: the papers of an exam by kind, taking a paper (its questions and the answers
 * kept while it is taken), handing it in and scoring it into a report, wrong questions and a study
 * record; favourites and reports of errors in questions.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Registers the exam routes, which keep their state in the server's tables. answerSheets holds one
 * sheet per user and paper while it is taken; saveAnswers replaces it whole, and it is dropped
 * when paperQuestions starts afresh (operateStatus 0) or when the paper is handed in.
 * paperQuestions and the papers list read that sheet through answers, which indexes every answer
 * and sub-answer by SbjId. submit scores each question with judge, leaves question types 5 and 10
 * out of the counts, and adds each wrong question to wrongQuestions once. It stores the report in
 * studyRecords, without questions and answers, and in full in reports. Score is the right count
 * times 100 over the scored count, truncated, so 2 right of 3 gives 66.
 */
class ExamRoutes {

    static void register(StandInServer s) {
        s.route("exam/papers", call -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("papers")) {
                JsonObject paper = e.getAsJsonObject();
                if (paper.get("DirectoryId").getAsInt() == call.getInt("directoryId") && paper.get("SpecialId").getAsInt() == call.getInt("specialId")) {
                    JsonObject row = paper.deepCopy();
                    row.remove("SbjIds");
                    row.addProperty("BtnStatus", status(s, call.getInt("userId"), paper));
                    rows.add(row);
                }
            }
            return StandInServer.page(rows, call.getInt("pageIndex"), call.getInt("pageSize"));
        });
        s.route("exam/paperQuestions", call -> {
            JsonObject paper = s.find("papers", "PaperId", call.getInt("paperId"));
            if (paper == null) {
                return StandInServer.fail("试卷不存在");
            }
            int userId = call.getInt("userId");
            int paperId = call.getInt("paperId");
            JsonObject sheet = row(s, "answerSheets", "UserId", userId, "PaperId", paperId);
            // Starting afresh forgets the answers of the sitting before.
            if (sheet != null && call.getInt("operateStatus") == 0) {
                s.table("answerSheets").remove(sheet);
                sheet = null;
            }
            Map<Integer, JsonObject> answers = answers(sheet);
            JsonArray questions = new JsonArray();
            for (JsonElement id : paper.getAsJsonArray("SbjIds")) {
                JsonObject q = s.find("questions", "SbjId", id.getAsInt()).deepCopy();
                q.addProperty("DefineNO", String.valueOf(questions.size() + 1));
                q.addProperty("IsCollect", row(s, "favourites", "UserId", userId, "PaperId", paperId, "SbjId", id.getAsInt()) == null ? 0 : 1);
                keep(q, answers);
                if (q.has("lstTExamSubjects")) {
                    for (JsonElement sub : q.getAsJsonArray("lstTExamSubjects")) {
                        keep(sub.getAsJsonObject(), answers);
                    }
                }
                questions.add(q);
            }
            JsonObject container = new JsonObject();
            container.addProperty("UsedTime", sheet == null ? 0 : sheet.get("UsedTime").getAsInt());
            container.addProperty("LastDefineNO", sheet == null || !sheet.has("LastDefineNO") ? "" : sheet.get("LastDefineNO").getAsString());
            container.add("lstTExamSubjects", questions);
            JsonObject result = StandInServer.envelope("001", "成功");
            result.add("ListContainer", container);
            return result;
        });
        s.route("exam/saveAnswers", call -> {
            JsonObject sheet = JsonParser.parseString(call.get("answers")).getAsJsonObject();
            JsonObject old = row(s, "answerSheets", "UserId", sheet.get("UserId").getAsInt(), "PaperId", sheet.get("PaperId").getAsInt());
            if (old != null) {
                s.table("answerSheets").remove(old);
            }
            s.table("answerSheets").add(sheet);
            return StandInServer.ok(null);
        });
        s.route("exam/submitPaper", call -> submit(s, call.getInt("userId"), call.getInt("paperId")));
        s.route("question/collect", call -> {
            if (row(s, "favourites", "UserId", call.getInt("userId"), "PaperId", call.getInt("paperId"), "SbjId", call.getInt("sbjId")) == null) {
                JsonObject favourite = new JsonObject();
                favourite.addProperty("UserId", call.getInt("userId"));
                favourite.addProperty("PaperId", call.getInt("paperId"));
                favourite.addProperty("SbjId", call.getInt("sbjId"));
                favourite.addProperty("Type", call.getInt("type"));
                favourite.addProperty("Time", now());
                s.table("favourites").add(favourite);
            }
            return StandInServer.ok(null);
        });
        s.route("question/cancelCollect", call -> {
            s.table("favourites").remove(row(s, "favourites", "UserId", call.getInt("userId"), "PaperId", call.getInt("paperId"), "SbjId", call.getInt("sbjId")));
            return StandInServer.ok(null);
        });
        s.route("question/correct", call -> {
            if (call.get("content").trim().isEmpty()) {
                return StandInServer.fail("请描述题目的错误");
            }
            s.table("errorReports").add(StandInServer.GSON.toJsonTree(call.params));
            return StandInServer.ok(null);
        });
    }

    /**
     * Scores the answers kept: right, wrong or not answered for each question (case analysis
     * questions are not scored), into a report; wrong questions and a study record are kept.
     */
    static JsonObject submit(StandInServer s, int userId, int paperId) {
        JsonObject paper = s.find("papers", "PaperId", paperId);
        if (paper == null) {
            return StandInServer.fail("试卷不存在");
        }
        JsonObject sheet = row(s, "answerSheets", "UserId", userId, "PaperId", paperId);
        Map<Integer, JsonObject> answers = answers(sheet);
        JsonArray judged = new JsonArray();
        int[] counts = new int[3];
        for (JsonElement id : paper.getAsJsonArray("SbjIds")) {
            JsonObject q = s.find("questions", "SbjId", id.getAsInt());
            int type = q.get("SbjType").getAsInt();
            int judge = judge(q, answers);
            JsonObject row = new JsonObject();
            row.add("SbjId", id);
            row.addProperty("DefineNO", String.valueOf(judged.size() + 1));
            row.addProperty("SbjType", type);
            row.add("RightAnswer", q.get("RightAnswer"));
            row.addProperty("ReplyAnswer", answers.containsKey(id.getAsInt()) ? answers.get(id.getAsInt()).get("ReplyAnswer").getAsString() : "");
            row.addProperty("JudgeResult", judge);
            judged.add(row);
            if (type != 5 && type != 10) {
                counts[judge]++;
            }
            if (judge == 2 && row(s, "wrongQuestions", "UserId", userId, "PaperId", paperId, "SbjId", id.getAsInt()) == null) {
                JsonObject wrong = new JsonObject();
                wrong.addProperty("UserId", userId);
                wrong.addProperty("PaperId", paperId);
                wrong.add("SbjId", id);
                s.table("wrongQuestions").add(wrong);
            }
        }
        int scored = counts[0] + counts[1] + counts[2];
        String reportId = String.valueOf(s.nextId());
        JsonObject report = new JsonObject();
        report.addProperty("ReportId", reportId);
        report.addProperty("UserId", userId);
        report.addProperty("PaperId", paperId);
        report.add("PaperTitle", paper.get("PaperTitle"));
        report.add("SpecialId", paper.get("SpecialId"));
        report.addProperty("Score", scored == 0 ? 0 : counts[1] * 100 / scored);
        report.addProperty("RightCount", counts[1]);
        report.addProperty("WrongCount", counts[2]);
        report.addProperty("NoAnswerCount", counts[0]);
        report.addProperty("UsedTime", sheet == null ? 0 : sheet.get("UsedTime").getAsInt());
        report.addProperty("SubmitTime", now());
        s.table("studyRecords").add(report.deepCopy());
        report.add("lstTExamSubjects", judged);
        report.add("Answers", sheet);
        s.table("reports").add(report);
        if (sheet != null) {
            s.table("answerSheets").remove(sheet);
        }
        JsonObject result = StandInServer.envelope("001", "交卷成功");
        result.addProperty("ExtData", reportId);
        return result;
    }

    /** 1 right, 2 wrong, 0 not answered; a composite question is right when all its parts are. */
    static int judge(JsonObject q, Map<Integer, JsonObject> answers) {
        if (q.has("lstTExamSubjects")) {
            JsonArray subs = q.getAsJsonArray("lstTExamSubjects");
            int answered = 0;
            int right = 0;
            for (JsonElement sub : subs) {
                int judge = judge(sub.getAsJsonObject(), answers);
                answered += judge == 0 ? 0 : 1;
                right += judge == 1 ? 1 : 0;
            }
            return answered == 0 ? 0 : right == subs.size() ? 1 : 2;
        }
        JsonObject answer = answers.get(q.get("SbjId").getAsInt());
        String reply = answer == null ? "" : answer.get("ReplyAnswer").getAsString();
        return reply.isEmpty() ? 0 : letters(reply).equals(letters(q.get("RightAnswer").getAsString())) ? 1 : 2;
    }

    private static String letters(String answer) {
        char[] letters = answer.replace(",", "").toCharArray();
        Arrays.sort(letters);
        return new String(letters);
    }

    /** 0 not begun, 1 begun, 2 every scored question answered, 3 handed in and not begun again. */
    static int status(StandInServer s, int userId, JsonObject paper) {
        JsonObject sheet = row(s, "answerSheets", "UserId", userId, "PaperId", paper.get("PaperId").getAsInt());
        if (sheet == null) {
            return row(s, "reports", "UserId", userId, "PaperId", paper.get("PaperId").getAsInt()) == null ? 0 : 3;
        }
        Map<Integer, JsonObject> answers = answers(sheet);
        for (JsonElement id : paper.getAsJsonArray("SbjIds")) {
            JsonObject q = s.find("questions", "SbjId", id.getAsInt());
            int type = q.get("SbjType").getAsInt();
            JsonArray parts = q.has("lstTExamSubjects") ? q.getAsJsonArray("lstTExamSubjects") : new JsonArray();
            if (parts.size() == 0) {
                parts.add(q);
            }
            for (JsonElement part : parts) {
                JsonObject answer = answers.get(part.getAsJsonObject().get("SbjId").getAsInt());
                if (type != 5 && type != 10 && (answer == null || answer.get("ReplyAnswer").getAsString().isEmpty())) {
                    return 1;
                }
            }
        }
        return 2;
    }

    /** The answers of a sheet, sub-questions' too, by question id. */
    static Map<Integer, JsonObject> answers(JsonObject sheet) {
        Map<Integer, JsonObject> answers = new HashMap<>();
        if (sheet != null) {
            for (JsonElement e : sheet.getAsJsonArray("lstTExamSubjects")) {
                JsonObject answer = e.getAsJsonObject();
                answers.put(answer.get("SbjId").getAsInt(), answer);
                if (answer.has("lstTExamSubjects")) {
                    for (JsonElement sub : answer.getAsJsonArray("lstTExamSubjects")) {
                        answers.put(sub.getAsJsonObject().get("SbjId").getAsInt(), sub.getAsJsonObject());
                    }
                }
            }
        }
        return answers;
    }

    /** Puts the user's kept answer and time into a question. */
    static void keep(JsonObject q, Map<Integer, JsonObject> answers) {
        JsonObject answer = answers.get(q.get("SbjId").getAsInt());
        if (answer != null) {
            q.add("ReplyAnswer", answer.get("ReplyAnswer"));
            q.add("TimeUse", answer.get("TimeUse"));
        }
    }

    /** The first row of a table with all the fields and values given in pairs, or null. */
    static JsonObject row(StandInServer s, String table, Object... pairs) {
        for (JsonElement e : s.table(table)) {
            JsonObject row = e.getAsJsonObject();
            boolean match = true;
            for (int i = 0; i < pairs.length && match; i += 2) {
                match = row.has((String) pairs[i]) && row.get((String) pairs[i]).getAsString().equals(String.valueOf(pairs[i + 1]));
            }
            if (match) {
                return row;
            }
        }
        return null;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
