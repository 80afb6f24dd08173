/*
 * Two-list exam picker. The left list shows categories loaded by the presenter; the right list
 * shows exams to be ticked. Item listeners built with this activity reach its lists, adapters and
 * selected category id through the static accessors at the bottom. After loading, the category
 * listener is invoked as if row 0 were clicked. confirmSelection saves the ticked exams to
 * AppPreferences, then either launches the main screen or returns RESULT_OK to a caller that
 * started it for a result.
 */
package com.zalvetra.supervision.ytivitca;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.DirectoryListBean;
import com.zalvetra.supervision.viewCustom.TGTitle;

import java.util.ArrayList;
import java.util.List;

import app.core.common.base.BaseMvpActivity;
import app.core.common.mvp.presenter.ChooseExamPresenter;
import app.core.common.mvp.view.ChooseExamView;
import app.listeners.ChooseExamAdapter;
import app.listeners.ChooseExamItemListener;
import app.listeners.ChooseExamTitleListener;
import app.listeners.DirectoryAdapter;
import app.listeners.DirectoryItemListener;
import app.login.AppPreferences;
import butterknife.BindView;

/**
 * Choosing the exams: a category on the left, its exams on the right to tick. Confirming keeps
 * the ticked exams, the first as the current one, and opens the main screen, or returns to the
 * home tab that asked.
 */
public class ChooseExamActivity extends BaseMvpActivity<ChooseExamView, ChooseExamPresenter> implements ChooseExamView {
    @BindView(R.id.title)
    public TGTitle title;
    @BindView(R.id.rv_directory)
    public RecyclerView rvDirectory;
    @BindView(R.id.rv_sub_directory)
    public RecyclerView rvSubDirectory;
    /**
     * Final, and cleared and refilled in place, so the adapter built in initView keeps pointing at
     * the same list.
     */
    public final List<DirectoryListBean.InfoBean> directoryList = new ArrayList<>();
    /**
     * The right-hand adapter holds the list it was given at construction. Refilling this list
     * keeps the two in step; assigning a new list to the field would leave the adapter showing the
     * old one.
     */
    public List<DirectoryListBean.InfoBean> subDirectoryList = new ArrayList<>();
    public ChooseExamAdapter directoryAdapter;
    public DirectoryAdapter subDirectoryAdapter;
    /**
     * Stays -1 until a listener sets it; on confirm it is passed to setDirectoryId2.
     */
    public int selectedDirectoryId = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_exam;
    }

    @Override
    public ChooseExamPresenter createPresenter() {
        return new ChooseExamPresenter();
    }

    @Override
    public void initView() {
        rvDirectory.setLayoutManager(new LinearLayoutManager(this));
        // Each adapter gets the activity twice plus its backing list. initView must run before
        // bindListeners, which sets click listeners on these adapters.
        directoryAdapter = new ChooseExamAdapter(this, this, R.layout.item_choose_exam, directoryList);
        rvDirectory.setAdapter(directoryAdapter);
        rvSubDirectory.setLayoutManager(new LinearLayoutManager(this));
        subDirectoryAdapter = new DirectoryAdapter(this, this, R.layout.item_directory, subDirectoryList);
        rvSubDirectory.setAdapter(subDirectoryAdapter);
    }

    @Override
    public void bindListeners() {
        title.setTitleListener(new ChooseExamTitleListener(this));
        directoryAdapter.setOnItemClickListener(new ChooseExamItemListener(this));
        subDirectoryAdapter.setOnItemClickListener(new DirectoryItemListener(this));
    }

    @Override
    public void loadData() {
        presenter.loadDirectories();
    }

    @Override
    public void showDirectories(DirectoryListBean bean) {
        directoryList.clear();
        // A null info list leaves the category list empty instead of failing.
        if (bean.getInfo() != null) {
            directoryList.addAll(bean.getInfo());
        }
        directoryAdapter.notifyDataSetChanged();
        if (!directoryList.isEmpty()) {
            // Calls the item listener for row 0 with a null parent and a null view, so that
            // listener must not depend on those arguments. The call is skipped on an empty list,
            // where row 0 does not exist.
            new ChooseExamItemListener(this).onItemClick(null, null, 0);
        }
    }

    /**
     * Static so listener classes can call it with the activity. Ticked exams are collected in list
     * order. For example, if exams A, B and C have B and C ticked, [B, C] is saved as list 3, and
     * B's id and name are saved as id 3 and name 3.
     */
    public static void confirmSelection(ChooseExamActivity activity) {
        List<DirectoryListBean.InfoBean> chosen = new ArrayList<>();
        for (DirectoryListBean.InfoBean exam : activity.subDirectoryList) {
            if (exam.isSelecd()) {
                chosen.add(exam);
            }
        }
        if (chosen.isEmpty()) {
            // When nothing is ticked, nothing is saved and the screen stays open.
            Toast.makeText(activity, "请选择考试", Toast.LENGTH_SHORT).show();
            return;
        }
        AppPreferences.setDirectoryId2(activity.selectedDirectoryId);
        AppPreferences.setDirectoryList3(chosen);
        AppPreferences.setDirectoryId3(chosen.get(0).getDirectoryID());
        AppPreferences.setDirectoryName3(chosen.get(0).getDirectoryName());
        AppPreferences.setHasChooseExam(true);
        // getCallingActivity is non-null only when this screen was started for a result. In that
        // case the result goes back instead of the main screen opening.
        if (activity.getCallingActivity() == null) {
            activity.launch(MainActivity.class);
        } else {
            activity.setResult(RESULT_OK);
        }
        activity.finish();
    }

    /**
     * These accessors return the activity's own lists and adapters, not copies. Changes made
     * through them appear once the adapter is notified.
     */
    public static int getSelectedDirectoryId(ChooseExamActivity activity) {
        return activity.selectedDirectoryId;
    }

    public static void setSelectedDirectoryId(ChooseExamActivity activity, int id) {
        activity.selectedDirectoryId = id;
    }

    public static List getDirectoryList(ChooseExamActivity activity) {
        return activity.directoryList;
    }

    public static RecyclerView.Adapter getDirectoryAdapter(ChooseExamActivity activity) {
        return activity.directoryAdapter;
    }

    public static List getSubDirectoryList(ChooseExamActivity activity) {
        return activity.subDirectoryList;
    }

    public static RecyclerView.Adapter getSubDirectoryAdapter(ChooseExamActivity activity) {
        return activity.subDirectoryAdapter;
    }
}
