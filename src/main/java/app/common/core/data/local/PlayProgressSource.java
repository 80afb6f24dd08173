package app.common.core.data.local;

import com.google.gson.Gson;

import app.login.PreferenceHelper;

/**
 * The play record kept on the device for users not logged in: of a class or video (by record type
 * and id), the lesson played last and the position in it (ms).
 */
public class PlayProgressSource {
    public int lessonId;
    public int position;

    /** The record, or null when there is none. */
    public static PlayProgressSource find(int type, int id) {
        String saved = PreferenceHelper.getString(key(type, id));
        return saved.isEmpty() ? null : new Gson().fromJson(saved, PlayProgressSource.class);
    }

    public static void save(int type, int id, int lessonId, int position) {
        PlayProgressSource record = new PlayProgressSource();
        record.lessonId = lessonId;
        record.position = position;
        PreferenceHelper.putString(key(type, id), new Gson().toJson(record));
    }

    private static String key(int type, int id) {
        return "play_record_" + type + "_" + id;
    }

    public int getPosition() {
        return position;
    }
}
