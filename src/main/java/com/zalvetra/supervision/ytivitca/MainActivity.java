/*
 * Hosts three tab fragments in one container. It switches between them by showing one and hiding
 * the rest, so the fragments stay added while hidden.
 */
package com.zalvetra.supervision.ytivitca;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.tnemgarf.FindFragment;
import com.zalvetra.supervision.tnemgarf.HomeFragment;
import com.zalvetra.supervision.tnemgarf.MineFragment;

import app.core.common.base.BaseActivity;
import butterknife.BindView;

/**
 * The main screen: the home, find and mine tabs.
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rg_tab)
    public RadioGroup rgTab;
    /**
     * Index order matches the mapping in onCheckedChanged: 0 is home, 1 is find, 2 is mine.
     */
    public final Fragment[] tabs = {new HomeFragment(), new FindFragment(), new MineFragment()};

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment tab : tabs) {
            // All three are added hidden in one transaction, then the first is shown. commitNow
            // applies this before initView returns.
            transaction.add(R.id.fl_main, tab).hide(tab);
        }
        transaction.show(tabs[0]).commitNow();
    }

    @Override
    public void bindListeners() {
        rgTab.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than find or mine falls back to tab 0. For example, checking rb_mine gives
        // 2, so only tabs[2] is shown.
        int shown = checkedId == R.id.rb_find ? 1 : checkedId == R.id.rb_mine ? 2 : 0;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            if (i == shown) {
                transaction.show(tabs[i]);
            } else {
                transaction.hide(tabs[i]);
            }
        }
        transaction.commitNow();
    }
}
