/*
 * Keeps the SMS-code screen's next button enabled only while the code field holds text. Only
 * afterTextChanged does any work; the other two callbacks are empty.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalvetra.supervision.ytivitca.CheckSmsCodeActivity;

public class CheckSmsCodeTextWatcher implements TextWatcher {
    private final CheckSmsCodeActivity activity;

    public CheckSmsCodeTextWatcher(CheckSmsCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the field through the activity rather than through the Editable argument. An
        // emptied field gives "" and disables the button, while any character, even a single
        // space, enables it.
        if (activity.etMsgCode.getText().toString().equals("")) {//内容为空，按钮不可用
            activity.btnNext.setEnabled(false);
        } else {//内容不为空，按钮可用
            activity.btnNext.setEnabled(true);
        }
    }
}
