/*
 * Lists the user's consultation topics in a pull-to-refresh list and keeps that list current.
 * onCreate builds the views, starts the first load and registers imReceiver for the two
 * new-message actions. onStart, pull-down, the empty view's retry button and new-message
 * broadcasts all reload from page 1 with page * pageSize items, while pull-up asks for the next
 * page. ThemeListCallback writes each result into themes and pageThemes, and reads reloading to
 * decide whether to scroll to the new rows.
 */
package com.taltatra.rhhealth.activity.myself;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.taltatra.rhbase.LoginUserManager;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.activity.BaseActivity;
import com.taltatra.rhhealth.adapter.my.RHCHListViewAdapter;
import com.taltatra.rhhealth.app.MyApplication;
import com.taltatra.rhhealth.model.theme.ThemeBean;
import com.taltatra.rhhealth.request.consultdetail.ThemeApi;
import com.taltatra.rhhealth.util.RHTopbar;

import java.util.ArrayList;
import java.util.List;

public class RHConsultationHistoryActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    PullToRefreshListView refreshListView;
    private MyApplication app;
    int page = 1;
    int pageSize = 10;
    RHCHListViewAdapter adapter;
    ArrayList<ThemeBean> themes = new ArrayList<ThemeBean>();
    List<ThemeBean> pageThemes = new ArrayList<ThemeBean>();
    View loadingView, emptyView;
    /**
     * True for full reloads from page 1 and false after a pull-up; ThemeListCallback scrolls to
     * the new rows only when it is false.
     */
    boolean reloading = true;
    private ListView innerListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rh_consultation_history);

        app = MyApplication.getInstance();
        app.addActivity(this);
        RHTopbar topbar = (RHTopbar) this.findViewById(R.id.main_topbar);
        topbar.setTitle("我的咨询");
        loadingView = LayoutInflater.from(this).inflate(R.layout.rh_loading_view, null);
        emptyView = LayoutInflater.from(this).inflate(R.layout.rh_empty_view, null);
        ((Button) emptyView.findViewById(R.id.no_data_retry)).setOnClickListener(new RetryClickListener(this));

        refreshListView = (PullToRefreshListView) findViewById(R.id.consult_pullrefresh_list);
        innerListView = refreshListView.getRefreshableView();
        loadThemes(page, pageSize);
        refreshListView.setOnRefreshListener(new ConsultRefreshListener(this));

        refreshListView.setOnItemClickListener(new ConsultItemClickListener(this));

        //注册广播
        registerBoradcastReceiver();

    }

    /**
     * The user id is parsed as a long, so a non-numeric id throws NumberFormatException before any
     * request is sent. Each request gets its own ThemeListCallback that holds the page and size it
     * was sent with.
     */
    final void loadThemes(int page, int pageSize) {
        ThemeApi.getThemes(this, page, pageSize,
                Long.parseLong(LoginUserManager.getInstance().getUserInfo().getUserId()),
                1L, new ThemeListCallback(this, page, pageSize));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    public void onListPullDown(PullToRefreshBase<ListView> refreshView) {
        loadThemes(1, page * pageSize);
        reloading = true;
    }

    public void onListPullUp(PullToRefreshBase<ListView> refreshView) {
        // Example: 20 topics held with size 10 gives page 3, and reloading turns false so the
        // callback scrolls to row 20.
        page = this.themes.size() / pageSize + 1;
        loadThemes(page, pageSize);
        reloading = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This also runs right after onCreate, which has already requested page 1, and again on
        // every later return to the screen.
        reloading = true;
        //刷新咨询数据
        loadThemes(1, page * pageSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws if the receiver is not registered, and that exception is
        // ignored here.
        try {
            unregisterReceiver(imReceiver);
        } catch (Exception e) {
        }
    }

    //注册新消息广播，收到后刷新
    public void registerBoradcastReceiver() {
        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction("im_new_message_broadcast_action_name");
        intentFilter.addAction("not_im_new_message_broadcast_action_name");

        registerReceiver(imReceiver, intentFilter);
    }

    //广播接受者
    private BroadcastReceiver imReceiver = new ImMessageReceiver(this);
}
