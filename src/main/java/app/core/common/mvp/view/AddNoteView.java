/*
 * Screen callback that is told once its note has been saved.
 */
package app.core.common.mvp.view;

public interface AddNoteView extends BaseView {
    void showSaved();
}
