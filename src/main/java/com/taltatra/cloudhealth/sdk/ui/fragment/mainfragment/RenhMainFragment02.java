/*
 * Builds the "my health" tab: a progress area, a horizontal strip of latest health values, a plan
 * entry, and three recommendation sections filled from a HealthPageRsp. onCreateView only
 * inflates; onActivityCreated binds the views, attaches listeners and starts HealthDataAsyncTask.
 * The on* methods below take its results. Each recommendation section falls back to three empty
 * placeholder items when the response or its list is null or empty. onResume rebuilds the
 * horizontal strip from the database and reloads everything once when the application-wide
 * isUpdataHealth flag is set.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.mainfragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.RenhApplication;
import com.taltatra.cloudhealth.sdk.activity.QAUI;
import com.taltatra.cloudhealth.sdk.activity.RenhBaseActivity;
import com.taltatra.cloudhealth.sdk.activity.RenhHealthPlanActivity;
import com.taltatra.cloudhealth.sdk.adapter.RenhHorizontaUIAdapter;
import com.taltatra.cloudhealth.sdk.bean.B2cItem;
import com.taltatra.cloudhealth.sdk.bean.HealthPageRsp;
import com.taltatra.cloudhealth.sdk.cache.RenhCacheMannager;
import com.taltatra.cloudhealth.sdk.dao.db.DbHealthDao;
import com.taltatra.cloudhealth.sdk.ui.widget.ReloadView;
import com.taltatra.cloudhealth.sdk.ui.widget.RenhHorizontaUI;
import com.taltatra.cloudhealth.sdk.utils.Log;
import com.taltatra.cloudhealth.sdk.utils.RenhUIUtils;

import java.util.ArrayList;
import java.util.List;

public class RenhMainFragment02 extends Fragment implements View.OnClickListener {
    View rootView;
    TextView syDayText;
    ProgressBar progressBar;
    LinearLayout healthLinearLayout;
    View planDefaultView;
    View gotoPlanView;
    View gotoPlanView01;
    ImageView planPeopleImage;
    RenhHorizontaUI horizontalUI;
    ReloadView reloadView;
    ArrayList<String> horizontalList ;
    private TextView trendGotoText;
    /**
     * Static, so one listener is shared by every instance of this fragment and is reached through
     * the two accessors below.
     */
    public static RenhMainFragment02.UpdataListener mUpdataListener;
    public static RenhMainFragment02.UpdataListener getUpdataListener() {
        return mUpdataListener;
    }
    public static void setUpdataListener(RenhMainFragment02.UpdataListener updataListener) {
        mUpdataListener = updataListener;
    }



    ProgressDialog progressDialog ;
    public RenhMainFragment02() {
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * rootView must be set here, because onActivityCreated and the section builders look up every
     * child view through it.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.taltatra_center_main_tab_fragment02,
                container, false);
        return rootView;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Views are bound before setOnClickListener and updataUi run, since both dereference these
        // fields.
        healthLinearLayout=(LinearLayout)rootView.findViewById(R.id.health_LinearLayout);
        horizontalUI=(RenhHorizontaUI)rootView.findViewById(R.id.taltatra_conter_myhealth_horizontaUI);
        reloadView = (ReloadView) rootView.findViewById(R.id.renh_center_common_reloadView);
        progressBar = (ProgressBar)rootView.findViewById(R.id.taltatra_center_myhealth_progressbar);
        syDayText=(TextView)rootView.findViewById(R.id.taltatra_conter_myhealth_syDay);
        planDefaultView = rootView.findViewById(R.id.ic_plan_defalult);
        gotoPlanView = rootView.findViewById(R.id.taltatra_center_myhealth_gotoplan);
        gotoPlanView01 = rootView.findViewById(R.id.taltatra_center_myhealth_gotoplan01);
        planPeopleImage = (ImageView) rootView.findViewById(R.id.taltatra_center_myhealth_plan_people);
        trendGotoText = ((TextView) rootView.findViewById(R.id.taltatra_center_titlebar_trend_goto));

        setOnClickListener();
        updataUi();
    }

    /**
     * Builds a new HealthDataAsyncTask on every call, so each reload (first display, resume with
     * the update flag, reload button) gets its own task.
     */
    public void updataUi() {
        HealthDataAsyncTask upDataAsyncTask = new HealthDataAsyncTask(this, getActivity());
        upDataAsyncTask.start();
    }

    /**
     * The progress work is deferred to a global layout listener, so ProgressLayoutListener runs
     * once the bar has been laid out and measured. Each call registers one more listener on the
     * observer.
     */
    public void onProgressData(HealthPageRsp healthPageRsp) {
        ViewTreeObserver vto = progressBar.getViewTreeObserver();
        // 注册 progressBar 的全局布局监听
        vto.addOnGlobalLayoutListener(new ProgressLayoutListener(this, healthPageRsp));

    }

    // 横向ui
    public void onShowHorizontaUI(HealthPageRsp healthPageRsp) {
        // The five-slot list is replaced at once by the database result. The strip shows the
        // latest stored value for each health type, not data from healthPageRsp.
        horizontalList = new ArrayList<String>(5);
        horizontalList = DbHealthDao.getInstance().getAllLastHealth();
        Log.d("gackor", "横滑list="+horizontalList);
        RenhHorizontaUIAdapter adapter = new RenhHorizontaUIAdapter(getActivity());
        adapter.setList(horizontalList);
        horizontalUI.setAdapter(adapter);

    }

    /**
     * The boolean overload only delegates to showPlanState. onResume's null argument cannot bind
     * to a primitive boolean, so that call reaches the HealthPageRsp overload instead.
     */
    public void onShowHorizontaUI(boolean hasPlan) {
        showPlanState(this, hasPlan);
    }

    public void onShowHorizontaDate(HealthPageRsp healthPageRsp) {
        showRecommendTopics(this, healthPageRsp);
    }

    // 无数据时使用的三个空占位项
    static List<B2cItem> createPlaceholderItems() {
        List<B2cItem> list = new ArrayList<B2cItem>();
        for (int index = 0; index < 3; index++) {
            list.add(new B2cItem());
        }
        return list;
    }

    // 推荐话题,之后刷新推荐智能硬件和推荐商品
    static void showRecommendTopics(RenhMainFragment02 fragment, HealthPageRsp healthPageRsp) {
        List<B2cItem> list = new ArrayList<B2cItem>();
        if (healthPageRsp != null) {
            list = healthPageRsp.getList1();
        }
        if (healthPageRsp == null || list == null || list.size() == 0) {
            list = createPlaceholderItems();
        }
        if (list != null && list.size() > 0) {
            ((TextView) ((ViewGroup) fragment.rootView.findViewById(R.id.taltatra_myhealth_groupview_item_01))
                    .findViewById(R.id.taltatra_center_item_title)).setText("推荐话题");
            ViewGroup group = (ViewGroup) fragment.rootView.findViewById(R.id.taltatra_center_item_layout01);
            // Clears earlier children so repeated refreshes don't stack duplicate topic views.
            group.removeAllViews();
            for (int index = 0; index < list.size(); index++) {
                View itemView = fragment.getActivity().getLayoutInflater()
                        .inflate(R.layout.taltatra_myhealth_children_h_item, null, false);
                ImageView icon = (ImageView) itemView.findViewById(R.id.taltatra_center_icon);
                RenhCacheMannager.getInstance().loadImage(list.get(index).getImgUrl(), icon);
                group.addView(itemView);
                // Each listener keeps the list and its own index, so a click resolves to the item
                // shown at that position.
                itemView.setOnClickListener(new SnsClickListener(fragment, list, index));
            }
        }
        // Both later sections run even when healthPageRsp is null; each then falls back to its own
        // placeholders.
        fragment.showRecommendHardware(healthPageRsp);
        fragment.showRecommendGoods(healthPageRsp);
    }

    // 有计划时显示计划入口,否则显示默认计划并以占位数据填充横向ui
    static void showPlanState(RenhMainFragment02 fragment, boolean hasPlan) {
        if (hasPlan) {
            fragment.gotoPlanView01.setVisibility(View.VISIBLE);
            fragment.gotoPlanView.setVisibility(View.VISIBLE);
            fragment.planDefaultView.setVisibility(View.GONE);
        } else {
            fragment.planDefaultView.setVisibility(View.VISIBLE);
            fragment.gotoPlanView01.setVisibility(View.GONE);
            fragment.gotoPlanView.setVisibility(View.VISIBLE);
            fragment.horizontalList = new ArrayList<String>();
            for (int index = 0; index < 5; index++) {
                fragment.horizontalList.add("--");
            }
            RenhHorizontaUIAdapter adapter = new RenhHorizontaUIAdapter(fragment.getActivity());
            adapter.setList(fragment.horizontalList);
            fragment.horizontalUI.setAdapter(adapter);
        }
    }

    // 推荐智能硬件,每行两张图片
    final void showRecommendHardware(HealthPageRsp healthPageRsp) {
        List<B2cItem> list = new ArrayList<B2cItem>();
        if (healthPageRsp != null) {
            list = healthPageRsp.getList2();
        }
        if (healthPageRsp == null || list == null || list.size() == 0) {
            list = createPlaceholderItems();
        }
        if (list != null && list.size() > 0) {
            ((TextView) ((ViewGroup) rootView.findViewById(R.id.taltatra_myhealth_groupview_item_02))
                    .findViewById(R.id.taltatra_center_item_title)).setText("推荐智能硬件");
            ViewGroup group = (ViewGroup) rootView.findViewById(R.id.taltatra_center_item_layout02);
            group.removeAllViews();
            // One row per two items. With the 3 placeholders that gives rows 0 and 1. Row 0
            // shows items 0 and 1. Row 1 has left index 2, which is valid, so item 2 shows and the
            // right image is hidden.
            for (int row = 0; row < (list.size() + 1) / 2; row++) {
                View rowView = getActivity().getLayoutInflater()
                        .inflate(R.layout.taltatra_myhealth_children_gridview_item, null, false);
                ImageView leftImage = (ImageView) rowView.findViewById(R.id.taltatra_center_gridview_icon_01);
                ImageView rightImage = (ImageView) rowView.findViewById(R.id.taltatra_center_gridview_icon_02);
                // Two images fill a row: screen width minus 30dp, halved. For example, a 1080px
                // screen at density 3 gives (1080 - 90) / 2 = 495px wide by 330px tall. One params
                // object is shared by both images, so they always match in size and margins.
                int itemWidth = (RenhUIUtils.getScreenWidth() - RenhUIUtils.dipToPx(getActivity(), 30)) / 2;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth,
                        RenhUIUtils.dipToPx(getActivity(), 110));
                params.setMargins(RenhUIUtils.dipToPx(getActivity(), 10), RenhUIUtils.dipToPx(getActivity(), 10), 0,
                        RenhUIUtils.dipToPx(getActivity(), 10));
                leftImage.setLayoutParams(params);
                rightImage.setLayoutParams(params);
                if (row * 2 <= list.size() - 1) {
                    int position = row * 2;
                    RenhCacheMannager.getInstance()
                            .loadImage(list.get(position).getImgUrl(), leftImage,
                            new DisplayImageOptions.Builder().cacheOnDisk(true).cacheInMemory(true).build());
                    leftImage.setOnClickListener(new B2cBannerClickListener(this, list, position));
                } else {
                    leftImage.setVisibility(View.GONE);
                    rowView.setVisibility(View.GONE);
                }
                if (row * 2 + 1 <= list.size() - 1) {
                    int position = row * 2 + 1;
                    RenhCacheMannager.getInstance().loadImage(list.get(position).getImgUrl(), rightImage);
                    rightImage.setOnClickListener(new B2cLinkClickListener(this, list, position));
                } else {
                    rightImage.setVisibility(View.GONE);
                }
                group.addView(rowView);
            }
        }
    }

    // 推荐商品,每行两张图片
    final void showRecommendGoods(HealthPageRsp healthPageRsp) {
        List<B2cItem> list = new ArrayList<B2cItem>();
        if (healthPageRsp != null) {
            list = healthPageRsp.getList3();
        }
        if (healthPageRsp == null || list == null || list.size() == 0) {
            list = createPlaceholderItems();
        }
        if (list != null && list.size() > 0) {
            ((TextView) ((ViewGroup) rootView.findViewById(R.id.taltatra_myhealth_groupview_item_03))
                    .findViewById(R.id.taltatra_center_item_title)).setText("推荐商品");
            ViewGroup group = (ViewGroup) rootView.findViewById(R.id.taltatra_center_item_layout03);
            group.removeAllViews();
            // One row per two items, as in the hardware section. The index checks below hide any
            // slot past the end of the list.
            for (int row = 0; row < (list.size() + 1) / 2; row++) {
                View rowView = getActivity().getLayoutInflater()
                        .inflate(R.layout.taltatra_myhealth_children_gridview_item, null, false);
                ImageView leftImage = (ImageView) rowView.findViewById(R.id.taltatra_center_gridview_icon_01);
                ImageView rightImage = (ImageView) rowView.findViewById(R.id.taltatra_center_gridview_icon_02);
                // Same sizing as the hardware rows: half of the screen width minus 30dp, 110dp
                // tall, 10dp left, top and bottom margins.
                int itemWidth = (RenhUIUtils.getScreenWidth() - RenhUIUtils.dipToPx(getActivity(), 30)) / 2;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth,
                        RenhUIUtils.dipToPx(getActivity(), 110));
                params.setMargins(RenhUIUtils.dipToPx(getActivity(), 10), RenhUIUtils.dipToPx(getActivity(), 10), 0,
                        RenhUIUtils.dipToPx(getActivity(), 10));
                leftImage.setLayoutParams(params);
                rightImage.setLayoutParams(params);
                if (row * 2 <= list.size() - 1) {
                    int position = row * 2;
                    RenhCacheMannager.getInstance().loadImage(list.get(position).getImgUrl(), leftImage);
                    leftImage.setOnClickListener(new B2cShortcutClickListener(this, list, position));
                } else {
                    leftImage.setVisibility(View.GONE);
                    rowView.setVisibility(View.GONE);
                }
                if (row * 2 + 1 <= list.size() - 1) {
                    int position = row * 2 + 1;
                    RenhCacheMannager.getInstance().loadImage(list.get(position).getImgUrl(), rightImage);
                    rightImage.setOnClickListener(new B2cWebViewClickListener(this, list, position));
                } else {
                    rightImage.setVisibility(View.GONE);
                }
                group.addView(rowView);
            }
        }
    }

    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the horizontal strip from the database on every resume, so values recorded on
        // other screens appear on return.
        onShowHorizontaUI(null);
        boolean flag = RenhApplication.getInstance().isUpdataHealth;
        // The shared flag is cleared before reloading, so one request to update triggers exactly
        // one reload.
        if (flag) {
            RenhApplication.getInstance().setUpdataHealth(false);
            updataUi();
        }

    }

    /**
     * Must run after the views are bound in onActivityCreated. The reload view's failure image
     * restarts the data load through HealthDataReloadClickListener.
     */
    public void setOnClickListener() {
        gotoPlanView.setOnClickListener(this);
        gotoPlanView01.setOnClickListener(this);
        planDefaultView.setOnClickListener(this);
        trendGotoText.setOnClickListener(new HealthTrendClickListener(this));
        horizontalUI.setOnTouchListener(new ParentTouchListener(this));
        horizontalUI.setOnItemClickListener(new HealthItemClickListener(this));
        reloadView.mFailImg.setOnClickListener(new HealthDataReloadClickListener(this));

    }

    /**
     * Both plan entries use the visibility of planDefaultView to decide: while the default plan is
     * shown they call QAUI.launch with 0, otherwise they open RenhHealthPlanActivity.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ic_plan_defalult) {
            QAUI.launch(getActivity(), 0);
        } else if (id == R.id.taltatra_center_myhealth_gotoplan01
                || id == R.id.taltatra_center_myhealth_gotoplan) {
            if (planDefaultView.getVisibility() == View.VISIBLE) {
                QAUI.launch(getActivity(), 0);
            } else {
                RenhHealthPlanActivity.launch(getActivity());
            }
        }

    }

    /**
     * Stores the attaching activity in the static RenhBaseActivity.instance, overwriting any
     * earlier value on each attach.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        RenhBaseActivity.instance = activity;
    }

	/**
	 * Single callback with no arguments, held in the static mUpdataListener.
	 */
	public interface UpdataListener{
	    void onUpdataListener();
	}
}
