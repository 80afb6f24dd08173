/*
 * Receives the result of a live-room login started from the class list. Both success and failure
 * hide the loading dialog. Only success opens LiveCCDocActivity, passing the chosen class's name,
 * time, id, teacher and end time from the bean captured at construction.
 */
package app.listeners;

import android.os.Bundle;

import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.zalvetra.supervision.bean.result.LiveClassResult;
import com.zalvetra.supervision.ytivitca.LiveCCDocActivity;
import com.zalvetra.supervision.ytivitca.LiveClassListActivity;

public class LiveClassLoginListener implements DWLiveLoginListener {
    private final LiveClassListActivity activity;
    private final LiveClassResult.InfoBean.LiveListsBean liveBean;

    public LiveClassLoginListener(LiveClassListActivity activity, LiveClassResult.InfoBean.LiveListsBean liveBean) {
        this.activity = activity;
        this.liveBean = liveBean;
    }

    @Override
    public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
        //隐藏等待框
        activity.hideLoading();
        //跳转到播放页面
        Bundle bundle = new Bundle();
        bundle.putString("LiveName", liveBean.getLiveName());
        bundle.putString("LiveTime", liveBean.getLiveTime());
        // LiveId is stored as a string by appending "", so the receiving screen has to read it
        // with getString rather than getInt.
        bundle.putString("LiveId", liveBean.getLiveId() + "");
        bundle.putString("TeacherName", liveBean.getTeacherName());
        bundle.putString("EndTime", liveBean.getEndTime());
        LiveClassListActivity.openActivity(activity, LiveCCDocActivity.class, bundle);
    }

    /**
     * A failed login only dismisses the loading dialog. No page is opened and the exception is not
     * shown to the user.
     */
    @Override
    public void onException(DWLiveException e) {
        //隐藏等待框
        activity.hideLoading();
    }
}
