package app.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Asks whether to take part in a talk: accept (onConfirm, the dialog stays until the talk starts),
 * refuse (closes it, onDismiss), or allow the mic and camera (onRetry).
 */
public class OperationDialog extends AlertDialog {
    private final LiveOperationListener listener;

    public interface LiveOperationListener {
        void onRetry();

        void onDismiss();

        void onConfirm();
    }

    public OperationDialog(Context context, String message, LiveOperationListener listener) {
        super(context);
        this.listener = listener;
        setMessage(message);
        setCancelable(false);
        setButton(BUTTON_POSITIVE, "接受", (OnClickListener) null);
        setButton(BUTTON_NEGATIVE, "拒绝", (OnClickListener) null);
        setButton(BUTTON_NEUTRAL, "开启权限", (OnClickListener) null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        getButton(BUTTON_POSITIVE).setOnClickListener(v -> listener.onConfirm());
        getButton(BUTTON_NEGATIVE).setOnClickListener(v -> {
            dismiss();
            listener.onDismiss();
        });
        getButton(BUTTON_NEUTRAL).setOnClickListener(v -> listener.onRetry());
    }

    /** Says that the talk waits for the mic and camera to be allowed. */
    public void refreshState() {
        setMessage("请先开启麦克风和摄像头权限，再点接受");
    }
}
