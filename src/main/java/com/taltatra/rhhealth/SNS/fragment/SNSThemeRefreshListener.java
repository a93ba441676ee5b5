/*
 * Connects the theme screen's pull-to-refresh list to SNSThemeFragment. Pull-down resets the app's
 * refreshTag, reloads the theme header through ThemeInfoCallback and reloads every reply row
 * loaded so far. Pull-up asks for the next page.
 */
package com.taltatra.rhhealth.SNS.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.taltatra.rhhealth.app.MyApplication;
import com.taltatra.rhhealth.request.sns.SNSThemeApi;

final class SNSThemeRefreshListener implements  OnRefreshListener2<ListView>
{
	final SNSThemeFragment fragment;

	SNSThemeRefreshListener(SNSThemeFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
	{
		MyApplication.refreshTag = -1;
		// The requested id, the loaded theme's own, serves also before the theme arrives.
		final long id = fragment.themeId;
		// The reload passes 1 and 10 as page arguments and is handled by ThemeInfoCallback, not
		// ThemeDataCallback.
		SNSThemeApi.getSNSPostData(fragment.activity, fragment.themeId, 1, 10, new ThemeInfoCallback(fragment));
		// Both branches request from page 0: one page of rows at pageIndex 0, else (pageIndex + 1)
		// pages, so pageIndex 1 with size 10 asks for 20 rows.
		if (fragment.pageIndex == 0)
		{
			fragment.loadComments(id, 0, fragment.pageSize);
		}
		else
		{
			fragment.loadComments(id, 0, (fragment.pageIndex + 1) * fragment.pageSize);
		}
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
	{
		fragment.onListPullUp(fragment.themeId);
	}
}
