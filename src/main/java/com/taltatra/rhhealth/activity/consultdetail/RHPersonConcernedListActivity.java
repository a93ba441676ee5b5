/*
 * Lists the user's followed patients and lets one be added. onCreate shows a loading indicator,
 * requests the logged-in user's friends through PatientApi.getPatientFriends, and binds the
 * friends list to an RHPersonConsultListViewAdapter. Row taps go to PersonItemClickListener and
 * the top bar's submit goes to PersonSubmitListener. The add button opens
 * RHPersonConcernedCreateActivity with request code 200, and a RESULT_OK reply from it is passed
 * straight back to this activity's own caller.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;

import com.taltatra.rhbase.LoginUserManager;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.activity.BaseActivity;
import com.taltatra.rhhealth.app.MyApplication;
import com.taltatra.rhhealth.request.consultdetail.PatientApi;
import com.taltatra.rhhealth.util.RHTopbar;
import com.bravero.ymsdk.utility.inject.From;
import com.bravero.ymsdk.utility.inject.Injector;
import com.bravero.ymsdk.widget.YmProgressLoading;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RHPersonConcernedListActivity extends BaseActivity implements View.OnClickListener{
	@From(R.id.person_concerned_topbar) RHTopbar topbar;
	@From(R.id.person_concerned_btn_add) Button btn_add;
	/**
	 * Row data shared with the adapter by reference; each map is read for "name" and "isSelected".
	 */
	List<Map<String,Object>> friends = new ArrayList<Map<String, Object>>();
	RHPersonConsultListViewAdapter adapter;
	private ListView listView;
	int selectedPosition = 0;
	String relationName;
	
	// 请求传递的requestCode常量
	public static final int REQUEST_CODE_CREATE_PATIONFRIEND_NAME = 200;
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// On RESULT_OK for request 200, the reply's extras are copied onto this activity's intent
		// and returned as its result, then the screen closes.
		if(requestCode == REQUEST_CODE_CREATE_PATIONFRIEND_NAME
				&& resultCode == android.app.Activity.RESULT_OK) {
			Bundle bundle = data.getExtras();
			setResult(android.app.Activity.RESULT_OK, getIntent().putExtras(bundle));
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.person_concerned_btn_add:
			Intent intent = new Intent(this, RHPersonConcernedCreateActivity.class);
			startActivityForResult(intent, REQUEST_CODE_CREATE_PATIONFRIEND_NAME);
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set_patientfriend);
		MyApplication.getInstance().addActivity(this);
		Injector.inject(this);
		
		Intent intent = getIntent();
		// Relation name handed in by the caller; it is null when the extra is absent.
		relationName = intent.getStringExtra("relation_name");
		topbar.setTitle(getString(R.string.consult_detail_friends));
		topbar.setSubmitListen("确定", new PersonSubmitListener(this));
		listView = (ListView)findViewById(R.id.lv_patientfriend_patientfriendview);

		// 获取好友病人信息
		YmProgressLoading.show(this, getString(R.string.loading));
		// The user id string is parsed as a long, so a non-numeric id throws here; the request
		// starts before the adapter is attached below.
		PatientApi.getPatientFriends(this, Long.parseLong(LoginUserManager.getInstance().getUserInfo().getUserId()), new ConcernedPatientCallback(this));	
		adapter = new RHPersonConsultListViewAdapter(this, friends);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new PersonItemClickListener(this));
		btn_add.setOnClickListener(this);
	}
}
