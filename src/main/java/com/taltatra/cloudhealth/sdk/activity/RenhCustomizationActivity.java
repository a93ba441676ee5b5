/*
 * Lets the user pick which measurements to track and a fitness plan, cycle, sport and intensity,
 * then sends the choice as a UserSetup. setupView builds four selectable grids with fixed
 * defaults, locks the measurement check boxes and starts a LoadSetupTask behind a progress dialog.
 * showUI then copies a loaded setup into the views and moves each grid's selected index. Each grid
 * keeps an item list, an adapter and an index, and its refresh method recomputes every item's
 * selected flag from that index. Submitting goes through onShowDialog, then submitSetup, which
 * turns the indices back into setup codes.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.RenhActivityManager;
import com.taltatra.cloudhealth.sdk.RenhApplication;
import com.taltatra.cloudhealth.sdk.adapter.RhGkAdapter;
import com.taltatra.cloudhealth.sdk.adapter.RhZqAdapter;
import com.taltatra.cloudhealth.sdk.bean.GkItem;
import com.taltatra.cloudhealth.sdk.bean.UserSetup;
import com.taltatra.cloudhealth.sdk.bean.ZqItem;
import com.taltatra.cloudhealth.sdk.ui.widget.GAlertDialog;
import com.taltatra.cloudhealth.sdk.utils.GUtils;

import java.util.ArrayList;

/**
 * 个性化定制：专属计划、锻炼方式
 */
public class RenhCustomizationActivity extends RenhBaseActivity implements View.OnClickListener {

	/**
	 * Parallel to planNames: position i is plan index i, and the order weight, sugar, pressure
	 * must match the OB, DM, HP codes mapped in showUI and submitSetup.
	 */
	private static final int[] planIcons = { 
		R.drawable.gk_tizhong, 
		R.drawable.gk_xuetang,
		R.drawable.gk_xueya };
	
	private static final int[] planNames = { 
		R.string.gk_tizhong, 
		R.string.gk_xuetang,
		R.string.gk_xueya };

	// 锻炼周期：30、45、60天
	private static final int[] cycleDays = { 30, 45, 60 }; 
	
	/**
	 * Nine icons in the same order as the customization_sport_names array; initSportGrid reads
	 * nine entries of both, and a sport's position plus one is the sportItemId that is stored.
	 */
	private static final int[] sportIcons = {
		R.drawable.walk_icon_1,
		R.drawable.jogging_icon_2,	// 慢跑
		R.drawable.bike_icon_3, 	// 自行车
		R.drawable.swimming_icon_4 , // 游泳
		R.drawable.basketball_icon_5, // 篮球
		R.drawable.tennis_icon_6 , // 网球
		R.drawable.dance_icon_7 , // 跳舞
		R.drawable.volleyball_icon_8 ,// 排球
		R.drawable.football_icon_9 // 足球
	};

	private CheckBox checkBoxXueya;  // 血压
	private CheckBox checkBoxXuetang; // 血糖
	private CheckBox checkBoxTizhong; // 体重
	private TextView tvXueyaValue;  // 血压数值
	private TextView tvXuetangValue; // 血糖数值
	private TextView tvTizhongValue; // 体重数值
	private GridView gridPlan;	// 计划体检 
	
	
    private ArrayList<GkItem> planItems;    // 计划体检 
	private RhGkAdapter planAdapter;		// 计划体检adapter 
	/**
	 * Selected plan, 0 to 2; gk_layout_refresh turns it into the highlighted grid item.
	 */
	int planIndex;  // 计划的index
	/**
	 * Remaining days from the loaded setup; while above zero, submitting first asks for
	 * confirmation showing this number.
	 */
	private int remainDays; 
	/**
	 * Cycle length from the loaded setup, null when it has none; only 30, 45 or 60 move
	 * cycleIndex.
	 */
	private Integer days;
	
	

	private GridView gridCycle;		// 锻炼周期
    private ArrayList<ZqItem> cycleItems;    // 锻炼周期
	private RhZqAdapter cycleAdapter;		// 锻炼周期adapter
	/**
	 * Index into cycleDays; submitSetup sends cycleDays[cycleIndex], so index 1 sends 45.
	 */
	int cycleIndex;  // 锻炼周期的index
	
	// 锻炼方式
	private GridView gridSports;		// 锻炼方式
    private ArrayList<GkItem> sportItems;    // 锻炼方式
	private RhGkAdapter sportAdapter;		// 锻炼方式adapter
	/**
	 * Zero-based, while the stored sport id is one higher.
	 */
	int sportIndex;  // 锻炼方式的index
	


	private GridView gridStrength;		// 运动强度
    private ArrayList<ZqItem> strengthItems;    // 运动强度
	private RhZqAdapter strengthAdapter;		// 运动强度adapter
	/**
	 * Zero-based, while the stored level is two higher, so indices 0 to 2 stand for levels 2 to 4.
	 */
	int strengthIndex;  // 运动强度的index
	
	// 运动方式的中文
	private String[] sportNames; 
	
	// 加载UI
	public void showUI(UserSetup setup) {
		// A null setup leaves every view and index as setupView made them.
		if (setup == null) {
			return;
		}
		// 显示血压
		String xueyaFmt = getString(R.string.customization_xueya_unit);
		// Systolic and diastolic are joined with a slash, so "120" and "80" give "120/80"; if they
		// are missing, the "--" below replaces the result.
		String valueStr = setup.getSsy() + "/" + setup.getSzy();
		String messageStr = String.format(xueyaFmt, valueStr);
		// The unit format strings are parsed as HTML, so their markup is rendered rather than
		// shown as text.
		tvXueyaValue.setText(Html.fromHtml(messageStr));
		// 显示血糖
		String xuetangFmt = getString(R.string.customization_xuetang_unit);
		messageStr = String.format(xuetangFmt, setup.getXtz());
		tvXuetangValue.setText(Html.fromHtml(messageStr));
		// 显示体重
		String tizhongFmt = getString(R.string.customization_tizhong_unit);
		messageStr = String.format(tizhongFmt, setup.getTz());
		tvTizhongValue.setText(Html.fromHtml(messageStr));
		
		// Comma-separated measurement codes: 3 weight, 4 pressure, 6 sugar. The check boxes are
		// set by substring tests, so "3,6" checks weight and sugar and unchecks pressure.
		String items = setup.getItems();
		// 血压
		if (!TextUtils.isEmpty(setup.getSsy())) {
			// A measurement becomes tappable only when the setup holds a value for it; setupView
			// made all three unclickable.
			checkBoxXueya.setClickable(true);
		}
		else { 
			// Replaces the formatted text, which would otherwise show the missing values.
			tvXueyaValue.setText("--");
		}
		// 血糖
		if (!TextUtils.isEmpty(setup.getXtz())) {
			 checkBoxXuetang.setClickable(true);
		} else 
		{ 
			tvXuetangValue.setText("--");
		}
		// 体重
		if (!TextUtils.isEmpty(setup.getTz())) {
			checkBoxTizhong.setClickable(true); 
		}
		else {
			tvTizhongValue.setText("--"); 
		}
		// 默认选择
		if (!GUtils.isNone(items)) {
			// 体重
			checkBoxTizhong.setChecked(items.contains("3"));
			// 血压
			checkBoxXueya.setChecked(items.contains("4"));
			// 血糖
			checkBoxXuetang.setChecked(items.contains("6"));
		}
		
		// 默认体检计划
		String target = setup.getTarget();
		// Tests run in the order OB, HP, DM, so a target containing several codes picks the first
		// match; a target with none keeps planIndex but still refreshes the grid.
		if (!GUtils.isNone(target)) {
			if (target.contains("OB")) {
				planIndex = 0;  // 体重计划
			} else if (target.contains("HP")) {
				planIndex = 2;  // 血压计划
			} else if (target.contains("DM")) {
				planIndex = 1;  // 血糖计划
			}
			gk_layout_refresh();
		}
		
		// 默认锻炼周期
		days = setup.getDays();
		// Stored for onShowDialog, which uses it to decide whether to confirm.
		remainDays = setup.getSurplusDay();
		
		if (days != null) {
			// Looks up the day count among 30, 45 and 60; any other value leaves cycleIndex as it
			// was.
			for (int i = 0; i < 3; i++) {
				if (days == cycleDays[i]) {
					cycleIndex = i;
					break;
				}
			}
			zq_layout_refresh();
		}
		
		// 默认锻炼方式
		Integer itemId = setup.getSportItemId();
		if (itemId != null && itemId > 0) {
			// Sport ids are one-based: id 1 selects index 0, the first sport.
			sportIndex = itemId - 1;
			yd_layout_refresh(); 
		}
		
		// 默认强度
		Integer strengthId = setup.getSportLevel();
		if (strengthId != null && strengthId >= 2) {
			// Levels start at 2: level 2 selects index 0 and level 4 selects index 2; lower levels
			// are ignored.
			strengthIndex = strengthId - 2;
			qd_layout_refresh();
		}
	} 
	
	public static void launch(Context cxt) {
		Intent intent = new Intent(cxt, RenhCustomizationActivity.class);
		cxt.startActivity(intent);
	}

	@Override
	public int setContentView() {
		return R.layout.taltatra_activity_customization;
	}

	@Override
	public void setupView() {
		setTopBackVisible(true);
		setTopTitle(getString(R.string.my_gexinghua));

		gridPlan = (GridView) findViewById(R.id.gridView_plan);
		gridCycle = (GridView) findViewById(R.id.gridView_cycle);
		gridSports = (GridView) findViewById(R.id.gridView_sports);
		gridStrength = (GridView) findViewById(R.id.gridView_strength);
		
		checkBoxXueya = (CheckBox) findViewById(R.id.check_box_xueya);
		checkBoxXuetang = (CheckBox) findViewById(R.id.check_box_xuetang);
		checkBoxTizhong = (CheckBox) findViewById(R.id.check_box_tizhong);
		
		tvXueyaValue = (TextView) findViewById(R.id.tv_xueya_value);
		tvXuetangValue = (TextView) findViewById(R.id.tv_xuetang_value);
		tvTizhongValue = (TextView) findViewById(R.id.tv_tizhong_value);
		
		findViewById(R.id.btn_submit).setOnClickListener(this);
		// These stay locked until showUI finds a stored value for each measurement.
		checkBoxTizhong.setClickable(false);
		checkBoxXueya.setClickable(false);
		checkBoxXuetang.setClickable(false);
		// 初始化体检计划
		planItems = new ArrayList<GkItem>(3);
		planIndex = 0; // 默认体重
		for (int i = 0; i < 3; i++) {
			GkItem item = new GkItem();
			item.setIconId(planIcons[i]);
			item.setNameId(getString(planNames[i]));
			item.setSelected(planIndex == i);
			planItems.add(item);
		}
		planAdapter = new RhGkAdapter(this, planItems);
		gridPlan.setAdapter(planAdapter);
		gridPlan.setOnItemClickListener(new PlanItemClickListener(this));
		// 初始化锻炼周期
		initCycleGrid();
		// 初始化锻炼方式
		initSportGrid();
		initStrengthGrid();
		
		// Loading starts only after all four grids, lists and adapters exist, since showUI and the
		// refresh methods index into them.
		showProgressDialog();
		LoadSetupTask loadTask = new LoadSetupTask(this, this);
		loadTask.start();
	}
	
	private void initCycleGrid() { 
		cycleItems = new ArrayList<ZqItem>(3);
		cycleIndex = 0; // 默认30天
		for (int i = 0; i < 3; i++) {
			ZqItem item = new ZqItem();
			
			// Label built from the format with the day count, e.g. 45 fills in the 45-day text.
			String zqStr = String.format(getString(R.string.customization_zq), cycleDays[i]);
			
			item.setCycle(zqStr);
			item.setSelected(cycleIndex == i);
			cycleItems.add(item);
		}
		cycleAdapter = new RhZqAdapter(this, cycleItems);
		gridCycle.setAdapter(cycleAdapter);
		gridCycle.setOnItemClickListener(new CycleItemClickListener(this));
	}
	
	// 锻炼方式的adapter
	private void initSportGrid() {
		sportItems = new ArrayList<GkItem>(9);
		sportIndex = 0; // 默认快走
		// Kept as a field because yd_layout_refresh uses its length as the number of sport items.
		sportNames = getResources().getStringArray(R.array.customization_sport_names);
		for (int i = 0; i < 9; i++) {
			GkItem item = new GkItem();
			item.setIconId(sportIcons[i]);
			item.setNameId(sportNames[i]);
			item.setSelected(sportIndex == i);
			sportItems.add(item);
		}
		sportAdapter = new RhGkAdapter(this, sportItems);
		gridSports.setAdapter(sportAdapter);
		gridSports.setOnItemClickListener(new SportItemClickListener(this));
	}
	
	// 运动强度
	private void initStrengthGrid() { 
		// Three intensity choices labelled from customization_sport_strength; position i stands
		// for level i + 2.
		strengthItems = new ArrayList<ZqItem>(3);
		sportIndex = 0; // 默认微量
		String[] sportNames = getResources().getStringArray(R.array.customization_sport_strength);
		for (int i = 0; i < 3; i++) {
			ZqItem item = new ZqItem();
			item.setCycle(sportNames[i]);
			item.setSelected(sportIndex == i);
			strengthItems.add(item);
		}
		strengthAdapter = new RhZqAdapter(this, strengthItems);
		gridStrength.setAdapter(strengthAdapter);
		gridStrength.setOnItemClickListener(new StrengthItemClickListener(this));
	}
	

	
	// 刷新体检计划
	protected void gk_layout_refresh() {
		// Exactly one item ends up selected, the one whose position equals planIndex.
		for (int i = 0; i < 3; i++) {
			planItems.get(i).setSelected(planIndex == i);
		}
		planAdapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View view) {
		int viewId = view.getId();
		if (viewId == R.id.btn_submit) {			
			onShowDialog();
		}
	}
	
	public void onShowDialog() {
		// Zero or negative days submits at once; otherwise the message shows the count, e.g. 12,
		// and the dialog's listener handles the answer.
		if (remainDays <= 0) {
			submitSetup();
		} else {
			RemainDaysConfirmListener listener = new RemainDaysConfirmListener(this);
			String messageFmt = getString(R.string.customization_remain);
			String message = String.format(messageFmt, remainDays);
			GAlertDialog.showCustomMessage(this, null, message, getString(R.string.g_confirm),
					getString(R.string.g_cancel), listener);
		}
	}

	// 完成加载
	public void finishLoading() {
		dismissProgressDialog();		
	}
	
	
	/**
	 * Flags the application's health data for update, then builds a new setup from the current
	 * user and the selections on screen.
	 */
	final void submitSetup() {

		RenhApplication application = RenhApplication.getInstance();
		application.setUpdataHealth(true);
		UserSetup setup = new UserSetup();
		// 用户的电话号码
		setup.setPhone(RenhActivityManager.getRHUserController().getUserPhone());
		// 用户id
		setup.setUserId(RenhActivityManager.getRHUserController().getUserId());
		// 更新的数据项 3=体重，4=血压 6=血糖
		String items = null;
		// Codes are appended in the fixed order 3, 4, 6, so weight and sugar give "3,6"; with
		// nothing checked, items stays null and setItems is skipped.
		if (checkBoxTizhong.isChecked()) {
			if (items == null) items = "3";
			else items += ",3";
		}
		if (checkBoxXueya.isChecked()) {
			if (items == null) items = "4";
			else items += ",4";
		}
		if (checkBoxXuetang.isChecked()) {
			if (items == null) items = "6";
			else items += ",6";
		}
		if (!GUtils.isNone(items))
			setup.setItems(items);
		// 锻炼计划
		String target = null;
		// planIndex 0 gives OB, 1 gives DM, 2 gives HP; any other value leaves target null.
		switch (planIndex) {
			case 0: // 减重
				target = "OB";
				break;
			case 1: // 降糖
				target = "DM";
				break;
			case 2: // 降压
				target = "HP";
				break;
		}
		setup.setTarget(target);
		
		// 锻炼周期
		setup.setDays(cycleDays[cycleIndex]);
		
		// 锻炼方式
		setup.setSportItemId(sportIndex + 1);
		
		// 强度 
		setup.setSportLevel(strengthIndex + 2);
		
		// Days, sport id and level were set above as cycleDays[cycleIndex], sportIndex + 1 and
		// strengthIndex + 2, the reverse of showUI; indices 2, 0 and 1 give 60, 1 and 3.
		// finishLoading dismisses this dialog.
		showProgressDialog();
		SubmitSetupTask submitTask = new SubmitSetupTask(this, this, setup);
		submitTask.start();
	}
	
	
	// 锻炼周期
	protected void zq_layout_refresh() { 
		for (int i = 0; i < 3; i++) {
			cycleItems.get(i).setSelected(cycleIndex == i); 
		}
		cycleAdapter.notifyDataSetChanged();
	}
	
	// 锻炼方式
	protected void yd_layout_refresh() {
		// The item count comes from the names array, which must match the nine sport items.
		int length = sportNames.length;
		for (int i = 0; i < length; i++) { 
			sportItems.get(i).setSelected(sportIndex == i);
		}
		sportAdapter.notifyDataSetChanged();
	}

	// 运动强度
	protected void qd_layout_refresh() { 
		for (int i = 0; i < 3; i++) { 
			strengthItems.get(i).setSelected(strengthIndex == i); 
		}
		strengthAdapter.notifyDataSetChanged();
	}
}
