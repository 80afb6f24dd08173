/*
 * Error-report screen for a question. The user taps one of the kind labels and describes the
 * problem. Submit then sends the subject id, subject type, kind and text through the presenter,
 * and onCorrectSubmitted shows a toast and closes the screen.
 */
package com.zalvetra.supervision.ytivitca;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.viewCustom.TGTitle;

import app.core.common.base.BaseMvpActivity;
import app.core.common.mvp.presenter.CorrectPresenter;
import app.core.common.mvp.view.CorrectView;
import app.login.ToastUtil;
import butterknife.BindView;

/**
 * Reporting an error in a question: its kind, what is wrong, sent to the server.
 */
public class CorrectActivity extends BaseMvpActivity<CorrectView, CorrectPresenter> implements CorrectView {
    @BindView(R.id.title)
    public TGTitle title;
    @BindView(R.id.et_content)
    public EditText etContent;
    /**
     * Filled by the view binding with the three kind labels; onClick walks it to recolor them.
     */
    public TextView[] kinds;
    public String subjectId;
    public String subjectType;
    /**
     * Holds the text of the tapped kind label, and stays null until one is tapped.
     */
    public String kind;

    @Override
    public int getLayoutId() {
        return R.layout.activity_correct;
    }

    @Override
    public CorrectPresenter createPresenter() {
        return new CorrectPresenter();
    }

    @Override
    public void readIntentExtras() {
        subjectId = getIntent().getStringExtra("SubjectID");
        subjectType = getIntent().getStringExtra("SubjectType");
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindListeners() {
        // The left title button goes back; the right one does nothing.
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

    public void onClick(View v) {
        // One handler serves all four views. Any id other than submit is taken to be a kind label:
        // it gets color1 and the others get color4.
        if (v.getId() != R.id.btn_submit) {
            for (TextView view : kinds) {
                view.setTextColor(getResources().getColor(view == v ? R.color.tg_color1 : R.color.tg_color4));
            }
            // The kind sent to the server is the label's text exactly as displayed.
            kind = ((TextView) v).getText().toString();
            return;
        }
        String content = etContent.getText().toString().trim();
        // Kind is checked before content, so an empty form shows only the kind prompt.
        if (kind == null) {
            ToastUtil.show("请选择错误类型");
        } else if (content.isEmpty()) {
            ToastUtil.show("请描述题目的错误");
        } else {
            presenter.submitCorrect(subjectId, subjectType, kind, content);
        }
    }

    @Override
    public void onCorrectSubmitted() {
        ToastUtil.show("提交成功，感谢您的纠错");
        finish();
    }
}
