/*
 * Stand-in server: the exam directories, the home tab's free classes and the exam outline file.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * Registers the home routes: the directory table as it is, one directory's free classes as a
 * single page, and outline text built from the exam's name.
 */
class HomeRoutes {

    static void register(StandInServer s) {
        s.route("exam/directories", call -> StandInServer.ok(s.table("directories")));
        s.route("home/freeClasses", call -> {
            JsonArray classes = new JsonArray();
            for (JsonElement e : s.table("freeClasses")) {
                if (e.getAsJsonObject().get("DirectoryId").getAsInt() == call.getInt("directoryId")) {
                    classes.add(e);
                }
            }
            return StandInServer.page(classes, 1, Integer.MAX_VALUE);
        });
        s.route("download/outline", call -> {
            JsonObject exam = directory(s, call.getInt("directoryId"));
            String name = exam == null ? "考试" : exam.get("DirectoryName").getAsString();
            return ("《" + name + "》考试大纲\n一、考试目的\n二、考试内容与要求\n三、题型与分值\n").getBytes(StandardCharsets.UTF_8);
        });
    }

    /** An exam (a sub-directory) by id, or null. */
    static JsonObject directory(StandInServer s, int id) {
        for (JsonElement top : s.table("directories")) {
            for (JsonElement sub : top.getAsJsonObject().getAsJsonArray("sub")) {
                if (sub.getAsJsonObject().get("DirectoryID").getAsInt() == id) {
                    return sub.getAsJsonObject();
                }
            }
        }
        return null;
    }
}
