package com.zalvetra.supervision.bean.result;

import java.util.List;

/**
 * The report of a paper handed in: its score and counts, and each question judged.
 */
public class TestReportBean extends BaseResult {
    public InfoBean info;

    public static class InfoBean {
        public String PaperTitle;
        public int Score;
        public int RightCount;
        public int WrongCount;
        public int NoAnswerCount;
        /** Seconds spent on the paper. */
        public int UsedTime;
        public List<LstTExamSubjectsBean> lstTExamSubjects;

        public static class LstTExamSubjectsBean {
            public String DefineNO;
            public int SbjType;
            /** 0 not answered, 1 right, 2 wrong. */
            public int JudgeResult;

            public String getDefineNO() {
                return DefineNO;
            }

            public int getSbjType() {
                return SbjType;
            }

            public int getJudgeResult() {
                return JudgeResult;
            }
        }
    }
}
