/*
 * Screen callback that receives the exam directories to choose from.
 */
package app.core.common.mvp.view;

import com.zalvetra.supervision.bean.result.DirectoryListBean;

public interface ChooseExamView extends BaseView {
    void showDirectories(DirectoryListBean bean);
}
