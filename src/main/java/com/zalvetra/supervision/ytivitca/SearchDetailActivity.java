/*
 * Shows one question, passed in the "question" extra. It picks a question fragment from the
 * question's type code and places it in fl_search_detail, with the activity's own extras as its
 * arguments. The title bar's left button goes back, and its right button does nothing.
 */
package com.zalvetra.supervision.ytivitca;

import androidx.fragment.app.Fragment;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX;
import com.zalvetra.supervision.tnemgarf.questionFragments.CaseAnalysisFragment;
import com.zalvetra.supervision.tnemgarf.questionFragments.IndefiniteFragment;
import com.zalvetra.supervision.tnemgarf.questionFragments.MultiselectFragment;
import com.zalvetra.supervision.tnemgarf.questionFragments.SingleFragment;
import com.zalvetra.supervision.viewCustom.TGTitle;

import app.core.common.base.BaseActivity;

/**
 * A question found by the search ("question"), in the view of its type, as a note's page shows it.
 */
public class SearchDetailActivity extends BaseActivity {
    public TGTitle title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_detail;
    }

    @Override
    public void initView() {
        // Requires the "question" extra to hold a LstTExamSubjectsBeanX, because the extra is cast
        // and read directly.
        int type = ((LstTExamSubjectsBeanX) getIntent().getSerializableExtra("question")).getSbjType();
        // Code 2 gives the multiselect view, 5 or 10 case analysis, 16 or 51 the indefinite view,
        // and any other code the single-choice view. For example, type 10 gives
        // CaseAnalysisFragment.
        Fragment fragment = type == 2 ? MultiselectFragment.newInstance() : type == 5 || type == 10 ? CaseAnalysisFragment.newInstance()
                : type == 16 || type == 51 ? IndefiniteFragment.newInstance() : SingleFragment.newInstance();
        // Passes the same extras bundle, "question" included, on to the fragment.
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_search_detail, fragment).commit();
    }

    @Override
    public void bindListeners() {
        title.setTitleListener(new TGTitle.TitleBarListener() {
            @Override
            public void onLeftClick() {
                onBackPressed();
            }

            @Override
            public void onRightClick() {
            }
        });
    }
}
