package com.taltatra.cloudhealth.sdk.zxing.decoding;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.taltatra.cloudhealth.sdk.zxing.camera.CameraManager;
import com.taltatra.cloudhealth.sdk.zxing.view.act.CaptureActivity;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;

/**
 * Runs the scan of the capture screen: asks the camera for preview frames, decodes each one on
 * its own thread and hands the first result to CaptureActivity.handleDecode. A frame that holds
 * no code makes it ask for the next.
 */
public final class CaptureActivityHandler extends Handler {
	static final int DECODE = 1;
	static final int DECODE_SUCCEEDED = 2;
	static final int DECODE_FAILED = 3;

	private final CaptureActivity activity;
	private final HandlerThread decodeThread;
	private final Handler decodeHandler;
	private final MultiFormatReader reader = new MultiFormatReader();
	private boolean running = true;

	/**
	 * formats null decodes every format zxing knows; characterSet null leaves the text encoding to
	 * zxing.
	 */
	public CaptureActivityHandler(CaptureActivity activity, Vector<BarcodeFormat> formats, String characterSet) {
		// Bound to the main looper, so DECODE_SUCCEEDED and DECODE_FAILED, and with them
		// handleDecode, run on the UI thread.
		super(Looper.getMainLooper());
		this.activity = activity;
		Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
		// An empty list is treated like null: all formats.
		if (formats != null && !formats.isEmpty()) {
			hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
		}
		if (characterSet != null) {
			hints.put(DecodeHintType.CHARACTER_SET, characterSet);
		}
		reader.setHints(hints);
		// Decoding runs on its own thread so the UI never waits on it. Camera frames are posted
		// there directly.
		decodeThread = new HandlerThread("zxing-decode");
		decodeThread.start();
		decodeHandler = new Handler(decodeThread.getLooper()) {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == DECODE) {
					decode((byte[]) msg.obj, msg.arg1, msg.arg2);
				}
			}
		};
		activity.drawViewfinder();
		requestFrame();
	}

	private void requestFrame() {
		// Frames go to the decoding thread's handler, not to this one.
		CameraManager.get().requestPreviewFrame(decodeHandler, DECODE);
		CameraManager.get().requestAutoFocus();
	}

	/** Decoding thread: one frame, the whole preview. */
	void decode(byte[] data, int width, int height) {
		Result result = null;
		try {
			// The crop covers the whole frame (0, 0, width, height). False means no horizontal
			// flip.
			PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
			result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
		} catch (ReaderException e) {
			// no code in this frame
		} catch (IllegalArgumentException e) {
			// frame smaller than the preview size reported
		} finally {
			// Reset in finally so no state from this frame carries into the next, decoded or not.
			reader.reset();
		}
		if (result != null) {
			// Posted back to this handler on the main thread.
			obtainMessage(DECODE_SUCCEEDED, result).sendToTarget();
		} else {
			obtainMessage(DECODE_FAILED).sendToTarget();
		}
	}

	@Override
	public void handleMessage(Message msg) {
		// After the first result or quitSynchronously, late messages are dropped. handleDecode
		// runs at most once, and no further frame is requested.
		if (!running) {
			return;
		}
		switch (msg.what) {
		case DECODE_SUCCEEDED:
			// Cleared before handleDecode, so a result queued meanwhile is ignored.
			running = false;
			activity.handleDecode((Result) msg.obj, null);
			break;
		case DECODE_FAILED:
			requestFrame();
			break;
		}
	}

	/** Stops decoding and waits for the decoding thread to end; the camera is closed by the caller. */
	public void quitSynchronously() {
		running = false;
		decodeThread.quit();
		try {
			// Waits at most half a second for the decoding thread to end.
			decodeThread.join(500L);
		} catch (InterruptedException e) {
			// the thread ends on its own
		}
		// Drops results the decoding thread already queued.
		removeMessages(DECODE_SUCCEEDED);
		removeMessages(DECODE_FAILED);
	}
}
