package app.login;

import android.text.TextUtils;

import com.zalvetra.supervision.bean.result.TiKuKaoShiBean;
import com.zalvetra.supervision.bean.result.UserAnswer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The paper being taken: its answer sheet, each answer found by its question's id, the question
 * last answered and the exam's clock.
 */
public class ExamManager {
    private static final ExamManager singleton = new ExamManager();
    public UserAnswer userAnswer = new UserAnswer();
    private final Map<Integer, UserAnswer.LstTExamSubjectsBean> answers = new HashMap<>();
    public String lastDefineNo;
    /** Seconds on the paper, earlier sittings included. */
    public int time;

    public static ExamManager getSingleton() {
        return singleton;
    }

    /**
     * Makes the sheet (a new one for null) hold an answer for each question, as the server kept
     * it in the question; says whether any was kept.
     */
    public Boolean restoreAnswers(UserAnswer sheet, List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> subjects) {
        userAnswer = sheet != null ? sheet : new UserAnswer();
        userAnswer.lstTExamSubjects.clear();
        answers.clear();
        boolean kept = false;
        for (TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX q : subjects) {
            UserAnswer.LstTExamSubjectsBean answer = answer(q.SbjId, 0, q.DefineNO, q.SbjType, q.RightAnswer, q.ReplyAnswer);
            answer.TimeUse = q.TimeUse;
            if (q.lstTExamSubjects != null) {
                answer.lstTExamSubjects = new ArrayList<>();
                for (TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean sub : q.lstTExamSubjects) {
                    answer.lstTExamSubjects.add(answer(sub.SbjId, q.SbjId, q.DefineNO, sub.SbjType, sub.RightAnswer, sub.ReplyAnswer));
                }
            }
            userAnswer.lstTExamSubjects.add(answer);
            kept |= !TextUtils.isEmpty(answer.ReplyAnswer);
        }
        return kept;
    }

    private UserAnswer.LstTExamSubjectsBean answer(int sbjId, int parentId, String defineNo, int type, String right, String reply) {
        UserAnswer.LstTExamSubjectsBean answer = new UserAnswer.LstTExamSubjectsBean();
        answer.SbjId = sbjId;
        answer.ParentId = parentId;
        answer.DefineNO = defineNo;
        answer.SbjType = type;
        answer.RightAnswer = right;
        answer.ReplyAnswer = reply == null ? "" : reply;
        answer.StartTime = time;
        answers.put(sbjId, answer);
        return answer;
    }

    public UserAnswer.LstTExamSubjectsBean getAnswerBySubjectId(int sbjId) {
        return answers.get(sbjId);
    }

    public UserAnswer.LstTExamSubjectsBean getUserAnswer(int sbjId) {
        return getAnswerBySubjectId(sbjId);
    }

    public int getTime() {
        return time;
    }

    public String getLastDefineNo() {
        return lastDefineNo;
    }

    /**
     * Keeps an answer: its time counts on from now, its question becomes the last answered, and a
     * composite question's answer becomes its sub-questions' answers together.
     */
    public void saveUserAnswer(UserAnswer.LstTExamSubjectsBean answer) {
        answer.StartTime = time;
        UserAnswer.LstTExamSubjectsBean question = answer.ParentId == 0 ? answer : answers.get(answer.ParentId);
        lastDefineNo = question.DefineNO;
        if (question != answer) {
            StringBuilder reply = new StringBuilder();
            for (UserAnswer.LstTExamSubjectsBean sub : question.lstTExamSubjects) {
                if (!TextUtils.isEmpty(sub.ReplyAnswer)) {
                    reply.append(reply.length() > 0 ? ";" : "").append(sub.ReplyAnswer);
                }
            }
            question.ReplyAnswer = reply.toString();
        }
    }
}
