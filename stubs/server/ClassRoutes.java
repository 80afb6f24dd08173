/*
 * Stand-in server: a free class's lessons, their video files, and the users' learn records (the
 * place in a class or video).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * Registers the class routes. The lessons route copies each lesson of the class, prefixes its
 * VideoUrl with the local server's address and returns them as one page. learn/save drops the
 * user's earlier record for the same type, class and lesson and appends a new one, so
 * learn/record, which keeps the last match it sees, returns the latest.
 */
class ClassRoutes {

    static void register(StandInServer s) {
        s.route("freeClass/lessons", call -> {
            JsonArray lessons = new JsonArray();
            for (JsonElement e : s.table("lessons")) {
                JsonObject lesson = e.getAsJsonObject().deepCopy();
                if (lesson.get("ClassId").getAsInt() == call.getInt("classId")) {
                    lesson.addProperty("VideoUrl", "http://127.0.0.1:" + s.port() + "/" + lesson.get("VideoUrl").getAsString());
                    lessons.add(lesson);
                }
            }
            return StandInServer.page(lessons, 1, Integer.MAX_VALUE);
        });
        // A small stand-in payload for each video file.
        s.route("video", call -> ("video " + call.path).getBytes(StandardCharsets.UTF_8));
        // The latest record of the user's class (isClass, by its id) or video (by the lesson id).
        s.route("learn/record", call -> {
            String field = Boolean.parseBoolean(call.get("isClass")) ? "SourceId" : "LessonId";
            JsonObject found = null;
            for (JsonElement e : s.table("learnRecords")) {
                JsonObject record = e.getAsJsonObject();
                if (record.get("UserPhone").getAsString().equals(call.get("phone"))
                        && record.get("Type").getAsInt() == call.getInt("type") && record.get(field).getAsInt() == call.getInt("id")) {
                    found = record;
                }
            }
            return found == null ? StandInServer.envelope("002", "暂无记录") : StandInServer.ok(found);
        });
        // One record per lesson, moved to the end as the latest.
        s.route("learn/save", call -> {
            if (s.find("users", "phone", call.get("phone")) == null) {
                return StandInServer.fail("用户不存在");
            }
            JsonArray records = s.table("learnRecords");
            for (int i = records.size() - 1; i >= 0; i--) {
                JsonObject record = records.get(i).getAsJsonObject();
                if (record.get("UserPhone").getAsString().equals(call.get("phone")) && record.get("Type").getAsInt() == call.getInt("type")
                        && record.get("SourceId").getAsInt() == call.getInt("id") && record.get("LessonId").getAsInt() == call.getInt("lessonId")) {
                    records.remove(i);
                }
            }
            JsonObject record = new JsonObject();
            record.addProperty("UserPhone", call.get("phone"));
            record.addProperty("Type", call.getInt("type"));
            record.addProperty("SourceId", call.getInt("id"));
            record.addProperty("LessonId", call.getInt("lessonId"));
            record.addProperty("PlayPosition", call.getInt("position"));
            record.addProperty("Duration", call.getInt("duration"));
            records.add(record);
            return StandInServer.ok(null);
        });
    }
}
