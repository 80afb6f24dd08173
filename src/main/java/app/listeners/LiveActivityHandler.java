/*
 * Applies live-room events to LiveActivity on the handler's thread by switching on msg.what. The
 * events cover the loading overlay, player refresh, the end of the live, chat additions, video and
 * status updates, the online count, and hiding the volume and brightness boxes. Unlisted codes
 * change nothing and pass on to the base handleMessage.
 */
package app.listeners;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import app.login.AppPreferences;
import app.core.common.mvp.presenter.LiveChatPresenter;
import com.zalvetra.supervision.bean.ChatItemBeen;
import com.zalvetra.supervision.bean.request.MobileRequest;
import com.zalvetra.supervision.ytivitca.LiveActivity;

public class LiveActivityHandler extends Handler {
    private final LiveActivity activity;

    public LiveActivityHandler(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 7:
                LiveActivity.setLoading(activity, false, "");
                break;
            // Code 4 hides the placeholder text. It shows the guide mask once, clearing the
            // first-time flag, and sends any stored phone number with the viewer's user id and the
            // live id.
            case 4:
                activity.tvDefault.setVisibility(View.GONE);
                if (AppPreferences.isFirstToLive()) {
                    activity.iv_guide_mask.setVisibility(View.VISIBLE);
                    AppPreferences.setFirstToLive(false);
                }

                String userPhone = AppPreferences.getUserPhone();
                long userId = LiveActivity.getDwLive(activity).getSelfInfo().getUserId();
                // Integer.parseInt throws NumberFormatException on a non-numeric live id, which
                // would end handling before the loading overlay below is hidden.
                if (!TextUtils.isEmpty(userPhone)) {
                    ((LiveChatPresenter) LiveActivity.getPresenter(activity))
                            .sendMobile(new MobileRequest(userPhone, userId + "", Integer.parseInt(LiveActivity.getLiveId(activity))));
                }

                //隐藏等待框
                LiveActivity.setLoading(activity, false, "");

                break;
            case 10:
                LiveActivity.refreshPlayer(activity, true);
                break;
            case 5:
                LiveActivity.onLiveFinished(activity);
                break;
            case 15:
                LiveActivity.getChatItems(activity).add((ChatItemBeen) msg.obj);
                LiveActivity.getChatAdapter(activity).notifyDataSetChanged();
                break;
            // Codes 14 and 15 are handled identically. msg.obj must be a ChatItemBeen, which is
            // appended to the chat list before the adapter redraws.
            case 14:
                LiveActivity.getChatItems(activity).add((ChatItemBeen) msg.obj);
                LiveActivity.getChatAdapter(activity).notifyDataSetChanged();
                break;
            case 18:
                // msg.arg1 is passed through, and msg.obj must hold a Boolean; a null obj throws
                // on unboxing.
                LiveActivity.updateVideoState(activity, msg.arg1, ((Boolean) msg.obj).booleanValue());
                break;
            case 17:
                LiveActivity.updateStatus(activity, msg.arg1);
                break;
            case 16://更新在线人数
                // msg.arg1 carries the online count, so a count of 35 shows as "35人".
                activity.tv_students.setText(msg.arg1 + "人");
                break;
            case 8:
                LiveActivity.setLoading(activity, true, "正在重连...");
                break;
            case 12:
                activity.videoVolumeBox.setVisibility(View.GONE);
                activity.videoBrightnessBox.setVisibility(View.GONE);
                break;
        }

        super.handleMessage(msg);
    }
}
