/*
 * Runs the my-health tab's plan flow under Robolectric: a questionnaire paged in a ViewPager, the
 * risk report it yields, the customisation screen and the plan that screen produces. answer is the
 * shared step: it ticks rows on whichever questionnaire page is on show, then moves on. The first
 * test seeds a weight reading on the backend, then checks the report texts, the chosen plan and
 * the tab's state in a fresh main activity. The second test checks that the current page survives
 * recreation.
 */
package com.taltatra.cloudhealth.sdk;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.activity.QAUI;
import com.taltatra.cloudhealth.sdk.activity.QAresultUI;
import com.taltatra.cloudhealth.sdk.activity.RenhCustomizationActivity;
import com.taltatra.cloudhealth.sdk.activity.RenhHealthPlanActivity;
import com.taltatra.rhhealth.activity.main.RHMainActivity1;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.SdkEndpoints;
import testsupport.Backend;
import testsupport.Login;
import testsupport.Ui;

/** The health plan from the my-health tab: questionnaire, its risk report, the customisation, the plan it makes. */
@RunWith(RobolectricTestRunner.class)
public class HealthPlanTest {

	/** Ticks the given rows of the questionnaire page on show and presses its next/submit button. */
	private static void answer(QAUI qa, int... rows) throws InterruptedException {
		// Read before any click, so the wait below can tell that the pager has moved on.
		int page = qa.answerPager.getCurrentItem();
		// The pager keeps neighbouring pages alive, so several fragments can hold an answer list;
		// only the one whose left edge equals the pager's scroll offset is on screen.
		for (Fragment f : qa.getSupportFragmentManager().getFragments()) {
			ListView list = f.getView() == null ? null : (ListView) f.getView().findViewById(R.id.answer_list);
			if (list == null || f.getView().getLeft() != qa.answerPager.getScrollX()) {
				continue;
			}
			for (int r : rows) {
				// Each row view is taken fresh from the adapter and clicked, so the answer goes
				// through the row view's own click listener, not the list's item click.
				list.getAdapter().getView(r, null, list).performClick();
			}
			f.getView().findViewById(R.id.next).performClick();
			// On the last page the button submits and the activity finishes instead of turning the
			// page, so either outcome ends the wait.
			Ui.await(() -> qa.answerPager.getCurrentItem() != page || qa.isFinishing());
			return;
		}
		// Reached when no fragment's view lines up with the scroll position.
		throw new AssertionError("no page on show");
	}

	@Test
	public void questionnaireReportThenCustomisedPlanIsShown() throws Exception {
		String phone = "13650000041";
		// The weight reading, dated 3,600,000 ms (one hour) back, is on the backend before login,
		// so the app's first pull can already see it.
		SdkEndpoints.of(Backend.get()).addReading(phone, Map.of("type", 3, "tizhong", "82.0", "recordTime", String.valueOf(System.currentTimeMillis() - 3_600_000)));
		RHMainActivity1 main = Login.toMain(phone);
		// the home page's pull has told there is no plan yet
		Ui.await(() -> main.findViewById(R.id.taltatra_center_myhealth_gotoplan01).getVisibility() == View.GONE);
		main.findViewById(R.id.ic_plan_defalult).performClick();
		QAUI qa = Ui.follow(main, QAUI.class);
		answer(qa, 0, 1);        // obesity, high blood pressure
		answer(qa, 0);           // family: obesity
		answer(qa, 0, 1);        // meat, fried food
		answer(qa, 0);           // sitting all day
		// A page answered with no rows ticked; after it the questionnaire closes.
		answer(qa);
		Ui.await(qa::isFinishing);
		QAresultUI result = Ui.follow(qa, QAresultUI.class);
		// The risk texts checked are every fourth child of this layout: 0, 4 and 8.
		LinearLayout reports = (LinearLayout) result.findViewById(R.id.q_a_bottom_text_layout);
		assertEquals("肥胖高风险", ((TextView) reports.getChildAt(0)).getText().toString());
		assertEquals("高血压中风险", ((TextView) reports.getChildAt(4)).getText().toString());
		assertEquals("痛风低风险", ((TextView) reports.getChildAt(8)).getText().toString());

		result.findViewById(R.id.reanswer).performClick();
		RenhCustomizationActivity custom = Ui.follow(result, RenhCustomizationActivity.class);
		// Waits until the weight checkbox accepts clicks before ticking it.
		Ui.await(() -> custom.findViewById(R.id.check_box_tizhong).isClickable());
		custom.findViewById(R.id.check_box_tizhong).performClick();
		GridView cycle = (GridView) custom.findViewById(R.id.gridView_cycle);
		// Position 1 is chosen in each grid; the plan texts expected later show this as a 45-day
		// cycle and jogging.
		cycle.performItemClick(null, 1, 1);                 // 45 days
		GridView sports = (GridView) custom.findViewById(R.id.gridView_sports);
		sports.performItemClick(null, 1, 1);                // jogging
		custom.findViewById(R.id.btn_submit).performClick();
		Ui.await(custom::isFinishing);
		RenhHealthPlanActivity plan = Ui.follow(custom, RenhHealthPlanActivity.class);
		Ui.await(() -> "体重管控(周期45天)".equals(((TextView) plan.findViewById(R.id.taltatra_conter_myhealth_cycleDay)).getText().toString()));
		assertEquals("还剩45天", ((TextView) plan.findViewById(R.id.taltatra_conter_myhealth_surplusDay)).getText().toString());
		assertEquals("慢跑", ((TextView) plan.findViewById(R.id.tv_sportname)).getText().toString());

		// back on the my-health tab: the plan in place of the questionnaire entry, on its first day
		RHMainActivity1 again = Robolectric.buildActivity(RHMainActivity1.class).setup().get();
		Ui.await(() -> again.findViewById(R.id.ic_plan_defalult).getVisibility() == View.GONE);
		Ui.await(() -> "第1天".equals(((TextView) again.findViewById(R.id.taltatra_conter_myhealth_syDay)).getText().toString()));
	}

	@Test
	public void questionnaireTurnedMidwayGoesOnFromItsPage() throws Exception {
		RHMainActivity1 main = Login.toMain("13650000042");
		main.findViewById(R.id.ic_plan_defalult).performClick();
		// Built through a controller from the intent that main started, so the same activity can
		// be recreated as it would be on a configuration change.
		ActivityController<QAUI> qa = Robolectric.buildActivity(QAUI.class, Ui.nextStarted(main)).setup();
		answer(qa.get(), 0);
		qa.recreate();
		// The page reached before recreation, index 1, must be restored, and the next answer must
		// move on to index 2.
		assertEquals(1, qa.get().answerPager.getCurrentItem());
		answer(qa.get(), 0);
		assertEquals(2, qa.get().answerPager.getCurrentItem());
	}
}
