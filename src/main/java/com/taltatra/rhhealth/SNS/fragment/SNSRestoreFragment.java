/*
 * Lists posts fetched by SNSThemeApi.getSNSMyCollect in a pull-to-refresh list. A tap opens the
 * post in SNSThemeActivity, and a long press on any row offers to cancel its collection, with no
 * ownership check. The fragment must be attached to an SNSMyActivity before onCreateView.
 * pageIndex is its paging state: refreshAll fetches that page, cancelCollect sends it with the
 * cancellation, and onResume refetches every page up to it.
 */
package com.taltatra.rhhealth.SNS.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.SNS.activity.SNSMyActivity;
import com.taltatra.rhhealth.SNS.activity.SNSThemeActivity;
import com.taltatra.rhhealth.SNS.adapter.RestoreListAdapter;
import com.taltatra.rhhealth.SNS.model.PostItemModel;
import com.taltatra.rhhealth.SNS.view.ListConstant;
import com.taltatra.rhhealth.request.sns.SNSThemeApi;
import com.taltatra.rhhealth.util.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class SNSRestoreFragment extends BaseFragment implements View.OnClickListener,
        AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    /**
     * Set in onAttach; initView inflates through it, and every request passes it.
     */
    SNSMyActivity activity;

    PullToRefreshListView refreshList;
    View headerView;
    ListView listView;
    View footerView;
    View emptyView;
    View errorView;
    private View loadMoreButton;
    RestoreListAdapter adapter;

    /**
     * Backing list for RestoreListAdapter; its indexes run one below ListView positions.
     */
    List<PostItemModel> collections = new ArrayList<PostItemModel>();

    /**
     * Page index sent to getSNSMyCollect. resetPageIndex sets it back to 0.
     */
    int pageIndex = 0;

    final void refreshAll() {
        // Requests page pageIndex with ListConstant.listLoadNum posts; load-more and retry call
        // this too.
        SNSThemeApi.getSNSMyCollect(activity, pageIndex, ListConstant.listLoadNum,
                new RestoreListCallback(this));
    }

    // 取消收藏并重新加载当前页
    static void cancelCollect(SNSRestoreFragment fragment, long postId) {
        // The current page is sent along with the post id; fragment.activity is read, so the
        // fragment must still be attached.
        SNSThemeApi.getSNSCancelCollect(fragment.activity, postId, fragment.pageIndex,
                ListConstant.listLoadNum, new CancelCollectCallback2(fragment, postId));
    }

    // 回到第一页
    static int resetPageIndex(SNSRestoreFragment fragment) {
        // Returns 0 for inline use.
        fragment.pageIndex = 0;
        return 0;
    }

    public void initView(View view) {
        refreshList = (PullToRefreshListView) view
                .findViewById(R.id.ptr_sns_my_restore);
        refreshList.setMode(Mode.BOTH);
        refreshList
                .setOnRefreshListener(new RestoreRefreshListener(this));
        listView = refreshList.getRefreshableView();
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);

        headerView = activity.inflater.inflate(R.layout.null_layout, null);
        footerView = activity.inflater.inflate(R.layout.sns_list_footer, null);
        loadMoreButton = footerView
                .findViewById(R.id.footer_view_load_more_layout);
        loadMoreButton.setOnClickListener(this);
        emptyView = activity.inflater.inflate(R.layout.nodata_view, null);
        errorView = activity.inflater.inflate(R.layout.error_view, null);
        errorView.findViewById(R.id.error_view_retry_bt).setOnClickListener(this);
        // Both sit over the list, hidden until the list shows one of them as its empty view.
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        ((ViewGroup) listView.getParent()).addView(emptyView);
        ((ViewGroup) listView.getParent()).addView(errorView);
        adapter = new RestoreListAdapter(collections, activity);
        listView.setAdapter(adapter);
        // First request; onResume, which follows on first display, sends another.
        refreshAll();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (SNSMyActivity) activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.footer_view_load_more_layout:
            case R.id.error_view_retry_bt:
                refreshAll();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.sns_my_restore, container, false);
        // Unlike SNSCommentFragment, no loading indicator is shown first.
        initView(rootView);
        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // position - 1 maps to collections; for example, position 1 opens the first collected post
        // by its id.
        bundle.putLong("id", collections.get(position - 1).getId());
        intent.putExtras(bundle);
        intent.setClass(activity, SNSThemeActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
                                   long id) {
        // Offered on every row; returning true consumes the long press.
        CustomDialog dialog = new CustomDialog(activity);
        dialog.deleteDialog(activity, "您确定要取消该帖收藏吗？",
                new DeleteItemClickListener(this, position));
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        int start = 0;
        // One request from 0 covers all loaded pages: pageIndex 0 gives 10 posts, and pageIndex 1
        // gives 20.
        int size = pageIndex * 10 == 0 ? 10 : (pageIndex + 1) * 10;
        SNSThemeApi.getSNSMyCollect(activity, start, size,
                new RestoreRefreshCallback(this));

    }
}
