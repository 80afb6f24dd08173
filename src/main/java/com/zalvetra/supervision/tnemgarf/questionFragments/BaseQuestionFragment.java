/*
 * Shows one question taken from the fragment's arguments and handles taps on its tool row and
 * picture. readArguments must run before initView, because initView reads the question and the
 * note-view flag. The view fields are filled by the matching _ViewBinding, and the subclasses of
 * that binding attach the click listeners. All four question fragments call super.initView first
 * and then add their own options or answers below it.
 */
package com.zalvetra.supervision.tnemgarf.questionFragments;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.TiKuKaoShiBean;
import com.zalvetra.supervision.ytivitca.AddNoteActivity;
import com.zalvetra.supervision.ytivitca.CorrectActivity;
import com.zalvetra.supervision.ytivitca.LoginActivity;

import java.util.Collections;

import app.core.common.base.BaseFragment;
import app.login.AppPreferences;
import app.main.core.util.ImagePreviewUtils;

/**
 * A question to read ("question"): its stem and picture, its right answer and its explanation.
 * Outside a note's page ("IsNoteView") it offers writing a note on it and reporting an error.
 */
public abstract class BaseQuestionFragment extends BaseFragment {
    public TextView tvQuestionContent;
    public ImageView ivImage;
    public TextView tvExplain;
    public View llTools;
    public TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question;
    public boolean isNoteView;

    @Override
    public void readArguments() {
        // The question arrives serialized under "question". "IsNoteView" reads as false when it is
        // absent, so the tools are shown by default.
        question = (TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX) getArguments().getSerializable("question");
        isNoteView = getArguments().getBoolean("IsNoteView");
    }

    @Override
    public void initView() {
        tvQuestionContent.setText(question.getSbjContent());
        // Only the first picture in the list is loaded. With a null or empty list, the image view
        // keeps whatever visibility its layout gives it.
        if (question.getFullImg() != null && !question.getFullImg().isEmpty()) {
            ivImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(question.getFullImg().get(0).getSrc()).into(ivImage);
        }
        llTools.setVisibility(isNoteView ? View.GONE : View.VISIBLE);
        // tvExplain is bound as optional, so a layout without it skips the explanation text
        // entirely.
        if (tvExplain != null) {
            StringBuilder text = new StringBuilder("考点：" + question.getExplainPoint());
            for (TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstExplainBean explain : question.getLstExplain()) {
                // Each explanation adds a blank line, its title, and its content. The content is
                // trimmed, and literal backslash-n pairs become line breaks: a space, "a", a
                // backslash, "n", "b", a space becomes "a", a break, "b". The explanation list
                // must not be null.
                text.append("\n\n").append(explain.getExplainTitle()).append("\n").append(explain.getExplainContent().trim().replace("\\n", "\n"));
            }
            tvExplain.setText(text);
        }
    }

    public void onClick(View v) {
        // The type matters to the note in one way: for types 16 and 51 the note screen gets the
        // first sub-question's content instead of the stem. The error report receives the type as
        // text.
        int type = question.getSbjType();
        // A logged-out user who taps the note is sent to login instead of the note screen.
        if (v.getId() == R.id.tv_note && !AppPreferences.isLogin()) {
            startActivity(new Intent(mContext, LoginActivity.class));
        } else if (v.getId() == R.id.tv_note) {
            startActivity(new Intent(mContext, AddNoteActivity.class).putExtra("SubjectID", question.getSbjId())
                    .putExtra("SbjContent", type == 16 || type == 51 ? question.getLstTExamSubjects().get(0).getSbjContent() : question.getSbjContent()));
        } else if (v.getId() == R.id.tv_correct) {
            // Unlike the note screen, the error report receives the id as a String.
            startActivity(new Intent(mContext, CorrectActivity.class).putExtra("SubjectID", String.valueOf(question.getSbjId()))
                    .putExtra("SubjectType", String.valueOf(type)));
        } else if (ivImage.getDrawable() instanceof BitmapDrawable) {
            // Any view other than the note and error report falls through to here. It opens a
            // preview only when the picture holds a BitmapDrawable; any other drawable, or none,
            // does nothing. The one-item list opens at index 0.
            ImagePreviewUtils.show(mContext, Collections.singletonList(((BitmapDrawable) ivImage.getDrawable()).getBitmap()), 0);
        }
    }
}
