/*
 * Shows the feedback popup centered over the activity's window and reports either the submission
 * or a close to the listener. The submit and close buttons each dismiss the popup first and then
 * call the listener. The listener has to be set before either button is tapped.
 */
package com.zalvetra.supervision.viewCustom;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zalvetra.supervision.R;

/**
 * Asks for feedback on a lesson, video or live under its title: the kind (1 playing, 2 content,
 * 3 other) and what it says, handed to the listener on submit.
 */
public class FeedBackPopupWindow extends PopupWindow {
    private final Activity activity;
    public final RadioGroup rgType;
    public final EditText etContent;
    private FeedbackSubmitListener listener;

    public interface FeedbackSubmitListener {
        void onFeedbackSubmit(int type, String content);

        void onClose();
    }

    public FeedBackPopupWindow(Context context, String title) {
        // The popup is inflated without a parent, at full width and content height. It is
        // focusable so the text field can take keyboard input.
        super(LayoutInflater.from(context).inflate(R.layout.popup_feedback, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The context must be an Activity, or this cast throws; show uses its window.
        activity = (Activity) context;
        ((TextView) getContentView().findViewById(R.id.tv_feedback_title)).setText(title);
        rgType = getContentView().findViewById(R.id.rg_feedback_type);
        etContent = getContentView().findViewById(R.id.et_feedback_content);
        getContentView().findViewById(R.id.tv_feedback_submit).setOnClickListener(v -> {
            dismiss();
            // The type is the checked button's position among the group's children, plus one, so
            // the third child gives 3. With nothing checked the id is -1, findViewById returns
            // null, indexOfChild gives -1, and the type is 0.
            listener.onFeedbackSubmit(rgType.indexOfChild(rgType.findViewById(rgType.getCheckedRadioButtonId())) + 1,
                    etContent.getText().toString());
        });
        getContentView().findViewById(R.id.tv_feedback_close).setOnClickListener(v -> {
            dismiss();
            listener.onClose();
        });
    }

    public void setFeedbackSubmitListener(FeedbackSubmitListener listener) {
        this.listener = listener;
    }

    public void show() {
        // Anchoring to the decor view centers the popup on the whole window.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
