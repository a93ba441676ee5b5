/*
 * Submits the questionnaire answers held in the owner's QAMap over HTTP in the background, then
 * reacts on completion. A progress dialog is shown before the request and dismissed on every
 * outcome: network error, empty response or parsed result. If the result succeeds and carries
 * data, the task opens the result screen with that data and the cycle days, then closes the
 * questionnaire. A failed result shows a network-error toast.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.taltatra.cloudhealth.asynctask.impl.RenhHttpAsyncTask;
import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;
import com.taltatra.cloudhealth.httpapi.bean.RenhDataHull;
import com.taltatra.cloudhealth.sdk.api.RenhHttpApi;
import com.taltatra.cloudhealth.sdk.bean.SurveyRespRecord;
import com.taltatra.cloudhealth.sdk.parser.RenhQAParser;
import com.taltatra.cloudhealth.sdk.utils.DialogUtil;
import com.taltatra.cloudhealth.sdk.utils.LogUtil;

/**
 * 问卷提交的任务
 */
final class QaSubmitTask extends RenhHttpAsyncTask {

    /**
     * The questionnaire screen that supplies the answers and cycle days and holds the progress
     * dialog. It also serves as the Context for toasts and navigation.
     */
    final QAUI owner;

    QaSubmitTask(QAUI owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public final RenhDataHull<SurveyRespRecord> doInBackground() {
        // The response is parsed by RenhQAParser into a hull of SurveyRespRecord.
        return RenhHttpApi.requestQAData(new RenhQAParser(), owner.QAMap);
    }

    @Override
    public final void netErr(int errorCode, String msg) {
        DialogUtil.dismiss(owner.progressDialog);
        super.netErr(errorCode, msg);
        Toast.makeText(owner, "网络异常,请稍后再试...", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void netNull() {
        DialogUtil.dismiss(owner.progressDialog);
        super.netNull();
        Toast.makeText(owner, "网络异常,请稍后再试...", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final boolean onPreExecute() {
        // Stored on the owner so that each outcome callback can dismiss the same dialog.
        owner.progressDialog = DialogUtil.getProgress(owner);
        LogUtil.dd("----------show--65");
        return super.onPreExecute();
    }

    @Override
    public final void onPostExecute(int errorCode, RenhBaseBean result) {
        // The cast relies on the parser producing a SurveyRespRecord.
        SurveyRespRecord s = (SurveyRespRecord) result;
        DialogUtil.dismiss(owner.progressDialog);
        LogUtil.dd("----------dismiss--65");
        if (s.getSuc()) {
            // A successful result with null data only dismisses the dialog. It neither navigates
            // nor shows a toast, so the user stays on the questionnaire.
            if (s.data != null) {
                Intent it = new Intent(owner, QAresultUI.class);
                it.putExtra("list", s.data);
                it.putExtra("CycleDays", owner.cycleDays);
                owner.startActivity(it);
                owner.finish();
            }
        } else {
            Toast.makeText(owner, "网络异常,请稍后再试...", Toast.LENGTH_SHORT).show();
        }
    }
}
