/*
 * Displays stored temperature readings, grouped in a SparseArray, as an expandable list with every
 * group opened, or shows a no-data view when there are none. The readings are loaded from the
 * RenhDbTempDao singleton when the instance is constructed, so the result is already fixed before
 * setupView decides which view to show.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.widget.ExpandableListView;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanTemp;
import com.taltatra.cloudhealth.sdk.dao.db.RenhDbTempDao;

import java.util.ArrayList;

public class RenhTempHistoryActivity extends RenhBaseActivity
{
	@Override
	public int setContentView()
	{
		return R.layout.temp_history_layout;
	}
	
	@Override
	public void setupView()
	{
		setTopBackVisible(true);
		setTopTitle("发烧记录");
		findViewById(R.id.iv_back).setOnClickListener(new HistoryCloseClickListener(this));
		
		historyList = (ExpandableListView) findViewById(R.id.temp_history_list);
		
		if (tempsByMonth.size() == 0)
		{
			findViewById(R.id.data_null).setVisibility(View.VISIBLE);
			historyList.setVisibility(View.GONE);
		}
		else
		{
			findViewById(R.id.data_null).setVisibility(View.GONE);
			historyList.setVisibility(View.VISIBLE);
			
			adapter = new TempHistoryExpandableAdapter(this, this);
			historyList.setAdapter(adapter);
			
			// Expands each group so all readings are visible without tapping.
			for (int i = 0; i < adapter.getGroupCount(); i++)
			{
				historyList.expandGroup(i);
			}
		}
	}
	
	public String formatTime(int time)
	{
		System.out.println(time);
		// Pads the value to two digits, so 7 gives "07" and 12 gives "12"; the value is also
		// printed to standard output.
		return time > 9 ? String.valueOf(time) : "0" + time;
	}
	
	public int getTempStatus(double temp)
	{
		// Upper bounds are inclusive and the result, 0 to 4, indexes the five entries of
		// tempLevelNames; for example 37.2 gives 0, 38.5 gives 2 and 41.5 gives 4.
		if (temp <= 37.2)
			return 0;
		else if (temp <= 38.0)
			return 1;
		else if (temp <= 39.0)
			return 2;
		else if (temp <= 41.0)
			return 3;
		else
			return 4;
	}
	
	ExpandableListView historyList;
	TempHistoryExpandableAdapter adapter;
	SparseArray<ArrayList<RenhBeanTemp>> tempsByMonth = RenhDbTempDao.getInstance().getTemps();
	String[] monthNames = new String[] { "一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月" };
	String[] tempLevelNames = new String[] { "正常", "低热", "中等热度", "高热", "超高热度" };
	
	public static void launch(Context context)
	{
		Intent intent = new Intent(context, RenhTempHistoryActivity.class);
		context.startActivity(intent);
	}
}
