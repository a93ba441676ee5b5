package com.taltatra.rhhealth.fragment;

import android.content.Intent;

import com.taltatra.rhhealth.activity.myself.RHConsultationHistoryActivity;
import com.taltatra.rhhealth.util.RHTopbar;

/**
 * Top bar button "my consults" of the free-consult tab: opens the consultation history.
 */
final class ConsultHistoryListener implements RHTopbar.OnSubmitListener {
	final FreeConsultFragment fragment;

	ConsultHistoryListener(FreeConsultFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void TbSubmit() {
		fragment.startActivity(new Intent(fragment.activity, RHConsultationHistoryActivity.class));
	}
}
