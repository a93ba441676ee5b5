/*
 * Screen for entering one blood sugar reading with a time and a meal period. It starts by showing
 * the current time. onSet accepts only picks that are not in the future and then updates the text
 * and the date field together. Clicks on the time row, the meal-period row, the input area and the
 * top-right "完成" button go to listener classes built with this activity, which can reach its
 * package-private fields.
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
 * 血糖录入
 */
public class RenhHealthSugarInputActivity extends RenhBaseActivity implements DateTimePicker.ICustomDateTimeListener {

    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    Date date = new Date();
    TextView timeLabel;
    TextView timeInput;
    EditText sugarEdit;
    /**
     * Six periods: before and after breakfast, lunch and dinner. mealIndex starts at 1, the
     * position of "早餐后".
     */
    String[] mealTimes = {"早餐前", "早餐后", "午餐前", "午餐后", "晚餐前", "晚餐后"};
    int mealIndex = 1;
    DateTimePicker dateTimePicker;

    public static void launchForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, RenhHealthSugarInputActivity.class), requestCode);
    }

    @Override
    public void onCancel() {
    }

    /**
     * after() is strict, so a time equal to now is accepted; a later time shows the error toast
     * and leaves both date and text unchanged.
     */
    @Override
    public void onSet(Calendar calendarSelected, Date dateSelected, int year, String monthFullName,
                      String monthShortName, int monthNumber, int date, String weekDayFullName, String weekDayShortName,
                      int hour24, int hour12, int min, int sec, String AM_PM) {
        if (dateSelected.after(new Date())) {
            Toast.makeText(RenhHealthSugarInputActivity.this, R.string.taltatra_input_time_error, Toast.LENGTH_SHORT).show();
        } else {
            timeInput.setText(dateFormat.format(dateSelected));
            this.date = dateSelected;
        }
    }

    @Override
    public int setContentView() {
        return R.layout.taltatra_activity_sugar_input;
    }

    @Override
    public void setupView() {
        setTopBackVisible(true);
        setTopTitle("录入血糖");

        timeLabel = (TextView) findViewById(R.id.input_time_text);
        timeInput = (TextView) findViewById(R.id.time_input);
        sugarEdit = (EditText) findViewById(R.id.xuetang_edit);

        // The initial text comes from the date field, so display and stored time agree until a
        // pick is accepted.
        timeInput.setText(dateFormat.format(date));

        findViewById(R.id.time_input_layou).setOnClickListener(new SugarDatePickerClickListener(this));
        findViewById(R.id.input_xuetang_layout).setOnClickListener(new SugarRemindTypeClickListener(this));
        findViewById(R.id.input_layout).setOnClickListener(new SugarFocusClickListener(this));
        setTopRight("完成").setOnClickListener(new SugarSubmitClickListener(this));
    }

}
