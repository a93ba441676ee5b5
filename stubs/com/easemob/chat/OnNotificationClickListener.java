// Stand-in for the IM SDK's com.easemob.chat.OnNotificationClickListener: gives the Intent a new-message notification opens.
package com.easemob.chat;

import android.content.Intent;

public interface OnNotificationClickListener {
	Intent onNotificationClick(EMMessage message);
}
