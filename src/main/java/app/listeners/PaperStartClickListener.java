/*
 * Starts, resumes or submits a paper when its row's button is tapped, depending on the button
 * status captured at bind time. It builds a bundle with the paper ID and a tag chosen by the
 * list's paper type. It then asks the list activity to open the exam screen, or asks for
 * confirmation before submitting.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import com.zalvetra.supervision.bean.result.PaperListBean;
import com.zalvetra.supervision.ytivitca.PaperListActivity;
import com.zalvetra.supervision.ytivitca.TiKuKaoShiActivity;

public class PaperStartClickListener implements View.OnClickListener {
    
    public final PaperListAdapter adapter;
    public final PaperListBean.InfoBean item;
    public final int btnStatus;
    
    public PaperStartClickListener(PaperListAdapter adapter, PaperListBean.InfoBean item, int btnStatus) {
        this.adapter = adapter;
        this.item = item;
        this.btnStatus = btnStatus;
    }
    
    @Override
    public void onClick(View v) {
        Bundle b = new Bundle();
        b.putInt("PaperID", item.getPaperId());
        // Paper type 2 gets the tag "moni_linian". Every other type, including unknown ones, gets
        // "zhangjie_lianxi".
        if (PaperListActivity.getPaperType(adapter.activity) == 2) {
            b.putString("tag", "moni_linian");
        } else {
            b.putString("tag", "zhangjie_lianxi");
        }
        // Statuses 0 and 3 both start fresh with operateStatus 0, and 1 continues with 1. Status 2
        // submits once the dialog is confirmed. Any other status does nothing.
        switch (btnStatus) {
            case 0:
            case 3:
                b.putInt("operateStatus", 0);
                PaperListActivity.startExam(adapter.activity, TiKuKaoShiActivity.class, b);
                break;
            case 1:
                b.putInt("operateStatus", 1);
                PaperListActivity.continueExam(adapter.activity, TiKuKaoShiActivity.class, b);
                break;
            case 2:
                // The lambda reads the paper ID from the captured item, so the paper submitted is
                // the one on the tapped row. The ID reaches the presenter as a decimal string.
                PaperListActivity.getSubmitDialog(adapter.activity).setPositiveListener((dialog, which) -> {
                    int paperId = item.getPaperId();
                    PaperListActivity.getPresenter(adapter.activity).submitPaper(String.valueOf(paperId));
                }).create().show();
                break;
            default:
                break;
        }
    }
}
