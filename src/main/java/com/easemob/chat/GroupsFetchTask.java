/*
 * Fetches groups from the server on whatever thread runs it and passes the list to the value
 * callback. On an EaseMobException it instead reports a mapped error code and the exception
 * message through onError.
 */
package com.easemob.chat;

import com.easemob.EMValueCallBack;
import com.easemob.exceptions.EMExceptionUtils;
import com.easemob.exceptions.EaseMobException;

import java.util.List;

/**
 * 抓取服务器上面的群组信息，执行在后台线程中
 * 
 */
final class GroupsFetchTask implements Runnable
{
    final EMGroupManager groupManager;

    private final EMValueCallBack callback;

    GroupsFetchTask(EMGroupManager groupManager, EMValueCallBack callback)
    {
        this.groupManager = groupManager;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            List<EMGroup> results = this.groupManager.getGroupsFromServer();
            this.callback.onSuccess(results);
        } catch (EaseMobException e) {
            e.printStackTrace();

            int errorCode = EMExceptionUtils.fromExceptionToErrorCode(e);
            // A mapped code of -999 is reported as -998; any other code is passed through
            // unchanged.
            if (errorCode == -999) {
                errorCode = -998;
            }
            this.callback.onError(errorCode, e.getMessage());
        }

    }
}
