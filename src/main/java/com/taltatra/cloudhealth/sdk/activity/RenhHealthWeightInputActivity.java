/*
 * Collects one weight reading and the moment it was taken, for a caller waiting on a result. The
 * moment starts as now and changes only through the picker's onSet, which keeps the shown text and
 * the stored date in step. The whole rows, not just their inner fields, open the picker or focus
 * the weight entry. The top-right "完成" button's listener is given this activity and reads its
 * fields.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.ui.widget.DateTimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 体重录入
 */
public class RenhHealthWeightInputActivity extends RenhBaseActivity implements DateTimePicker.ICustomDateTimeListener {

    /**
     * This is a 24-hour clock to the minute, so 2:05 pm shows as 14:05. Seconds are dropped from
     * the text but kept in date.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * This is set to the moment the screen is built, and setupView shows it before any pick.
     */
    Date date = new Date();
    TextView dateText;
    EditText weightEdit;
    DateTimePicker dateTimePicker;

    /**
     * The caller receives the outcome in its onActivityResult under requestCode.
     */
    public static void launchForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, RenhHealthWeightInputActivity.class), requestCode);
    }

    /**
     * Cancelling the picker keeps the time already chosen.
     */
    @Override
    public void onCancel() {
    }

    /**
     * The int parameter named date hides the field, so the field is set through this.date.
     */
    @Override
    public void onSet(Calendar calendarSelected, Date dateSelected, int year, String monthFullName,
                      String monthShortName, int monthNumber, int date, String weekDayFullName, String weekDayShortName,
                      int hour24, int hour12, int min, int sec, String AM_PM) {
        // A pick later than now is refused with a toast and leaves both the text and the stored
        // time unchanged.
        if (dateSelected.after(new Date())) {
            Toast.makeText(this, R.string.taltatra_input_time_error, Toast.LENGTH_SHORT).show();
        } else {
            dateText.setText(dateFormat.format(dateSelected));
            this.date = dateSelected;
        }
    }

    @Override
    public int setContentView() {
        return R.layout.taltatra_activity_weight_input;
    }

    @Override
    public void setupView() {
        setTopBackVisible(true);
        setTopTitle("录入体重");

        dateText = (TextView) findViewById(R.id.time_input);
        weightEdit = (EditText) findViewById(R.id.tizhong_edit);

        dateText.setText(dateFormat.format(date));

        findViewById(R.id.time_input_layou).setOnClickListener(new WeightDatePickerClickListener(this));
        findViewById(R.id.input_tizhong_layout).setOnClickListener(new WeightFocusClickListener(this));
        setTopRight("完成").setOnClickListener(new WeightSubmitClickListener(this));
    }

}
