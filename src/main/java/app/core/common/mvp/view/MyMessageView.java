/*
 * Screen callback that receives a page of the user's messages.
 */
package app.core.common.mvp.view;

import com.zalvetra.supervision.bean.result.MessageBean;

public interface MyMessageView extends BaseView {
    void showMessages(MessageBean bean);
}
