package com.zalvetra.supervision.bean.result;

/**
 * The user's place in a class or video: the lesson played last and the position in it (seconds).
 */
public class LearnRecordSigle extends BaseResult {
    public InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        public int LessonId;
        public int PlayPosition;

        public int getPlayPosition() {
            return PlayPosition;
        }
    }
}
