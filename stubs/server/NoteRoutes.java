/*
 * Stand-in server: the users' notes, one per user and question, with their pictures (kept here
 * and served back at note/img).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

class NoteRoutes {

    static void register(StandInServer s) {
        s.route("note/list", call -> {
            JsonArray rows = new JsonArray();
            JsonArray notes = s.table("notes");
            for (int i = notes.size() - 1; i >= 0; i--) {
                JsonObject note = notes.get(i).getAsJsonObject();
                if (note.get("UserId").getAsInt() == call.getInt("UserId")) {
                    JsonObject row = new JsonObject();
                    row.addProperty("SbjId", note.get("SbjId").getAsString());
                    row.add("SbjContent", s.find("questions", "SbjId", note.get("SbjId").getAsInt()).get("SbjContent"));
                    row.add("NoteContent", note.get("NoteContent"));
                    row.addProperty("ImgUrl", urls(s, note).split(",")[0]);
                    rows.add(row);
                }
            }
            return StandInServer.page(rows, call.getInt("pageIndex"), call.getInt("pageSize"));
        });
        s.route("note/detail", call -> {
            JsonArray subjects = new JsonArray();
            JsonObject note = ExamRoutes.row(s, "notes", "UserId", call.getInt("UserId"), "SbjId", call.getInt("SubjectID"));
            if (note != null) {
                JsonObject question = s.find("questions", "SbjId", call.getInt("SubjectID")).deepCopy();
                question.add("NoteContent", note.get("NoteContent"));
                question.addProperty("ImgUrl", urls(s, note));
                subjects.add(question);
            }
            JsonObject info = new JsonObject();
            info.add("lstTExamSubjects", subjects);
            return StandInServer.ok(info);
        });
        s.route("note/save", call -> {
            String content = call.get("NoteContent").trim();
            String[] images = call.get("Imgs").isEmpty() ? new String[0] : call.get("Imgs").split(",");
            if (s.find("questions", "SbjId", call.getInt("SubjectID")) == null) {
                return StandInServer.fail("题目不存在");
            } else if (content.isEmpty()) {
                return StandInServer.fail("请输入笔记内容");
            } else if (content.length() > 100 || images.length > 4) {
                return StandInServer.fail("笔记最多100字、4张图片");
            }
            JsonObject note = new JsonObject();
            note.addProperty("UserId", call.getInt("UserId"));
            note.addProperty("SbjId", call.getInt("SubjectID"));
            note.addProperty("NoteContent", content);
            JsonArray ids = new JsonArray();
            for (String image : images) {
                JsonObject row = new JsonObject();
                row.addProperty("Id", s.nextId());
                row.addProperty("Data", image);
                s.table("noteImages").add(row);
                ids.add(row.get("Id"));
            }
            note.add("ImgIds", ids);
            s.table("notes").remove(ExamRoutes.row(s, "notes", "UserId", call.getInt("UserId"), "SbjId", call.getInt("SubjectID")));
            s.table("notes").add(note);
            return StandInServer.ok(null);
        });
        s.route("note/delete", call -> s.table("notes").remove(ExamRoutes.row(s, "notes", "UserId", call.getInt("UserId"),
                "SbjId", call.getInt("SubjectID"))) ? StandInServer.ok(null) : StandInServer.fail("笔记不存在"));
        s.route("note/img", call -> Base64.getDecoder().decode(s.find("noteImages", "Id", call.get("id")).get("Data").getAsString()));
    }

    /** The addresses of a note's pictures, comma-separated. */
    static String urls(StandInServer s, JsonObject note) {
        List<String> urls = new ArrayList<>();
        for (JsonElement id : note.getAsJsonArray("ImgIds")) {
            urls.add("http://127.0.0.1:" + s.port() + "/note/img?id=" + id.getAsString());
        }
        return String.join(",", urls);
    }
}
