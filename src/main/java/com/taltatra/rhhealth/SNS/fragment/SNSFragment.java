/*
 * Builds a screen with a top bar, a horizontally scrolling grid of topic icons placed as the list
 * header, and a pull-to-refresh list of posts from getSNSTopPosts. topbar and headerView are
 * static so SNSPostListAdapter can read their heights when sizing its placeholder row; they point
 * at the views from the latest initView. Posts are paged by pageIndex: refreshAll loads topics and
 * the page it names, while refresh reloads all pages up to it from the start. The grid sizes
 * itself from the display width measured in initView, so showTopicGrid needs initView to have run.
 */
package com.taltatra.rhhealth.SNS.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.SNS.activity.SNSActivity;
import com.taltatra.rhhealth.SNS.adapter.DockGridAdapter;
import com.taltatra.rhhealth.SNS.adapter.SNSPostListAdapter;
import com.taltatra.rhhealth.SNS.model.PostItemModel;
import com.taltatra.rhhealth.SNS.model.TopicModel.TopicItem;
import com.taltatra.rhhealth.SNS.view.ListConstant;
import com.taltatra.rhhealth.request.sns.SNSThemeApi;
import com.taltatra.rhhealth.util.RHTopbar;
import com.bravero.ymsdk.widget.YmProgressLoading;

import java.util.ArrayList;
import java.util.List;

public class SNSFragment extends BaseFragment implements View.OnClickListener {
    // 顶部栏
    public static RHTopbar topbar;
    // 热门话题图标列表头
    public static View headerView;

    PullToRefreshListView refreshList;
    // 话题列表
    ListView listView;
    // 热门话题图标列表
    GridView dockGrid;
    // 热门话题图标列表数据适配器
    DockGridAdapter dockAdapter;
    // 水平滚动视图
    private HorizontalScrollView scrollView;

    // Activity
    SNSActivity activity;

    // DisplayMetrics对象，用于保存屏幕显示
    DisplayMetrics metrics;
    // 热门话题图标宽度
    int columnWidth;
    // 热门话题图标数量
    int columnCount = 4;

    // 热门话题图标列表布局属性
    LinearLayout.LayoutParams gridParams;
    // 加载失败时的空视图
    View emptyView;
    // 列表底部
    View footerView;
    // 加载更多图标
    private View loadMoreButton;
    // 数据适配器
    SNSPostListAdapter postAdapter;

    List<PostItemModel> posts = new ArrayList<PostItemModel>();

    /**
     * Shared with DockGridAdapter, whose item count sets the grid width and column count in
     * showTopicGrid.
     */
    List<TopicItem> topics = new ArrayList<TopicItem>();

    /**
     * Page index sent with getSNSTopPosts. resetPageIndex sets it back to 0.
     */
    int pageIndex = 0;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires an SNSActivity host; initView uses its window manager and inflater.
        this.activity = (SNSActivity) activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.footer_view_load_more_layout:
            case R.id.error_view_retry_bt:
                // 重新加载数据
                refreshAll();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.sns_layout, container, false);
        // 显示加载提示
        YmProgressLoading.show(activity, "数据加载中，请稍等...");
        initView(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        // Runs on every resume, including the first after initView's refreshAll. On first display,
        // topics and posts are therefore requested twice.
        super.onResume();
        // 加载热门话题数据
        loadTopics();
        // 重新加载社区主界面数据
        refresh();
    }

    final void refreshAll() {
        // Topics are reloaded along with the page named by pageIndex, so load-more and retry also
        // refresh the grid.
        loadTopics();
        SNSThemeApi.getSNSTopPosts(activity, pageIndex, ListConstant.listLoadNum,
                new PostListRefreshCallback(this));
    }

    // 回到第一页
    static int resetPageIndex(SNSFragment fragment) {
        // Returns 0, the new index, for inline use.
        fragment.pageIndex = 0;
        return 0;
    }

    /**
     * 从头重新加载已加载的帖子
     */
    public void refresh() {
        // Reloads from 0 everything loaded so far in one request: pageIndex 0 asks for 10 posts,
        // and pageIndex 3 asks for (3 + 1) * 10 = 40.
        int start = 0;
        int size = pageIndex == 0 ? 10 : (pageIndex + 1) * 10;

        SNSThemeApi.getSNSTopPosts(activity, start, size,
                new FirstPostListCallback(this));
    }

    /**
     * 加载话题数据
     */
    private void loadTopics() {
        SNSThemeApi.getSNSTopicData(activity, new TopicListCallback(this));
    }

    /**
     * 加载话题图标列表
     */
    static void showTopicGrid(SNSFragment fragment) {
        fragment.dockAdapter.notifyDataSetChanged();
        // Grid width is one columnWidth per topic, so with 270 pixel columns, 6 topics make a 1620
        // pixel grid that scrolls inside the HorizontalScrollView.
        fragment.gridParams = new LinearLayout.LayoutParams(
                fragment.dockAdapter.getCount() * fragment.columnWidth,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        fragment.dockGrid.setLayoutParams(fragment.gridParams);
        // Uses the same width / columnCount as columnWidth, and NO_STRETCH keeps each column at
        // that width instead of spreading the columns out.
        fragment.dockGrid.setColumnWidth(fragment.metrics.widthPixels / fragment.columnCount);
        fragment.dockGrid.setStretchMode(GridView.NO_STRETCH);
        // A single row, with one column per topic.
        fragment.dockGrid.setNumColumns(fragment.dockAdapter.getCount());
        fragment.dockGrid.setOnItemClickListener(new TopicItemClickListener(fragment));
    }

    /**
     * 初始化界面
     */
    @SuppressLint("InflateParams")
    public void initView(View view) {
        // Stored in the static field that SNSPostListAdapter reads for the placeholder height.
        topbar = (RHTopbar) view.findViewById(R.id.topbar_sns);
        topbar.setTitle("社区");
        topbar.setSubmitListen("我的社区", new MyTopicsSubmitListener(
                this));

        // Also static; it becomes the list's first row below, so the topic grid scrolls with the
        // posts.
        headerView = LayoutInflater.from(activity).inflate(
                R.layout.sns_grid_child, null);
        scrollView = (HorizontalScrollView) headerView
                .findViewById(R.id.dock_grid_scroll);
        scrollView.setHorizontalScrollBarEnabled(false);
        metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Four icon columns fit the display width, for example 1080 / 4 = 270 pixels each.
        columnWidth = metrics.widthPixels / columnCount;
        dockGrid = (GridView) headerView.findViewById(R.id.dock_grid);
        dockAdapter = new DockGridAdapter(topics, activity);
        dockGrid.setAdapter(dockAdapter);

        refreshList = (PullToRefreshListView) view
                .findViewById(R.id.ptr_sns);
        listView = refreshList.getRefreshableView();
        listView.addHeaderView(headerView);
        refreshList.setMode(Mode.BOTH);
        refreshList.setOnRefreshListener(new SNSRefreshListener(this));
        // 列表底部加载更多视图
        footerView = activity.inflater.inflate(R.layout.sns_list_footer, null);
        loadMoreButton = footerView
                .findViewById(R.id.footer_view_load_more_layout);
        loadMoreButton.setOnClickListener(this);
        // This error_view layout serves as the failure view; its retry button calls refreshAll
        // through onClick.
        emptyView = activity.inflater.inflate(R.layout.error_view, null);
        emptyView.findViewById(R.id.error_view_retry_bt).setOnClickListener(this);
        // It sits over the list, hidden until the list shows it as its empty view.
        emptyView.setVisibility(View.GONE);
        ((ViewGroup) listView.getParent()).addView(emptyView);
        refreshAll();

    }
}
