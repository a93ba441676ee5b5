package com.taltatra.rhhealth.activity.myself;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.taltatra.rhhealth.activity.consultdetail.RHChatActivity;

final class ConsultItemClickListener implements AdapterView.OnItemClickListener {


		final RHConsultationHistoryActivity activity;

		ConsultItemClickListener(RHConsultationHistoryActivity owner) {
			activity = owner;
		}

		@Override
		public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt,
				long paramLong) {
			Intent localIntent = new Intent(this.activity, RHChatActivity.class);
			// Subtracts 1 for the header row, so position 1 opens themes index 0.
			localIntent.putExtra("message_consult_detail", this.activity.themes.get(paramInt - 1));
			this.activity.startActivity(localIntent);
		}
}
