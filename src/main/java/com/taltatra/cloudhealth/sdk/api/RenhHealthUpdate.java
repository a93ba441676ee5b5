/*
 * Pulls server health records of one type from a start date onward, flags them synced and stores
 * them locally, then either reports to the callback or, with commitAfter, chains a
 * RenhHealthCommit whose outcome reaches the same callback through UpdateResultForwarder.
 */
package com.taltatra.cloudhealth.sdk.api;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

import com.taltatra.cloudhealth.asynctask.impl.RenhHttpAsyncTask;
import com.taltatra.cloudhealth.httpapi.bean.RenhDataHull;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanHealth;
import com.taltatra.cloudhealth.sdk.bean.RenhRespHealth;
import com.taltatra.cloudhealth.sdk.dao.db.DbHealthDao;
import com.taltatra.cloudhealth.sdk.parser.RenhHealthParser;
import com.taltatra.cloudhealth.sdk.utils.DateUtil;
import com.taltatra.cloudhealth.sdk.utils.DialogUtil;
import com.taltatra.cloudhealth.sdk.utils.LogUtil;

import java.util.ArrayList;

/**
 * 多类型健康数据增量拉取
 *
 */
public class RenhHealthUpdate extends RenhHttpAsyncTask<RenhRespHealth> {

    private ProgressDialog progressDialog;
    private int type;
    CommonHandler callback;
    /**
     * When true, the start date comes from getLastDateForNet instead of the per-type date, and the
     * callback receives the chained commit's result instead of this pull's.
     */
    private boolean commitAfter = false;

    private void handleResult(RenhRespHealth result) {
        DialogUtil.dismiss(progressDialog);
        LogUtil.dd("---------dismiss-43-32");
        if (commitAfter) {
            // isSync and showDialog are both true, so the chained commit shows its own dialog and
            // arms its 6000 ms timeout; it starts even when this pull failed with a null result.
            new RenhHealthCommit(context, true, true, new UpdateResultForwarder(this)).start();
        } else if (callback != null) {
            if (result == null) {
                callback.hasFinish(false);
            } else {
                callback.hasFinish(result.getSuc());
            }
        }
    }

    /**
     * This variant always shows the progress dialog.
     */
    public RenhHealthUpdate(Context context, boolean commitAfter, int type,
                            CommonHandler callback) {
        super(context);
        this.type = type;
        this.callback = callback;
        this.commitAfter = commitAfter;
        progressDialog = DialogUtil.getProgress(context);
        LogUtil.dd("---------show-32");


    }

    /**
     * Same as the other constructor, except the dialog is shown only when showDialog is set.
     */
    public RenhHealthUpdate(Context context, boolean showDialog, boolean commitAfter, int type, CommonHandler callback) {
        super(context);
        this.type = type;
        this.callback = callback;
        this.commitAfter = commitAfter;
        if (showDialog) {
            progressDialog = DialogUtil.getProgress(context);
            LogUtil.dd("---------show-43");
        }


    }


    @Override
    public RenhDataHull<RenhRespHealth> doInBackground() {
        RenhDataHull<RenhRespHealth> hull = null;
        RenhHealthParser healthParser = new RenhHealthParser();

        String last;
        if (commitAfter) {
            last = DbHealthDao.getInstance().getLastDateForNet();
        } else {
            last = DbHealthDao.getInstance().getLastHealthDate(type);
        }
        // Without a stored date the pull starts from DateUtil.getBef30(); the end time is passed
        // as null, leaving the range open.
        if (TextUtils.isEmpty(last)) {
            last = DateUtil.getBef30();
        }
        LogUtil.dd("---------dismiss-96");
        hull = RenhHttpApi.requestHealthData(healthParser, type, last, null);
        // Any non-SUCCESS hull is turned into null.
        if (hull.getDataType() != RenhDataHull.SUCCESS) {
            hull = null;
            LogUtil.dd("---------dismiss-43-32");
        }
        return hull;
    }

    @Override
    public RenhRespHealth loadLocalData() {
        return null;
    }

    @Override
    public boolean loadLocalDataComplete(RenhRespHealth t) {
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
        handleResult(null);
        super.netErr(code, message);
    }

    @Override
    public void netNull() {
        handleResult(null);
        super.netNull();
    }

    @Override
    public void onPostExecute(int error, RenhRespHealth t) {
        // t and t.data must be non-null. Example: a returned type-6 row gets sync 1 and
        // canqiancanhou reassigned from its getter, while a type-4 row only gets sync 1; all rows
        // are then inserted together.
        ArrayList<RenhBeanHealth> healths = t.data;
        for (RenhBeanHealth health : healths) {
            health.sync = 1;
            if (health.type == 6) {
                health.canqiancanhou = health.getCanqiancanhou();
            }
        }
        LogUtil.dd("insert--");
        DbHealthDao.getInstance().insert(healths);
        handleResult(t);
    }

}
