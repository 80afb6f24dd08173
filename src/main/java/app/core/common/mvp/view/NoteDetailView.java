/*
 * Receives from NoteDetailPresenter either a note's details or the server's answer to deleting
 * that note.
 */
package app.core.common.mvp.view;

import com.zalvetra.supervision.bean.result.BaseResult;
import com.zalvetra.supervision.bean.result.NoteDetailsBean;

public interface NoteDetailView extends BaseView {
    void showNoteDetail(NoteDetailsBean noteDetail);

    void showDeleteResult(BaseResult result);
}
