/*
 * Screen for adding a followed patient: the user picks a relation from a bottom list dialog, a
 * gender from a centered dialog and an age from a date wheel, then submits. Tapping a row opens
 * that row's picker. onActivityResult can also fill the relation text from a reply to request code
 * 400. The add button checks the three text views in order. Only when all three are filled does it
 * show a loading indicator and send name, genderCode and the age field to
 * PatientApi.addPatientFriend with a PatientCreateCallback. customDialog is built in onCreate, so
 * the age row needs onCreate to have run.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.taltatra.rhbase.util.Constants;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.activity.BaseActivity;
import com.taltatra.rhhealth.app.MyApplication;
import com.taltatra.rhhealth.request.consultdetail.PatientApi;
import com.taltatra.rhhealth.util.CustomDialog;
import com.taltatra.rhhealth.util.RHTopbar;
import com.bravero.ymsdk.utility.inject.From;
import com.bravero.ymsdk.utility.inject.Injector;
import com.bravero.ymsdk.widget.YmProgressLoading;

/**
 * 创建关注的病人
 * 
 */
public class RHPersonConcernedCreateActivity extends BaseActivity implements View.OnClickListener {
	@From(R.id.del_topbar) RHTopbar topbar;
	@From(R.id.rl_person_relation_new) RelativeLayout rl_person_relation_new;
	@From(R.id.rl_person_gender_set) RelativeLayout rl_person_gender_set;
	@From(R.id.rl_person_age_set) RelativeLayout rl_person_age_set;
	@From(R.id.btn_add) Button btn_add;
	@From(R.id.tv_person_relation)TextView tv_person_relation;
	@From(R.id.tv_person_gender)TextView tv_person_gender;
	@From(R.id.tv_person_age) TextView tv_person_age;
	/**
	 * Gender code sent with the add request; it starts at 1, so a submit with no reassignment
	 * sends 1.
	 */
	int genderCode = 1;
	/**
	 * Age value handed to the date wheel as its current choice and sent with the add request; it
	 * starts empty.
	 */
	String age = "";
	private CustomDialog customDialog;
	
	// 请求传递的requestCode常量
	public static final int REQUEST_CODE_CUSTOME_PATIONFRIEND_NAME = 400;
	
	/**
	 * Relation dialog from the latest showAlertDialog call; each call replaces it with a new
	 * Dialog.
	 */
	public Dialog alterDialog;
	
	/**
	 * Only a RESULT_OK reply to request 400 is used: its "name" extra becomes the relation text,
	 * which the add button then reads as the name.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == REQUEST_CODE_CUSTOME_PATIONFRIEND_NAME
                && resultCode == android.app.Activity.RESULT_OK) {
			Bundle bundle = data.getExtras();
			tv_person_relation.setText(bundle.getString("name"));
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_person_relation_new:
			showAlertDialog();
			break;
		// A fresh gender dialog is built on every tap, and each option's touch listener gets both
		// option layouts and the dialog.
		case R.id.rl_person_gender_set:
			final Dialog dialogGender = new Dialog(this, R.style.CustomDialog);
			View viewGender = LayoutInflater.from(this).inflate(R.layout.layout_patient_gender_select, null);
			LinearLayout linearLayoutMale = (LinearLayout)viewGender.findViewById(R.id.layout_male);
			LinearLayout linearLayoutFemale = (LinearLayout)viewGender.findViewById(R.id.layout_female);
			linearLayoutMale.setOnTouchListener(new MaleSelectTouchListener(this, linearLayoutMale, linearLayoutFemale, dialogGender));
			linearLayoutFemale.setOnTouchListener(new FemaleSelectTouchListener(this, linearLayoutMale, linearLayoutFemale, dialogGender));
			dialogGender.setContentView(viewGender);
			WindowManager.LayoutParams params =  dialogGender.getWindow().getAttributes();  
			// Width is 80% of the screen width, cast down to int: a 1080-pixel screen gives 864.
			params.width =(int) (MyApplication.getScreenWidth() * 0.8);
			params.height = LayoutParams.WRAP_CONTENT;
			params.gravity = Gravity.CENTER;
			dialogGender.getWindow().setAttributes(params);
			dialogGender.getWindow().setWindowAnimations(R.style.CustomDialogAnimation);
			dialogGender.show();
			break;
		case R.id.rl_person_age_set:
			customDialog.showDateWheelForSelectAge(this, age, tv_person_age, new PersonAgeDialogClickListener(this));
			break;
		case R.id.btn_add:
			// Checks run relation, then gender, then age; the first empty one shows its toast and
			// returns before any loading indicator or request.
			String name = tv_person_relation.getText().toString().trim();
			if(TextUtils.isEmpty(name)) {
				Toast.makeText(this, R.string.common_pls_select_relation, Toast.LENGTH_SHORT).show();
				return;
			}
			String gender = tv_person_gender.getText().toString().trim();
			if(TextUtils.isEmpty(gender)) {
				Toast.makeText(this, R.string.register_pls_select_gender, Toast.LENGTH_SHORT).show();
				return;
			}
			// This local age shadows the field and only gates the empty check; the request below
			// sends the field this.age.
			String age = tv_person_age.getText().toString().trim();
			if(TextUtils.isEmpty(age)) {
				Toast.makeText(this, R.string.sms_pls_input_age, Toast.LENGTH_SHORT).show();
				return;
			}
			// The loading indicator is shown before the request starts, and PatientCreateCallback
			// gets this activity to act on the reply.
			YmProgressLoading.show(this, getString(R.string.loading));
			PatientApi.addPatientFriend(this, name,genderCode, this.age, new PatientCreateCallback(this));	
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The no-title feature is requested before super.onCreate and setContentView, because
		// Android requires window features before content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_patientfriend_add);
		MyApplication.getInstance().addActivity(this);
		// Injection runs after setContentView and before the @From fields are used below.
		Injector.inject(this);

		topbar.setTitle(getString(R.string.consult_detail_person_concerned_create));
		rl_person_relation_new.setOnClickListener(this);
		rl_person_gender_set.setOnClickListener(this);
		rl_person_age_set.setOnClickListener(this);
		btn_add.setOnClickListener(this);
		// The age row's click uses customDialog, which is created here once per activity.
		customDialog = new CustomDialog(this);
	}

	/**
	 * 展示alterDialog
	 */
	public void showAlertDialog() {
		// The relation list comes from Constants.relations and is shown full width at the bottom
		// of the screen; item taps go to RelationItemClickListener.
		alterDialog = new Dialog(this, R.style.CustomDialog);
		View view = LayoutInflater.from(this).inflate(R.layout.layout_consult_relation_dialog_item, null);
		ListView listview = (ListView) view.findViewById(R.id.lv_consult_relation_selectrelation_popup);
		ArrayAdapter listAdapter = new ArrayAdapter(alterDialog.getContext(), R.layout.layout_consult_relation_dialog_normal_item, R.id.tv_dialog_normal_itemname, Constants.relations);
		listview.setAdapter(listAdapter);
		listview.setOnItemClickListener(new RelationItemClickListener(this));
		alterDialog.setContentView(view);
		WindowManager.LayoutParams params =  alterDialog.getWindow().getAttributes();  
		params.width = LayoutParams.MATCH_PARENT;
		params.height = LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.BOTTOM;
    	alterDialog.getWindow().setAttributes(params);
    	alterDialog.getWindow().setWindowAnimations(R.style.CustomDialogAnimation);
		alterDialog.show();
	}

}
