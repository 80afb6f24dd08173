/*
 * Caps the note text at 100 characters and keeps the activity's counter label in step with the
 * current length.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalvetra.supervision.ytivitca.AddNoteActivity;
import app.login.ToastUtil;

public class AddNoteTextWatcher implements TextWatcher {
    public final AddNoteActivity activity;
    
    public AddNoteTextWatcher(AddNoteActivity activity) {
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
        // Changing the Editable here calls this watcher again. After trimming, for example, 130
        // characters down to 100, the second pass takes the else branch and shows "100/100".
        if (s.length() > 100) {
            ToastUtil.showToast("最多输入100字");
            s.delete(100, s.length());
        } else {
            activity.tvZishu.setText(s.length() + "/100");
        }
    }
}
