/*
 * Builds confirm dialogs on Android's AlertDialog. Setters collect the message, the button texts
 * and the listeners, and create() adds the buttons and makes the dialog.
 */
package app.core.common.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The app's dialogs.
 */
public class Dialogs {

    /**
     * A message with one button (type 1) or two (type 2). A button without a listener only
     * closes the dialog; setListener gives both buttons one listener, told apart by which.
     */
    public static class ConfirmDialogBuilder {
        private final AlertDialog.Builder builder;
        /**
         * Only the value 2 adds the negative button; 1 or any other value gives the positive
         * button alone.
         */
        private final int type;
        /**
         * Default button texts, used unless a setter replaces them before create().
         */
        private String positiveText = "确定";
        private String negativeText = "取消";
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public ConfirmDialogBuilder(Context context, int type) {
            // setBody and setOnKeyListener write to this builder straight away, while button texts
            // and listeners wait in fields until create().
            this.builder = new AlertDialog.Builder(context);
            this.type = type;
        }

        public ConfirmDialogBuilder setBody(String body) {
            builder.setMessage(body);
            return this;
        }

        public ConfirmDialogBuilder setPositiveText(String text) {
            positiveText = text;
            return this;
        }

        public ConfirmDialogBuilder setNegativeText(String text) {
            negativeText = text;
            return this;
        }

        public ConfirmDialogBuilder setPositiveListener(DialogInterface.OnClickListener listener) {
            positiveListener = listener;
            return this;
        }

        public ConfirmDialogBuilder setNegativeListener(DialogInterface.OnClickListener listener) {
            negativeListener = listener;
            return this;
        }

        /**
         * One listener serves both buttons; its which argument is DialogInterface.BUTTON_POSITIVE
         * or BUTTON_NEGATIVE.
         */
        public ConfirmDialogBuilder setListener(DialogInterface.OnClickListener listener) {
            positiveListener = listener;
            negativeListener = listener;
            return this;
        }

        public ConfirmDialogBuilder setOnKeyListener(DialogInterface.OnKeyListener listener) {
            builder.setOnKeyListener(listener);
            return this;
        }

        public AlertDialog create() {
            // The buttons are added only here, so changing a text or listener after create() does
            // not reach a dialog already made.
            builder.setPositiveButton(positiveText, orDismiss(positiveListener));
            if (type == 2) {
                builder.setNegativeButton(negativeText, orDismiss(negativeListener));
            }
            return builder.create();
        }

        private static DialogInterface.OnClickListener orDismiss(DialogInterface.OnClickListener listener) {
            // A null listener is replaced by one that dismisses, so a button left without a
            // listener still closes the dialog.
            return listener != null ? listener : (dialog, which) -> dialog.dismiss();
        }
    }
}
