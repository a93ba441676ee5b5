/*
 * Shows one appointment order, named by the plusId extra, and lets the user pay it. onCreate
 * requests the order. AppointmentResultCallback then fills orderStatus, status and amount and
 * calls Countdown and initViews, which picks the layout from those fields. Tapping pay, while
 * payEnabled holds, asks the server for a trade number through UnionPayPrepareCallback, and
 * onActivityResult reads the pay_result extra to show a success or retry dialog. needRefresh, set
 * after a successful load, makes onStart fetch the order again.
 */
package com.taltatra.rhhealth.activity.plusservice;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.activity.BaseActivity;
import com.taltatra.rhhealth.app.MyApplication;
import com.taltatra.rhhealth.request.payment.PaymentApi;
import com.taltatra.rhhealth.request.plusabout.RHPlusAppointmentApi;
import com.taltatra.rhhealth.util.CustomDialog;
import com.taltatra.rhhealth.util.RHTopbar;
import com.bravero.ymsdk.utility.YmLog;
import com.bravero.ymsdk.widget.YmProgressLoading;

public class RHAppointmentOrderActivity extends BaseActivity implements View.OnClickListener {
	
	
	private MyApplication application;
	long plusId;//plusid
	String amount;
	String tradeNo;
	View noDataView;
	View errorView;
	private LinearLayout payLayout;
	private LinearLayout serviceLayout;
	ListView listView;
	Button payButton;
	TextView countdownView;
	private TextView priceView;
	CountDownTimer countdownTimer;
	int orderStatus;//订单状态
	int status;
	Dialog dialog;
	boolean payEnabled=true;
	boolean needRefresh=false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rhpayorder);
		application=MyApplication.getInstance();
		application.addActivity(this);
		// When the extra is absent, plusId is -1, and that value is sent unchanged in the order,
		// payment and message requests.
		plusId=getIntent().getLongExtra("plusId", -1);
		loadAppointment();
		// This first call runs before any response, while orderStatus is still 0. It therefore
		// only inflates the empty and error views and finds the list. The callback calls it again
		// once the status is known.
		initViews();
		RHTopbar header = (RHTopbar) findViewById(R.id.rhpayorder_header);
		header.setTitle("陪诊预约订单");
		header.setSubmitListen("服务范围", new ServiceRangeSubmitListener(this));
	}
	
	/**
	 * Builds a full-width dialog anchored to the bottom of the window with two payment-method
	 * buttons and a cancel button. Both payment buttons use this activity as their click listener.
	 */
	public void showAlertDialog() {
		dialog = new Dialog(this,R.style.dialog);
		View view = LayoutInflater.from(this).inflate(R.layout.orderunionpaydialog, null);
		Button wechatButton = (Button) view.findViewById(R.id.pay_wechat);
		wechatButton.setText("微信支付");
		Button alipayButton = (Button) view.findViewById(R.id.pay_alipay);
		alipayButton.setText("支付宝");
		Button cancelButton = (Button) view.findViewById(R.id.pay_dialog_cancel);
		cancelButton.setOnClickListener(new DialogDismissListener(this));
		alipayButton.setOnClickListener(this);
		wechatButton.setOnClickListener(this);
		dialog.setContentView(view);
		LayoutParams params = dialog.getWindow().getAttributes();
		params.width = LayoutParams.FILL_PARENT;
		params.height = LayoutParams.WRAP_CONTENT;	
		params.gravity = Gravity.BOTTOM;
		dialog.getWindow().setAttributes(params);
		dialog.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
		dialog.show();
	}
	/**加载预约订单
	 * 
	 */
	private void loadAppointment() {
		RHPlusAppointmentApi.plusAppointment(this, plusId, new AppointmentResultCallback(this));
		
	}


	/** 初始化视图*/
	final void initViews(){
		noDataView = LayoutInflater.from(this).inflate(R.layout.nodata, null);
		errorView = LayoutInflater.from(this).inflate(R.layout.error, null);
		payLayout = (LinearLayout) findViewById(R.id.layout_pay);
		serviceLayout = (LinearLayout) findViewById(R.id.layout_after_pay);
		// 0 is the field's default before a response arrives; the layouts then keep the visibility
		// set in the layout file.
		if(orderStatus==0){
			//订单状态未返回时保持默认视图
		}else if (orderStatus == 20){
			// Status 20 shows the pay bar with price and countdown. countdownView is looked up
			// here, and the timer started by Countdown writes to it on each tick.
			payLayout.setVisibility(View.VISIBLE);
			payButton = (Button) findViewById(R.id.order_button_pay);
			priceView = (TextView) findViewById(R.id.order_text_price);
			priceView.setText(amount+"元");
			countdownView= (TextView) findViewById(R.id.order_text_time);
			payButton.setOnClickListener(this);//点击发起支付
		}else if (orderStatus==30&&4==status){
			payLayout.setVisibility(View.GONE);
			serviceLayout.setVisibility(View.VISIBLE);
			Button sendMessageButton = (Button) findViewById(R.id.plus_send_message_btn);
			sendMessageButton.setOnClickListener(new SendMessageClickListener(this));
		}
		else {
			serviceLayout.setVisibility(View.GONE);
			payLayout.setVisibility(View.GONE);
		}
		listView = (ListView) findViewById(R.id.rhpayorder_listview);
	}
	protected void Countdown(long createTime){

		// Remaining time is 2700000 ms minus the time elapsed since createTime, which is compared
		// against System.currentTimeMillis. For example, an order created 600000 ms ago leaves
		// 2700000 - 600000 = 2100000 ms.
		long millisUntilFinished = 2700000-(System.currentTimeMillis()-createTime);
		//剩余支付时间：下单后45分钟内有效
		if (millisUntilFinished>=0){
			// A negative remainder creates no timer, so countdownTimer can stay null, which is why
			// onDestroy checks it.
			YmLog.e("millisUntilFinished", String.valueOf(millisUntilFinished));
			countdownTimer=new OrderCountdownTimer(this,millisUntilFinished);
			countdownTimer.start();
		}

	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The result intent carries pay_result as success, fail or cancel. Cancel does nothing,
		// and a null intent is ignored.
		if(data!=null){
			CustomDialog dialog = new CustomDialog(this);
	        String str = data.getExtras().getString("pay_result");
	        if(str.equalsIgnoreCase("success")){
	        	dialog.showReminderDialog(null, "支付成功,请耐心等待客服确认!我们将以短信告知您预约结果", " 确认", null);
	        } else if(str.equalsIgnoreCase("fail")){
	        	dialog.baseDialogWithoutTitle(this, "支付失败", "重新支付","稍候支付", new AppointmentPayNegativeListener(this), new AppointmentPositiveListener(this));
	        } else if(str.equalsIgnoreCase("cancel")){
	        }
		}
	}
	@Override
	
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.order_button_pay:
				// OrderCountdownTimer.onFinish clears payEnabled, so an expired order sends no
				// request. The loading dialog shown here is closed by UnionPayPrepareCallback on
				// both success and failure.
				if (payEnabled){
					YmProgressLoading.show(this,getString(R.string.default_dialog_loading_message));
					PaymentApi.unionpayPlusPreparePayment(this, plusId,new UnionPayPrepareCallback(this));
				}

				break;
			default:
				break;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling stops the timer from ticking after the activity is gone.
		if(countdownTimer!=null){
			countdownTimer.cancel();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// needRefresh is false until the first order loads, so only later starts reload. onCreate
		// has already sent the first request.
		if (needRefresh){
			loadAppointment();
		}
	}
	
}
