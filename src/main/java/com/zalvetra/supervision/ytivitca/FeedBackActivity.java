/*
 * App feedback form. choose marks one of three type labels and stores its 1-based number. A text
 * watcher built with this activity follows the content, and onClick handles submit and taps on the
 * content area. Submit needs a type and at least minLength trimmed characters, then sends a
 * FeedbackRequest through the presenter. onFeedbackSent shows a toast and closes. The static
 * getters expose both length limits to listener classes.
 */
package com.zalvetra.supervision.ytivitca;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.request.FeedbackRequest;

import app.core.common.base.BaseMvpActivity;
import app.core.common.mvp.presenter.FeedBackPresenter;
import app.core.common.mvp.view.FeedBackView;
import app.listeners.BackClickListener;
import app.listeners.FeedBackTextWatcher;
import app.login.ToastUtil;
import butterknife.BindView;

/**
 * Feedback on the app: one of three kinds, and a text of minLength to maxLength characters.
 */
public class FeedBackActivity extends BaseMvpActivity<FeedBackView, FeedBackPresenter> implements FeedBackView {
    @BindView(R.id.tv_back)
    public TextView tvBack;
    @BindView(R.id.btn_submit)
    public TextView btnSubmit;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.tv_zishu)
    public TextView tvZishu;
    /** The three kinds, in the order of their type numbers 1..3. */
    public TextView[] typeViews;
    /** 0 until a kind is chosen. */
    public int type;
    public int minLength = 10;
    /**
     * The submit path checks only minLength; maxLength is read through getMaxLength.
     */
    public int maxLength = 200;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public FeedBackPresenter createPresenter() {
        return new FeedBackPresenter();
    }

    @Override
    public void initView() {
        // Looked up by id here; the view binding also puts click listeners on these same ids.
        typeViews = new TextView[]{findViewById(R.id.tv_type_1), findViewById(R.id.tv_type_2), findViewById(R.id.tv_type_3)};
    }

    @Override
    public void bindListeners() {
        tvBack.setOnClickListener(new BackClickListener(this));
        etContent.addTextChangedListener(new FeedBackTextWatcher(this));
    }

    public void choose(View view) {
        // Only the tapped label ends up selected; for example, tapping the second one gives type
        // 2. A view not among the three clears every selection and leaves type unchanged.
        for (int i = 0; i < typeViews.length; i++) {
            typeViews[i].setSelected(typeViews[i] == view);
            if (typeViews[i] == view) {
                type = i + 1;
            }
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                String content = etContent.getText().toString().trim();
                // Type is checked first. Length is counted on the trimmed text, so ten spaces
                // around nine letters still fail the minimum of 10.
                if (type == 0) {
                    ToastUtil.show("请选择反馈类型");
                } else if (content.length() < minLength) {
                    ToastUtil.show("反馈内容不能少于" + minLength + "个字");
                } else {
                    // Source 0: the app itself, not a class or a live.
                    presenter.submitFeedback(new FeedbackRequest(0, 0, null, type, content));
                }
                break;
            case R.id.ll_content:
                // A tap anywhere in the content area focuses the text field and asks the input
                // method to show the keyboard for it.
                etContent.requestFocus();
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(etContent, 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFeedbackSent() {
        ToastUtil.show("提交成功，感谢您的反馈");
        finish();
    }

    public static int getMinLength(FeedBackActivity activity) {
        return activity.minLength;
    }

    public static int getMaxLength(FeedBackActivity activity) {
        return activity.maxLength;
    }
}
