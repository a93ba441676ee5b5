/*
 * Exercises the community screens under Robolectric against the backend's community store, which
 * each test fills through SnsEndpoints before opening any screen. Screens load through
 * HttpManager's executor and apply the replies on the main looper, so the tests wait instead of
 * asserting at once. Ui.await waits for a condition, awaitAllReplies waits until the executor has
 * finished every task and then drains the main looper, and awaitToast waits for a given toast
 * text. The rows and row helpers count past the pull-to-refresh headers and footers, so positions
 * match the rows a member sees. Each test uses its own account and its own section name, so their
 * data do not mix.
 */
package com.taltatra.rhhealth.SNS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.bravero.ymsdk.net.HttpManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.SNS.activity.SNSActivity;
import com.taltatra.rhhealth.SNS.activity.SNSMyActivity;
import com.taltatra.rhhealth.SNS.activity.SNSThemeActivity;
import com.taltatra.rhhealth.SNS.activity.TopicItemActivity;
import com.taltatra.rhhealth.activity.login.RHUserLoginActivity;
import com.taltatra.rhhealth.activity.main.RHMainActivity1;
import com.taltatra.rhhealth.util.SPUtil;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.SnsEndpoints;
import testsupport.Backend;
import testsupport.Login;
import testsupport.Ui;

/** The community: home, a section page, a post page, my community, against the backend stand-in's community store. */
@RunWith(RobolectricTestRunner.class)
public class SnsCommunityTest {

	/** Until every request sent so far is answered and handled: a screen that loads a list twice on opening must not refill it after a change. */
	private static void awaitAllReplies() throws Exception {
		// The executor is a private field of HttpManager, so it is read by reflection. Renaming
		// that field, or making it something other than a ThreadPoolExecutor, makes this fail with
		// NoSuchFieldException or ClassCastException.
		Field f = HttpManager.class.getDeclaredField("executor");
		f.setAccessible(true);
		ThreadPoolExecutor pool = (ThreadPoolExecutor) f.get(HttpManager.getInstance());
		// getTaskCount counts every task ever submitted and getCompletedTaskCount counts the
		// finished ones. Both are approximate, and when they are equal nothing was queued or
		// running at the moment of the check.
		Ui.await(() -> pool.getCompletedTaskCount() == pool.getTaskCount());
		// Replies hand their results to the main thread, so idling the main looper runs those
		// handlers before the test goes on.
		ShadowLooper.idleMainLooper();
	}

	private static void awaitToast(String text) throws InterruptedException {
		// The expected text is on the left, so a null latest toast simply counts as not yet
		// matching.
		Ui.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	private static SnsEndpoints community() {
		// Whatever is added through this view of the shared backend is what the screens then load.
		return SnsEndpoints.of(Backend.get());
	}

	/** A logged-in member opens the community from the home tab's tile. */
	private static SNSActivity openHome(String phone) throws InterruptedException {
		RHMainActivity1 main = Login.toMain(phone);
		main.findViewById(R.id.home_sns_layout).performClick();
		return Ui.follow(main, SNSActivity.class);
	}

	/** Taps the community home's icon of this section (the icons come in a reply of their own). */
	private static void tapSection(SNSActivity home, String name) throws InterruptedException {
		GridView grid = (GridView) home.findViewById(R.id.dock_grid);
		// The section icons arrive in a separate reply, so the position is awaited. The lambda
		// gives null while no cell matches, which includes the time before the adapter is set.
		click(grid, Ui.awaitValue(() -> {
			// The adapter null check in the loop condition covers a grid that has no adapter yet.
			// Each cell view is built anew so its text can be searched.
			for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
				if (Ui.find(grid.getAdapter().getView(i, null, grid), name) != null) {
					return i;
				}
			}
			return null;
		}));
	}

	/** The page of the section's one post, opened from its row on the section page. */
	private static SNSThemeActivity openPost(SNSActivity home, String section) throws InterruptedException {
		tapSection(home, section);
		TopicItemActivity page = Ui.follow(home, TopicItemActivity.class);
		ListView posts = ptr(page, R.id.post_list).getRefreshableView();
		// The test waits for exactly one row because openPost is only used on sections that hold a
		// single post.
		Ui.await(() -> rows(posts) == 1);
		row(posts, 0).performClick();
		return Ui.follow(page, SNSThemeActivity.class);
	}

	private static PullToRefreshListView ptr(Activity a, int id) {
		return (PullToRefreshListView) a.findViewById(id);
	}

	/** Rows of a pull-to-refresh list past its headers and footers. */
	private static int rows(ListView l) {
		// The data rows sit between header and footer views. For example, an adapter count of 12
		// with one header and one footer gives 10 rows.
		return l.getAdapter() == null ? 0 : l.getAdapter().getCount() - l.getHeaderViewsCount() - l.getFooterViewsCount();
	}

	private static View row(ListView l, int i) {
		// The index i counts data rows only, so the header count is added to reach the adapter
		// position.
		return l.getAdapter().getView(i + l.getHeaderViewsCount(), null, l);
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static void click(AdapterView<?> list, int position) {
		// The built view is passed in and the position is used as the id as well, so a listener
		// that reads the view, the position or the id gets a usable value.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	@Test
	public void homeShowsSectionsAndLatestPostsPagesOnAndOpensThem() throws Exception {
		SnsEndpoints sns = community();
		long section = sns.addSection("糖尿病");
		// Ten posts by one author come first, then a later post with three images. The later post
		// is expected at the top, and the oldest falls outside the first page of ten.
		long oldest = sns.post(section, "老王", "第0帖", "", 0, false);
		for (int i = 1; i < 10; i++) {
			sns.post(section, "老王", "第" + i + "帖", "", 0, false);
		}
		sns.post(section, "小刘", "控糖经验", "每天走一万步", 3, false);
		SNSActivity a = openHome("13630000004");
		ListView l = ptr(a, R.id.ptr_sns).getRefreshableView();
		// The first page holds 10 rows out of the 11 posts.
		Ui.await(() -> rows(l) == 10);
		View first = row(l, 0);
		assertEquals("控糖经验", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
		assertEquals("小刘", ((TextView) first.findViewById(R.id.tv_nickname)).getText().toString());
		// The image-count label comes from the 3 passed when the post was created.
		assertEquals("共3张", ((TextView) first.findViewById(R.id.tv_image_count)).getText().toString());
		assertEquals(PullToRefreshBase.Mode.BOTH, ptr(a, R.id.ptr_sns).getMode());

		// pull up: the next page is appended below
		awaitAllReplies();
		// false pulls from the end of the list, the direction that loads the next page in
		// Mode.BOTH.
		Ui.pull(ptr(a, R.id.ptr_sns), false);
		Ui.await(() -> rows(l) > 10);
		// Row 10, the eleventh, is the oldest post and the first row of the second page.
		assertEquals("第0帖", ((TextView) row(l, 10).findViewById(R.id.tv_title)).getText().toString());

		// a section icon opens the section page, a post row the post page
		tapSection(a, "糖尿病");
		// The section page is started with the section's id in the long extra "id".
		assertEquals(section, Ui.nextStarted(a).getLongExtra("id", 0));
		row(l, 10).performClick();
		Intent post = Ui.nextStarted(a);
		assertEquals(oldest, post.getLongExtra("id", 0));

		// not logged in (the stored login outlives a test in this JVM): praising asks for a login and praises nothing
		SPUtil.saveUserId("");
		SPUtil.saveUserToken("");
		SNSThemeActivity t = Ui.open(post, SNSThemeActivity.class);
		Ui.await(() -> text(t, R.id.topic_title).equals("第0帖"));
		t.findViewById(R.id.topbar_six).performClick();
		Ui.await(() -> shadowOf(t).peekNextStartedActivity() != null);
		assertEquals(RHUserLoginActivity.class.getName(), Ui.nextStarted(t).getComponent().getClassName());
		// The count stays at 0 because the tap went to the login screen and no praise was sent.
		assertEquals("0", text(t, R.id.parise_count));
	}

	@Test
	public void sectionPageFollowsUnfollowsAndOpensPinnedPost() throws Exception {
		SnsEndpoints sns = community();
		long section = sns.addSection("高血压");
		// The last argument marks the post as pinned; the top list below is expected to hold it.
		long pinned = sns.post(section, "版主", "版规", "文明发言", 0, true);
		sns.post(section, "小李", "降压药", "什么时候吃", 1, false);
		SNSActivity home = openHome("13630000001");
		tapSection(home, "高血压");
		TopicItemActivity a = Ui.follow(home, TopicItemActivity.class);
		ListView posts = ptr(a, R.id.post_list).getRefreshableView();
		// Two rows are expected, and the first one is the ordinary post.
		Ui.await(() -> rows(posts) == 2);
		// the section's header comes in its own reply
		Ui.await(() -> !text(a, R.id.tv_titel).isEmpty());
		assertEquals("高血压社区", text(a, R.id.tv_titel));
		assertEquals("高血压", text(a, R.id.author_name));
		assertEquals("0人关注", text(a, R.id.author_info));
		assertEquals("降压药", ((TextView) row(posts, 0).findViewById(R.id.tv_title)).getText().toString());

		a.findViewById(R.id.attention_layout).performClick();
		awaitToast("加关注成功！");
		assertEquals("取消关注", text(a, R.id.attention_text));
		// After a follow succeeds, the button text and the follower count both change.
		assertEquals("1人关注", text(a, R.id.author_info));
		assertEquals(View.GONE, a.findViewById(R.id.topic_cover).getVisibility());
		// the server keeps the follow: a new visit shows it
		tapSection(home, "高血压");
		TopicItemActivity again = Ui.follow(home, TopicItemActivity.class);
		Ui.await(() -> text(again, R.id.attention_text).equals("取消关注"));
		again.findViewById(R.id.attention_layout).performClick();
		awaitToast("取消关注成功！");
		assertEquals("关注", text(again, R.id.attention_text));
		assertEquals("0人关注", text(again, R.id.author_info));

		// The first page, opened before the follow, is used here for its pinned list, which holds
		// the one pinned post.
		ListView top = (ListView) a.findViewById(R.id.top_post_list);
		assertEquals(1, top.getAdapter().getCount());
		click(top, 0);
		assertEquals(pinned, Ui.nextStarted(a).getLongExtra("id", 0));
	}

	@Test
	public void postPagePraiseCollectCommentReplyAndReport() throws Exception {
		SnsEndpoints sns = community();
		long section = sns.addSection("养生");
		long post = sns.post(section, "老张", "泡脚", "每晚泡脚", 2, false);
		// Parent 0 makes a top-level comment, and passing that comment's id makes the second one a
		// reply to it.
		long comment = sns.reply(post, 0, "小赵", "有用");
		sns.reply(post, comment, "老张", "谢谢");
		SNSThemeActivity a = openPost(openHome("13630000002"), "养生");
		String me = SPUtil.readUserId();
		ListView replies = ptr(a, R.id.reply_list).getRefreshableView();
		// The reply is shown inside its comment's row, so two texts make only one row.
		Ui.await(() -> rows(replies) == 1);
		assertEquals("每晚泡脚", text(a, R.id.topic_content));
		assertEquals(2, ((ListView) a.findViewById(R.id.topic_images)).getAdapter().getCount());
		// The count of 2 includes both the comment and its reply.
		assertEquals("2", text(a, R.id.comment_count));
		View first = row(replies, 0);
		assertNotNull(Ui.find(first, "有用"));
		// A nested reply reads as the author's name, a full-width colon, then the text.
		assertNotNull(Ui.find(first, "老张：谢谢"));

		// praise and unpraise
		a.findViewById(R.id.topbar_six).performClick();
		// Each tap on praise toggles it, so the count goes from 0 to 1 and back to 0.
		Ui.await(() -> text(a, R.id.parise_count).equals("1"));
		a.findViewById(R.id.topbar_six).performClick();
		Ui.await(() -> text(a, R.id.parise_count).equals("0"));

		// collect; after a pull-down the server's state decides the next tap: uncollect
		a.findViewById(R.id.topbar_four).performClick();
		awaitToast("收藏成功！");
		assertEquals(Collections.singletonList(me), sns.collectors(post));
		Ui.pull(ptr(a, R.id.reply_list), true);
		// Waiting for every reply after the pull means the reload has been applied before the next
		// tap reads the collected state.
		awaitAllReplies();
		a.findViewById(R.id.topbar_four).performClick();
		awaitToast("取消收藏！");
		assertEquals(Collections.emptyList(), sns.collectors(post));

		// comment: refused when empty, else stored and listed
		a.findViewById(R.id.topbar_five).performClick();
		Dialog input = ShadowDialog.getLatestDialog();
		input.findViewById(R.id.commit).performClick();
		// The empty comment is refused on the phone: the toast is checked right after the click,
		// without waiting for any reply.
		assertEquals("请填写评论！", ShadowToast.getTextOfLatestToast());
		((EditText) input.findViewById(R.id.input_edittext)).setText("我也试试");
		input.findViewById(R.id.commit).performClick();
		awaitToast("评论成功！");
		// The new comment is placed after the existing one, at row 1.
		Ui.await(() -> rows(replies) == 2);
		assertNotNull(Ui.find(row(replies, 1), "我也试试"));

		// reply to the first comment
		Ui.find(row(replies, 0), "回复").performClick();
		Dialog answer = ShadowDialog.getLatestDialog();
		((EditText) answer.findViewById(R.id.input_edittext)).setText("同意");
		answer.findViewById(R.id.commit).performClick();
		awaitToast("回复成功！");
		// The reply appears in row 0 as the member's nickname, a full-width colon, then the text.
		Ui.await(() -> Ui.find(row(replies, 0), Login.nick("13630000002") + "：同意") != null);
		// The server keeps every text in the order it was posted: the two seeded texts, the new
		// comment, then the reply.
		assertEquals(Arrays.asList("有用", "谢谢", "我也试试", "同意"), sns.replyTexts(post));

		// report: confirm, then the dialer with the report line
		Ui.find(a.getWindow().getDecorView(), "举报").performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_certain_Ll).performClick();
		Intent dial = Ui.nextStarted(a);
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		// ACTION_DIAL only opens the dialer with the number filled in; it places no call.
		assertEquals("tel:4000000000", dial.getDataString());
	}

	@Test
	public void myCommunityListsAndDeletesMyCommentsAndCollections() throws Exception {
		SnsEndpoints sns = community();
		long section = sns.addSection("运动");
		long post = sns.post(section, "老周", "跑步", "晨跑", 0, false);
		SNSActivity home = openHome("13630000003");
		SNSThemeActivity t = openPost(home, "运动");
		Ui.await(() -> text(t, R.id.topic_title).equals("跑步"));
		t.findViewById(R.id.topbar_four).performClick();
		awaitToast("收藏成功！");
		// Tapping the reply box opens the same input dialog as the comment button.
		t.findViewById(R.id.reply_edittext).performClick();
		Dialog input = ShadowDialog.getLatestDialog();
		((EditText) input.findViewById(R.id.input_edittext)).setText("一起跑");
		input.findViewById(R.id.commit).performClick();
		awaitToast("评论成功！");

		// my community, from the home top bar; my comments: tap opens the post, a long press deletes
		Ui.find(home.getWindow().getDecorView(), "我的社区").performClick();
		SNSMyActivity a = Ui.follow(home, SNSMyActivity.class);
		ListView comments = ptr(a, R.id.ptr_sns_my_comment).getRefreshableView();
		Ui.await(() -> rows(comments) == 1);
		assertNotNull(Ui.find(row(comments, 0), "一起跑"));
		// The first data row comes after the headers, so its adapter position is the header count.
		click(comments, comments.getHeaderViewsCount());
		assertEquals(post, Ui.nextStarted(a).getLongExtra("id", 0));
		// The long press is sent only after every load started by the page has been handled.
		awaitAllReplies();
		Ui.longPress(comments, comments.getHeaderViewsCount());
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_certain_Ll).performClick();
		awaitToast("删除评论成功！");
		assertEquals(0, rows(comments));
		// Deleting the only comment leaves the post with no reply texts on the server.
		assertEquals(Collections.emptyList(), sns.replyTexts(post));

		// my collections: tap opens the post, a long press uncollects
		Ui.find(a.getWindow().getDecorView(), "我的收藏").performClick();
		// The collections list only exists after the tab is switched, so the test waits for its
		// view to appear.
		Ui.await(() -> a.findViewById(R.id.ptr_sns_my_restore) != null);
		ListView collections = ptr(a, R.id.ptr_sns_my_restore).getRefreshableView();
		Ui.await(() -> rows(collections) == 1);
		assertNotNull(Ui.find(row(collections, 0), "跑步"));
		click(collections, collections.getHeaderViewsCount());
		assertEquals(post, Ui.nextStarted(a).getLongExtra("id", 0));
		awaitAllReplies();
		Ui.longPress(collections, collections.getHeaderViewsCount());
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_certain_Ll).performClick();
		Ui.await(() -> rows(collections) == 0);
		// The typed empty list matches the List of String that collectors returns.
		assertEquals(Collections.<String>emptyList(), sns.collectors(post));
	}

	@Test
	public void emptySectionPageShowsItsFirstPostAfterAPullDown() throws Exception {
		SnsEndpoints sns = community();
		long section = sns.addSection("失眠");
		SNSActivity home = openHome("13630000005");
		tapSection(home, "失眠");
		TopicItemActivity a = Ui.follow(home, TopicItemActivity.class);
		ListView posts = ptr(a, R.id.post_list).getRefreshableView();
		// The section's first load must come back empty before the post is added, so that only the
		// pull-down can bring the post in.
		awaitAllReplies();
		sns.post(section, "小孙", "数羊", "睡前数羊", 0, false);
		Ui.pull(ptr(a, R.id.post_list), true);
		Ui.await(() -> Ui.find(row(posts, 0), "数羊") != null);
		// The final wait leaves no request running when the test ends.
		awaitAllReplies();
	}

	@Test
	public void postPageThatFailedToLoadCanBePulledAgain() throws Exception {
		RHMainActivity1 main = Login.toMain("13630000006");
		// No post has this id, so the page's load fails.
		SNSThemeActivity t = Ui.open(new Intent(main, SNSThemeActivity.class).putExtra("id", 987654321L), SNSThemeActivity.class);
		awaitAllReplies();
		Ui.pull(ptr(t, R.id.reply_list), true);
		awaitAllReplies();
		// A failed load still has to end the refreshing state, or the list could not be pulled
		// again.
		assertFalse(ptr(t, R.id.reply_list).isRefreshing());
	}

	@Test
	public void postPageShowsNoRepliesAfterItsOnlyCommentIsDeleted() throws Exception {
		SnsEndpoints sns = community();
		long section = sns.addSection("护眼");
		sns.post(section, "老吴", "眼保健操", "每天两次", 0, false);
		SNSActivity home = openHome("13630000007");
		SNSThemeActivity t = openPost(home, "护眼");
		ListView replies = ptr(t, R.id.reply_list).getRefreshableView();
		t.findViewById(R.id.reply_edittext).performClick();
		Dialog input = ShadowDialog.getLatestDialog();
		((EditText) input.findViewById(R.id.input_edittext)).setText("做了");
		input.findViewById(R.id.commit).performClick();
		// The comment is posted from the post page, which then shows it as its only row.
		Ui.await(() -> rows(replies) == 1 && Ui.find(row(replies, 0), "做了") != null);
		Ui.find(home.getWindow().getDecorView(), "我的社区").performClick();
		SNSMyActivity my = Ui.follow(home, SNSMyActivity.class);
		ListView comments = ptr(my, R.id.ptr_sns_my_comment).getRefreshableView();
		Ui.await(() -> rows(comments) == 1);
		awaitAllReplies();
		Ui.longPress(comments, comments.getHeaderViewsCount());
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_certain_Ll).performClick();
		awaitToast("删除评论成功！");

		// back on the post page, a pull-down leaves the post and one "no replies" row
		Ui.pull(ptr(t, R.id.reply_list), true);
		awaitAllReplies();
		// After the delete, reloading shows a single placeholder row rather than an empty or
		// hidden list.
		assertEquals(1, rows(replies));
		assertNotNull(Ui.find(row(replies, 0), "暂无回复"));
		assertEquals(View.VISIBLE, replies.getVisibility());
	}
}
