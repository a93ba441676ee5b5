// Compile stand-in for the IM SDK's MediaConfig: a call's media contents (audio, or audio and video) and its stream; the
// native media engine is not served, so starting a stream only logs it.
package com.easemob.chat;

import java.util.ArrayList;
import java.util.List;

import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.ContentPacketExtension.CreatorEnum;

import com.easemob.util.EMLog;

class MediaConfig {
	static String logTag = "MediaConfig";
	final CreatorEnum creator;
	final List<String> contents = new ArrayList<String>();
	boolean active;
	MediaEngine mediaEngine;

	MediaConfig(CreatorEnum creator, String mediaType) {
		this.creator = creator;
		contents.add("audio");
		if ("video".equals(mediaType)) {
			contents.add("video");
		}
		active = contents.contains("video");
	}

	void startStream(RelayInfo relayInfo) {
		EMLog.d(logTag, "start stream " + relayInfo.localAddress + ":" + relayInfo.localPort + " -> "
				+ relayInfo.stunServerAddress + ":" + relayInfo.stunServerPort);
	}
}
