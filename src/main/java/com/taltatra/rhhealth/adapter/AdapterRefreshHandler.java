/*
 * Handler that refreshes the wrapped ImageAdapter through its self reference when message code 0
 * arrives; other codes only get the default handling.
 */
package com.taltatra.rhhealth.adapter;

import android.os.Handler;
import android.os.Message;

final class AdapterRefreshHandler extends Handler {

    final ImageAdapter adapter;

    AdapterRefreshHandler(final ImageAdapter adapter) {
	this.adapter = adapter;
    }

    @Override
    public final void handleMessage(final Message msg) {

	try {
		switch (msg.what) {
		 case 0:	
			 adapter.self.notifyDataSetChanged();
		}
	    super.handleMessage(msg);
	} catch (final Exception ex) {
	}
    }
}
