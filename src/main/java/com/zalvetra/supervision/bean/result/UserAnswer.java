package com.zalvetra.supervision.bean.result;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's answer sheet of a paper, as the exam keeps it and the server stores it.
 */
public class UserAnswer implements Serializable {
    public int PaperId;
    public int UserId;
    /** Seconds spent on the paper. */
    public int UsedTime;
    public String LastDefineNO;
    public List<LstTExamSubjectsBean> lstTExamSubjects = new ArrayList<>();

    /** The answer to a question; a composite question holds its sub-questions' answers. */
    public static class LstTExamSubjectsBean implements Serializable {
        public int SbjId;
        public int ParentId;
        public String DefineNO;
        public int SbjType;
        public String ReplyAnswer;
        public String RightAnswer;
        /** 1 right, 2 wrong. */
        public int IsCorrect;
        /** Seconds spent on the question. */
        public int TimeUse;
        /** The exam's clock when the time on the question last began to count. */
        public int StartTime;
        public List<LstTExamSubjectsBean> lstTExamSubjects;

        public String getDefineNO() {
            return DefineNO;
        }

        public int getSbjType() {
            return SbjType;
        }

        public String getReplyAnswer() {
            return ReplyAnswer;
        }

        public void setReplyAnswer(String replyAnswer) {
            ReplyAnswer = replyAnswer;
        }

        public String getRightAnswer() {
            return RightAnswer;
        }

        public void setIsCorrect(int isCorrect) {
            IsCorrect = isCorrect;
        }

        public int getTimeUse() {
            return TimeUse;
        }

        public void setTimeUse(int timeUse) {
            TimeUse = timeUse;
        }

        public int getStartTime() {
            return StartTime;
        }
    }
}
