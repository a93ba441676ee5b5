package com.taltatra.rhhealth.activity.telconsult;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;

import com.taltatra.rhhealth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The telephone consult's time slots: the morning and afternoon grids are chosen apart. */
@RunWith(RobolectricTestRunner.class)
public class RHTelConsultSelTimeActivityTest {

	@Test
	public void afternoonSlotTappedLeavesTheMorningSlotAsItWas() {
		RHTelConsultSelTimeActivity a = Robolectric.buildActivity(RHTelConsultSelTimeActivity.class).setup().get();
		GridView morning = a.findViewById(R.id.grid_moring);
		GridView afternoon = a.findViewById(R.id.grid_afternoon);
		afternoon.performItemClick(afternoon.getChildAt(0), 0, 0);
		assertEquals(R.drawable.telconsult_seltime_timeslot_unselected, shadowOf(afternoon.getChildAt(0).getBackground()).getCreatedFromResId());
		// the morning slot was still selected: a tap takes it off
		morning.performItemClick(morning.getChildAt(0), 0, 0);
		assertEquals(R.drawable.telconsult_seltime_timeslot_unselected, shadowOf(morning.getChildAt(0).getBackground()).getCreatedFromResId());
	}
}
