package com.taltatra.cloudhealth.sdk.zxing.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Opens the back camera for the scanning screen, shows its preview on the screen's surface and
 * hands single preview frames to the decoder.
 */
public final class CameraManager {
	private static CameraManager cameraManager;

	private final Context context;
	private Camera camera;

	private CameraManager(Context context) {
		this.context = context;
	}

	public static void init(Context context) {
		// Only the first context is kept; later init calls do nothing.
		if (cameraManager == null) {
			cameraManager = new CameraManager(context);
		}
	}

	/**
	 * Null until init has been called.
	 */
	public static CameraManager get() {
		return cameraManager;
	}

	public void openDriver(SurfaceHolder holder) throws IOException {
		if (camera == null) {
			// Opens the first back-facing camera; returns null when the device has none.
			camera = Camera.open();
			if (camera == null) {
				throw new IOException("no camera");
			}
			// The preview surface is set before startPreview, which needs it.
			camera.setPreviewDisplay(holder);
			camera.startPreview();
		}
	}

	public void closeDriver() {
		if (camera != null) {
			// Released so the camera can be opened again. The field is cleared so a later
			// openDriver reopens it.
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}

	/**
	 * Sends the next preview frame to handler as message what: obj is the YUV (NV21) data, arg1
	 * and arg2 are its width and height.
	 */
	public void requestPreviewFrame(final Handler handler, final int what) {
		if (camera != null) {
			// One-shot: fires for a single frame, so every decode attempt must ask again.
			camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
				@Override
				public void onPreviewFrame(byte[] data, Camera camera) {
					Camera.Size size = camera.getParameters().getPreviewSize();
					handler.obtainMessage(what, size.width, size.height, data).sendToTarget();
				}
			});
		}
	}

	/** Focuses once; the decoder asks again after each failed frame. */
	public void requestAutoFocus() {
		if (camera != null) {
			try {
				camera.autoFocus(null);
			} catch (RuntimeException e) {
				// fixed-focus cameras refuse
			}
		}
	}
}
