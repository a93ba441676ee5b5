// Compile stand-in for the IM SDK's RelayInfo: the addresses and ports a call's media stream runs between.
package com.easemob.chat;

class RelayInfo {
	String stunServerAddress;
	int stunServerPort;
	String localAddress;
	int localPort;
	int videoLocalPort;
	String videoServerAddress;
	int videoServerPort;
	int channelNumber;
}
