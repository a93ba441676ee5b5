/*
 * Shows the user's appointment orders in a pull-to-refresh list inside a content container.
 * onCreate builds the views and requests page 1. AppointmentRefreshListener routes pull gestures
 * back here, and AppointmentDetailsCallback writes each result into allOrders, pageOrders and
 * dataLoaded. Pull-down and onStart reload every page seen so far in one request, while pull-up
 * works out the next page from how many orders are held.
 */
package com.taltatra.rhhealth.activity.myself;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.activity.BaseActivity;
import com.taltatra.rhhealth.app.MyApplication;
import com.taltatra.rhhealth.model.myself.PlusOrderDetailVo;
import com.taltatra.rhhealth.request.myself.AppointmentApi;
import com.taltatra.rhhealth.util.RHTopbar;

import java.util.ArrayList;

public class RHAppointmentRegistrationActivity extends BaseActivity {

    /**
     * Highest page requested by pull-up; pull-down and onStart use it to size a single reload.
     */
    private int page = 1;
    private int pageSize = 10;
    private FrameLayout contentContainer;
    private View listLayout;
    private PullToRefreshListView refreshListView;
    private MyApplication app;
    boolean dataLoaded = false;
    ArrayList<PlusOrderDetailVo> pageOrders;
    View loadingView, emptyView;
    private boolean initialLoad = true;

    /**
     * Every order shown in the list; the callback clears it on a page-1 response and appends each
     * later page.
     */
    ArrayList<PlusOrderDetailVo> allOrders = new ArrayList<PlusOrderDetailVo>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rh_content_container);

        app = MyApplication.getInstance();
        app.addActivity(this);
        RHTopbar topbar = (RHTopbar) this.findViewById(R.id.main_topbar);
        topbar.setTitle("我的陪诊");
        loadingView = LayoutInflater.from(this).inflate(R.layout.rh_loading_view, null);
        emptyView = LayoutInflater.from(this).inflate(R.layout.rh_empty_view, null);
        contentContainer = (FrameLayout) findViewById(R.id.rh_content_container);
        contentContainer.removeAllViews();
        this.listLayout = LayoutInflater.from(this).inflate(R.layout.rh_appointment_registration, null);

        contentContainer.addView(this.listLayout);


        refreshListView = (PullToRefreshListView) this.listLayout.findViewById(R.id.appointment_list);
        // The first load starts before the refresh and item-click listeners are attached.
        loadAppointments(refreshListView, page, pageSize);
        refreshListView.setOnRefreshListener(new AppointmentRefreshListener(this));

        refreshListView.setOnItemClickListener(new AppointmentItemClickListener(this));
    }

    private void loadAppointments(PullToRefreshListView listView, int page, int pageSize) {
        AppointmentApi.AppointmentDetails(this, page, pageSize, new AppointmentDetailsCallback(
                this, listView, page, pageSize));

    }

    /**
     * 下拉刷新，重新加载已显示的全部数据
     */
    protected void onListPullDown(PullToRefreshBase<ListView> refreshView) {
        // Example: after pages 1 and 2 with size 10, this asks for page 1 with 20 items, so one
        // response replaces the whole list.
        loadAppointments(this.refreshListView, 1, page * pageSize);

    }

    /**
     * 上拉加载更多
     */
    protected void onListPullUp(PullToRefreshBase<ListView> refreshView) {

        // Example: 20 held orders with size 10 gives 20 / 10 + 1 = page 3.
        page = allOrders.size() / pageSize + 1;
        loadAppointments(this.refreshListView, page, pageSize);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Skipped until a load has succeeded. After that, each return to the screen reloads all
        // shown pages as page 1 of page * pageSize items.
        if (this.dataLoaded) {
            loadAppointments(this.refreshListView, 1, page * pageSize);
        }
    }
}
