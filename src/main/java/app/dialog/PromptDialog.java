package app.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A notice with one button, which goes to the listener.
 */
public class PromptDialog extends AlertDialog {

    public interface LiveDialogListener {
        void onClick();
    }

    public PromptDialog(Context context, String message, LiveDialogListener listener) {
        super(context);
        setMessage(message);
        setButton(BUTTON_POSITIVE, "查看", (dialog, which) -> listener.onClick());
    }
}
