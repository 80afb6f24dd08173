/*
 * Toggles whether the current exam question is collected, but only when there is a network
 * connection and the user is logged in. With both, it stores the question's id and type on the
 * activity and flips the collect state: 0 becomes 1, with the selected icon and a presenter
 * collect call, and 1 becomes 0 through clearCollect. Without a login it opens the login screen.
 * The dialog is dismissed only after the toggle path has run.
 */
package app.listeners;

import android.view.View;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.TiKuKaoShiBean;
import com.zalvetra.supervision.ytivitca.TiKuKaoShiActivity;

import app.login.AppPreferences;
import app.login.NetworkUtil;
import app.login.ToastUtil;

/**
 * TiKuKaoShiOptionListener - 题库考试选项点击监听器
 */
public class TiKuKaoShiOptionListener implements View.OnClickListener {

    public final TiKuKaoShiActivity owner;

    public TiKuKaoShiOptionListener(TiKuKaoShiActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View v) {
        // With no network, a toast is shown and nothing else changes; the dialog stays open.
        if (!NetworkUtil.isNetworkConnected(owner.mContext)) {
            ToastUtil.showToast("亲，请检查网络");
            return;
        }
        if (AppPreferences.isLogin()) {
            TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX subjectsBean = 
                TiKuKaoShiActivity.getSubjectList(owner).get(TiKuKaoShiActivity.getCurrentIndex(owner));
            TiKuKaoShiActivity.setSbjId(owner, subjectsBean.getSbjId());
            TiKuKaoShiActivity.setSbjType(owner, subjectsBean.getSbjType());
            
            // A state other than 0 or 1 matches neither case, so only the dialog is dismissed.
            switch (TiKuKaoShiActivity.getCollectState(owner)) {
                case 0:
                    TiKuKaoShiActivity.setCollectState(owner, 1);
                    TiKuKaoShiActivity.getCollectImage(owner).setImageResource(R.drawable.shoucang_xuanzhong);
                    // The presenter gets 1 for "special" or "intelligenBrush" questions and 0
                    // otherwise; for example, "special" gives 1.
                    int sbjType = 0;
                    if (TiKuKaoShiActivity.getSbjType(owner).equals("special") || TiKuKaoShiActivity.getSbjType(owner).equals("intelligenBrush")) 
                        sbjType = 1;
                    TiKuKaoShiActivity.getPresenter(owner).collect(sbjType, TiKuKaoShiActivity.getPaperId(owner), TiKuKaoShiActivity.getSbjId(owner));
                    break;
                case 1:
                    // The state is set back to 0 before the activity clears the collected entry.
                    TiKuKaoShiActivity.setCollectState(owner, 0);
                    TiKuKaoShiActivity.clearCollect(owner);
                    break;
            }
        } else {
            TiKuKaoShiActivity.goToLogin(owner);
            // Returning here skips the dismiss, leaving the dialog open while the user logs in.
            return;
        }
        TiKuKaoShiActivity.getDialog(owner).dismiss();
    }
}
