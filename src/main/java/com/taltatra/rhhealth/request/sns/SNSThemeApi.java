/*
 * Each method packs its arguments into a BaseRequestParams named by an action path and passes it
 * to the inherited post, together with getSNSBaseUrl and the caller's typed callback, which
 * receives the parsed reply. Action paths fall into a visitor/ group, which holds only queries,
 * and an auth/ group for liking, collecting, replying, deleting and the user's own lists. The
 * methods share no state and need no call order, so each request stands alone. The key names, such
 * as id or postId, vary by action and must match what the service reads for that action.
 */
package com.taltatra.rhhealth.request.sns;

import android.content.Context;

import com.taltatra.rhbase.BaseResponse;
import com.taltatra.rhhealth.SNS.model.AttentionModel;
import com.taltatra.rhhealth.SNS.model.CommonModel;
import com.taltatra.rhhealth.SNS.model.DelCommonModel;
import com.taltatra.rhhealth.SNS.model.PostModel;
import com.taltatra.rhhealth.SNS.model.RestoreModel;
import com.taltatra.rhhealth.SNS.model.TopicDataModel;
import com.taltatra.rhhealth.SNS.model.TopicModel;
import com.taltatra.rhhealth.model.praise.PraiseModel;
import com.taltatra.rhhealth.model.sns.SNSThemeResult;
import com.taltatra.rhhealth.model.sns.reply.SNSReplyResult;
import com.taltatra.rhhealth.request.BaseRequestParams;
import com.taltatra.rhhealth.request.HttpApiBase;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

/**
 * Holds only static methods; post and getSNSBaseUrl are reached through HttpApiBase.
 */
public class SNSThemeApi extends HttpApiBase
{
	
	/**
	 * 获取指定帖子的数据
	 * 
	 * @param context
	 * @param id
	 *           帖子的id
	 * @param pageNo
	 *            页码
	 * @param pageSize
	 *            一页数据个数
	 */
	public static void getSNSPostData(final Context context, final long id, 
			final int pageNo, final int pageSize,
			final ResponseCallbackImpl<SNSThemeResult> callback)
	{
		// pageNo and pageSize are passed on unchanged with no range check, so zero or negative
		// values reach the service as given.
		BaseRequestParams params = new BaseRequestParams("visitor/getTopic");
		params.put("id", id);
		params.put("pageNo", pageNo);
		params.put("pageSize", pageSize);

		post(context, getSNSBaseUrl(), params, callback);
	}
	
	/**
	 * 点赞
	 * 
	 * @param context
	 * @param id
	 *            帖子的id
	 */
	public static void pariseTheme(final Context context, final long id,
			final ResponseCallbackImpl<PraiseModel> callback) 
	{
		// The like request sends the post under the key id, not postId, and the reply is parsed as
		// a PraiseModel instead of a plain BaseResponse.
		BaseRequestParams params = new BaseRequestParams("auth/pariseTopic");
		params.put("id", id);
		post(context, getSNSBaseUrl(), params, callback);
	}
	
	/**
	 * 收藏
	 * 
	 * @param context
	 * @param postId
	 *            帖子的id
	 */
	public static void collectTheme(final Context context, final long postId,
			final ResponseCallbackImpl<BaseResponse> callback)
	{
		// Collect and uncollect differ only in the action path: both send the post as postId and
		// expect a plain BaseResponse.
		BaseRequestParams params = new BaseRequestParams("auth/collectTopic");
		params.put("postId", postId);
		post(context, getSNSBaseUrl(), params, callback);
	}
	
	/**
	 * 取消收藏
	 * 
	 * @param context
	 * @param postId
	 *            帖子的id
	 */
	public static void cacelCollectTheme(final Context context, final long postId,
			final ResponseCallbackImpl<BaseResponse> callback)
	{
		// auth/uncollectTopic is also used by getSNSCancelCollect, which adds paging and parses
		// the reply as DelCommonModel, so choose the method whose callback type the caller
		// handles.
		BaseRequestParams params = new BaseRequestParams("auth/uncollectTopic");
		params.put("postId", postId);
		post(context, getSNSBaseUrl(), params, callback);
	}
	
	
	/**
	 * 对具体的评论进行回复
	 * 
	 * @param context
	 * @param postId
	 *            帖子id
	 * @param content
	 *            具体的内容
	 * @param parentId
	 *            父评论id
	 * @param repliedUserId
	 *            被评论人
	 */
	public static void addSNSReply(final Context context, final long postId,
			final String content, final long parentId, final String repliedUserId,
			final ResponseCallbackImpl<BaseResponse> callback)
	{
		// This differs from addSNSCommentData only by parentId, which links the reply to an
		// existing comment. repliedUserId is a String while the other ids are long, and content is
		// put as given with no empty check.
		BaseRequestParams params = new BaseRequestParams("auth/addReply");
		params.put("postId", postId);
		params.put("content", content);
		params.put("parentId", parentId);
		params.put("repliedUserId", repliedUserId);
		
		post(context, getSNSBaseUrl(), params, callback);
	}
	
	/**
	 * 对帖子进行评论
	 * 
	 * @param context
	 * @param postId
	 *            帖子id
	 * @param content
	 *            具体的内容
	 * @param repliedUserId
	 *            被回复的人
	 */
	public static void addSNSCommentData(final Context context, final long postId,
			final String content, final String repliedUserId,
			final ResponseCallbackImpl<BaseResponse> callback)
	{
		// Same keys as addSNSReply minus parentId, posted to auth/addComment.
		BaseRequestParams params = new BaseRequestParams("auth/addComment");
		params.put("postId", postId);
		params.put("content", content);
		params.put("repliedUserId", repliedUserId);
		
		post(context, getSNSBaseUrl(), params, callback);
	}
	
	/**
	 * 获取帖子的评论列表
	 * 
	 * @param context
	 * @param postId
	 *            帖子id
	 * @param pageNo
	 *            页码
	 * @param pageSize
	 *            一页数据个数
	 */
	public static void getSNSCommentData(final Context context, final long postId,
			final int pageNo, final int pageSize,
			final ResponseCallbackImpl<SNSReplyResult> callback)
	{
		// Keyed by postId here, whereas getSNSPostData sends the post as id.
		BaseRequestParams params = new BaseRequestParams("visitor/queryComment");
		params.put("postId", postId);
		params.put("pageNo", pageNo);
		params.put("pageSize", pageSize);
		post(context, getSNSBaseUrl(), params, callback);
	}
	
	/**
	 * 获取bbs的版块分类数据
	 * 
	 * @param context
	 */
	public static void getSNSTopicData(final Context context,
			final ResponseCallbackImpl<TopicModel> callback)
	{
		// Nothing beyond the action path is sent, and the whole section list comes back in one
		// TopicModel.
		BaseRequestParams params = new BaseRequestParams("visitor/querySection");
		post(context, getSNSBaseUrl(), params, callback);
	}
	
	/**
	 * 获取最新的帖子列表
	 * 
	 * @param context
	 * @param pageNo
	 *            页码
	 * @param pageSize
	 *            一页数据个数
	 */
	public static void getSNSTopPosts(final Context context,
			final int pageNo, final int pageSize,
			final ResponseCallbackImpl<PostModel> callback)
	{
		// Uses the same action as the overload below but leaves out the sectionId key instead of
		// sending a default value.
		BaseRequestParams params = new BaseRequestParams("visitor/queryTopic");
		params.put("pageNo", pageNo);
		params.put("pageSize", pageSize);
		post(context, getSNSBaseUrl(), params, callback);
	}
	
	/**
	 * 获取指定版块里的帖子列表
	 * 
	 * @param context
	 * @param sectionId
	 *            版块id
	 * @param pageNo
	 *            页码
	 * @param pageSize
	 *            一页数据个数
	 */
	public static void getSNSTopPosts(final Context context, final long sectionId,
			final int pageNo, final int pageSize,
			final ResponseCallbackImpl<PostModel> callback)
	{
		BaseRequestParams params = new BaseRequestParams("visitor/queryTopic");
		params.put("sectionId", sectionId);
		params.put("pageNo", pageNo);
		params.put("pageSize", pageSize);
		post(context, getSNSBaseUrl(), params, callback);
	}
	
	/**
	 * 添加板块关注
	 * 
	 * @param context
	 * @param sectionId
	 *            版块id
	 */
	public static void chooseSNSAttention(final Context context, final long sectionId,
			final ResponseCallbackImpl<AttentionModel> callback) 
	{
		BaseRequestParams params = new BaseRequestParams("auth/addSection");
		params.put("sectionId", sectionId);
		post(context, getSNSBaseUrl(), params, callback);
	}
	
	/**
	 * 获取版块首页数据
	 * 
	 * @param context
	 * @param id
	 *            板块id
	 */
	public static void getSNSTopicDetail(final Context context,final long id,
			final ResponseCallbackImpl<TopicDataModel> callback)
	{
		// The section goes under the key id here, while the post-list and follow calls send it as
		// sectionId.
		BaseRequestParams params = new BaseRequestParams("visitor/sectionIndex");
		params.put("id", id);
		post(context, getSNSBaseUrl(), params, callback);
	}
	
	// 评论
	/**
	 * 删除评论
	 */
	public static void getSNSDeleteCommon(Context context, long id, final int pageNo, final int pageSize,
			final ResponseCallbackImpl<DelCommonModel> callback) 
	{
		// Besides the comment id, the delete request carries pageNo and pageSize, so callers must
		// supply paging values too.
		BaseRequestParams params = new BaseRequestParams("auth/delComment");
		params.put("id", id);
		params.put("pageNo", pageNo);
		params.put("pageSize", pageSize);
		post(context, getSNSBaseUrl(), params, callback);
	}

	/**
	 * 显示我的评论回复
	 */
	public static void getSNSMyCommon(Context context,
			final int pageNo, final int pageSize, 
			final ResponseCallbackImpl<CommonModel> callback) 
	{
		// Only paging is sent. No user id is passed, so which user's replies come back is not
		// chosen here.
		BaseRequestParams params = new BaseRequestParams("auth/replyMine");
		params.put("pageNo", pageNo);
		params.put("pageSize", pageSize);
		post(context, getSNSBaseUrl(), params, callback);
	}
	
	// 收藏
	/**
	 * 我的收藏
	 */
	public static void getSNSMyCollect(Context context, 
			final int pageNo, final int pageSize, 
			final ResponseCallbackImpl<RestoreModel> callback)
	{
		BaseRequestParams params = new BaseRequestParams("auth/queryCollectTopic");
		params.put("pageNo", pageNo);
		params.put("pageSize", pageSize);
		post(context, getSNSBaseUrl(), params, callback);
	}

	/**
	 * 取消收藏
	 */
	public static void getSNSCancelCollect(Context context, long id,
			final int pageNo, final int pageSize, 
			final ResponseCallbackImpl<DelCommonModel> callback)
	{
		// The id parameter is sent as postId, the same as in cacelCollectTheme, so both methods
		// call one action with one key.
		BaseRequestParams params = new BaseRequestParams("auth/uncollectTopic");
		params.put("postId", id);
		params.put("pageNo", pageNo);
		params.put("pageSize", pageSize);
		post(context, getSNSBaseUrl(), params, callback);
	}
}
