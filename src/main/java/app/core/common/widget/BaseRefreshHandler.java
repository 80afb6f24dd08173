package app.core.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.login.NetworkUtil;

/**
 * The status over a screen's content: hidden while there is content, else the empty or the error
 * message, with a button that tries again through refresh().
 */
public abstract class BaseRefreshHandler extends FrameLayout {
    public final TextView messageView;
    public final Button retryButton;

    public BaseRefreshHandler(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        setClickable(true);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        box.addView(messageView);
        retryButton = new Button(context);
        retryButton.setText("重新加载");
        retryButton.setOnClickListener(v -> {
            if (canLoad()) {
                refresh();
            }
        });
        box.addView(retryButton);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(GONE);
    }

    /** Loads again, when the retry button is tapped. */
    public abstract void refresh();

    /**
     * Without a network this shows the error and says no; otherwise it hides the status.
     */
    public boolean canLoad() {
        if (!NetworkUtil.isNetworkConnected(getContext())) {
            showError("网络连接失败，请检查网络");
            return false;
        }
        setVisibility(GONE);
        return true;
    }

    public void showEmpty(String message) {
        messageView.setText(message);
        retryButton.setVisibility(GONE);
        setVisibility(VISIBLE);
    }

    public void showError(String message) {
        messageView.setText(message);
        retryButton.setVisibility(View.VISIBLE);
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
