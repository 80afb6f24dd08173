/*
 * Stand-in for the Gensee live SDK's task result callback: how a request to the room ended.
 */
package com.gensee.taskret;

public interface OnTaskRet {
    void onTaskRet(boolean success, int code, String msg);
}
