/*
 * Bridges the emotion input box to the live chat: sent text is formatted and wrapped with the
 * user's head portrait, hand-up requests go to the live client, and keyboard changes are ignored.
 */
package app.listeners;

import app.login.AppPreferences;
import com.zalvetra.supervision.viewCustom.EmotionKeyBoard.EmotionEditText;
import com.zalvetra.supervision.ytivitca.LiveActivity;
import app.core.common.helper.text.StringUtil;

/**
 * 聊天输入监听
 */
public class LiveChatInputListener implements EmotionEditText.EmotionInputListener {
    public final LiveActivity activity;

    public LiveChatInputListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSendMessage(String content) {
        content = StringUtil.formatContent(content);
        // The wrapped form is sent as the message body, and the formatted plain text is passed
        // alongside it.
        String encode = "#start" + AppPreferences.getHeadPortrait()
                + "#end" + content;
        LiveActivity.sendChatMessage(activity, encode, content);
    }

    @Override
    public void onHandUp(boolean isFullScreen) {
        LiveActivity.getLiveClient(activity).handUp(isFullScreen, null);
    }

    @Override
    public void onKeyboardChanged(boolean isVisible) {}
}
