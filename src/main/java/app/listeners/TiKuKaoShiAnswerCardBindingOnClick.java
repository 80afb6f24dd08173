/*
 * Hands accepted clicks on its view to TiKuKaoShiActivity.onClick, the handler shared with the
 * back, more, submit and card-close listeners in this package.
 */
package app.listeners;

import android.view.View;

import com.zalvetra.supervision.ytivitca.TiKuKaoShiActivity;
import com.zalvetra.supervision.ytivitca.TiKuKaoShiActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * TiKuKaoShiAnswerCardBindingOnClick - 题库考试绑定点击监听器（ll_answer_card）
 */
public class TiKuKaoShiAnswerCardBindingOnClick extends DebouncingOnClickListener {
    public final TiKuKaoShiActivity_ViewBinding binding;

    public final TiKuKaoShiActivity activity;

    public TiKuKaoShiAnswerCardBindingOnClick(TiKuKaoShiActivity_ViewBinding binding, TiKuKaoShiActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife's base calls this only while its shared enabled flag is on, so a click that
        // lands before the posted reset is lost.
        activity.onClick(view);
    }
}
