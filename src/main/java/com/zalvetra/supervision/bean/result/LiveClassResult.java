package com.zalvetra.supervision.bean.result;

import java.util.List;

/**
 * The live classes of an exam, grouped by day.
 */
public class LiveClassResult extends BaseResult {
    public List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        public String GroupName;
        public List<LiveListsBean> LiveLists;

        public String getGroupName() {
            return GroupName;
        }

        public List<LiveListsBean> getLiveLists() {
            return LiveLists;
        }

        /**
         * One live. Statue: 1 open (live or about to be), 2 ended, 3 replay. TypeLiveId: 3 a
         * Gensee room, 4 a CC room. WebUrl: the room's number, or the replay's address.
         */
        public static class LiveListsBean {
            public int LiveId;
            public int LessonID;
            public String LiveName;
            public String LiveTime;
            public String EndTime;
            public String TeacherName;
            public int Statue;
            public int TypeLiveId;
            public String WebUrl;

            public int getLiveId() {
                return LiveId;
            }

            public int getLessonID() {
                return LessonID;
            }

            public String getLiveName() {
                return LiveName;
            }

            public String getLiveTime() {
                return LiveTime;
            }

            public String getEndTime() {
                return EndTime;
            }

            public String getTeacherName() {
                return TeacherName;
            }

            public int getStatue() {
                return Statue;
            }

            public int getTypeLiveId() {
                return TypeLiveId;
            }

            public String getWebUrl() {
                return WebUrl;
            }
        }
    }
}
