/*
 * Reacts to the 100 message that RHMainActivity1.checkIfAnimationDone posts. It reveals the main
 * content and drops the loading overlay. It then asks the server for a version update at most once
 * per calendar day, using the date stored through SPUtil.
 */
package com.taltatra.rhhealth.activity.main;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.taltatra.rhhealth.request.version.VersionCodeApi;
import com.taltatra.rhhealth.util.SPUtil;

import java.util.Calendar;

final class MainMessageHandler extends Handler {

    final RHMainActivity1 mainActivity;

    MainMessageHandler(RHMainActivity1 mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        // Any other what value is ignored, so the overlay stays until a 100 arrives.
        if (message.what != 100) return;
        mainActivity.mainContent.setVisibility(View.VISIBLE);
        mainActivity.overlayContainer.removeView(mainActivity.loadingOverlay);
        Calendar calendar = Calendar.getInstance(); // 当前日期
        StringBuilder currentDate = new StringBuilder();
        currentDate.append(calendar.get(Calendar.YEAR)).append("-");
        // Calendar.MONTH counts from 0, hence the + 1; the parts are not zero-padded, so the first
        // month is written as 1, not 01.
        currentDate.append(calendar.get(Calendar.MONTH) + 1).append("-");
        currentDate.append(calendar.get(Calendar.DAY_OF_MONTH));
        // A match with the saved date means the check already ran today. Otherwise the date is
        // saved before the request is made, so a failing request is not repeated that day.
        if (SPUtil.readSaveDate().equals(currentDate.toString())) return;
        SPUtil.saveCurrentDate(currentDate.toString());
        try {
            VersionCodeApi.versionUpdate(mainActivity, mainActivity.getPackageManager().getPackageInfo(mainActivity.getPackageName(), 0).versionName, "appStore", new VersionCheckCallback(mainActivity));
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            nameNotFoundException.printStackTrace();
        }
    }
}
