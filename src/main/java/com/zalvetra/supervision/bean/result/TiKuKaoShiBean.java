/*
 * Carries a paper to take inside the common envelope: the ListContainer holds the question list
 * together with the time and place saved from an unfinished sitting. Each question may nest
 * sub-questions of a second, smaller type, and carries its options, pictures and explanations as
 * lists. Every class is Serializable, so the whole paper can go through Java serialization. Other
 * beans, such as the note detail and the search result, reuse the question type.
 */
package com.zalvetra.supervision.bean.result;

import java.io.Serializable;
import java.util.List;

/**
 * A paper to take: its questions in order, with the user's answers, time and place kept from a
 * sitting not handed in.
 */
public class TiKuKaoShiBean extends BaseResult {
    /**
     * The paper's content; getListContainer returns this field itself.
     */
    public ListContainerBean ListContainer;

    public ListContainerBean getListContainer() {
        return ListContainer;
    }

    public static class ListContainerBean implements Serializable {
        /** Seconds spent on the paper so far. */
        public int UsedTime;
        /** The question the user was last at, or empty. */
        public String LastDefineNO;
        /**
         * The questions in the server's order; DefineNO gives each its number.
         */
        public List<LstTExamSubjectsBeanX> lstTExamSubjects;

        public List<LstTExamSubjectsBeanX> getLstTExamSubjects() {
            return lstTExamSubjects;
        }

        /** A question: 1 single choice, 2 multiple choice, 5 and 10 case analysis, 16 and 51 composite. */
        public static class LstTExamSubjectsBeanX implements Serializable {
            public int SbjId;
            /**
             * Decides which fields matter: composite types carry their parts in lstTExamSubjects.
             */
            public int SbjType;
            public String SbjTypeName;
            /** Its number in the paper. */
            public String DefineNO;
            public String SbjContent;
            public String RightAnswer;
            public String ExplainPoint;
            public String CorrectRate;
            /** The user's seconds on it and answer, kept from an earlier sitting. */
            public int TimeUse;
            /**
             * ReplyAnswer has no getter here; readers use the public field.
             */
            public String ReplyAnswer;
            /** 1 when it is among the user's favourites. */
            public int IsCollect;
            /**
             * Option texts, one string per choice.
             */
            public List<String> lstSubjectOptions;
            /**
             * Pictures of the question, each a LstImgBean holding its src address.
             */
            public List<LstImgBean> FullImg;
            public List<LstExplainBean> lstExplain;
            /**
             * The sub-questions of a composite question, of the smaller type below, which has no
             * explanations or pictures of its own.
             */
            public List<LstTExamSubjectsBean> lstTExamSubjects;

            public int getSbjId() {
                return SbjId;
            }

            public int getSbjType() {
                return SbjType;
            }

            public String getSbjTypeName() {
                return SbjTypeName;
            }

            public String getSbjContent() {
                return SbjContent;
            }

            public String getRightAnswer() {
                return RightAnswer;
            }

            public String getExplainPoint() {
                return ExplainPoint;
            }

            public String getCorrectRate() {
                return CorrectRate;
            }

            /**
             * Returns an int here, whereas the analysis bean keeps TimeUse as a String.
             */
            public int getTimeUse() {
                return TimeUse;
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

            public List<LstTExamSubjectsBean> getLstTExamSubjects() {
                return lstTExamSubjects;
            }

            public static class LstImgBean implements Serializable {
                public String src;

                public String getSrc() {
                    return src;
                }
            }

            public static class LstExplainBean implements Serializable {
                public String ExplainTitle;
                public String ExplainContent;
                /**
                 * Explanation pictures use their own ExplainImgBean type, with the same single src
                 * field as LstImgBean.
                 */
                public List<ExplainImgBean> FullExplainImg;

                public String getExplainTitle() {
                    return ExplainTitle;
                }

                public String getExplainContent() {
                    return ExplainContent;
                }

                public List<ExplainImgBean> getFullExplainImg() {
                    return FullExplainImg;
                }

                public static class ExplainImgBean implements Serializable {
                    public String src;

                    public String getSrc() {
                        return src;
                    }
                }
            }

            /** A sub-question of a composite question. */
            public static class LstTExamSubjectsBean implements Serializable {
                /**
                 * A sub-question keeps its own id, type, text, answers and options, but no number,
                 * time or favourite flag.
                 */
                public int SbjId;
                public int SbjType;
                public String SbjContent;
                public String RightAnswer;
                /**
                 * The user's answer to the part; like RightAnswer, it is read through the public
                 * field because it has no getter.
                 */
                public String ReplyAnswer;
                public List<String> lstSubjectOptions;

                public int getSbjId() {
                    return SbjId;
                }

                public int getSbjType() {
                    return SbjType;
                }

                public String getSbjContent() {
                    return SbjContent;
                }

                public List<String> getLstSubjectOptions() {
                    return lstSubjectOptions;
                }
            }
        }
    }
}
