/*
 * Uploads health records not yet synced and, with isSync, pulls the newest server record of types
 * 4 and 6 into the local database. Records given to a constructor are stored locally in
 * loadLocalData, while doInBackground uploads whatever the DAO reports as unsynced. Each outcome
 * method shown, plus the optional CommitTimeoutHandler timer, ends in handleResult, which tells
 * the callback at most once.
 */
package com.taltatra.cloudhealth.sdk.api;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

import com.taltatra.cloudhealth.asynctask.impl.RenhHttpAsyncTask;
import com.taltatra.cloudhealth.httpapi.bean.RenhDataHull;
import com.taltatra.cloudhealth.sdk.bean.RenhBaseResp;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanHealth;
import com.taltatra.cloudhealth.sdk.bean.RenhRespHealth;
import com.taltatra.cloudhealth.sdk.dao.db.DbHealthDao;
import com.taltatra.cloudhealth.sdk.parser.RenhHealthParser;
import com.taltatra.cloudhealth.sdk.parser.RenhHealthSubmitParser;
import com.taltatra.cloudhealth.sdk.utils.DialogUtil;
import com.taltatra.cloudhealth.sdk.utils.LogUtil;

import java.util.ArrayList;

/**
 * 健康数据提交，需要同步时拉取线上最新数据
 *
 */

public class RenhHealthCommit extends RenhHttpAsyncTask<RenhBaseResp> {

    private ArrayList<RenhBeanHealth> healths;
    ProgressDialog progressDialog;
    CommonHandler callback;
    boolean isSync;
    /**
     * Set by the first handleResult call so a timeout and a late reply cannot both reach the
     * callback.
     */
    private boolean resultHandled;

    /**
     * The field initializer runs before any constructor body and uses Handler's no-argument
     * constructor, which binds to the constructing thread's Looper, so this task must be
     * constructed on a thread that has one.
     */
    Handler timeoutHandler = new CommitTimeoutHandler(this);

    /**
     * A null health leaves healths null; no timeout is armed here.
     */
    public RenhHealthCommit(Context context, RenhBeanHealth health,
                            boolean showDialog, CommonHandler callback) {
        super(context);
        if (health != null) {
            healths = new ArrayList<>();
            healths.add(health);
        }
        this.callback = callback;
        if (showDialog) {
            LogUtil.dd("----------show--62");
            progressDialog = DialogUtil.getProgress(context);
        }

    }

    /**
     * Only this constructor arms the timeout, and only when the dialog is shown; isSync stays
     * false in the other two.
     */
    public RenhHealthCommit(Context context, boolean isSync, boolean showDialog, CommonHandler callback) {
        super(context);
        this.callback = callback;
        this.isSync = isSync;
        if (showDialog) {
            progressDialog = DialogUtil.getProgress(context);
            LogUtil.dd("----------show--48");

            // handleResult removes this message on a normal finish; otherwise CommitTimeoutHandler
            // reports failure after 6000 ms.
            timeoutHandler.sendEmptyMessageDelayed(11, 6000); // 6秒超时

        }

    }

    public RenhHealthCommit(Context context, ArrayList<RenhBeanHealth> healths,
                            CommonHandler callback) {
        super(context);
        this.healths = healths;
        this.callback = callback;
        LogUtil.dd("----------show--72");
        progressDialog = DialogUtil.getProgress(context);
    }

    /**
     * Example: the timer fires at 6 s, the callback gets false, and the reply arriving later stops
     * at the guard; a non-null result instead reports its getSuc() value.
     */
    final void handleResult(RenhBaseResp result) {
        if (resultHandled) {
            return;
        }
        resultHandled = true;
        if (timeoutHandler != null) {
            timeoutHandler.removeMessages(11);
        }
        DialogUtil.dismiss(progressDialog);
        LogUtil.dd("---------dismiss-31-41-51");
        if (callback != null) {
            if (result == null) {
                callback.hasFinish(false);
            } else {
                callback.hasFinish(result.getSuc());
            }
        }
    }

    @Override
    public RenhDataHull<RenhBaseResp> doInBackground() {
        RenhDataHull<RenhBaseResp> hull = null;
        RenhDataHull<RenhBaseResp> upload = null;
        // This replaces the constructor's list, so the upload covers what getNoSyncHealths returns
        // rather than only the records passed in.
        healths = DbHealthDao.getInstance().getNoSyncHealths();
        if (healths != null) {
            upload = RenhHttpApi
                    .requestHealthSubmit(new RenhHealthSubmitParser(), healths);
        }

        if (isSync) {// 同步类型4和6的线上最新数据
            RenhHealthParser healthParser = new RenhHealthParser();

            // The query uses this one date as both its start and its end.
            String last = DbHealthDao.getInstance().getLastDateForNetSug(4);
            LogUtil.dd("--isSync");
            RenhDataHull<RenhRespHealth> heightHull = RenhHttpApi
                    .requestHealthData(healthParser, 4, last, last);
            if (heightHull.getDataEntity() != null && heightHull.getDataEntity().data != null && heightHull.getDataEntity().data.size() > 0) {
                // Every returned record is flagged synced, but only the first one is inserted.
                for (RenhBeanHealth health : heightHull.getDataEntity().data) {
                    health.sync = 1;
                }
                LogUtil.dd("insert--" + healths);
                DbHealthDao.getInstance().insert(heightHull.getDataEntity().data.get(0));
            }

            String last2 = DbHealthDao.getInstance().getLastDateForNetSug(6);
            RenhDataHull<RenhRespHealth> weightHull = RenhHttpApi
                    .requestHealthData(healthParser, 6, last2, last2);
            if (weightHull.getDataEntity() != null && weightHull.getDataEntity().data != null && weightHull.getDataEntity().data.size() > 0) {
                for (RenhBeanHealth health : weightHull.getDataEntity().data) {
                    health.sync = 1;
                    health.canqiancanhou = health.getCanqiancanhou();
                }
                DbHealthDao.getInstance().insert(weightHull.getDataEntity().data.get(0));
            }

        }

        // Only a successful upload is returned; no pending rows or a failed upload yields null
        // even when the sync queries stored rows.
        if (healths != null && upload != null
                && upload.getDataType() == RenhDataHull.SUCCESS) {
            hull = upload;
        }
        return hull;
    }

    @Override
    public RenhRespHealth loadLocalData() {
        // 待提交数据先入本地库
        if (healths != null) {
            for (RenhBeanHealth health : healths) {
                if (health.type == 6) {
                    health.canqiancanhou = health.getCanqiancanhou();
                }
            }
            LogUtil.dd("insert--" + healths);
            DbHealthDao.getInstance().insert(healths);
        }
        return null;
    }

    @Override
    public boolean loadLocalDataComplete(RenhBaseResp t) {
        // onPostExecute already calls handleResult, so this second call stops at the guard.
        if (t != null) {
            onPostExecute(0, t);
            handleResult(t);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void netErr(int code, String message) {
        // The callback hears of the failure before the base class handles the error.
        handleResult(null);
        super.netErr(code, message);
    }

    @Override
    public void netNull() {
        handleResult(null);
        super.netNull();
    }

    @Override
    public void onPostExecute(int error, RenhBaseResp t) {
        // t must be non-null; on success updateSync runs before the callback is told.
        if (t.getSuc()) {
            DbHealthDao.getInstance().updateSync();
        }
        handleResult(t);
    }

}
