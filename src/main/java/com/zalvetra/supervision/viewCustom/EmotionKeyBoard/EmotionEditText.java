/*
 * Builds a bar in code from three views, left to right: the hand button, a text field taking the
 * remaining width, and the send button. The hand button flips a shared flag and reports its new
 * state. Send reports the typed text and empties the field. The field's focus changes are reported
 * as the keyboard showing or hiding. All three call the listener without a null check, so
 * setEmotionInputListener has to come before the bar is used.
 */
package com.zalvetra.supervision.viewCustom.EmotionKeyBoard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvetra.supervision.R;

/**
 * The chat bar of a live: raise or lower the hand, type, send. Each goes to the listener.
 */
public class EmotionEditText extends LinearLayout {
    public final TextView handView;
    public final EditText editText;
    public final TextView sendView;
    private EmotionInputListener listener;
    private boolean handUp;

    public interface EmotionInputListener {
        void onSendMessage(String content);

        void onHandUp(boolean raised);

        void onKeyboardChanged(boolean isVisible);
    }

    public EmotionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.white));
        handView = addText("举手");
        editText = new EditText(context);
        editText.setHint("说点什么...");
        // Zero width with weight 1 lets the field take whatever width the two buttons leave.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        sendView = addText("发送");
        handView.setOnClickListener(v -> {
            // The flag starts lowered, so the first tap reports true and swaps the label.
            handUp = !handUp;
            handView.setText(handUp ? "放下" : "举手");
            listener.onHandUp(handUp);
        });
        sendView.setOnClickListener(v -> {
            // Whitespace-only text is not sent, but non-empty text is sent untrimmed.
            if (editText.getText().toString().trim().length() > 0) {
                listener.onSendMessage(editText.getText().toString());
                editText.setText("");
            }
        });
        editText.setOnFocusChangeListener((v, hasFocus) -> listener.onKeyboardChanged(hasFocus));
    }

    private TextView addText(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        // The padding is 30 raw pixels on each side, not scaled by density.
        view.setPadding(30, 30, 30, 30);
        view.setTextColor(getResources().getColor(R.color.tg_color1));
        addView(view);
        return view;
    }

    public void setEmotionInputListener(EmotionInputListener listener) {
        this.listener = listener;
    }

    /** A muted viewer can't type. */
    public void setMuted(boolean muted) {
        editText.setEnabled(!muted);
        // Unmuting restores the same hint the constructor set.
        editText.setHint(muted ? "禁言中" : "说点什么...");
    }
}
