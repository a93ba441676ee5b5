/*
 * Lists appointment products in pages under three modes, all, search and department, each tracked
 * by a flag and its own page counter. onCreate builds the header search, the pull-to-refresh list
 * and the department popup, and shows a guide until the isClick preference stops being false. It
 * then requests page 1 of all appointments and the department list. Pulling up derives the next
 * page number from how many appointments are loaded. refreshAppointments reloads from page 1 with
 * a size that covers every page loaded so far.
 */
package com.taltatra.rhhealth.activity.plusservice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.activity.BaseActivity;
import com.taltatra.rhhealth.app.MyApplication;
import com.taltatra.rhhealth.model.plusbeans.requestbean.appointmentbean.RHAppointmentBean;
import com.taltatra.rhhealth.model.plusbeans.requestbean.department.RHDepartmentBean;
import com.taltatra.rhhealth.request.plusabout.RHAppointmentApi;
import com.taltatra.rhhealth.request.plusabout.RHDepartmentApi;
import com.taltatra.rhhealth.util.RHTopbar;
import com.bravero.ymsdk.widget.YmProgressLoading;

import java.util.ArrayList;
import java.util.List;

public class RHPlusProductsActivity extends BaseActivity {
	private MyApplication application;
	View noDataView;
	View errorView;
	private Button retryButton;
	
	/**
	 * refreshAppointments and onListPullUp check the flags in the order all, search, department
	 * and act on the first that is true.
	 */
	boolean allMode = true;// 是否显示全部数据
	boolean searchMode;// 是否显示搜索数据
	boolean departmentMode;// 是否显示科室数据
	PullToRefreshListView listView;
	YmProgressLoading loadingDialog;// 加载提示框
	LinearLayout guideLayout;//引导提示
	List<RHDepartmentBean> departments;
	List<RHAppointmentBean> appointments;
	private List<RHAppointmentBean> cachedAppointments;
	private List<RHAppointmentBean> search_courses;
	private ArrayList<RHAppointmentBean> all_courses;
	TextView titleView;
	Button departmentButton;
	PopupWindow departmentPopup;
	TextView departmentLabel;// 科室名称
	private ListView innerListView;
	/**
	 * -1 means no department filter and is what all-mode requests send.
	 */
	long departmentId = -1;// 科室id（筛选条件）
	String searchKeyword;// 搜索关键词
	int totalCount;
	/**
	 * Each counter starts at 1 and, after a pull-up, holds the last page requested in its mode;
	 * refreshAppointments multiplies it by pageSize.
	 */
	int searchPage = 1;
	int allPage = 1;
	int departmentPage = 1;
	int pageSize = 10;
	int selectedIndex;
	SharedPreferences preferences;
	/**
	 * The handler is created during field initialisation, before onCreate. DepartmentClickListener
	 * posts the chosen department id to it as message.what.
	 */
	Handler handler = new PlusProductsHandler(this);
	String guideShown= "false";
	private FrameLayout headerFrame;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		application = MyApplication.getInstance();
		application.addActivity(this);
		setContentView(R.layout.activity_rh_plus_products);
		RHTopbar header = (RHTopbar) findViewById(R.id.rhplusproducts_header);
		header.setTitle("特需陪诊");
		EditText editText = header.getEditText();
		editText.addTextChangedListener(new PlusProductsSearchTextWatcher(this, editText));
		ImageView searchView = new ImageView(this);
		searchView.setImageResource(R.drawable.rh_header_search_selector);
		header.setRightListener(searchView, new PlusProductsSearchSubmitListener(this, header, editText));
		noDataView = LayoutInflater.from(this).inflate(R.layout.nodata, null);
		errorView = LayoutInflater.from(this).inflate(R.layout.error, null);
		// The guide flag is stored in the preferences file named test under the key isClick; any
		// value other than the string false hides the guide.
		preferences = this.getSharedPreferences("test", Context.MODE_PRIVATE); 
		departments = new ArrayList<>();
		cachedAppointments = new ArrayList<>();
		cachedAppointments = new ArrayList<>();
		search_courses = new ArrayList<>();
		appointments = new ArrayList<>();
		all_courses = new ArrayList<>();
		loadingDialog = new YmProgressLoading(this);
		departmentLabel = (TextView) findViewById(R.id.rh_plus_products_department_label);
		departmentButton = (Button) findViewById(R.id.rh_plus_products_department_btn);
		guideLayout = (LinearLayout) findViewById(R.id.rh_plus_guide_layout);
		headerFrame = (FrameLayout) findViewById(R.id.headerFrame);
		setupListView();
		LinearLayout companyPhoneLayout = (LinearLayout) findViewById(R.id.rh_plus_products_department_layout_id);
		guideShown = preferences.getString("isClick", "false");
		if ("false".equals(guideShown)) {
			guideLayout.setVisibility(View.VISIBLE);
		} else {
			guideLayout.setVisibility(View.GONE);
		}
		retryButton = (Button) errorView.findViewById(R.id.reload_button);
		retryButton.setOnClickListener(new PlusProductsReloadClickListener(this));

		// getRefreshableView returns the inner ListView wrapped by the pull-to-refresh widget.
		innerListView = listView.getRefreshableView();
		if (appointments != null) {
			appointments.clear();
		}
		// The first request asks for page allPage (1) with no keyword and department -1, which is
		// all mode.
		loadAppointments(allPage, pageSize, "", -1);
		RHDepartmentApi.department(this, new DepartmentListResponseCallback(this));
		// The popup is built once and reused. The department listeners reach back to this activity
		// through DepartmentAdapter's activity field.
		showPopupWindow();
		companyPhoneLayout.setOnClickListener(new PlusProductsFilterClickListener(this));
		guideLayout.setOnClickListener(new PlusProductsTipsClickListener(this));
	}

	final void setupListView() {
		headerFrame.removeAllViews();
		View headerView = LayoutInflater.from(this).inflate(R.layout.rh_popwindow, null);
		
		headerFrame.addView(headerView);
		listView = (PullToRefreshListView) findViewById(R.id.rhplusproducts_listview);
		listView.setOnRefreshListener(new PlusProductsPullRefreshListener(this));
		// appointments exists before this call and is only cleared later, never replaced, so the
		// listener always holds the live list.
		listView.setOnItemClickListener(new PlusProductsItemClickListener(this, appointments));
	}

	

	/**
	 * Shows the loading dialog and sends the request; the response callback receives the page and
	 * size used.
	 */
	final void loadAppointments(int page, int size, String keyword, long departmentId) {
		YmProgressLoading.show(this, "正在加载...");
		loadingDialog = new YmProgressLoading(this);
        RHAppointmentApi.appointment(this, 1, page, size, keyword, departmentId, new AppointmentListResponseCallback(this, page, size));
	}

	/** 从第一页重新加载当前模式下已加载的全部数据 */
	void refreshAppointments() {
		// For example, in all mode after three pages of 10, allPage is 3, so one request asks for
		// page 1 with size 30.
		if (allMode) {
			loadAppointments(1, pageSize * allPage, "", -1L);
		} else if (searchMode) {
			loadAppointments(1, pageSize * searchPage, searchKeyword, departmentId);
		} else if (departmentMode) {
			loadAppointments(1, pageSize * departmentPage, "", departmentId);
		}
	}

	/**
	 * The popup fills the screen. Its background drawable and outside-touchable setting let a
	 * touch outside its content dismiss it.
	 */
	public void showPopupWindow() {
		LayoutInflater inflater = (LayoutInflater) this.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.rh_dialog_view, null);
		GridView gridView = (GridView) view.findViewById(R.id.department_gridview);
		departmentPopup = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		departmentPopup.setBackgroundDrawable(new BitmapDrawable());
		departmentPopup.setOutsideTouchable(true);
		departmentPopup.setFocusable(true);
		departmentPopup.setTouchable(true);
		DepartmentAdapter adapter = new DepartmentAdapter(this);
		gridView.setAdapter(adapter);
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 6 hides the guide; other results are ignored.
		if (requestCode == 6) {
			guideLayout.setVisibility(View.GONE);
		}
	}

	/** 上拉加载更多数据 */
	protected void onListPullUp(PullToRefreshBase<ListView> refreshView) {
		// The next page is the loaded count / pageSize + 1. With 20 rows and pageSize 10 that is
		// 3; with 25 rows it is also 25/10+1 = 3, the page that held the last 5.
		if (allMode) {
			allPage = (appointments.size() / pageSize) + 1;
			RHPlusProductsActivity.this.loadAppointments(allPage, pageSize, "", -1);
		} else if (searchMode) {
			searchPage = (appointments.size() / pageSize) + 1;
			RHPlusProductsActivity.this.loadAppointments(searchPage, pageSize, searchKeyword, departmentId);
		} else if (departmentMode) {
			departmentPage = appointments.size() / pageSize + 1;
			loadAppointments(departmentPage, pageSize, "", departmentId);
		}
	}
}
