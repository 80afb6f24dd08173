/*
 * Enables the register button only while the phone field is non-empty. The work happens in
 * afterTextChanged; the other two callbacks are empty.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalvetra.supervision.ytivitca.RegisterActivity;

public class RegisterPhoneTextWatcher implements TextWatcher {
    private final RegisterActivity activity;

    public RegisterPhoneTextWatcher(RegisterActivity activity) {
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
        // Reads the field from the activity instead of from the Editable passed in. Any character,
        // even a space, enables the button, and clearing the field disables it.
        if (activity.etPhone.getText().toString().equals("")) {//内容为空，按钮不可用
            activity.btnRegister.setEnabled(false);
        } else {//内容不为空，按钮可用
            activity.btnRegister.setEnabled(true);
        }
    }
}
