/*
 * Opens the add-note screen for the question the exam activity is currently showing, and sends
 * users who are not logged in to login first. It stores the question's id on the activity and
 * passes that id and the question text in the intent.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.login.AppPreferences;
import com.zalvetra.supervision.bean.result.TiKuKaoShiBean;
import com.zalvetra.supervision.ytivitca.AddNoteActivity;
import com.zalvetra.supervision.ytivitca.TiKuKaoShiActivity;

public class TiKuAddNoteClickListener implements View.OnClickListener {
    private final TiKuKaoShiActivity activity;

    public TiKuAddNoteClickListener(TiKuKaoShiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // For a user who is not logged in nothing else runs, so no subject id is stored and no
        // note screen opens.
        if (!AppPreferences.isLogin()) {
            TiKuKaoShiActivity.goLogin(activity);
            return;
        }
        TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX subjectsBean = (TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX) TiKuKaoShiActivity.getSubjects(activity).get(TiKuKaoShiActivity.getCurrentPosition(activity));
        TiKuKaoShiActivity.setSubjectId(activity, subjectsBean.getSbjId());
        String content;
        // For types 16 and 51 the note uses the first child subject's text, so such a subject
        // needs at least one child entry.
        if (subjectsBean.getSbjType() == 16 || subjectsBean.getSbjType() == 51) {
            content = ((TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean) subjectsBean.getLstTExamSubjects().get(0)).getSbjContent();
        } else {
            content = subjectsBean.getSbjContent();
        }
        Intent intent = new Intent(activity.mContext, AddNoteActivity.class);
        // The id is read back from the activity after setSubjectId, so the extra carries the value
        // stored just above.
        intent.putExtra("SubjectID", TiKuKaoShiActivity.getSubjectId(activity));
        intent.putExtra("SbjContent", content);
        activity.startActivity(intent);
    }
}
