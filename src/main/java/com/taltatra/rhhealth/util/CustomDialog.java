/*
 * Builds and shows the app's modal dialogs: confirm prompts with one or two buttons, a
 * year/month/day wheel, a year/month wheel and a single-value height or weight wheel. Each show
 * method creates a new Dialog and stores it in the shared dialog field. It then inflates a layout,
 * wires click and wheel-change listener objects that receive this instance, sizes the window to a
 * fraction of the screen width and shows it. Picker state lives in package fields (selectedYear,
 * selectedMonth, selectedDay, height, weight), which are seeded before the listeners are attached.
 * closeDialog and openDialog act only on the most recently created dialog, so a show method must
 * run before either.
 */
package com.taltatra.rhhealth.util;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltatra.rhbase.util.AgeCaculate;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.app.MyApplication;

import java.util.Calendar;

import kankan.wheel.widget.WheelView;

public class CustomDialog {
	
	/**
	 * Replaced on every show call and null until the first one, so closeDialog or openDialog must
	 * not be called before a dialog has been built.
	 */
	public Dialog dialog;
	/**
	 * Set by the constructor and overwritten by each show method that takes a Context;
	 * showReminderDialog takes none and relies on whatever is stored here.
	 */
	public Context mContext;
	/**
	 * Written only by setonItemClick; the show methods take their callbacks as arguments and pass
	 * those to the listeners instead.
	 */
	public CustomDialog.PositiveOnClick poClick;
	public CustomDialog.NegativeOnClick noClick;
	public CustomDialog(Context context){
		mContext=context;
	}
	
	public void baseDialog(Context myContext,String title,String text,CustomDialog.PositiveOnClick positiveOnClick){
		// Defaults the confirm label to "确定" and continues down the overload chain, which then
		// adds the "取消" cancel label and a null negative callback.
		baseDialog(myContext,title,text,"确定",positiveOnClick);
	}
	public void baseDialog(Context myContext,String title,String text,String certain,CustomDialog.PositiveOnClick positiveOnClick){
		// Resolves to the six-argument overload, which supplies null as the negative callback.
		baseDialog(myContext,title,text,"取消",certain,positiveOnClick);
	}
	
	/**
	 * 封装的Dialog
	 * @param myContext
	 * @param title
	 * @param text
	 * @param Cancel
	 * @param certain
	 * @param noclick
	 * @param poClick
	 */
	public void baseDialog(Context myContext,String title,String text,String Cancel,String certain,CustomDialog.NegativeOnClick noclick,CustomDialog.PositiveOnClick poClick){
		// Stored so that later calls without a Context, such as showReminderDialog, reuse it.
		mContext = myContext;
		dialog = new Dialog(mContext,R.style.Theme_Dialog);
		View view = LayoutInflater.from(mContext).inflate(R.layout.base_dialog, null);
		TextView tlte = (TextView)view.findViewById(R.id.dialog_title);
		tlte.setText(title);
		TextView ttext = (TextView)view.findViewById(R.id.dialog_text);
		ttext.setText(text);
		// An empty or null title or message hides its view rather than leaving a blank row, so a
		// caller can pass null for either one.
		if(TextUtils.isEmpty(title)){
			tlte.setVisibility(View.GONE);
		}else{
			tlte.setText(title);
		}
		if(TextUtils.isEmpty(text)){
			ttext.setVisibility(View.GONE);
		}else{
			ttext.setText(text);
		}
		LinearLayout cancelButton = (LinearLayout)view.findViewById(R.id.dialog_cancel_Ll);
		LinearLayout certainButton = (LinearLayout)view.findViewById(R.id.dialog_certain_Ll);
		((TextView)view.findViewById(R.id.dialog_cancel_Tv)).setText(Cancel);
		((TextView)view.findViewById(R.id.dialog_certai_Tv)).setText(certain);
		// Each listener object receives this instance plus the caller's callback; noclick may be
		// null, and every convenience overload passes null for it.
		cancelButton.setOnClickListener(new BaseDialogNegativeListener(this, noclick));
		certainButton.setOnClickListener(new BaseDialogPositiveListener(this, poClick));
		dialog.setContentView(view);
		// The attributes object is edited and then written back with setAttributes, because edits
		// to it take effect only through that call.
		WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
		// The width is 70% of the screen width, truncated to int, so a 1080 px screen gives 756
		// px; the height follows the content.
		layoutParams.width = (int)(MyApplication.getScreenWidth() * 0.7);
		layoutParams.height = LayoutParams.WRAP_CONTENT;
		layoutParams.gravity = Gravity.CENTER;
		dialog.getWindow().setAttributes(layoutParams);
		dialog.show();
	}
	/**
	 * Positive-only variant, which fills in null for the negative callback.
	 */
	public void baseDialog(Context myContext,String title,String text,String Cancel,String certain,CustomDialog.PositiveOnClick poClick){
		baseDialog(myContext, title, text, Cancel, certain,null, poClick);
	}
	
	/**
	 * Same construction as baseDialog, but the layout has no title view, so only the message is
	 * hidden when it is empty.
	 */
	public void baseDialogWithoutTitle(Context myContext,String text,String Cancel,String certain,CustomDialog.NegativeOnClick noclick,CustomDialog.PositiveOnClick poClick){
		mContext = myContext;
		dialog = new Dialog(mContext,R.style.Theme_Dialog);
		View view = LayoutInflater.from(mContext).inflate(R.layout.base_no_title_dialog, null);
		TextView ttext = (TextView)view.findViewById(R.id.dialog_text);
		ttext.setText(text);
		if(TextUtils.isEmpty(text)){
			ttext.setVisibility(View.GONE);
		}else{
			ttext.setText(text);
		}
		LinearLayout cancelButton = (LinearLayout)view.findViewById(R.id.dialog_cancel_Ll);
		LinearLayout certainButton = (LinearLayout)view.findViewById(R.id.dialog_certain_Ll);
		((TextView)view.findViewById(R.id.dialog_cancel_Tv)).setText(Cancel);
		((TextView)view.findViewById(R.id.dialog_certai_Tv)).setText(certain);
		cancelButton.setOnClickListener(new NoTitleDialogNegativeListener(this, noclick));
		certainButton.setOnClickListener(new NoTitleDialogPositiveListener(this, poClick));
		dialog.setContentView(view);
		WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
		layoutParams.width = (int)(MyApplication.getScreenWidth() * 0.7);
		layoutParams.height = LayoutParams.WRAP_CONTENT;
		layoutParams.gravity = Gravity.CENTER;
		dialog.getWindow().setAttributes(layoutParams);
		dialog.show();
	}
	public void callDialog(Context myContext,String text,CustomDialog.PositiveOnClick poClick){
		// Fixed "提示" title with the standard cancel and confirm labels; the cancel button gets no
		// callback.
		baseDialog(myContext,"提示",text,"取消","确定",null,poClick);
	}
	
	/**
	 * Dismisses only the dialog from the latest show call; dialogs built earlier are no longer
	 * referenced here.
	 */
	public void closeDialog(){
		dialog.dismiss();
	}
	
	/**
	 * 显示警告框
	 * @param myContext
	 * @param text
	 * @param poClick
	 */
	public void deleteDialog(Context myContext,String text,CustomDialog.PositiveOnClick poClick){
		// A title-less prompt that takes the same arguments as resendDialog.
		baseDialogWithoutTitle(myContext,text,"取消","确定",null,poClick);
	}
	
	/**
	 * 退出框
	 * @param myContext
	 * @param text
	 * @param poClick
	 */
	public void exitDialog(Context myContext,String text,CustomDialog.PositiveOnClick poClick){
		baseDialog(myContext,"温馨提示",text,"取消","确定",null,poClick);
	}
	
	public void openDialog(){
		// Re-shows the current dialog without rebuilding its views or reseeding any picker fields.
		dialog.show();
	}
	
	/**
	 * 重新发送提示框
	 */
	public void resendDialog(Context myContext,String text,CustomDialog.PositiveOnClick poClick){
		baseDialogWithoutTitle(myContext,text,"取消","确定",null,poClick);
	}
	
	/**
	 * 传入ClickListener
	 * @param poClick
	 * @param noClick
	 */
	public void setonItemClick(CustomDialog.PositiveOnClick poClick,CustomDialog.NegativeOnClick noClick){
		// Both arguments may be null; they overwrite whatever was stored before.
		this.poClick = poClick;
		this.noClick = noClick;
	}
	
	
	/**---------------------------------------------------下面是自定义的一些对话框-------------------------------------**/
	
	
	public final int YEAR_WHEEL_START = 1900;
	/**
	 * The year wheel spans 1900 to 2025 inclusive, so a year's index is year minus 1900; for
	 * example, 1990 is item 90.
	 */
	public final int YEAR_WHEEL_END = 2025;
	public final int MONTH_WHEEL_START = 1;
	public final int MONTH_WHEEL_END = 12;
	/**
	 * Value of the numeric wheel, seeded by showNumericDialog before its change listener is
	 * attached.
	 */
	int height;
	int weight;
	/**
	 * Two-digit strings for the picked date, such as "03" for March; the date pickers seed them.
	 */
	String selectedYear;
	String selectedMonth;
	String selectedDay;
	/**显示生日对话框**/
	public void showDateWheel(Context myContext,final TextView target,int year,int month,int day,final CustomDialog.PositiveOnClick poclick){
		// year, month and day are 1-based calendar values where 0 means unset and selects today's
		// value; for example, (0, 0, 0) on 15 March opens on today with selectedMonth "03" and
		// selectedDay "15".
		mContext = myContext;
		dialog = new Dialog(mContext,R.style.Theme_Dialog);
		View view = LayoutInflater.from(mContext).inflate(R.layout.wheel_dialog_date, null);
		final WheelView yearWheel = (WheelView)view.findViewById(R.id.wheel_year);
		yearWheel.setVisibleItems(3);
		yearWheel.setWheelBackground(R.drawable.bg_wheel);
		yearWheel.setWheelForeground(R.drawable.wheel_bg_holo);
		yearWheel.setShadowColor(0xffffff, 0xffffff, 0xffffff);
		final WheelView monthWheel = (WheelView)view.findViewById(R.id.wheel_month);
		monthWheel.setVisibleItems(3);
		monthWheel.setWheelBackground(R.drawable.bg_wheel);
		monthWheel.setWheelForeground(R.drawable.wheel_bg_holo);
		monthWheel.setShadowColor(0xffffff, 0xffffff, 0xffffff);
		final WheelView dayWheel = (WheelView)view.findViewById(R.id.wheel_day);
		dayWheel.setVisibleItems(3);
		dayWheel.setWheelBackground(R.drawable.bg_wheel);
		dayWheel.setWheelForeground(R.drawable.wheel_bg_holo);
		dayWheel.setShadowColor(0xffffff, 0xffffff, 0xffffff);
		LinearLayout cancelButton = (LinearLayout)view.findViewById(R.id.dialog_cancel_Ll);
		LinearLayout certainButton = (LinearLayout)view.findViewById(R.id.dialog_certain_Ll);
		
		/**设置选择的日期**/
		Calendar calendar = Calendar.getInstance();
		int curYear = calendar.get(Calendar.YEAR);
		// The adapter's fifth argument is the index of the current year, not of the preselected
		// year.
		yearWheel.setViewAdapter(new HighlightWheelAdapter(this,mContext, YEAR_WHEEL_START, YEAR_WHEEL_END, curYear-YEAR_WHEEL_START, yearWheel));
		if(year!=0){
			yearWheel.setCurrentItem(year-YEAR_WHEEL_START);
			selectedYear = String.valueOf(year);
		}else{
			yearWheel.setCurrentItem(curYear-YEAR_WHEEL_START);
			selectedYear = String.valueOf(curYear);	
		}
		yearWheel.addChangingListener(new YearWheelListener(this, yearWheel, monthWheel, dayWheel, curYear));
		// Calendar.MONTH is zero-based, so it can be used directly as a wheel index; the 1-based
		// month is curMon + 1.
		int curMon = calendar.get(Calendar.MONTH);
		monthWheel.setViewAdapter(new HighlightWheelAdapter(this,mContext, 1, 12, curMon, monthWheel));
		
		if(month!=0){
			// month is 1-based here, so month 12 selects item 11.
			monthWheel.setCurrentItem(month-1);
		}else{
			monthWheel.setCurrentItem(curMon);
			// Converted to 1-based so that the padding below treats both branches alike.
			month = curMon+1;
		}
		// Pads to two digits: 7 becomes "07", while 11 stays "11".
		if(month<10){
			selectedMonth = "0"+String.valueOf(month);
		}else{
			selectedMonth = String.valueOf(month);
		}
		monthWheel.addChangingListener(new MonthWheelListener(this, monthWheel, yearWheel, dayWheel, curYear, curMon, calendar));
		// Gives the day wheel the right number of days for the chosen year and month before a day
		// is selected, so the setCurrentItem calls below index into an adapter that already has
		// its size.
		updateDays(yearWheel, monthWheel, dayWheel);
		if(day==0){
			// The day index is the day minus 1; for example, the 15th is item 14.
			dayWheel.setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH)-1);
			day = calendar.get(Calendar.DAY_OF_MONTH);
		}else{
			dayWheel.setCurrentItem(day-1);
		}
		if(day<10){
			selectedDay = "0"+String.valueOf(day);
		}else{
			selectedDay = String.valueOf(day);
		}
		dayWheel.addChangingListener(new DayWheelListener(this, yearWheel, monthWheel, dayWheel, curMon, calendar,curYear));
		cancelButton.setOnClickListener(new DateWheelCancelListener(this));
		certainButton.setOnClickListener(new DateWheelConfirmListener(this, target, poclick));
		dialog.setContentView(view);
		WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
		// Picker dialogs use 80% of the screen width, compared with 70% for the plain prompts.
		layoutParams.width = (int)(MyApplication.getScreenWidth() * 0.8);
		layoutParams.height = LayoutParams.WRAP_CONTENT;
		layoutParams.gravity = Gravity.CENTER;
		dialog.getWindow().setAttributes(layoutParams);
		dialog.show();
		
	}
	
	/**
	 * 显示生日对话框
	 * @param myContext
	 * @param bithDate
	 * @param target
	 * @param poclick
	 */
	public void showDateWheelForSelectAge(Context myContext,String bithDate,final TextView target,final CustomDialog.PositiveOnClick poclick){
		mContext = myContext;
		dialog = new Dialog(mContext,R.style.Theme_Dialog);
		View view = LayoutInflater.from(mContext).inflate(R.layout.wheel_dialog_age, null);
		final WheelView yearWheel = (WheelView)view.findViewById(R.id.wheel_year);
		yearWheel.setVisibleItems(3);
		yearWheel.setWheelBackground(R.drawable.bg_wheel);
		yearWheel.setWheelForeground(R.drawable.wheel_bg_holo);
		yearWheel.setShadowColor(0xffffff, 0xffffff, 0xffffff);
		final WheelView monthWheel = (WheelView)view.findViewById(R.id.wheel_month);
		monthWheel.setWheelBackground(R.drawable.bg_wheel);
		monthWheel.setWheelForeground(R.drawable.wheel_bg_holo);
		monthWheel.setShadowColor(0xffffff, 0xffffff, 0xffffff);
		monthWheel.setVisibleItems(3);
		LinearLayout cancelButton = (LinearLayout)view.findViewById(R.id.dialog_cancel_Ll);
		LinearLayout certainButton = (LinearLayout)view.findViewById(R.id.dialog_certain_Ll);
		/**设置选择的日期**/
		Calendar calendar = Calendar.getInstance();
		// With an empty or null bithDate the picker opens on today; otherwise the calendar moves
		// to the parsed date, and only its year and month are used.
		if(!TextUtils.isEmpty(bithDate)){
			calendar.setTime(AgeCaculate.getDate(bithDate));
		}
		
		int curYear = calendar.get(Calendar.YEAR);
		// 1900 equals YEAR_WHEEL_START, so one index serves as both the adapter argument and the
		// selection.
		yearWheel.setViewAdapter(new HighlightWheelAdapter(this,mContext, YEAR_WHEEL_START, YEAR_WHEEL_END, curYear-1900, yearWheel));
		yearWheel.setCurrentItem(curYear-1900);
		selectedYear = String.valueOf(curYear);		
		yearWheel.addChangingListener(new AgeYearWheelListener(this, yearWheel));
		int curMon = calendar.get(Calendar.MONTH);
		monthWheel.setViewAdapter(new HighlightWheelAdapter(this,mContext, 1, 12, curMon, monthWheel));
		monthWheel.setCurrentItem(curMon);
		// Shifts the zero-based Calendar.MONTH to 1-based before padding; for example, 8 becomes
		// "09".
		curMon++;
		if(curMon<10){
			selectedMonth = "0"+String.valueOf(curMon);
		}else{
			selectedMonth = String.valueOf(curMon);
		}
		monthWheel.addChangingListener(new AgeMonthWheelListener(this, monthWheel));
		cancelButton.setOnClickListener(new AgeDialogCancelListener(this));
		certainButton.setOnClickListener(new AgeDialogConfirmListener(this, target, poclick));
		dialog.setContentView(view);
		WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
		layoutParams.width = (int)(MyApplication.getScreenWidth() * 0.8);
		layoutParams.height = LayoutParams.WRAP_CONTENT;
		layoutParams.gravity = Gravity.CENTER;
		dialog.getWindow().setAttributes(layoutParams);
		dialog.show();
		
	}
	/**
	 * 显示相关设置对话框
	 * @param myContext
	 * @param start
	 * @param end
	 * @param target
	 * @param sCateFlag
	 * @param eFlag "h表示身高相关，w表示体重相关"
	 * @param count
	 */
	public void showNumericDialog(Context myContext,final int start,final int end,final TextView target,final int sCateFlag,final String eFlag,int count){
		// eFlag must not be null, because equals is called on it. "h" builds a height wheel and
		// "w" a weight wheel; any other value leaves the wheel with no adapter or change listener,
		// although both buttons are still wired.
		mContext = myContext;
		dialog = new Dialog(mContext,R.style.Theme_Dialog);
		View view = LayoutInflater.from(mContext).inflate(R.layout.wheel_dialog_inhabitant, null);
		final WheelView selectedWheel = (WheelView)view.findViewById(R.id.world_wheel);
		LinearLayout cancelButton = (LinearLayout)view.findViewById(R.id.dialog_cancel_Ll);
		LinearLayout certainButton = (LinearLayout)view.findViewById(R.id.dialog_certain_Ll);
		selectedWheel.setVisibleItems(3);
		selectedWheel.setWheelBackground(R.drawable.bg_wheel);
		selectedWheel.setWheelForeground(R.drawable.wheel_bg_holo);
		selectedWheel.setShadowColor(0xffffff, 0xffffff, 0xffffff);
		cancelButton.setOnClickListener(new NumericDialogCancelListener(this));
		certainButton.setOnClickListener(new NumericDialogConfirmListener(this, eFlag, target));
		if(eFlag.equals("h")){
			// sCateFlag 2 picks a smaller default offset than other values (70 against 90 for
			// height). A count of 0 means no stored value, so the default index is selected and
			// height is start plus that offset; for example, start 50 gives 120.
			if(sCateFlag==2){
				selectedWheel.setViewAdapter(new HighlightWheelAdapter(this,mContext, start, end, 70, selectedWheel));
				if(count==0){
					selectedWheel.setCurrentItem(70);
					height = start+70;
				}else{
					// A stored value maps to its index by subtracting start: count 165 with start
					// 50 selects item 115.
					selectedWheel.setCurrentItem(count-start);
					height = count;
				}
			}else{
				selectedWheel.setViewAdapter(new HighlightWheelAdapter(this,mContext, start, end, 90, selectedWheel));
				if(count==0){
					selectedWheel.setCurrentItem(90);
					height = start+90;
				}else{
					selectedWheel.setCurrentItem(count-start);
					height = count;
				}
			}
			selectedWheel.addChangingListener(new HeightWheelListener(this, selectedWheel, start, end));
		}else if(eFlag.equals("w")){
			// Weight follows the same scheme with default offsets of 25 or 35; for example, start
			// 20 with sCateFlag 2 and count 0 gives 45.
			if(sCateFlag==2){
				selectedWheel.setViewAdapter(new HighlightWheelAdapter(this,mContext, start, end, 25, selectedWheel));
				if(count==0){
					selectedWheel.setCurrentItem(25);
					weight = start+25;
				}else{
					selectedWheel.setCurrentItem(count-start);
					weight = count;
				}
			}else{
				selectedWheel.setViewAdapter(new HighlightWheelAdapter(this,mContext, start, end, 35, selectedWheel));
				if(count==0){
					selectedWheel.setCurrentItem(35);
					weight = start+35;
				}else{
					selectedWheel.setCurrentItem(count-start);
					weight = count;
				}
			}
			selectedWheel.addChangingListener(new WeightWheelListener(this, selectedWheel, start, end));
		}
		dialog.setContentView(view);
		WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
		layoutParams.width = (int)(MyApplication.getScreenWidth() * 0.8);
		layoutParams.height = LayoutParams.WRAP_CONTENT;
		layoutParams.gravity = Gravity.CENTER;
		dialog.getWindow().setAttributes(layoutParams);
		dialog.show();
	}
	/*------------------------------给用户的一些提示-------------------------------*/
	
	/**
	 * 展示用户提示框
	 * @param title 提示标题
	 * @param text 提示文字
	 * @param positiveOnclick 确定按钮的点击事件
	 */
	public void showReminderDialog(String title,String text,final CustomDialog.PositiveOnClick positiveOnclick){
		showReminderDialog(title, text, "确定",positiveOnclick);
	}
	
	/**
	 * 展示用户提示框
	 * @param title 提示标题
	 * @param text 提示文字
	 * @param positiveText 确定按钮的文字
	 * @param positiveOnclick 确定按钮的点击事件
	 */
	public void showReminderDialog(String title,String text,String positiveText,final CustomDialog.PositiveOnClick positiveOnclick){
		// No Context is passed here, so mContext must already be set by the constructor or an
		// earlier show call.
		dialog = new Dialog(mContext,R.style.Theme_Dialog);
		View view = LayoutInflater.from(mContext).inflate(R.layout.reminder_dialog, null);
		TextView tlte = (TextView)view.findViewById(R.id.reminder_title);
		TextView ttext = (TextView)view.findViewById(R.id.reminder_text);
		LinearLayout positiveButton = (LinearLayout)view.findViewById(R.id.reminder_certain_Ll);
		((TextView)view.findViewById(R.id.reminder_certain_Tv)).setText(positiveText);
		if(TextUtils.isEmpty(title)){
			tlte.setVisibility(View.GONE);
		}else{
			tlte.setText(title);
		}
		if(TextUtils.isEmpty(text)){
			ttext.setVisibility(View.GONE);
		}else{
			ttext.setText(text);
		}
		positiveButton.setOnClickListener(new ReminderDialogListener(this, positiveOnclick));
		dialog.setContentView(view);
		WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
		layoutParams.width = (int)(MyApplication.getScreenWidth() * 0.8);
		layoutParams.height = LayoutParams.WRAP_CONTENT;
		layoutParams.gravity = Gravity.CENTER;
		dialog.getWindow().setAttributes(layoutParams);
		// Unlike the other dialogs, this one also gets a window animation; it is applied after the
		// size attributes and before show.
		dialog.getWindow().setWindowAnimations(R.style.Theme_DialogAnimation);//设置动画
		dialog.show();
	}
	
	/**
	 * 升级提示（有版本升级）
	 * @param myContext
	 * @param text
	 * @param poClick
	 */
	public void versionTip(Context myContext,String text,CustomDialog.PositiveOnClick poClick){
		// Uses the same two-button layout, with "下次提醒" as the cancel label and "马上更新" as the
		// confirm label.
		baseDialog(myContext,"版本更新啦",text,"下次提醒","马上更新",null,poClick);
	}
	
	/**
	 * 更新日期    year month 
	 * @param wheelYear
	 * @param wheelMonth
	 * @param wheelDay
	 */
	public void updateDays(WheelView wheelYear, WheelView wheelMonth, WheelView wheelDay) {
		Calendar calendar = Calendar.getInstance();
		// Today's day is read before the calendar is moved and is used only for the adapter's
		// index argument.
		int today = calendar.get(Calendar.DAY_OF_MONTH);
		// The day is set to 1 before the year and month change so that lenient rollover cannot
		// occur; on the 31st, a switch to February would otherwise resolve into March and report
		// March's length.
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.set(Calendar.YEAR,YEAR_WHEEL_START + wheelYear.getCurrentItem());
		calendar.set(Calendar.MONTH,wheelMonth.getCurrentItem());
		// For example, year item 100 (2000) with month item 1 (February) gives 29.
		int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		// Clamps the previous selection into the new month: day 31 in a 30-day month becomes 30
		// and is stored back as index 29.
		int currentDay = Math.min(maxDays, wheelDay.getCurrentItem() + 1);
		wheelDay.setCurrentItem(currentDay - 1);
		// The adapter is rebuilt on every call so the wheel holds exactly maxDays entries.
		wheelDay.setViewAdapter(new HighlightWheelAdapter(this,mContext, 1, maxDays, today - 1, wheelDay));
	}

	public interface NegativeOnClick{
		/**
		 * Invoked from the cancel-side listener; callers may pass null where no action is needed.
		 */
		public void onNegativeClick();
	}

	public interface PositiveOnClick{
		/**
		 * Invoked from the confirm-side listener with the caller's action.
		 */
		public void onPositiveClick();
	}
}
