package com.zalvetra.supervision.bean.result;

import java.util.List;

/**
 * A page of the user's study records: the papers handed in, newest first, each with its report.
 */
public class StudyRecordListBean extends BaseResult {
    public List<InfoBean> info;
    public int TotalCount;

    public static class InfoBean {
        public String ReportId;
        public String PaperTitle;
        public String SubmitTime;

        public String getReportID() {
            return ReportId;
        }

        public String getPaperName() {
            return PaperTitle;
        }

        public String getCreateTime() {
            return SubmitTime;
        }
    }
}
