/*
 * Shows a composite question: the shared stem in a scroll view, then one inflated block per
 * sub-question, each with its own option list. The drag handle's touch listener is given the
 * stem's scroll view to act on. The two static accessors let code that holds only the fragment
 * reach its context and activity.
 */
package com.zalvetra.supervision.tnemgarf.questionFragments;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.TiKuKaoShiBean;

import app.question.ui.ChoiceAdapter;
import app.question.ui.IndefiniteLayoutManager;
import app.question.ui.IndefiniteScrollTouchListener;

/**
 * A composite question (types 16 and 51): the material above, its questions below with their
 * right options marked; dragging the handle between them sizes the material.
 */
public class IndefiniteFragment extends BaseQuestionFragment {
    public ScrollView svStem;
    public ImageView moveImage;
    public LinearLayout llSubQuestions;

    public static IndefiniteFragment newInstance() {
        return new IndefiniteFragment();
    }

    public static Context accessContext(IndefiniteFragment fragment) {
        return fragment.mContext;
    }

    public static Activity accessActivity(IndefiniteFragment fragment) {
        return fragment.getActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_question_indefinite;
    }

    @Override
    public void initView() {
        super.initView();
        moveImage.setOnTouchListener(new IndefiniteScrollTouchListener(this, svStem));
        // Blocks are appended in list order without clearing llSubQuestions first, so every call
        // of initView adds another full set.
        for (TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean sub : question.getLstTExamSubjects()) {
            // Inflating against llSubQuestions without attaching gives the block that
            // LinearLayout's layout params; addView below does the attaching.
            View view = LayoutInflater.from(mContext).inflate(R.layout.sub_question_item, llSubQuestions, false);
            ((TextView) view.findViewById(R.id.tv_sub_question_content)).setText(sub.getSbjContent());
            RecyclerView options = view.findViewById(R.id.rlv_sub_question_option);
            // Each sub-question's list gets its own layout manager, because a RecyclerView cannot
            // share one.
            options.setLayoutManager(new IndefiniteLayoutManager(this, mContext));
            // The options list is passed in twice, together with the sub-question's right answer.
            options.setAdapter(new ChoiceAdapter(this, mContext, R.layout.options_item, sub.getLstSubjectOptions(), sub.RightAnswer,
                    sub.getLstSubjectOptions()));
            llSubQuestions.addView(view);
        }
    }
}
