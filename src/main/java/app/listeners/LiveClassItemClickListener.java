/*
 * Opens a lesson tapped in the expandable live class list, choosing the action by its status.
 * Status 1 enters a live room after a login check, status 3 plays the replay, and any other status
 * is ignored.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.zalvetra.supervision.TGApplication;
import com.zalvetra.supervision.bean.result.LiveClassResult;
import com.zalvetra.supervision.ytivitca.LiveClassListActivity;
import com.zalvetra.supervision.ytivitca.MediaPlayerActivity;
import app.client.core.adapter.expandable.OnChildClickListener;
import app.login.AppPreferences;

public class LiveClassItemClickListener implements OnChildClickListener {
    public final LiveClassListActivity activity;
    
    public LiveClassItemClickListener(LiveClassListActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onChildClick(View v, int groupPosition, int childPosition) {
        // The group index picks the section from the activity's adapter, and the child index picks
        // the lesson inside that section's live list.
        LiveClassResult.InfoBean.LiveListsBean liveListsBean = LiveClassListActivity.getAdapter(activity).getGroup(groupPosition).getLiveLists().get(childPosition);
        switch (liveListsBean.getStatue()) {
            case 1:
                // Without a login the user is sent to log in, and no room is entered.
                if (!AppPreferences.isLogin()) {
                    LiveClassListActivity.toLogin(activity);
                    return;
                }
                // Type 3 goes to enterLiveRoom and type 4 goes to enterLiveDocRoom. Any other type
                // does nothing.
                if (liveListsBean.getTypeLiveId() == 3) {
                    LiveClassListActivity.enterLiveRoom(activity, liveListsBean);
                } else if (liveListsBean.getTypeLiveId() == 4) {
                    LiveClassListActivity.enterLiveDocRoom(activity, liveListsBean);
                }
                break;
            case 3:
                // replay: mp4 links are played directly, others through the CDN stream
                Intent mIntent = new Intent(activity.mContext, MediaPlayerActivity.class);
                String path;
                // The check ignores case and matches ".mp4" anywhere in the URL. So "a/B.MP4"
                // plays as is, while "course/12" becomes the CDN base plus "course/12/low.m3u8".
                if (liveListsBean.getWebUrl().toLowerCase().contains(".mp4")) {
                    path = liveListsBean.getWebUrl();
                } else {
                    path = TGApplication.aliCdn + liveListsBean.getWebUrl() + "/low.m3u8";
                }
                // MediaPlayerActivity reads these extras by key: lesson name, video path, lesson
                // ID and video type 1.
                mIntent.putExtra("lessonName", liveListsBean.getLiveName());
                mIntent.putExtra("strVideoPath", path);
                mIntent.putExtra("lesson_id", liveListsBean.getLessonID());
                mIntent.putExtra("paras_videotype", 1);
                activity.startActivity(mIntent);
                break;
        }
    }
}
