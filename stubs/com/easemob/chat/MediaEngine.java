// Compile stand-in for the IM SDK's native media engine (MediaConfig.mediaEngine); no native library is served, so it only logs.
package com.easemob.chat;

import com.easemob.util.EMLog;

class MediaEngine {
	void stop(String channelId) {
		EMLog.d(MediaConfig.logTag, "stop stream " + channelId);
	}

	void unregister(String channelId) {
		EMLog.d(MediaConfig.logTag, "unregister stream " + channelId);
	}

	void nativeStopVideo() {
		EMLog.d(MediaConfig.logTag, "stop video");
	}
}
