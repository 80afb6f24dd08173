/*
 * Passes accepted clicks on its view to TiKuKaoShiActivity.onClick. The debouncing base makes a
 * fast double tap reach it only once.
 */
package app.listeners;

import android.view.View;

import com.zalvetra.supervision.ytivitca.TiKuKaoShiActivity;
import com.zalvetra.supervision.ytivitca.TiKuKaoShiActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * TiKuKaoShiSubmitBindingOnClick - 题库考试绑定点击监听器（tv_submit）
 */
public class TiKuKaoShiSubmitBindingOnClick extends DebouncingOnClickListener {
    public final TiKuKaoShiActivity_ViewBinding binding;

    public final TiKuKaoShiActivity activity;

    public TiKuKaoShiSubmitBindingOnClick(TiKuKaoShiActivity_ViewBinding binding, TiKuKaoShiActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Several listeners of the activity share this handler, so the view is its only means of
        // telling the controls apart.
        activity.onClick(view);
    }
}
