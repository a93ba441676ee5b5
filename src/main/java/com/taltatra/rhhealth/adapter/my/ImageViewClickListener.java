/*
 * Click handler for one history grid thumbnail: it opens the attachment's full image by passing
 * the owning adapter's context, the attachment's reginal URL and 0 to Utils.lookViewImage.
 */
package com.taltatra.rhhealth.adapter.my;

import android.view.View;

import com.taltatra.rhhealth.model.theme.ThemeAttachBean;
import com.taltatra.rhhealth.util.Utils;

final class ImageViewClickListener implements View.OnClickListener {
	final ThemeAttachBean attach;
	final RHHistoryGridAdapter adapter;

	ImageViewClickListener(RHHistoryGridAdapter rhHistoryGridAdapter,
			ThemeAttachBean themeAttachBean) {
		this.adapter = rhHistoryGridAdapter;
		this.attach = themeAttachBean;
	}

	@Override
	public final void onClick(View v) {
		Utils.lookViewImage(this.adapter.context, attach.getReginalUrl(), 0);
	}
}
