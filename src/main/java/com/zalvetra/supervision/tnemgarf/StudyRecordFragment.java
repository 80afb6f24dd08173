/*
 * Shows the study records through the error list base: list() returns records, so showList fills
 * the list that StudyRecordAdapter holds, and load always requests the first 50. loadData asks for
 * the phone-state permission and then loads without waiting for the outcome.
 */
package com.zalvetra.supervision.tnemgarf;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.StudyRecordListBean;

import java.util.ArrayList;
import java.util.List;

import app.home.ui.PhonePermissionHelper;
import app.home.ui.StudyRecordAdapter;
import app.home.ui.StudyRecordItemClickListener;
import app.home.ui.StudyRecordPagingCallback;
import app.home.ui.StudyRecordRefreshListener;
import app.login.ToastUtil;
import in.srain.cube.views.ptr.PtrFrameLayout;

/** The papers handed in, the newest 50; a record opens its report. It asks for the phone's state. */
public class StudyRecordFragment extends ErrorListFragment {
    public final List<StudyRecordListBean.InfoBean> records = new ArrayList<>();
    /** 0 papers, else special practice (not in this app). */
    public int recordType;

    @Override
    public void initView() {
        setUp(new StudyRecordRefreshListener(this, mContext), "暂无学习记录", new StudyRecordAdapter(this, mContext, R.layout.item_study_record, records),
                new StudyRecordItemClickListener(this), new StudyRecordPagingCallback(this));
        // load ignores page, so the layout is put in REFRESH mode.
        fragmentConsultationPtr.setMode(PtrFrameLayout.Mode.REFRESH);
    }

    @Override
    public void loadData() {
        PhonePermissionHelper.requestPhonePermission(this);
        loadData(this);
    }

    @Override
    public void load() {
        // Requests page 1 with 50 rows whatever the page field holds; hasMore then reflects
        // whether the total exceeds the rows held.
        presenter.loadStudyRecords(1, 50);
    }

    @Override
    public List list() {
        return records;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The permissions array is not forwarded; the helper works from the request code and grant
        // results.
        PhonePermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    /** Once READ_PHONE_STATE is held; the records read nothing of the phone's. */
    public void getDeviceId() {
    }

    public void onNeverAskAgain() {
        ToastUtil.show("请在设置中允许读取手机状态");
    }

    /**
     * Both of these callbacks only show a toast; neither starts nor stops a load.
     */
    public void onPermissionDenied() {
        ToastUtil.show("未获得读取手机状态的权限");
    }

    /**
     * Static methods are hidden, not overridden: this returns records only when called as
     * StudyRecordFragment.getDataList, and through ErrorListFragment it returns dataList.
     */
    public static List<StudyRecordListBean.InfoBean> getDataList(StudyRecordFragment fragment) {
        return fragment.records;
    }

    public static int getRecordType(StudyRecordFragment fragment) {
        return fragment.recordType;
    }
}
