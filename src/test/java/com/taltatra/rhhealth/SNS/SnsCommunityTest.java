package com.taltatra.rhhealth.SNS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.SNS.activity.SNSActivity;
import com.taltatra.rhhealth.activity.login.RHUserLoginActivity;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;
import android.app.Dialog;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.taltatra.rhhealth.SNS.activity.TopicItemActivity;
import com.taltatra.rhhealth.SNS.activity.SNSThemeActivity;
import com.taltatra.rhhealth.SNS.activity.SNSMyActivity;

import backend.SnsEndpoints;
import testsupport.Backend;
import testsupport.Ui;

/** The community: home, a section, a post, my community, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SnsCommunityTest {

	private static void await(BooleanSupplier done) throws InterruptedException {
		assertTrue("no reply in time", Ui.await(done::getAsBoolean));
	}

	private static Intent nextStarted(Activity a) {
		Intent next = shadowOf(a).getNextStartedActivity();
		assertNotNull("nothing started", next);
		return next;
	}

	private static SnsEndpoints community() {
		return SnsEndpoints.of(Backend.get());
	}

	private static void logIn(String phone, String nick) throws InterruptedException {
		community().addMember(phone, "pw", nick);
		RHUserLoginActivity login = Robolectric.buildActivity(RHUserLoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.rh_login_account)).setText(phone);
		((EditText) login.findViewById(R.id.rh_login_password)).setText("pw");
		login.findViewById(R.id.rh_login_btn).performClick();
		await(login::isFinishing);
	}

	static void dump(View v, String ind) {
		System.out.println(ind + v.getClass().getSimpleName() + " " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "") + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
		if (v instanceof android.view.ViewGroup)
			for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
				dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
	}

	private static ListView list(Activity a, int ptrId) {
		return ((PullToRefreshListView) a.findViewById(ptrId)).getRefreshableView();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** The list row (past the list's headers) at the given data position. */
	private static View row(ListView l, int position) {
		View v = l.getAdapter().getView(position + l.getHeaderViewsCount(), null, l);
		return v;
	}

	@Test
	public void homeShowsSectionsAndLatestPosts() throws Exception {
		SnsEndpoints sns = community();
		long section = sns.addSection("糖尿病");
		sns.post(section, "老王", "控糖经验", "每天走一万步", 3, false);
		SNSActivity a = Robolectric.buildActivity(SNSActivity.class).setup().get();
		ListView l = list(a, R.id.ptr_sns);
		await(() -> l.getAdapter() != null && l.getAdapter().getCount() > 3);
		Ui.await(() -> false);
		a.getWindow().getDecorView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
		a.getWindow().getDecorView().layout(0,0,1080,1920);
		dump(a.getWindow().getDecorView(), "");
	}

	@Test
	public void sectionPageFollowAndPinnedPost() throws Exception {
		SnsEndpoints sns = community();
		long section = sns.addSection("高血压");
		long pinned = sns.post(section, "版主", "版规", "文明发言", 0, true);
		sns.post(section, "小李", "降压药", "什么时候吃", 1, false);
		logIn("13630000001", "阿明");
		Intent open = new Intent(RuntimeEnvironment.getApplication(), TopicItemActivity.class).putExtra("id", section);
		TopicItemActivity a = Robolectric.buildActivity(TopicItemActivity.class, open).setup().get();
		ListView l = list(a, R.id.post_list);
		await(() -> text(a, R.id.author_name).equals("高血压"));
		Ui.await(() -> false);
		a.getWindow().getDecorView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
		a.getWindow().getDecorView().layout(0,0,1080,1920);
		dump(a.getWindow().getDecorView(), "");
		a.findViewById(R.id.attention_layout).performClick();
		await(() -> "加关注成功！".equals(ShadowToast.getTextOfLatestToast()));
		System.out.println(text(a, R.id.attention_text) + " / " + text(a, R.id.author_info));
		a.findViewById(R.id.attention_layout).performClick();
		await(() -> "取消关注成功！".equals(ShadowToast.getTextOfLatestToast()));
		System.out.println(text(a, R.id.attention_text) + " / " + text(a, R.id.author_info));
		ListView top = (ListView) a.findViewById(R.id.top_post_list);
		top.performItemClick(top.getAdapter().getView(0, null, top), 0, 0);
		System.out.println(nextStarted(a).getExtras());
	}

	@Test
	public void postPage() throws Exception {
		SnsEndpoints sns = community();
		long section = sns.addSection("养生");
		long post = sns.post(section, "老张", "泡脚", "每晚泡脚", 2, false);
		long c1 = sns.reply(post, 0, "小赵", "有用");
		sns.reply(post, c1, "老张", "谢谢");
		logIn("13630000002", "阿华");
		Intent open = new Intent(RuntimeEnvironment.getApplication(), SNSThemeActivity.class).putExtra("id", post);
		SNSThemeActivity a = Robolectric.buildActivity(SNSThemeActivity.class, open).setup().get();
		await(() -> text(a, R.id.topic_title).equals("泡脚"));
		Ui.await(() -> false);
		a.getWindow().getDecorView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
		a.getWindow().getDecorView().layout(0,0,1080,1920);
		dump(a.getWindow().getDecorView(), "");
		a.findViewById(R.id.topbar_six).performClick();
		await(() -> text(a, R.id.parise_count).equals("1"));
		a.findViewById(R.id.topbar_four).performClick();
		await(() -> "收藏成功！".equals(ShadowToast.getTextOfLatestToast()));
		a.findViewById(R.id.topbar_five).performClick();
		Dialog input = ShadowDialog.getLatestDialog();
		input.findViewById(R.id.commit).performClick();
		assertEquals("请填写评论！", ShadowToast.getTextOfLatestToast());
		((EditText) input.findViewById(R.id.input_edittext)).setText("我也试试");
		input.findViewById(R.id.commit).performClick();
		await(() -> "评论成功！".equals(ShadowToast.getTextOfLatestToast()));
		System.out.println(sns.replyTexts(post) + " " + sns.collectors(post));
		Ui.await(() -> false);
		ListView l = list(a, R.id.reply_list);
		View r0 = row(l, 0);
		dump(r0, "R ");
		ShadowToast.reset();
		Ui.await(() -> false);
	}
}
