/*
 * Shows one saved note. loadData asks the presenter for the note of the SubjectID passed in the
 * launching intent. showNoteDetail then fills in the note text, an optional four-column image
 * grid, and a question fragment chosen by subject type. The edit and delete buttons stay
 * unclickable until a note with at least one subject arrives, because the edit branch reads the
 * stored subject and noteDetail. Editing opens AddNoteActivity for a result and reloads on
 * RESULT_OK. Deleting goes through a confirmation dialog, and a successful delete result leaves
 * through onBackPressed, which posts refresh_tag on the default EventBus.
 */
package com.zalvetra.supervision.ytivitca;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.Nullable;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.adapter.FullyGridLayoutManager;
import com.zalvetra.supervision.bean.result.BaseResult;
import com.zalvetra.supervision.bean.result.NoteDetailsBean;
import com.zalvetra.supervision.tnemgarf.questionFragments.CaseAnalysisFragment;
import com.zalvetra.supervision.tnemgarf.questionFragments.IndefiniteFragment;
import com.zalvetra.supervision.tnemgarf.questionFragments.MultiselectFragment;
import com.zalvetra.supervision.tnemgarf.questionFragments.SingleFragment;

import app.core.common.base.BaseMvpActivity;
import app.core.common.mvp.presenter.NoteDetailPresenter;
import app.core.common.mvp.view.NoteDetailView;
import app.core.common.widget.Dialogs;

import app.listeners.NoteDeleteListener;
import app.listeners.NoteImageAdapter;
import app.login.AppPreferences;
import app.login.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;
import java.util.List;
import androidx.fragment.app.FragmentTransaction;

public class NoteDetailActivity extends BaseMvpActivity<NoteDetailView, NoteDetailPresenter> implements NoteDetailView {

    /**
     * Request code for the edit screen; onActivityResult matches on it to decide whether to reload
     * the note.
     */
    public static final int REQUEST_EDIT = 10000;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_notes)
    public TextView tvNotes;
    @BindView(R.id.recycler)
    public RecyclerView recycler;
    @BindView(R.id.fl_search_detail)
    public FrameLayout flSearchDetail;
    @BindView(R.id.btn_bianji)
    public ImageView btn_bianji;
    @BindView(R.id.btn_delete)
    public ImageView btn_delete;

    /**
     * First subject of the loaded note, set in showNoteDetail. The edit click reads its type and
     * content, so it is null until a note with subjects arrives.
     */
    public NoteDetailsBean.InfoBean.LstTExamSubjectsBean subject;
    /**
     * The whole loaded response, handed to the edit screen as a Serializable extra.
     */
    public NoteDetailsBean noteDetail;

    @Override
    public void readIntentExtras() {
    }

    @Override
    public void loadData() {
        Intent intent = this.getIntent();
        // A missing extra gives 0, and that 0 is still sent to the presenter.
        int SubjectID = intent.getIntExtra("SubjectID", 0);
        // The reply comes back through showNoteDetail. This method also reruns after a successful
        // edit.
        presenter.loadNoteDetail(AppPreferences.getUserID(), SubjectID);
    }

    @Override
    public void initView() {
        // Binding their clicks made edit and delete clickable; they wait for the note.
        btn_bianji.setClickable(false);
        btn_delete.setClickable(false);
    }

    @Override
    public void bindListeners() {

    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_note_detail;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed edits keep the note already shown; only RESULT_OK for REQUEST_EDIT
        // triggers a reload.
        if (resultCode == RESULT_OK) {
            switch (requestCode){
                case REQUEST_EDIT:
                    loadData();
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Posted before finishing so EventBus subscribers such as PaperListActivity.onEvent can
        // refresh. The back button and a successful delete both pass through here.
        EventBus.getDefault().post("refresh_tag");
        super.onBackPressed();
    }

    @OnClick({R.id.btn_back, R.id.btn_delete, R.id.btn_bianji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_delete:
                // The dialog's listener is a NoteDeleteListener holding this activity; the outcome
                // of a delete is handled in showDeleteResult.
                new Dialogs.ConfirmDialogBuilder(mContext, 2)
                .setBody("确认删除笔记吗?")
                .setPositiveText("确认")
                .setNegativeText("继续保留")
                .setListener(new NoteDeleteListener(this))
                .create()
                .show();
                break;
            case R.id.btn_bianji:
                Bundle bundle = new Bundle();
                // noteDetail is set here because the button only becomes clickable after
                // showNoteDetail stored it.
                bundle.putSerializable("NoteDetailBean", noteDetail);
                int sbjType = subject.getSbjType();
                // For types 16 and 51 the content comes from the subject's first child subject, so
                // that child list must be non-empty; other types use the subject's own content.
                // Example: type 16 with children [c0, c1] sends c0's content.
                String subjectContent = sbjType == 16 || sbjType == 51 ? subject.getLstTExamSubjects().get(0).getSbjContent() : subject.getSbjContent();
                bundle.putString("SbjContent", subjectContent);
                launchForResult(AddNoteActivity.class,REQUEST_EDIT,bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void showNoteDetail(NoteDetailsBean noteDetail) {

        // Any other message code leaves the screen unchanged and the buttons unclickable.
        if (TextUtils.equals(noteDetail.getMsgCode(), "001")) {
            List<NoteDetailsBean.InfoBean.LstTExamSubjectsBean> lstTExamSubjects = noteDetail.getInfo().getLstTExamSubjects();
            // An accepted reply with no subjects is treated as bad data: a toast is shown, the
            // screen closes, and the buttons never become clickable.
            if (lstTExamSubjects.size() <= 0) {
                ToastUtil.show("网络数据异常");
                finish();
                return;
            }
            // Enabled only after the empty check, so the click handlers can rely on subject and
            // noteDetail being set.
            btn_bianji.setClickable(true);
            btn_delete.setClickable(true);
            this.noteDetail = noteDetail;
            subject = lstTExamSubjects.get(0);
            tvNotes.setText(subject.getNoteContent());
            // split drops trailing empty strings. "a,b," gives two URLs and "," gives none; ""
            // gives one empty entry, and no grid.
            String[] urls = subject.getImgUrl().split(",");
            // The grid is built only when the first entry is non-empty; otherwise the recycler is
            // left as it was.
            if (urls!=null && urls.length > 0 && !urls[0].isEmpty()) {
                List<String> imgsUrl = Arrays.asList(urls);
                recycler.setVisibility(View.VISIBLE);
                FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
                recycler.setLayoutManager(gridLayoutManager);
                // One null slot per URL, so it lines up index for index with imgsUrl.
                // Arrays.asList gives a fixed-size list whose slots can be set but not added or
                // removed.
                List<Bitmap> bitmaps = Arrays.asList(new Bitmap[urls.length]);
                NoteImageAdapter adapter = new NoteImageAdapter(NoteDetailActivity.this,mContext, R.layout.item_note_detail_img, imgsUrl, bitmaps);
                recycler.setAdapter(adapter);
            }
            // Runs on every successful load, so a reload after editing replaces the question
            // fragment in the same container.
            showQuestionFragment(subject);
        }
    }

    @Override
    public void showDeleteResult(BaseResult result) {
        // Any other code does nothing: the screen stays open and no message is shown.
        if (TextUtils.equals(result.getMsgCode(), "001")) {
            ToastUtil.show("删除成功");
            onBackPressed();
        }
    }

    @Override
    public NoteDetailPresenter createPresenter() {
        return new NoteDetailPresenter();
    }

    // Shows the question in the fragment matching its subject type
    private void showQuestionFragment(NoteDetailsBean.InfoBean.LstTExamSubjectsBean subject) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        int sbjType = subject.getSbjType();
        Fragment instance;
        String tag;
        Bundle bundle = new Bundle();
        bundle.putSerializable("question", subject);
        // The fragment gets the subject serialized under question, plus a flag marking it as shown
        // inside a note view.
        bundle.putBoolean("IsNoteView",true);
        // Types 5 and 10 share tag 10, types 16 and 51 share tag 16, and any unlisted type falls
        // back to SingleFragment with tag 1. Each branch replaces whatever fragment is in
        // fl_search_detail. Example: type 51 creates an IndefiniteFragment tagged 16.
        switch (sbjType) {

            case 1:
                tag = String.valueOf(1);
                instance = SingleFragment.newInstance();
                instance.setArguments(bundle);
                transaction.replace(R.id.fl_search_detail, instance, tag).commit();
                break;
            case 2:
                tag = String.valueOf(2);
                instance = MultiselectFragment.newInstance();
                instance.setArguments(bundle);
                transaction.replace(R.id.fl_search_detail, instance, tag).commit();
                break;
            case 5:
            case 10:
                tag = String.valueOf(10);
                instance = CaseAnalysisFragment.newInstance();
                instance.setArguments(bundle);
                transaction.replace(R.id.fl_search_detail, instance, tag).commit();
                break;
            case 16:
            case 51:
                tag = String.valueOf(16);
                instance = IndefiniteFragment.newInstance();
                instance.setArguments(bundle);
                transaction.replace(R.id.fl_search_detail, instance, tag).commit();
                break;
            default:
                tag = String.valueOf(1);
                instance = SingleFragment.newInstance();
                instance.setArguments(bundle);
                transaction.replace(R.id.fl_search_detail, instance, tag).commit();
                break;
        }
    }
}
