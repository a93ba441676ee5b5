/*
 * Shows the user's current health plan: profile, cycle progress, prescribed sport with its weekly
 * plan, and recipes. Each onResume creates a progress dialog and starts PlanLoadTask.
 * bindSchemeData renders loaded MyHealthSchemeData into the view fields, so setupView must have
 * bound them first. Remaining days are the server value minus the days passed since a stored start
 * day, clamped at zero; zero switches from the plan layout to the finished layout. onClick
 * collapses or expands the sport plan list, and progress bar drawing is deferred to
 * ProgressLayoutListener until layout has run.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.RenhActivityManager;
import com.taltatra.cloudhealth.sdk.adapter.RenhPlanAdapter;
import com.taltatra.cloudhealth.sdk.adapter.RenhRecipeAdapter;
import com.taltatra.cloudhealth.sdk.bean.HealthSchemeRsp;
import com.taltatra.cloudhealth.sdk.bean.MyHealthSchemeData;
import com.taltatra.cloudhealth.sdk.bean.SportInfo;
import com.taltatra.cloudhealth.sdk.cache.RenhCacheMannager;
import com.taltatra.cloudhealth.sdk.dao.RenhPreferencesManager;
import com.taltatra.cloudhealth.sdk.ui.widget.CircleImageView;
import com.taltatra.cloudhealth.sdk.ui.widget.ReloadView;
import com.taltatra.cloudhealth.sdk.utils.DateUtil;
import com.taltatra.cloudhealth.sdk.utils.DialogUtil;
import com.taltatra.cloudhealth.sdk.utils.ListViewUtil;
import com.taltatra.cloudhealth.sdk.utils.RenhTools;

/**
 * <我的健康计划>
 */
public class RenhHealthPlanActivity extends RenhBaseActivity implements View.OnClickListener {
    /**
     * Indexed by the week number from DateUtil.getWhichWeek: index 0 is "一", and there are sixteen
     * entries.
     */
    static final String[] chineseNumerals = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二", "十三",
            "十四", "十五", "十六"};

    CircleImageView avatarImage;
    ImageView sexIcon;
    TextView cycleDayText;// 周期天
    TextView nowDayText;// 当前第几周
    TextView surplusDayText;// 剩余天
    TextView finishText;
    ProgressBar progressBar;
    RelativeLayout planLayout;
    RelativeLayout finishLayout;
    private LinearLayout sportToggleLayout;
    private TextView sportToggleText;
    ReloadView reloadView;

    ImageView sportImage;
    TextView sportName;
    TextView sportLevel;
    TextView intensityValue;
    TextView intensityUnit;
    TextView durationValue;
    TextView durationUnit;
    TextView frequencyValue;
    TextView frequencyUnit;
    ListView planList;
    RenhPlanAdapter planAdapter;
    ListView recipeList;
    RenhRecipeAdapter recipeAdapter;
    RatingBar ratingBar;
    TextView finishBeginText;
    TextView finishEndText;

    /**
     * Both are set by bindSchemeData; surplusDay holds the clamped, day-adjusted count, not the
     * raw server value.
     */
    int cycleDay;
    int surplusDay;
    /**
     * A new dialog is created on every onResume.
     */
    ProgressDialog progressDialog2;

    Handler handler = new PlanHandler(this);

    // 用加载到的健康方案填充页面
    static void bindSchemeData(RenhHealthPlanActivity activity, MyHealthSchemeData schemeData) {
        // Static and given the activity explicitly; it expects the views and both adapters from
        // setupView to exist.
        HealthSchemeRsp data = schemeData.getData();
        RenhCacheMannager.getInstance()
                .loadImage(RenhActivityManager.getRHUserController().getUsericonUrl(), activity.avatarImage);
        ((TextView) activity.v(R.id.tv_age)).setText(RenhActivityManager.getRHUserController().getBirthday() + "岁");
        ((ImageView) activity.v(R.id.iv_sex))
                .setImageResource("M".equals(RenhActivityManager.getRHUserController().getSex()) ? R.drawable.man_icon
                        : R.drawable.woman_icon);
        activity.cycleDayText.setText(data.getTarget() + "管控(周期" + data.getCycleDay() + "天)");
        // A stored value of 0 means no start day, so the server's remaining count is used as is.
        long startDay = RenhPreferencesManager.getLong("MAIN_HEALTH_DAY");
        // getSurplusDay must be numeric text; otherwise Integer.parseInt throws
        // NumberFormatException.
        int surplus = Integer.parseInt(data.getSurplusDay());
        if (startDay != 0L) {
            // Whole days between the start day and today, with a negative difference counted as 0.
            // For example, 30 remaining and a start 5 days ago give 25, while a start 40 days ago
            // gives -10, which is then clamped to 0.
            long passedDays = DateUtil.toDay(System.currentTimeMillis()) - DateUtil.toDay(startDay);
            surplus = (int) (surplus - (passedDays < 0L ? 0L : passedDays));
        }
        if (surplus <= 0) {
            surplus = 0;
        }
        activity.surplusDayText.setText("还剩" + surplus + "天");
        // RenhTools.toInt is given 0 as its default for the cycle length.
        activity.cycleDay = RenhTools.toInt(data.getCycleDay(), 0);
        activity.surplusDay = surplus;
        // The same week index drives the week label below and planAdapter.setTimes.
        int whichWeek = DateUtil.getWhichWeek(activity.cycleDay, activity.surplusDay);
        // surplus was clamped above, so this branch means exactly zero days left.
        if (surplus <= 0) {
            activity.finishLayout.setVisibility(View.VISIBLE);
            activity.planLayout.setVisibility(View.GONE);
            activity.finishText.setText("你已完成第" + data.getCycleDay() + "天的训练");
            activity.finishBeginText.setText(DateUtil.mi2riqi(data.getStartTime().longValue()));
            activity.finishEndText.setText(DateUtil.mi2riqi(data.getEndTime().longValue()));
        } else {
            activity.finishLayout.setVisibility(View.GONE);
            activity.planLayout.setVisibility(View.VISIBLE);
            String weekText = "第" + chineseNumerals[whichWeek] + "周";
            activity.nowDayText.setText(weekText);
        }
        // Adds another layout listener each time data is bound.
        activity.onProgressData();
        SportInfo sport = data.getSport();
        RenhCacheMannager.getInstance().loadImage(sport.getSportUrl(), activity.sportImage);
        activity.sportName.setText(sport.getSportName());
        String[] levelNames = {"初级难度", "中级难度", "高级难度"};
        // A sport level of 2, 3 or 4 picks the easy, medium or hard label, and the rating is level
        // minus one, giving 1 to 3 stars.
        activity.sportLevel.setText(levelNames[sport.getSportLevel().intValue() - 2]);
        activity.ratingBar.setRating(sport.getSportLevel().intValue() - 1);
        activity.intensityValue.setText(sport.getSportLevelText());
        activity.intensityUnit.setText(sport.getLevelUnit());
        activity.durationValue.setText(sport.getSportMinutes());
        activity.durationUnit.setText(sport.getMinUnit());
        activity.frequencyValue.setText(sport.getSportTimes());
        activity.frequencyUnit.setText(sport.getTimesUnit());
        activity.planAdapter.setTimes(whichWeek);
        activity.planAdapter.setList(sport.getAllSportPlan());
        // Each list's height is recomputed from its rows after new data so that every row gets
        // room.
        ListViewUtil.setListViewHeightBasedOnChildren(activity.planList);
        activity.recipeAdapter.setList(data.getRecipe());
        ListViewUtil.setListViewHeightBasedOnChildren(activity.recipeList);
    }

    /**
     * A non-activity context needs FLAG_ACTIVITY_NEW_TASK. From an activity, SINGLE_TOP reuses an
     * instance already on top, and that instance reloads through onResume.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, RenhHealthPlanActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        Drawable drawable;
        int id = v.getId();
        if (id == R.id.tv_top_right) {
            RenhCustomizationActivity.launch(this);
        } else if (id == R.id.ll_yundongjihua) {
            // Toggles the sport plan list and swaps the arrow to match.
            if (planList.getVisibility() == View.GONE) {
                planList.setVisibility(View.VISIBLE);
                drawable = getResources().getDrawable(R.drawable.yundongjihua_shouqi);
            } else {
                planList.setVisibility(View.GONE);
                drawable = getResources().getDrawable(R.drawable.yundongjihua_zhankai);
            }
            // setCompoundDrawables draws with the drawable's own bounds, so they must be set or
            // the icon has no size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            sportToggleText.setCompoundDrawables(null, null, drawable, null);
        }

    }

    public void onProgressData() {
        // Registered on the bar's tree so that ProgressLayoutListener runs after layout, once the
        // bar has real dimensions.
        ViewTreeObserver vto2 = progressBar.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ProgressLayoutListener(this));
    }

    @Override
    protected void onResume() {
        // Data is reloaded every time the page comes to the front, including on return from
        // RenhCustomizationActivity.
        progressDialog2 = DialogUtil.getProgress(this, "", true);
        new PlanLoadTask(this, this).start();
        super.onResume();
    }

    @Override
    public int setContentView() {
        return R.layout.taltatra_center_activity_health_plan;
    }

    @Override
    public void setupView() {
        setTopBackVisible(true);
        setTopTitle(getString(R.string.my_health_plan));
        getTopRightPic(R.drawable.more_icon).setOnClickListener(new PlanMoreClickListener(this));
        v(R.id.top_divider_line).setVisibility(View.INVISIBLE);

        avatarImage = (CircleImageView) findViewById(R.id.CircleImageView);
        cycleDayText = (TextView) v(R.id.taltatra_conter_myhealth_cycleDay);
        nowDayText = (TextView) v(R.id.taltatra_conter_myhealth_nowDay);
        surplusDayText = (TextView) v(R.id.taltatra_conter_myhealth_surplusDay);
        progressBar = (ProgressBar) this.v(R.id.taltatra_center_myhealth_plan_progressbar);
        sexIcon = (ImageView) this.v(R.id.taltatra_center_myhealth_plan_people);
        finishText = (TextView) v(R.id.cycleDay_finish);
        finishLayout = (RelativeLayout) v(R.id.my_health_plan_with_data_layout_finish);
        planLayout = (RelativeLayout) v(R.id.my_health_plan_with_data_layout);
        sportToggleLayout = (LinearLayout) v(R.id.ll_yundongjihua);
        sportToggleLayout.setOnClickListener(this);
        sportToggleText = (TextView) v(R.id.tv_yundongjihua);
        reloadView = (ReloadView) v(R.id.plan_reloadview);
        sportImage = (ImageView) v(R.id.iv_bg_sport);
        sportName = (TextView) v(R.id.tv_sportname);
        sportLevel = (TextView) v(R.id.tv_sportlevel);
        intensityValue = (TextView) v(R.id.tv_qiangdu_value);
        intensityUnit = (TextView) v(R.id.tv_qiangdu_danwei);
        durationValue = (TextView) v(R.id.tv_shichang_value);
        durationUnit = (TextView) v(R.id.tv_shichang_danwei);
        frequencyValue = (TextView) v(R.id.tv_pinci_value);
        frequencyUnit = (TextView) v(R.id.tv_pinci_danwei);
        recipeList = (ListView) v(R.id.lv_yinshi);
        ratingBar = (RatingBar) v(R.id.ratingBar);
        planList = (ListView) v(R.id.lv_jihua);
        finishBeginText = (TextView) v(R.id.tv_finish_begin);
        finishEndText = (TextView) v(R.id.tv_finish_end);

        planAdapter = new RenhPlanAdapter(this);
        planList.setAdapter(planAdapter);

        recipeAdapter = new RenhRecipeAdapter(this);
        recipeList.setAdapter(recipeAdapter);
        // Tapping the failure image in the reload view is handled by PlanReloadClickListener.
        reloadView.mFailImg.setOnClickListener(new PlanReloadClickListener(this));
    }

}
