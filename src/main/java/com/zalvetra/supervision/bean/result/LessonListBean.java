package com.zalvetra.supervision.bean.result;

import java.util.List;

/**
 * The lessons of a free class, in order, each with its video.
 */
public class LessonListBean extends BaseResult {
    public List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        public int LessonId;
        public String LessonName;
        public String VideoUrl;

        public String getLessonName() {
            return LessonName;
        }
    }
}
