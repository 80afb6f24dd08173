/*
 * Forwards debounced clicks to ModifyNickNameActivity.onClick, passing the clicked view so the
 * activity's one handler can pick the action. A second tap made before the first is handled never
 * reaches doClick, because the base class drops it.
 */
package app.listeners;

import android.view.View;

import com.zalvetra.supervision.ytivitca.ModifyNickNameActivity;
import com.zalvetra.supervision.ytivitca.ModifyNickNameActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ModifyNickNameBackClickListener - ModifyNickName绑定点击监听器
 */
public class ModifyNickNameBackClickListener extends DebouncingOnClickListener {
    public final ModifyNickNameActivity_ViewBinding binding;

    public final ModifyNickNameActivity activity;

    public ModifyNickNameBackClickListener(ModifyNickNameActivity_ViewBinding binding, ModifyNickNameActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
