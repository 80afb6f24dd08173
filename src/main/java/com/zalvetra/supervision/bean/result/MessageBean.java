/*
 * Wraps one page of notices in the common envelope, with TotalCount giving the size of the whole
 * set rather than of this page.
 */
package com.zalvetra.supervision.bean.result;

import java.util.List;

/**
 * A page of the user's messages (notices), with the count of all of them.
 */
public class MessageBean extends BaseResult {
    public List<InfoBean> info;
    /**
     * Can exceed info's size: for example, 45 notices sent 20 at a time leave more pages to fetch.
     */
    public int TotalCount;

    public List<InfoBean> getInfo() {
        return info;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public static class InfoBean {
        public int NoticeId;
        public String NoticeTitle;
        public String NoticeType;
        public String CreateTime;

        public int getNoticeId() {
            return NoticeId;
        }

        public String getNoticeTitle() {
            return NoticeTitle;
        }

        public String getNoticeType() {
            return NoticeType;
        }

        public String getCreateTime() {
            return CreateTime;
        }
    }
}
