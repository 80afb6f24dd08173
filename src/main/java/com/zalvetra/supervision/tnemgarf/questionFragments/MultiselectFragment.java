/*
 * Shows a multiple choice question in the choice layout it shares with the single choice view. Its
 * options go in a RecyclerView once the base views are filled.
 */
package com.zalvetra.supervision.tnemgarf.questionFragments;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.R;

import app.question.ui.MultiselectChoiceAdapter;
import app.question.ui.MultiselectLayoutManager;

/**
 * A multiple choice question (type 2), the right options marked.
 */
public class MultiselectFragment extends BaseQuestionFragment {
    public RecyclerView rvOptions;

    public static MultiselectFragment newInstance() {
        return new MultiselectFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_question_choice;
    }

    @Override
    public void initView() {
        super.initView();
        // The layout manager and the adapter both hold this fragment. The adapter gets the options
        // list twice and the question itself.
        rvOptions.setLayoutManager(new MultiselectLayoutManager(this, mContext));
        rvOptions.setAdapter(new MultiselectChoiceAdapter(this, mContext, R.layout.options_item, question.getLstSubjectOptions(),
                question, question.getLstSubjectOptions()));
    }
}
