/*
 * Runs the home tab: it shows the saved exam name, loads that exam's free classes through
 * HomePresenter, offers a popup of saved exams to switch between, routes each entry tap to a
 * screen, and downloads the exam outline. initView builds the adapters and the popup once.
 * loadData reads the saved exam from AppPreferences and requests its classes, and the results come
 * back to showFreeClasses or showMessage. The popup rows, the dialog and the download task live in
 * fields that the static accessors expose. An OK result for REQUEST_CHOOSE_EXAM reloads against
 * whichever exam is saved at that point.
 */
package com.zalvetra.supervision.tnemgarf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.DirectoryListBean;
import com.zalvetra.supervision.bean.result.FreeClassListBean;
import com.zalvetra.supervision.ytivitca.LiveClassListActivity;
import com.zalvetra.supervision.ytivitca.MyNoteListActivity;
import com.zalvetra.supervision.ytivitca.PaperListActivity;
import com.zalvetra.supervision.ytivitca.SearchActivity;
import com.zalvetra.supervision.ytivitca.ViewPagerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.core.common.base.BaseFragment;
import app.core.common.config.AppConfig;
import app.core.common.mvp.presenter.HomePresenter;
import app.core.common.mvp.view.HomeView;
import app.core.common.widget.BaseRefreshHandler;
import app.home.ui.DownloadListener;
import app.home.ui.FreeClassAdapter;
import app.home.ui.FreeClassItemClickListener;
import app.home.ui.HomeDirectoryAdapter;
import app.home.ui.HomeDirectoryItemClickListener;
import app.home.ui.HomeDismissClickListener;
import app.home.ui.HomeRefreshListener;
import app.login.AppPreferences;
import app.main.core.net.download.DownloadInfo;
import app.main.core.net.download.DownloadTask;
import butterknife.BindView;

/**
 * The home tab: the current exam (a popup switches it), the entries to practise, the free
 * classes, and the exam outline to download.
 */
public class HomeFragment extends BaseFragment implements HomeView {
    /**
     * Request code checked in onActivityResult; only an OK result for this code triggers a reload.
     */
    public static final int REQUEST_CHOOSE_EXAM = 10000;
    @BindView(R.id.fl_content)
    public FrameLayout flContent;
    @BindView(R.id.tv_exam_name)
    public TextView tvExamName;
    @BindView(R.id.rv_free_class)
    public RecyclerView rvFreeClass;
    public final HomePresenter presenter = new HomePresenter();
    public final List<FreeClassListBean.InfoBean> freeClassList = new ArrayList<>();
    /**
     * Backs the popup's adapter and is rebuilt from preferences on each tap of the exam name.
     */
    public final List<DirectoryListBean.InfoBean> directoryList = new ArrayList<>();
    public FreeClassAdapter freeClassAdapter;
    public HomeDirectoryAdapter directoryAdapter;
    public PopupWindow directoryPopup;
    public BaseRefreshHandler statusView;
    public AlertDialog downloadDialog;
    /**
     * Holds only the most recent download started from the dialog.
     */
    public DownloadTask downloadTask;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        presenter.attachView(this);
        // The status view sits in flContent and shows the empty and error states for the free
        // classes.
        statusView = new HomeRefreshListener(this, mContext);
        flContent.addView(statusView);
        rvFreeClass.setLayoutManager(new LinearLayoutManager(mContext));
        freeClassAdapter = new FreeClassAdapter(this, mContext, R.layout.item_free_class, freeClassList);
        freeClassAdapter.setOnItemClickListener(new FreeClassItemClickListener(this));
        rvFreeClass.setAdapter(freeClassAdapter);

        // Inflated with no parent, since the PopupWindow becomes its container.
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.popup_home_directory, null);
        RecyclerView rvDirectory = popupView.findViewById(R.id.rv_home_directory);
        rvDirectory.setLayoutManager(new LinearLayoutManager(mContext));
        directoryAdapter = new HomeDirectoryAdapter(this, mContext, R.layout.item_home_directory, directoryList);
        directoryAdapter.setOnItemClickListener(new HomeDirectoryItemClickListener(this));
        rvDirectory.setAdapter(directoryAdapter);
        popupView.findViewById(R.id.v_dismiss).setOnClickListener(new HomeDismissClickListener(this));
        // The popup is full-screen and focusable, so it takes focus while shown; the v_dismiss
        // view is wired above to HomeDismissClickListener.
        directoryPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
    }

    @Override
    public void loadData() {
        // The exam name is refreshed on every call, even when canLoad blocks the request.
        tvExamName.setText(AppPreferences.getDirectoryName3());
        if (statusView.canLoad()) {
            // Uses the saved directory id, so switching exam and calling loadData again loads the
            // new exam's classes.
            presenter.loadFreeClasses(AppPreferences.getDirectoryId3());
        }
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showFreeClasses(FreeClassListBean bean) {
        // Clears first so that a reload replaces the list; a null info leaves the list empty,
        // which shows the empty state.
        freeClassList.clear();
        if (bean.getInfo() != null) {
            freeClassList.addAll(bean.getInfo());
        }
        freeClassAdapter.notifyDataSetChanged();
        if (freeClassList.isEmpty()) {
            statusView.showEmpty("暂无课程");
        }
    }

    @Override
    public void showMessage(String message) {
        statusView.showError(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results change nothing.
        if (requestCode == REQUEST_CHOOSE_EXAM && resultCode == Activity.RESULT_OK) {
            loadData();
        }
    }

    public void onViewClicked(View v) {
        // A fresh Bundle is made per tap, so no key from an earlier tap carries over; cases that
        // put nothing launch with empty extras.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.tv_exam_name:
                directoryList.clear();
                // Saved exams come first, then one synthetic row. For example, 3 saved exams give
                // 4 rows, and the last, at index 3, is the add-or-change entry with only
                // DirectoryName set.
                if (AppPreferences.getDirectoryList3() != null) {
                    directoryList.addAll(AppPreferences.getDirectoryList3());
                }
                DirectoryListBean.InfoBean more = new DirectoryListBean.InfoBean();
                more.DirectoryName = "+ 添加或更换考试";
                directoryList.add(more);
                directoryAdapter.notifyDataSetChanged();
                // The adapter is notified before the popup is shown, so the popup opens with the
                // rebuilt rows.
                directoryPopup.showAsDropDown(tvExamName);
                return;
            case R.id.ll_zhangjie:
                // The three paper entries open the same PaperListActivity and differ only by the
                // special_id they pass.
                bundle.putInt("special_id", 1);
                launch(PaperListActivity.class, bundle);
                return;
            case R.id.ll_linian:
                bundle.putInt("special_id", 2);
                launch(PaperListActivity.class, bundle);
                return;
            case R.id.ll_mokao:
                bundle.putInt("special_id", 6);
                launch(PaperListActivity.class, bundle);
                return;
            case R.id.ll_cuoti:
                // The three record entries open ViewPagerActivity and pick its page with the type
                // extra.
                bundle.putInt("type", ViewPagerActivity.TYPE_ERROR);
                launch(ViewPagerActivity.class, bundle);
                return;
            case R.id.ll_jilu:
                bundle.putInt("type", ViewPagerActivity.TYPE_RECORD);
                launch(ViewPagerActivity.class, bundle);
                return;
            case R.id.ll_shoucang:
                bundle.putInt("type", ViewPagerActivity.TYPE_COLLECT);
                launch(ViewPagerActivity.class, bundle);
                return;
            case R.id.ll_biji:
                launch(MyNoteListActivity.class, bundle);
                return;
            case R.id.ll_search:
                launch(SearchActivity.class, bundle);
                return;
            case R.id.ll_live:
                launch(LiveClassListActivity.class, bundle);
                return;
            case R.id.ll_download:
                // The dialog names the saved exam, and confirming starts the download. The cancel
                // button has no listener, so it only closes the dialog.
                downloadDialog = new AlertDialog.Builder(mContext)
                        .setMessage("下载《" + AppPreferences.getDirectoryName3() + "》考试大纲？")
                        .setPositiveButton("下载", (dialog, which) -> startDownload())
                        .setNegativeButton("取消", null)
                        .show();
                return;
            // Unlisted ids do nothing.
            default:
        }
    }

    private void launch(Class<? extends Activity> cls, Bundle bundle) {
        startActivity(new Intent(mContext, cls).putExtras(bundle));
    }

    private void startDownload() {
        // Example: a saved directory id of 42 gives the id outline_42, the file
        // <filesDir>/download/outline_42.txt and the URL baseUrl +
        // download/outline?directoryId=42.
        String id = "outline_" + AppPreferences.getDirectoryId3();
        String path = new File(mContext.getFilesDir(), "download/" + id + ".txt").getPath();
        // A new task replaces the field on each confirm, so accessDownloadTask returns only the
        // newest task.
        downloadTask = new DownloadTask(new DownloadInfo(id, AppConfig.baseUrl + "download/outline?directoryId="
                + AppPreferences.getDirectoryId3(), path), new DownloadListener(this));
        downloadTask.start();
    }

    /** Opens a downloaded file in the app that views its kind. */
    public void openFile(Context ctx, String path) {
        // The authority is the package name plus .fileprovider and must match a FileProvider
        // declared for the app; FileProvider rejects a file outside its configured paths.
        Uri uri = FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".fileprovider", new File(path));
        // The type is always text/plain, whatever the file; the read grant lets the chosen app
        // open the content URI.
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "text/plain")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The chooser lets the user pick the viewer on each open.
        startActivity(Intent.createChooser(intent, "打开文件"));
    }

    /**
     * Calls the instance loadData, so it also rereads the saved exam name and id.
     */
    public static void loadData(HomeFragment fragment) {
        fragment.loadData();
    }

    public static List<DirectoryListBean.InfoBean> getDirectoryList(HomeFragment fragment) {
        return fragment.directoryList;
    }

    public static RecyclerView.Adapter getDirectoryAdapter(HomeFragment fragment) {
        return fragment.directoryAdapter;
    }

    public static PopupWindow getDirectoryPopup(HomeFragment fragment) {
        return fragment.directoryPopup;
    }

    public static List<FreeClassListBean.InfoBean> accessFreeClassList(HomeFragment fragment) {
        return fragment.freeClassList;
    }

    public static Context accessContext(HomeFragment fragment) {
        return fragment.mContext;
    }

    /**
     * accessContext, getIntentContext and accessDownloadContext all return the same mContext.
     */
    public static Context getIntentContext(HomeFragment fragment) {
        return fragment.mContext;
    }

    public static Context accessDownloadContext(HomeFragment fragment) {
        return fragment.mContext;
    }

    /**
     * getActivity returns null while the fragment is not attached.
     */
    public static Activity accessActivity(HomeFragment fragment) {
        return fragment.getActivity();
    }

    public static AlertDialog accessDownloadDialog(HomeFragment fragment) {
        return fragment.downloadDialog;
    }

    public static DownloadTask accessDownloadTask(HomeFragment fragment) {
        return fragment.downloadTask;
    }
}
