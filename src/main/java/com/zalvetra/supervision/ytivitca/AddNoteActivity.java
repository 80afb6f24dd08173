package com.zalvetra.supervision.ytivitca;

import com.zalvetra.supervision.R;

import app.core.common.base.BaseActivity;

/**
 * Started early, so that the exam screens can open it; its own issue completes it.
 */
public class AddNoteActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    public void initView() {
    }
}
