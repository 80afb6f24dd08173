/*
 * Shows one of three lists in a ViewPager, chosen by the "type" extra, under a title picked by the
 * same value. The title's back view closes the screen.
 */
package com.zalvetra.supervision.ytivitca;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.tnemgarf.ShouCangListFragment;
import com.zalvetra.supervision.viewCustom.TGTitle;

import app.core.common.base.BaseActivity;
import app.core.common.base.BaseFragment;
import app.core.common.base.BaseFragmentPagerAdapter;
import app.listeners.ViewPagerErrorListAdapter;
import app.listeners.ViewPagerStudyRecordAdapter;

/** The home tab's lists by the extra "type": wrong questions, study records or favourites. */
public class ViewPagerActivity extends BaseActivity {
    /** The "type" extra: wrong questions, study records or favourites. */
    public static final int TYPE_ERROR = 0, TYPE_RECORD = 1, TYPE_COLLECT = 2;
    public TGTitle title;
    public ViewPager viewPager;
    public int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_view_pager;
    }

    @Override
    public void readIntentExtras() {
        // A missing extra opens the wrong-question list.
        type = getIntent().getIntExtra("type", TYPE_ERROR);
    }

    @Override
    public void initView() {
        // type indexes the title array directly, so only 0 to 2 are valid; any other value throws
        // here.
        title.setTitle(new String[]{"错题练习", "学习记录", "我的收藏"}[type]);
        // Any type other than the error and record lists gets an adapter that creates
        // ShouCangListFragment.
        viewPager.setAdapter(type == TYPE_ERROR ? new ViewPagerErrorListAdapter(this, getSupportFragmentManager())
                : type == TYPE_RECORD ? new ViewPagerStudyRecordAdapter(this, getSupportFragmentManager())
                : new BaseFragmentPagerAdapter(getSupportFragmentManager()) {
                    @Override
                    public BaseFragment createFragment() {
                        return new ShouCangListFragment();
                    }
                });
    }

    /**
     * Bound to the title's left view, so any click here finishes the activity.
     */
    public void onClick(View v) {
        finish();
    }
}
