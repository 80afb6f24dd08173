/*
 * Handles the message list title bar: the left button performs the activity's back action, and the
 * right button does nothing.
 */
package app.listeners;

import com.zalvetra.supervision.viewCustom.TGTitle;
import com.zalvetra.supervision.ytivitca.MyMessageListActivity;

/**
 * 标题栏点击监听
 */
public class MyMessageTitleListener implements TGTitle.TitleBarListener {
    public final MyMessageListActivity activity;

    public MyMessageTitleListener(MyMessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        activity.onBackPressed();
    }

    @Override
    public void onRightClick() {}
}
