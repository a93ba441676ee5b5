/*
 * Builds and shows the SDK's dialogs: a progress dialog with a custom loading layout, a
 * bottom-anchored plan menu, and a bottom target picker with two seek bars seeded from
 * RenhPreferencesManager. getProgress creates and shows a progress dialog, while
 * showProgressDialog and setMessage let a caller keep one instance and update its text. The target
 * dialog hands the caller's CallBackShouhuan to its confirm listener.
 */
package com.taltatra.cloudhealth.sdk.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.dao.RenhPreferencesManager;

public class DialogUtil {
    /**
     * Receives the two target values as strings; showTarget passes it to its confirm listener.
     */
    public interface CallBackShouhuan {
        void onFinish(String sportTarget, String sleepTarget);
    }

    public static void dismiss(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public static ProgressDialog getProgress(Context context) {
        return getProgress(context, null);
    }

    public static ProgressDialog getProgress(Context context, String message) {
        return getProgress(context, message, false);
    }

    public static ProgressDialog getProgress(Context context, String message, boolean cancel) {
        // A null or non-Activity context yields null, so callers must handle a null dialog.
        if (context == null || !(context instanceof Activity))
            return null;

        ProgressDialog progress = new ProgressDialog(context);
        // The loading layout is set only after a successful show, because show() first runs the
        // dialog's own creation, which would otherwise install its default view over a layout set
        // earlier. If show fails, the plain dialog is returned without the custom layout.
        if (showSafely(progress)) {
            progress.setContentView(R.layout.loading_item);
            TextView text = (TextView) progress.findViewById(R.id.loading_TV);
            text.setText(message);
            progress.setCanceledOnTouchOutside(cancel);
            progress.setCancelable(cancel);
        }
        return progress;
    }

    public static void setMessage(ProgressDialog progress, String message) {
        if (progress == null)
            return;

        // A dialog whose show failed has no loading_TV, so the text falls back to the built-in
        // message.
        TextView text = (TextView) progress.findViewById(R.id.loading_TV);
        if (text != null) {
            text.setText(message);
        } else {
            progress.setMessage(message);
        }
    }

    public static Dialog showPlanMore(final Context context) {

        final Dialog dialog = new Dialog(context, R.style.RenhCenterDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉这一选项就出现标题头
        dialog.setContentView(R.layout.renh_view_moreplan_dialog);
        Window window = dialog.getWindow();

        // Bottom gravity, zero decor padding and the MATCH_PARENT width below make the menu span
        // the full screen width at the bottom.
        window.setGravity(Gravity.BOTTOM);//窗口位置
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lay = window.getAttributes();// 获得窗口属性

        dialog.setCanceledOnTouchOutside(false);// 点击外部,不退出对话框dialog

        lay.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽高
        lay.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lay);//设置窗口属性

        View fangan = dialog.findViewById(R.id.tv_fangan);
        fangan.setOnClickListener(new PlanClickListener(context, dialog));

        View wenjuan = dialog.findViewById(R.id.tv_wenjuan);
        wenjuan.setOnClickListener(new QuestionnaireClickListener(context, dialog));

        View cancel = dialog.findViewById(R.id.tv_quxiao);
        cancel.setOnClickListener(new CancelPlanListener(dialog));

        dialog.show();

        return dialog;
    }

    private static boolean showSafely(Dialog dialog) {
        try {
            if (dialog != null) {
                dialog.show();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static ProgressDialog showProgressDialog(ProgressDialog progress, Context context, String message) {
        if (progress == null) {
            // Reuses an existing dialog by updating its text and showing it again; only a null
            // progress creates a new one, which may itself be null for a non-Activity context.
            progress = getProgress(context, message);
        } else {
            DialogUtil.setMessage(progress, message);
            DialogUtil.showSafely(progress);
        }

        return progress;
    }

    public static Dialog showTarget(Context context, final CallBackShouhuan callBackShouhuan) {

        final Dialog dialog = new Dialog(context, R.style.RenhCenterDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉这一选项就出现标题头
        dialog.setContentView(R.layout.renh_view_target_dialog);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//窗口位置
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lay = window.getAttributes();// 获得窗口属性
        dialog.setCanceledOnTouchOutside(false);// 点击外部,不退出对话框dialog
        lay.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽高
        lay.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lay);//设置窗口属性

        final TextView sportTargetText = (TextView) dialog.findViewById(R.id.tv_sport);
        final SeekBar sportTarget = (SeekBar) dialog.findViewById(R.id.seekbar_sport);
        final TextView sleepTargetText = (TextView) dialog.findViewById(R.id.tv_sleep);
        final SeekBar sleepTarget = (SeekBar) dialog.findViewById(R.id.seekbar_sleep);

        View cancel = dialog.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new CancelTargetListener(dialog));

        View yes = dialog.findViewById(R.id.tv_yes);
        // The confirm listener gets the two label views, not the seek bars.
        yes.setOnClickListener(new ConfirmTargetListener(dialog, sportTargetText, sleepTargetText, callBackShouhuan));

        int sport = 3, steep = 4;
        String sportN = RenhPreferencesManager.getSportTarget();
        String sleepN = RenhPreferencesManager.getSleepTarget();
        // Stored "0" means no target, keeping the defaults 3 and 4. Otherwise each value is mapped
        // back to a progress step: sport "10000" gives (10000-8000)/1000 = 2, and sleep "7.5"
        // gives (7.5-6)*2 = 3. A non-numeric stored string throws NumberFormatException.
        if (!"0".equals(sportN)) {
            sport = (Integer.parseInt(sportN) - 8000) / 1000;
        }
        if (!"0".equals(sleepN)) {
            steep = (int) ((Float.parseFloat(sleepN) - (float) 6) * 2);
        }

        // Progress is set before the change listeners are attached, so the labels are filled
        // explicitly below rather than by a listener callback.
        sportTarget.setProgress(sport);
        sleepTarget.setProgress(steep);

        // The labels invert the mapping: sport is 8000 plus 1000 per step, and sleep is 6 plus 0.5
        // per step as a double, so the defaults show 11000 and 8.0.
        sportTargetText.setText(8000 + sport * 1000 + "");
        sleepTargetText.setText(6 + 0.5 * steep + "");

        sportTarget.setOnSeekBarChangeListener(new SportSeekBarListener(sportTargetText));

        sleepTarget.setOnSeekBarChangeListener(new SleepSeekBarListener(sleepTargetText));

        dialog.show();
        return dialog;
    }
}
