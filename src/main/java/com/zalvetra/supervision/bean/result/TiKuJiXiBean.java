/*
 * Carries the analysis of a paper's questions in the common envelope. Each question node repeats a
 * paper question's fields for display and nests its own sub-questions through the same type, so a
 * composite question forms a small tree. Options, pictures and explanations hang off each node as
 * lists, and every getter only reads a field.
 */
package com.zalvetra.supervision.bean.result;

import java.util.List;

/**
 * The analysis of questions: each with its right answer, the user's answer and time, how often it
 * is answered right, and its explanations.
 */
public class TiKuJiXiBean extends BaseResult {
    public InfoBean info;

    public static class InfoBean {
        public int PaperId;
        /**
         * The questions in the server's order; composite ones carry their parts in their own
         * lstTExamSubjects.
         */
        public List<LstTExamSubjectsBean> lstTExamSubjects;

        /** A question, or a sub-question of a composite one (types 16 and 51). */
        public static class LstTExamSubjectsBean {
            public int SbjId;
            public int SbjType;
            public String SbjTypeName;
            public String SbjContent;
            /**
             * RightAnswer and ReplyAnswer are kept side by side so the screen can show both and
             * mark where they differ.
             */
            public String RightAnswer;
            public String ReplyAnswer;
            /** Seconds the user spent on it. */
            public String TimeUse;
            /** Percent of answers that are right. */
            public String CorrectRate;
            public String ExplainPoint;
            /** 1 when it is among the user's favourites. */
            public int IsCollect;
            /**
             * Option texts, one string per choice.
             */
            public List<String> lstSubjectOptions;
            /**
             * Each picture is a LstImgBean whose only field is its src address.
             */
            public List<LstImgBean> FullImg;
            /**
             * Each explanation has a title, a text and its own picture list of the same LstImgBean
             * type.
             */
            public List<LstExplainBean> lstExplain;
            public List<LstTExamSubjectsBean> lstTExamSubjects;

            public int getSbjType() {
                return SbjType;
            }

            public String getSbjTypeName() {
                return SbjTypeName;
            }

            public int getIsCollect() {
                return IsCollect;
            }

            public String getSbjContent() {
                return SbjContent;
            }

            public String getRightAnswer() {
                return RightAnswer;
            }

            public String getReplyAnswer() {
                return ReplyAnswer;
            }

            /**
             * Returns TimeUse, which here is a String; the paper-taking question keeps it as an
             * int.
             */
            public String getUseTime() {
                return TimeUse;
            }

            public String getCorrectRate() {
                return CorrectRate;
            }

            /**
             * Returns ExplainPoint under a shorter name.
             */
            public String getExplain() {
                return ExplainPoint;
            }

            public List<String> getLstSubjectOptions() {
                return lstSubjectOptions;
            }

            public List<LstImgBean> getFullImg() {
                return FullImg;
            }

            public List<LstExplainBean> getLstExplain() {
                return lstExplain;
            }

            public static class LstImgBean {
                public String src;

                public String getSrc() {
                    return src;
                }
            }

            public static class LstExplainBean {
                public String ExplainTitle;
                public String ExplainContent;
                public List<LstImgBean> FullExplainImg;

                public String getExplainTitle() {
                    return ExplainTitle;
                }

                public String getExplainContent() {
                    return ExplainContent;
                }

                public List<LstImgBean> getFullExplainImg() {
                    return FullExplainImg;
                }
            }
        }
    }
}
