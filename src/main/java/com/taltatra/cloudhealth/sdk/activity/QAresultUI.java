/*
 * Shows questionnaire results: each SurveyRecord in the "list" extra has its report written into a
 * fixed child TextView of the bottom layout, chosen by its sick type. The back arrow and the
 * reanswer button get their own click listeners.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.bean.SurveyRecord;

import java.util.ArrayList;

public class QAresultUI extends RenhBaseActivity {
	LinearLayout bottomTextLayout;
	@Override
	public int setContentView() {
		return R.layout.q_a_result_layout;
	}

	@Override
	public void setupView() {
		// setOnClickListener here replaces the BackPressClickListener that setTopBackVisible has
		// just attached.
		setTopBackVisible(true).setOnClickListener(new FinishQAresultClickListener(this));
		setTopTitle("测试结果");
		bottomTextLayout = (LinearLayout)findViewById(R.id.q_a_bottom_text_layout);
		ArrayList<SurveyRecord> records = (ArrayList)getIntent().getSerializableExtra("list");
		// Codes are compared case-insensitively and map to child indexes ob 0, dm 2, hp 4, dl 6,
		// ga 8 and ms 10. An unknown code changes nothing, and a later record with the same code
		// overwrites the text of an earlier one.
		for(int i=0;i<records.size();i++){
			SurveyRecord record = records.get(i);
			if(record.getSickType().equalsIgnoreCase("ob")){
				((TextView)bottomTextLayout.getChildAt(0)).setText(record.getReport());
			}
			if(record.getSickType().equalsIgnoreCase("hp")){
				((TextView)bottomTextLayout.getChildAt(4)).setText(record.getReport());
			}
			if(record.getSickType().equalsIgnoreCase("dm")){
				((TextView)bottomTextLayout.getChildAt(2)).setText(record.getReport());
			}
			if(record.getSickType().equalsIgnoreCase("dl")){
				((TextView)bottomTextLayout.getChildAt(6)).setText(record.getReport());
			}
			if(record.getSickType().equalsIgnoreCase("ms")){
				((TextView)bottomTextLayout.getChildAt(10)).setText(record.getReport());
			}
			if(record.getSickType().equalsIgnoreCase("ga")){
				((TextView)bottomTextLayout.getChildAt(8)).setText(record.getReport());
			}
		}
		findViewById(R.id.reanswer).setOnClickListener(new LaunchCustomizationFinishClickListener(this));
	}

}
