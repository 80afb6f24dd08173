/*
 * Runs the note editor: a stem line, a text field with a counter, and a four-column grid of picked
 * pictures, saved through AddNotePresenter. readIntentExtras must run before initView, which reads
 * the note detail and may replace the subject id with the edited note's. Picked pictures collect
 * in selectList, which the grid adapter shares. saveNote reads each picture as bytes,
 * base64-encodes it, and hands the id, the trimmed text and the joined images to the presenter.
 * showSaved reports RESULT_OK to the caller and closes the screen.
 */
package com.zalvetra.supervision.ytivitca;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalvetra.supervision.R;
import com.zalvetra.supervision.adapter.FullyGridLayoutManager;
import com.zalvetra.supervision.bean.result.NoteDetailsBean;
import com.zalvetra.supervision.viewCustom.TGTitle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.client.core.adapter.ImageGridAdapter;
import app.core.common.base.BaseMvpActivity;
import app.core.common.mvp.presenter.AddNotePresenter;
import app.core.common.mvp.view.AddNoteView;
import app.core.common.widget.Dialogs;
import app.listeners.AddNoteDialogClickListener;
import app.listeners.AddNoteTextWatcher;
import app.listeners.AddNoteTitleListener;
import app.listeners.BitmapSaveTarget;
import app.listeners.PictureSelectListener;
import butterknife.BindView;

/**
 * Writing a note on a question ("SubjectID" from a paper), or editing one ("NoteDetailBean" from
 * the note's page): up to 100 characters and 4 pictures, kept on the server on saving.
 */
public class AddNoteActivity extends BaseMvpActivity<AddNoteView, AddNotePresenter> implements AddNoteView {
    /**
     * This is passed to the grid adapter as the picture limit.
     */
    public static final int MAX_PICTURES = 4;
    @BindView(R.id.title)
    public TGTitle title;
    @BindView(R.id.tv_subject)
    public TextView tvSubject;
    @BindView(R.id.et_note)
    public EditText etNote;
    @BindView(R.id.tv_zishu)
    public TextView tvZishu;
    @BindView(R.id.rv_images)
    public RecyclerView rvImages;
    /**
     * The same list object is given to the adapter and returned by getSelectList, so any change
     * must be followed by a notify on the adapter.
     */
    public final List<LocalMedia> selectList = new ArrayList<>();
    public ImageGridAdapter imageAdapter;
    public NoteDetailsBean noteDetail;
    public int subjectId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_note;
    }

    @Override
    public AddNotePresenter createPresenter() {
        return new AddNotePresenter();
    }

    @Override
    public void readIntentExtras() {
        // This is 0 when the extra is absent, as when editing a note; initView then takes the id
        // from the note instead.
        subjectId = getIntent().getIntExtra("SubjectID", 0);
        noteDetail = (NoteDetailsBean) getIntent().getSerializableExtra("NoteDetailBean");
    }

    @Override
    public void initView() {
        // The stem text comes straight from the extra; if the extra is absent, the line shows
        // nothing.
        tvSubject.setText(getIntent().getStringExtra("SbjContent"));
        etNote.addTextChangedListener(new AddNoteTextWatcher(this));
        rvImages.setLayoutManager(new FullyGridLayoutManager(mContext, 4, FullyGridLayoutManager.VERTICAL, false));
        imageAdapter = new ImageGridAdapter(mContext, selectList, MAX_PICTURES, new PictureSelectListener(this));
        rvImages.setAdapter(imageAdapter);
        if (noteDetail != null) {
            // Only the note's first subject is used, and the list must hold at least one.
            NoteDetailsBean.InfoBean.LstTExamSubjectsBean subject = noteDetail.getInfo().getLstTExamSubjects().get(0);
            subjectId = subject.getSbjId();
            etNote.setText(subject.getNoteContent());
            // The empty check matters: splitting an empty string yields one empty element, which
            // would start a download from an empty URL. TextUtils.isEmpty covers null as well.
            String[] urls = TextUtils.isEmpty(subject.getImgUrl()) ? new String[0] : subject.getImgUrl().split(",");
            for (int i = 0; i < urls.length; i++) {
                // Each existing picture is downloaded and written to the cache's note folder. The
                // index in the file name keeps names distinct when two downloads start in the same
                // millisecond.
                Glide.with(this).asBitmap().load(urls[i]).into(new BitmapSaveTarget(this,
                        getCacheDir() + "/note", System.currentTimeMillis() + "_" + i + ".jpg"));
            }
        }
    }

    @Override
    public void bindListeners() {
        title.setTitleListener(new AddNoteTitleListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // New picks are appended to those already in the list; they do not replace them.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            selectList.addAll(PictureSelector.obtainMultipleResult(data));
            imageAdapter.notifyDataSetChanged();
        }
    }

    /** Leaving without saving asks first. */
    @Override
    public void onBackPressed() {
        // super is not called, so pressing back alone never closes the screen; leaving is up to
        // the dialog's positive listener.
        new Dialogs.ConfirmDialogBuilder(mContext, 2)
                .setBody("笔记还未保存，确定离开吗?")
                .setPositiveText("离开")
                .setNegativeText("继续编辑")
                .setPositiveListener(new AddNoteDialogClickListener(this))
                .create()
                .show();
    }

    @Override
    public void showSaved() {
        showToast("保存成功");
        // RESULT_OK tells the screen that opened this one that the note was saved.
        setResult(RESULT_OK);
        finish();
    }

    public static void saveNote(AddNoteActivity activity) {
        List<String> images = new ArrayList<>();
        for (LocalMedia media : activity.selectList) {
            String path = media.getPath();
            // Paths beginning with a slash are read as files; anything else is parsed as a URI,
            // such as a content URI.
            try (InputStream in = activity.getContentResolver().openInputStream(path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path))) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream, which ends the loop; the output stream
                // collects the whole file in memory.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                // NO_WRAP keeps each image on one line, and the base64 alphabet has no comma, so
                // commas in the joined string only ever separate images.
                images.add(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
            } catch (IOException e) {
                // One unreadable picture cancels the whole save, and nothing reaches the
                // presenter.
                activity.showToast("图片读取失败");
                return;
            }
        }
        // With no pictures, the image string is empty.
        activity.presenter.saveNote(activity.subjectId, activity.etNote.getText().toString().trim(), TextUtils.join(",", images));
    }

    public static List<LocalMedia> getSelectList(AddNoteActivity activity) {
        // Returns the live list, not a copy.
        return activity.selectList;
    }

    public static RecyclerView.Adapter getImageAdapter(AddNoteActivity activity) {
        // Returns the same adapter that drives the grid, to be notified after the list changes.
        return activity.imageAdapter;
    }
}
