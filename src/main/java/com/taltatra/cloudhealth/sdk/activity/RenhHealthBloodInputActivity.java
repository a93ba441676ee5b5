/*
 * Screen for entering one blood pressure reading, with a time and a pulse rate. setupView binds
 * the views and shows the current time. It seeds the pressure text from the latest stored health
 * record, falling back to 120 / 80. It then hands this activity to listener objects for the time
 * row, the pressure row, the pulse row and the top-right submit button. A picked time comes back
 * through onSet, which rejects future times and otherwise updates both the shown text and the date
 * field together.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanHealth;
import com.taltatra.cloudhealth.sdk.dao.db.DbHealthDao;
import com.taltatra.cloudhealth.sdk.ui.widget.DateTimePicker;
import com.taltatra.cloudhealth.sdk.utils.HealthUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 血压录入
 */
public class RenhHealthBloodInputActivity extends RenhBaseActivity implements DateTimePicker.ICustomDateTimeListener {

    /**
     * Minute precision, with seconds dropped; used both for the initial text in setupView and for
     * each accepted pick in onSet.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * The reading's time: the moment the activity object was created, and replaced only by onSet
     * with a date that is not in the future.
     */
    Date date = new Date();
    TextView pressureEdit;//血压
    EditText mailvEdit;//脉率
    TextView timeInput;//时间
    DateTimePicker dateTimePicker;

    /**
     * This default pair and lowPressure's are shown when no earlier record exists; setupView
     * overwrites them from the last record when there is one.
     */
    int highPressure = 120;//默认高压
    int lowPressure = 80;//默认低压

    public static void launch(Context context) {
        context.startActivity(new Intent(context, RenhHealthBloodInputActivity.class));
    }

    /**
     * Variant for callers that want onActivityResult with their requestCode once this screen
     * closes.
     */
    public static void launchForResult(Activity context, int requestCode) {
        context.startActivityForResult(new Intent(context, RenhHealthBloodInputActivity.class), requestCode);
    }

    /**
     * Cancelling the picker keeps the previously chosen time and text.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onSet(Calendar calendarSelected, Date dateSelected, int year, String monthFullName,
                      String monthShortName, int monthNumber, int date, String weekDayFullName, String weekDayShortName,
                      int hour24, int hour12, int min, int sec, String AM_PM) {
        // after() is strict, so a time equal to the current moment is accepted; only later times
        // show the error toast and leave date unchanged.
        if (dateSelected.after(new Date())) {
            Toast.makeText(RenhHealthBloodInputActivity.this, R.string.taltatra_input_time_error, Toast.LENGTH_SHORT).show();
        } else {
            timeInput.setText(dateFormat.format(dateSelected));
            this.date = dateSelected;
        }
    }

    @Override
    public int setContentView() {
        return R.layout.taltatra_activity_blood_input;
    }

    @Override
    public void setupView() {
        setTopBackVisible(true);
        setTopTitle("录入血压");

        timeInput = (TextView) findViewById(R.id.time_input);
        pressureEdit = (TextView) findViewById(R.id.xueya_edit);
        mailvEdit = (EditText) findViewById(R.id.mailv_edit);

        timeInput.setText(dateFormat.format(date));
        findViewById(R.id.time_input_layou).setOnClickListener(new DateTimeClickListener(this));

        // getFinalInt is given the same defaults as the field initializers, 120 and 80, so the
        // display keeps a usable pair even when a stored field is not used.
        RenhBeanHealth lastHealth = DbHealthDao.getInstance().getLastHealth(4);
        if (null != lastHealth) {
            highPressure = HealthUtil.getFinalInt(lastHealth.gaoya, 120);
            lowPressure = HealthUtil.getFinalInt(lastHealth.diya, 80);
        }
        // For example, 120 and 80 are shown as "120 / 80".
        pressureEdit.setText(highPressure + " / " + lowPressure);
        findViewById(R.id.input_xueya_layout).setOnClickListener(new BloodPressureDialogListener(this));
        findViewById(R.id.input_mailv_layout).setOnClickListener(new ShowInputClickListener(this));
        setTopRight("完成").setOnClickListener(new BloodInputSubmitListener(this));
    }

}
