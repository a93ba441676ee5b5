/*
 * Shows the about-us page with its title and the app's version name taken from the package
 * manager.
 */
package com.taltatra.rhhealth.activity.setting;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.app.MyApplication;
import com.taltatra.rhhealth.util.RHTopbar;
import com.bravero.ymsdk.utility.inject.From;
import com.bravero.ymsdk.utility.inject.Injector;

public class RHAboutUsActivity extends Activity {

	private MyApplication app;
	@From(R.id.topbar)
	private RHTopbar topbar;
	@From(R.id.txt_versions_code)
	private TextView txt_versionsCode;
	@From(R.id.txt_intro)
	private TextView txt_intro;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rhaboutusactivity);
		app = MyApplication.getInstance();
		app.addActivity(this);
		// Called after setContentView and before any @From field is used, since those fields are
		// read right below.
		Injector.inject(this);
		topbar.setTitle("关于我们");
		try {
			String version = getPackageManager().getPackageInfo(
					getPackageName(), 0).versionName;
			// The version name gets a "V" prefix, so "2.1" shows as "V2.1"; if the package lookup
			// fails, the label is left unchanged.
			txt_versionsCode.setText("V"+version);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

}
