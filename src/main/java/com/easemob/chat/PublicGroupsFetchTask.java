/*
 * Fetches public group info from the server when run and passes the list to the value callback. An
 * EaseMobException instead yields onError with a mapped code and the exception message.
 */
package com.easemob.chat;

import com.easemob.EMValueCallBack;
import com.easemob.exceptions.EMExceptionUtils;
import com.easemob.exceptions.EaseMobException;

import java.util.List;

final class PublicGroupsFetchTask implements Runnable
{
    final EMGroupManager groupManager;

    private final EMValueCallBack callback;

    PublicGroupsFetchTask(EMGroupManager groupManager, EMValueCallBack callback)
    {
        this.groupManager = groupManager;
        this.callback = callback;
    }
    
    @Override
    public final void run() {
        try {
            List<EMGroupInfo> results = this.groupManager.getAllPublicGroupsFromServer();
            this.callback.onSuccess(results);
        } catch (EaseMobException e) {
            e.printStackTrace();
            
            int errorCode = EMExceptionUtils.fromExceptionToErrorCode(e);
            // As in the group fetch task, -999 becomes -998 before reporting; any other mapped
            // code is passed on as is.
            if (errorCode == -999) {
                errorCode = -998;
            }
            this.callback.onError(errorCode, e.getMessage());
        }
        
    }

}
