/*
 * Shows a CC live. initView builds a two-page tab pager from the intent's extras, puts a DocView
 * into the main container and a SurfaceView into the floating layout. loadData then hands both
 * views to the DWLive singleton to play. Tab checks, pager swipes and the state layer's layout are
 * handled by listener classes that receive this activity and reach its state through the public
 * fields and static accessors below. initView must run before bindListeners and loadData, since
 * both use views it creates, and onDestroy stops playback.
 */
package com.zalvetra.supervision.ytivitca;

import android.animation.ObjectAnimator;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.widget.DocView;
import com.zalvetra.supervision.R;
import com.zalvetra.supervision.viewCustom.FloatingLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.common.base.BaseMvpActivity;
import app.core.common.mvp.presenter.LiveChatPresenter;
import app.core.common.mvp.view.LiveView;
import app.listeners.FeedbackPopupTask;
import app.listeners.LiveCCDocLayoutListener;
import app.listeners.LiveCCDocLiveListener;
import app.listeners.LiveCCDocPageListener;
import app.listeners.LiveCCDocPagerAdapter;
import app.listeners.LiveCCDocRadioListener;
import app.login.AppPreferences;

/**
 * A CC live: the document in the main view and the video in the small window (the teacher may
 * swap them), the live's state over them, and tabs of its intro and teacher. Leaving asks for
 * feedback once per live. Extras (Strings): LiveName, LiveTime, LiveId, TeacherName, EndTime.
 */
public class LiveCCDocActivity extends BaseMvpActivity<LiveView, LiveChatPresenter> implements LiveView {
    /**
     * Tab ids in page order. radioButtons is filled from this list, so index 0 is the intro tab
     * and index 1 the teacher tab in both lists.
     */
    public final List<Integer> radioIds = Arrays.asList(R.id.rb_intro, R.id.rb_teacher);
    public final List<RadioButton> radioButtons = new ArrayList<>();
    /**
     * Filled in initView in the same order as the tabs: the intro page first, the teacher page
     * second.
     */
    public final List<View> pagerViews = new ArrayList<>();
    public ViewPager mViewPager;
    public View mLiveDocState;
    public TextView mTvLiveState;
    public FrameLayout mLiveVideoContainer;
    public FloatingLayout floatingLayout;
    public DocView mLiveDocView;
    public SurfaceView liveVideoView;
    /** Fades the live's state in. */
    public ObjectAnimator layoutAnimation;
    public String liveId, liveTitle;
    public boolean feedbackShown;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_cc_doc;
    }

    @Override
    public LiveChatPresenter createPresenter() {
        return new LiveChatPresenter();
    }

    @Override
    public void initView() {
        // getExtras returns null when the intent carries no extras, so this screen requires them.
        // A missing key comes back null and shows as the text "null" in the pages below.
        Bundle extras = getIntent().getExtras();
        liveId = extras.getString("LiveId");
        liveTitle = extras.getString("LiveName");
        mViewPager = findViewById(R.id.vp_live);
        mLiveDocState = findViewById(R.id.ll_live_state);
        mTvLiveState = findViewById(R.id.tv_live_state);
        mLiveVideoContainer = findViewById(R.id.fl_live_container);
        floatingLayout = findViewById(R.id.fl_floating);
        for (int id : radioIds) {
            radioButtons.add(findViewById(id));
        }
        // The intro page reads as the title, a line break, then the label and "start - end", for
        // example "Title\n直播时间：START - END".
        pagerViews.add(page(liveTitle + "\n直播时间：" + extras.getString("LiveTime") + " - " + extras.getString("EndTime")));
        pagerViews.add(page("主讲老师：" + extras.getString("TeacherName")));
        mViewPager.setAdapter(new LiveCCDocPagerAdapter(this));
        // Runs once here, after the tabs are collected, so the tab checked in the layout starts in
        // bold; the radio listener that keeps this up is bound later.
        updateTabs(this);
        mLiveDocView = new DocView(mContext);
        liveVideoView = new SurfaceView(mContext);
        mLiveVideoContainer.addView(mLiveDocView);
        floatingLayout.addView(liveVideoView);
        // Built but not started here. When something calls start, it takes the state layer's alpha
        // from 0 to 1 over 500 ms.
        layoutAnimation = ObjectAnimator.ofFloat(mLiveDocState, "alpha", 0f, 1f).setDuration(500);
    }

    private TextView page(String text) {
        TextView page = new TextView(mContext);
        page.setText(text);
        // Padding is in pixels, 40 on each side.
        page.setPadding(40, 40, 40, 40);
        return page;
    }

    @Override
    public void bindListeners() {
        mViewPager.addOnPageChangeListener(new LiveCCDocPageListener(this));
        ((RadioGroup) findViewById(R.id.rg_tab)).setOnCheckedChangeListener(new LiveCCDocRadioListener(this));
        mLiveDocState.getViewTreeObserver().addOnGlobalLayoutListener(new LiveCCDocLayoutListener(this));
        findViewById(R.id.tv_back).setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void loadData() {
        // Uses the doc and video views made in initView, so it depends on initView having run.
        DWLive.getInstance().startPlay(new LiveCCDocLiveListener(this), mLiveDocView, liveVideoView);
    }

    @Override
    public void onBackPressed() {
        // Back shows the feedback popup unless it was already shown in this session or the
        // preferences record feedback for this live id. The toolbar back button takes this same
        // path, and the popup replaces leaving rather than following it.
        if (!feedbackShown && !AppPreferences.isFeedBack(liveId)) {
            runOnUiThread(new FeedbackPopupTask(this));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Playback on the shared DWLive instance is stopped before the activity is torn down, and
        // a running fade is cancelled with it.
        DWLive.getInstance().stop();
        layoutAnimation.cancel();
        super.onDestroy();
    }

    public static ObjectAnimator getLayoutAnimation(LiveCCDocActivity activity) {
        return activity.layoutAnimation;
    }

    /** The checked tab in bold. */
    public static void updateTabs(LiveCCDocActivity activity) {
        for (RadioButton tab : activity.radioButtons) {
            tab.setTypeface(null, tab.isChecked() ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    public static String getLiveId(LiveCCDocActivity activity) {
        return activity.liveId;
    }

    public static String getLiveTitle(LiveCCDocActivity activity) {
        return activity.liveTitle;
    }

    public static void setFeedbackShown(LiveCCDocActivity activity, boolean shown) {
        activity.feedbackShown = shown;
    }

    public static Object getPresenter(LiveCCDocActivity activity) {
        return activity.presenter;
    }
}
