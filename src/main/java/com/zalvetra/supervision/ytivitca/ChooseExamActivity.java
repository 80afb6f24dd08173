package com.zalvetra.supervision.ytivitca;

import com.zalvetra.supervision.R;

import app.core.common.base.BaseActivity;

public class ChooseExamActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    public void initView() {
    }
}
