// Compile stand-in for the IM SDK's native audio/video library (com.easemob.media.AVNative); no native library is served,
// so the calls do nothing.
package com.easemob.media;

public class AVNative {
	public AVNative() {
	}

	public void onNativeResize(int width, int height, int mode) {
	}

	public void nativeResume() {
	}

	public void nativeProcessYUV(int height, int width, byte[] data) {
	}
}
