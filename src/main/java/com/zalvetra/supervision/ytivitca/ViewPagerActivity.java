package com.zalvetra.supervision.ytivitca;

import com.zalvetra.supervision.R;

import app.core.common.base.BaseActivity;

/**
 * Started early, so that the main tabs can open it; its own issue completes it.
 */
public class ViewPagerActivity extends BaseActivity {
    /** The "type" extra: wrong questions, study records or favourites. */
    public static final int TYPE_ERROR = 0, TYPE_RECORD = 1, TYPE_COLLECT = 2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    public void initView() {
    }
}
