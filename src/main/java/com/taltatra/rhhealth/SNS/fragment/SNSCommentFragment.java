/*
 * Lists comments fetched by SNSThemeApi.getSNSMyCommon in a pull-to-refresh list. A tap opens the
 * related post, and a long press offers deletion for comments by the signed-in user. onAttach must
 * run first, since initView inflates through the attached SNSMyActivity and every request passes
 * it. pageIndex is the shared paging state: refreshAll requests the page it names, deleteComment
 * sends it with the deletion, and onResume re-requests every page up to it from the start.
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
import com.taltatra.rhbase.LoginUserManager;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.SNS.activity.SNSMyActivity;
import com.taltatra.rhhealth.SNS.activity.SNSThemeActivity;
import com.taltatra.rhhealth.SNS.adapter.CommentListAdapter;
import com.taltatra.rhhealth.SNS.model.CommonModel.CommonItem;
import com.taltatra.rhhealth.SNS.view.ListConstant;
import com.taltatra.rhhealth.request.sns.SNSThemeApi;
import com.taltatra.rhhealth.util.CustomDialog;
import com.bravero.ymsdk.widget.YmProgressLoading;

import java.util.ArrayList;
import java.util.List;

public class SNSCommentFragment extends BaseFragment implements View.OnClickListener,
        AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    /**
     * Set in onAttach and needed by initView for its inflater, so the fragment must be attached
     * before its view is created.
     */
    SNSMyActivity activity;

    PullToRefreshListView refreshList;
    View headerView;
    ListView listView;
    View footerView;
    View emptyView;
    View errorView;
    private View loadMoreButton;
    CommentListAdapter commentAdapter;

    /**
     * Backing list handed to CommentListAdapter; its indexes run one below ListView positions, as
     * onItemClick shows.
     */
    List<CommonItem> comments = new ArrayList<CommonItem>();

    /**
     * Page index sent to the API. resetPageIndex sets it back to 0.
     */
    int pageIndex = 0;

    /**
     * Requests the page named by pageIndex, with ListConstant.listLoadNum items, through
     * CommentListCallback; the load-more footer and retry button call this too.
     */
    final void refreshAll() {
        SNSThemeApi.getSNSMyCommon(activity, pageIndex, ListConstant.listLoadNum,
                new CommentListCallback(this));
    }

    // 删除评论并重新加载当前页
    static void deleteComment(SNSCommentFragment fragment, long commentId) {
        // Reads fragment.activity, so the fragment must still be attached; the current page is
        // sent along with the comment id.
        SNSThemeApi.getSNSDeleteCommon(fragment.activity, commentId, fragment.pageIndex,
                ListConstant.listLoadNum, new DeleteCommentCallback(fragment, commentId));
    }

    // 回到第一页
    static int resetPageIndex(SNSCommentFragment fragment) {
        // Returns the new index, 0, so a caller can use it inline.
        fragment.pageIndex = 0;
        return 0;
    }

    public void initView(View view) {
        refreshList = (PullToRefreshListView) view
                .findViewById(R.id.ptr_sns_my_comment);
        // BOTH allows pulling from the top and from the bottom, each reported to
        // CommentRefreshListener.
        refreshList.setMode(Mode.BOTH);
        refreshList
                .setOnRefreshListener(new CommentRefreshListener(this));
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
        commentAdapter = new CommentListAdapter(comments, activity);
        listView.setAdapter(commentAdapter);
        // The first page is requested as soon as the views exist, and onResume, which follows,
        // sends a second request.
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
            // Load-more and retry both repeat refreshAll with the current pageIndex, so the page
            // it names is fetched again.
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
        rootView = inflater.inflate(R.layout.sns_my_comment, container, false);
        // 显示加载提示
        YmProgressLoading.show(activity, "数据加载中，请稍等...");
        initView(rootView);
        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // position - 1 maps the ListView position to comments; for example, position 1 opens
        // comments.get(0).
        bundle.putLong("id", comments.get(position - 1).getPostId());
        intent.putExtras(bundle);
        intent.setClass(activity, SNSThemeActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
                                   long id) {
        // The dialog appears only when the comment's user name equals the signed-in user's nick;
        // returning true in every case consumes the long press.
        if (comments
                .get(position - 1)
                .getUserName()
                .equals(LoginUserManager.getInstance().getUserInfo()
                        .getNick())) {
            CustomDialog dialog = new CustomDialog(activity);
            dialog.deleteDialog(activity, "您确定要删除该评论吗？",
                    new DeleteCommentDialogClick(this, position));
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        int start = 0;
        // Re-requests everything loaded so far from the start in one call: pageIndex 0 asks for 10
        // items, and pageIndex 2 asks for (2 + 1) * 10 = 30.
        int size = pageIndex * 10 == 0 ? 10 : (pageIndex + 1) * 10;
        SNSThemeApi.getSNSMyCommon(activity, start, size,
                new CommentRefreshCallback(this));
    }
}
