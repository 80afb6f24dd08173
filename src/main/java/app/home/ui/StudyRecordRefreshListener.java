/*
 * Connects the base refresh handler to the study record list. Each refresh call reloads the
 * records through StudyRecordFragment.loadData, with nothing else changed.
 */
package app.home.ui;

import android.content.Context;

import com.zalvetra.supervision.tnemgarf.StudyRecordFragment;

import app.core.common.widget.BaseRefreshHandler;

public class StudyRecordRefreshListener extends BaseRefreshHandler {
    public final StudyRecordFragment fragment;

    public StudyRecordRefreshListener(StudyRecordFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void refresh() {
        StudyRecordFragment.loadData(fragment);
    }
}
