/*
 * Lists the user's notes ten per page from MyNotePresenter. Listener objects drive paging through
 * the static setPage, getPage and hasMore helpers and then call loadNotes, which sends a request
 * only while the status view's canLoad allows it. showNotes replaces the rows on page 1 and
 * appends them otherwise, recomputes hasMore against the server total, and shows an empty notice
 * when no rows remain. With event delivery enabled, onEvent reacts to one posted string by
 * starting a refresh.
 */
package com.zalvetra.supervision.ytivitca;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.NotesListResult;
import com.zalvetra.supervision.viewCustom.PtrLayout.PtrClassicRefreshLayout;
import com.zalvetra.supervision.viewCustom.TGTitle;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.core.common.base.BaseMvpActivity;
import app.core.common.mvp.presenter.MyNotePresenter;
import app.core.common.mvp.view.MyNoteListView;
import app.core.common.widget.BaseRefreshHandler;
import app.listeners.MyNoteListLoadListener;
import app.listeners.MyNoteListTitleListener;
import app.listeners.MyNoteRefreshListener;
import app.listeners.NoteItemClickListener;
import app.listeners.NoteListAdapter;
import butterknife.BindView;

/**
 * The user's notes, paged: pull down reloads page 1, pull up appends the next page; a note opens
 * its detail, and coming back from it ("refresh_tag") reloads the list.
 */
public class MyNoteListActivity extends BaseMvpActivity<MyNoteListView, MyNotePresenter> implements MyNoteListView {
    public static final int PAGE_SIZE = 10;
    @BindView(R.id.title)
    public TGTitle title;
    @BindView(R.id.fl_content)
    public FrameLayout flContent;
    @BindView(R.id.rv_note)
    public RecyclerView rvNote;
    @BindView(R.id.fragment_consultation_ptr)
    public PtrClassicRefreshLayout fragmentConsultationPtr;
    /**
     * Shared with the adapter, which draws from the same list, so changes need
     * notifyDataSetChanged to appear.
     */
    public final List<NotesListResult.InfoBean> mList = new ArrayList<>();
    public NoteListAdapter adapter;
    public BaseRefreshHandler statusView;
    /**
     * Starts at 1; showNotes treats 1 as the signal to drop the old rows.
     */
    public int page = 1;
    public boolean hasMore;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_note_list;
    }

    @Override
    public MyNotePresenter createPresenter() {
        return new MyNotePresenter();
    }

    /**
     * Returning true opts in to event delivery, which onEvent depends on.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Delivered on the main thread because it touches the pull layout; every other string is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String message) {
        if (message.equals("refresh_tag")) {
            // Starts the refresh through the pull layout, the same control the user pulls, rather
            // than through loadNotes directly.
            fragmentConsultationPtr.autoRefresh();
        }
    }

    @Override
    public void initView() {
        // Placed in flContent, it shows the empty and error states, and its canLoad gates every
        // request.
        statusView = new MyNoteRefreshListener(this, mContext);
        flContent.addView(statusView);
        rvNote.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new NoteListAdapter(this, mContext, R.layout.item_note, mList);
        adapter.setOnItemClickListener(new NoteItemClickListener(this));
        rvNote.setAdapter(adapter);

        fragmentConsultationPtr.setUpBothWays(this, new MyNoteListLoadListener(this));
    }

    @Override
    public void bindListeners() {
        title.setTitleListener(new MyNoteListTitleListener(this));
    }

    @Override
    public void loadData() {
        loadNotes(this);
    }

    @Override
    public void showNotes(NotesListResult bean) {
        // Dropping the old rows on page 1 keeps a reload from listing notes twice.
        if (page == 1) {
            mList.clear();
        }
        mList.addAll(bean.getInfo());
        // Example: with a total of 15, the list holds 10 rows and hasMore is true after page 1;
        // after page 2 it holds 15, which is not below 15, so hasMore is false.
        hasMore = mList.size() < bean.getTotalCount();
        adapter.notifyDataSetChanged();
        if (mList.isEmpty()) {
            statusView.showEmpty("暂无笔记");
        }
    }

    @Override
    public void showMessage(String message) {
        statusView.showError(message);
    }

    /**
     * Static so that outside listener classes can load. It sends the current page with PAGE_SIZE
     * and skips the call when canLoad is false.
     */
    public static void loadNotes(MyNoteListActivity activity) {
        if (activity.statusView.canLoad()) {
            activity.presenter.loadNotes(activity.page, PAGE_SIZE);
        }
    }

    public static void setPage(MyNoteListActivity activity, int page) {
        activity.page = page;
    }

    public static int getPage(MyNoteListActivity activity) {
        return activity.page;
    }

    public static boolean hasMore(MyNoteListActivity activity) {
        return activity.hasMore;
    }

    public static void openActivity(MyNoteListActivity activity, Class<? extends Activity> cls, Bundle bundle) {
        activity.launch(cls, bundle);
    }
}
