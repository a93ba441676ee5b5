/*
 * Screen where the user types a custom relation name, with a SearchWatcher attached to the text
 * field and a top-bar submit button handled by RelationCustomSubmitListener.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.activity.BaseActivity;
import com.taltatra.rhhealth.app.MyApplication;
import com.taltatra.rhhealth.util.RHTopbar;
import com.taltatra.rhhealth.util.ui.SearchWatcher;
import com.bravero.ymsdk.utility.inject.From;
import com.bravero.ymsdk.utility.inject.Injector;

/**
 * 自定义命名关系
 */
public class RHRelationCustomActivity extends BaseActivity{
	@From(R.id.del_topbar) RHTopbar topbar;
	@From(R.id.et_relation_custom) EditText et_relation_custom;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The no-title feature is requested before any content is set, and injection follows
		// setContentView so the @From fields are filled before they are used.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_relation_custom);
		MyApplication.getInstance().addActivity(this);
		Injector.inject(this);
		
		topbar.setTitle(getString(R.string.consult_detail_custom_name));
		topbar.setSubmitListen("确定", new RelationCustomSubmitListener(this));
		SearchWatcher watcher = new SearchWatcher(this, et_relation_custom);
		et_relation_custom.addTextChangedListener(watcher);
	}
	
}
