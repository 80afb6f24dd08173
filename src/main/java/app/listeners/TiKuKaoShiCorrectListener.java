/*
 * Opens the error-report screen for the question currently shown in the exam activity. It copies
 * that question's id and type into the activity, closes the dialog, and starts CorrectActivity
 * with both values passed as string extras.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.zalvetra.supervision.bean.result.TiKuKaoShiBean;
import com.zalvetra.supervision.ytivitca.CorrectActivity;
import com.zalvetra.supervision.ytivitca.TiKuKaoShiActivity;

/**
 * TiKuKaoShiCorrectListener - 题库考试纠错监听器
 */
public class TiKuKaoShiCorrectListener implements View.OnClickListener {

    public final TiKuKaoShiActivity owner;

    public TiKuKaoShiCorrectListener(TiKuKaoShiActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View v) {
        // The current index must lie within the subject list, or get throws
        // IndexOutOfBoundsException.
        TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX subjectsBean = 
            TiKuKaoShiActivity.getSubjectList(owner).get(TiKuKaoShiActivity.getCurrentIndex(owner));
        TiKuKaoShiActivity.setSbjId(owner, subjectsBean.getSbjId());
        TiKuKaoShiActivity.setSbjType(owner, subjectsBean.getSbjType());
        TiKuKaoShiActivity.getDialog(owner).dismiss();
        Intent intent = new Intent(owner.mContext, CorrectActivity.class);
        intent.putExtra("SubjectID", String.valueOf(TiKuKaoShiActivity.getSbjId(owner)));
        // The type extra comes from getSbjTypeCode, a value derived by the activity, rather than
        // from the raw type string stored above.
        intent.putExtra("SubjectType", String.valueOf(TiKuKaoShiActivity.getSbjTypeCode(owner)));
        owner.startActivity(intent);
    }
}
