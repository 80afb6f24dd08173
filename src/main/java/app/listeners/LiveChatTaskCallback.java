/*
 * Receives the result of sending a chat message. The outcome is always logged. Only on success is
 * the sent text, paired with the user's nickname, posted to the activity's handler.
 */
package app.listeners;

import android.os.Message;

import com.gensee.taskret.OnTaskRet;
import com.zalvetra.supervision.bean.ChatItemBeen;
import com.zalvetra.supervision.ytivitca.LiveActivity;
import app.login.AppLogger;

public class LiveChatTaskCallback implements OnTaskRet {
    public final LiveActivity activity;
    public final String content;
    
    public LiveChatTaskCallback(LiveActivity activity, String content) {
        this.activity = activity;
        this.content = content;
    }
    
    @Override
    public void onTaskRet(boolean success, int code, String msg) {
        AppLogger.i("LiveActivity", "b = " + success + "; i = " + code + "; s = " + msg);
        if(success){
            Message message = new Message();
            message.obj = new ChatItemBeen(LiveActivity.getNickName(activity),content);
            // The handler on LiveActivity must treat what 14 as a new chat item that carries a
            // ChatItemBeen in obj.
            message.what = 14;
            LiveActivity.getHandler(activity).sendMessage(message);
        }
    }
}
