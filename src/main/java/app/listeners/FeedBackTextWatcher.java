/*
 * Keeps the feedback box within its limits as the user types. After each edit it recolors the
 * submit button by whether the text reaches the activity's minimum length, cuts off anything past
 * the maximum, and refreshes the character counter. The limits and views all come from the
 * activity it was built with.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.ytivitca.FeedBackActivity;

/**
 * FeedBackTextWatcher - 反馈文本监听器
 */
public class FeedBackTextWatcher implements TextWatcher {

    public final FeedBackActivity owner;

    public FeedBackTextWatcher(FeedBackActivity activity) {
        this.owner = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Below the minimum the button gets tg_color5; at or above it, tg_color10.
        if (s.length() < FeedBackActivity.getMinLength(owner)) {
            owner.btnSubmit.setTextColor(owner.getResources().getColor(R.color.tg_color5));
        } else {
            owner.btnSubmit.setTextColor(owner.getResources().getColor(R.color.tg_color10));
        }

        if (s.length() > FeedBackActivity.getMaxLength(owner)) {
            // Deleting from s re-enters this method; that second pass finds the length within the
            // maximum, so it stops there.
            s.delete(FeedBackActivity.getMaxLength(owner), s.length());
        }
        // The counter shows the current length over a fixed 200, e.g. "12/200".
        owner.tvZishu.setText(s.length() + "/" + 200);
    }
}
