/*
 * Binds each analysis page from the question at its position. A page shows the stem and its first
 * picture, an option list marked with the right answer and the reply, a nested pager when there
 * are sub-questions, the four result fields and the explanation list. A RadioGroup on the page
 * gets a listener that holds the explanation list, and the question and analysis modes switch
 * through it. The static accessors give this adapter's context to helper classes that are handed
 * the adapter.
 */
package app.exam.question;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.TiKuJiXiBean;

import java.util.List;

import app.exam.core.base.BaseQuestionAdapter;

/**
 * The pages of the analysis, one a question: the stem, the options with the right answer and the
 * user's marked, the answers, time and correct rate, and the explanations, which the question /
 * analysis switch hides and shows. A composite question's sub-questions have a pager of their own.
 */
public class AnalysisQuestionAdapter extends BaseQuestionAdapter<TiKuJiXiBean.InfoBean.LstTExamSubjectsBean> {

    public AnalysisQuestionAdapter(Context context, List<TiKuJiXiBean.InfoBean.LstTExamSubjectsBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void bindView(View view, int position) {
        TiKuJiXiBean.InfoBean.LstTExamSubjectsBean t = dataList.get(position);
        List<TiKuJiXiBean.InfoBean.LstTExamSubjectsBean.LstImgBean> images = t.getFullImg();
        // Literal backslash-n pairs in the stem become line breaks. Only the first image is shown,
        // and a null or empty image list hides the picture.
        setQuestionContent(view.findViewById(R.id.tv_question_content), view.findViewById(R.id.iv_image), t.getSbjType(),
                t.getSbjContent().replace("\\n", "\n"), images == null || images.isEmpty() ? null : images.get(0).getSrc());
        List<String> options = t.getLstSubjectOptions();
        // A null option list leaves the option view without a layout manager or an adapter.
        if (options != null) {
            RecyclerView optionList = view.findViewById(R.id.rlv_kaoshi_options);
            optionList.setLayoutManager(new LockedLayoutManager(this, context));
            // The options go in twice, once as the rows and once as their content; the right
            // answer and the reply go with them for marking.
            optionList.setAdapter(new OptionAdapter(this, context, R.layout.options_item, options, options, t.getSbjType(),
                    t.getRightAnswer(), t.getReplyAnswer()));
        }
        // The sub-question pager is only ever made visible here, with its own page layout; without
        // sub-questions it stays as the layout sets it.
        if (t.lstTExamSubjects != null) {
            ViewPager subPager = view.findViewById(R.id.vp_sub_question);
            subPager.setVisibility(View.VISIBLE);
            subPager.setAdapter(new AnalysisAdapter(context, t.lstTExamSubjects, R.layout.item_sub_analysis));
        }
        show(view, R.id.tv_right_answer1, t.getRightAnswer(), "");
        show(view, R.id.tv_my_answer1, t.getReplyAnswer(), "");
        // A time of "0" counts as none and shows "--", as an empty time does; e.g. "35" shows with
        // "秒" appended.
        show(view, R.id.tv_time_use1, "0".equals(t.getUseTime()) ? null : t.getUseTime(), "秒");
        // The correct rate gets a percent sign, or "--" when empty.
        show(view, R.id.tv_orrect_rate1, t.getCorrectRate(), "%");
        RecyclerView explainList = view.findViewById(R.id.rlv_jiexi);
        explainList.setLayoutManager(new NonScrollLayoutManager(this, context));
        // The explanation list does not scroll itself, and the same list is handed to the mode
        // listener so a mode switch can hide or show it.
        explainList.setAdapter(new ExplainAdapter(this, context, R.layout.item_explain, t.getLstExplain(), explainList));
        ((RadioGroup) view.findViewById(R.id.rg_answer_mode)).setOnCheckedChangeListener(new AnswerModeListener(this, explainList));
    }

    /** The value with its unit, or "--" without one. */
    private static void show(View page, int id, String value, String unit) {
        ((TextView) page.findViewById(id)).setText(TextUtils.isEmpty(value) ? "--" : value + unit);
    }

    /**
     * Each of these static accessors returns the same context; callers pick the name for what they
     * use it for.
     */
    public static Context contextForGrid(AnalysisQuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context contextForImageAdapter(AnalysisQuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context contextForImageLoad(AnalysisQuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context contextForPreview(AnalysisQuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context contextForRightColor(AnalysisQuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context contextForWrongColor(AnalysisQuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context contextForMultiRightColor(AnalysisQuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context contextForMultiWrongColor(AnalysisQuestionAdapter adapter) {
        return adapter.context;
    }
}
