package com.taltatra.rhhealth.activity.main;

import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.taltatra.cloudhealth.sdk.activity.RenhHealthActivity;
import com.taltatra.rhhealth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.Login;
import testsupport.Ui;

/** The main screen's tiles to the health tabs: the home tab's and the my-health tab's (the community tile: SnsCommunityTest). */
@RunWith(RobolectricTestRunner.class)
public class HomeTilesTest {
	/** The health tabs in the order of the health screen. */
	private static final int[] TABS = { R.id.rb_tab0, R.id.rb_tab1, R.id.rb_tab2, R.id.rb_tab3, R.id.rb_tab4 };

	/** The health screen the main screen started shows the tab of the given position. */
	private static void opensTab(RHMainActivity1 main, int position) throws InterruptedException {
		// The health screen the tile started, opened from its intent.
		RenhHealthActivity health = Ui.follow(main, RenhHealthActivity.class);
		RadioGroup tabs = (RadioGroup) health.findViewById(R.id.rg_health);
		// The tab is checked asynchronously.
		Ui.await(() -> tabs.getCheckedRadioButtonId() == TABS[position]);
		// Finishing the health screen returns to the main screen before the next tile.
		health.finish();
	}

	@Test
	public void homeTilesOpenEachHealthTab() throws Exception {
		RHMainActivity1 main = Login.toMain("13610000099");
		// The tiles are in TABS order: tile i opens tab i.
		int[] tiles = { R.id.iv_sportRemind, R.id.iv_weight, R.id.iv_pressure, R.id.iv_sugar, R.id.iv_sleep };
		for (int i = 0; i < tiles.length; i++) {
			main.findViewById(tiles[i]).performClick();
			opensTab(main, i);
		}
	}

	@Test
	public void myHealthTilesOpenTheirHealthTab() throws Exception {
		RHMainActivity1 main = Login.toMain("13610000012");
		main.findViewById(R.id.rhmain_rb_messagecenter).performClick();
		// The tiles sit in the first child of the horizontal view.
		ViewGroup strip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.taltatra_conter_myhealth_horizontaUI)).getChildAt(0);
		// Waits until the strip has one tile per tab.
		Ui.await(() -> strip.getChildCount() == TABS.length);
		for (int i = 0; i < TABS.length; i++) {
			strip.getChildAt(i).performClick();
			opensTab(main, i);
		}
	}
}
