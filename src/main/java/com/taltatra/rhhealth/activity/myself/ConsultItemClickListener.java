/*
 * Opens the chat screen for the tapped consultation row and passes the matching ThemeBean from the
 * activity's themes as the message_consult_detail extra.
 */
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
		public final void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			Intent intent = new Intent(this.activity, RHChatActivity.class);
			// The position is one past the themes index, so position 1 sends themes.get(0).
			intent.putExtra("message_consult_detail", this.activity.themes.get(position - 1));
			this.activity.startActivity(intent);
		}
}
