package app.core.common.mvp.view;

import java.util.List;

public interface ExamRecordView extends BaseView {
    /** A page of rows, of the totalCount rows there are. */
    void showList(List rows, int totalCount);
}
