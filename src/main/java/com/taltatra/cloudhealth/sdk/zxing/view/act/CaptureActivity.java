/*
 * Runs a barcode-scanning screen. setupView sets up the CameraManager singleton, the views and an
 * InactivityTimer. onResume opens the camera at once if the preview surface already exists;
 * otherwise it waits for surfaceCreated. It also prepares a short beep player. After the camera
 * driver opens, a CaptureActivityHandler is built around this activity. handleDecode takes a
 * decoded Result, beeps, vibrates, shows the text and finishes with the text in the "QR_CODE_SN"
 * extra. onPause stops the handler and closes the driver, and hasSurface carries the surface state
 * between the SurfaceHolder callbacks and onResume.
 */
package com.taltatra.cloudhealth.sdk.zxing.view.act;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.activity.RenhBaseActivity;
import com.taltatra.cloudhealth.sdk.zxing.camera.CameraManager;
import com.taltatra.cloudhealth.sdk.zxing.decoding.CaptureActivityHandler;
import com.taltatra.cloudhealth.sdk.zxing.decoding.InactivityTimer;
import com.taltatra.cloudhealth.sdk.zxing.view.ViewfinderView;

import java.io.IOException;
import java.util.Vector;

public  class CaptureActivity extends RenhBaseActivity implements SurfaceHolder.Callback {

    /**
     * Set true in surfaceCreated and false in surfaceDestroyed and setupView; onResume uses it to
     * choose between opening the camera now and waiting for the callback.
     */
    private boolean hasSurface;
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    private boolean playBeep;
    private boolean vibrate;
    /**
     * Exists only after openDriver succeeded; onPause clears it so the next initCamera builds a
     * fresh one.
     */
    private CaptureActivityHandler handler;
    private ViewfinderView viewfinderView;
    private TextView resultTextView;
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    /**
     * Applied to both the left and right channels of the beep player.
     */
    private static final float BEEP_VOLUME = 0.10f;

    private void initCamera(SurfaceHolder surfaceHolder) {
        // If openDriver throws an IOException or a RuntimeException, the method returns without
        // creating a handler, so no scanning starts and getHandler keeps returning null.
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        // The null check stops a second handler from being made if initCamera runs twice before
        // onPause clears it.
        if (handler == null) {
            handler = new CaptureActivityHandler(this, null, null);
        }
    }

    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    public Handler getHandler() {
        return handler;
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    public void handleDecode(Result rawResult, Bitmap barcode) {
        inactivityTimer.onActivity();
        // mediaPlayer is null when the beep failed to prepare; playBeep is also checked because a
        // player kept from an earlier resume may exist while the ringer is now silent.
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(200L);
        }
        // Shows the format and the text joined by a colon, e.g. format QR_CODE and text ABC123
        // give "QR_CODE:ABC123".
        resultTextView.setText(rawResult.getBarcodeFormat().toString() + ":"
                + rawResult.getText());
        Intent intent = new Intent();
        // The calling activity reads the scanned text back from the result intent under this key.
        intent.putExtra("QR_CODE_SN", rawResult.getText());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The handler is stopped and dropped before the camera driver is closed, so the next
        // resume starts with no handler left over.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // When the surface was kept across the pause, the camera is opened here; otherwise this
        // activity registers as the holder's callback, and surfaceCreated opens the camera.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        decodeFormats = null;
        characterSet = null;
        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Any ringer mode other than normal, such as silent or vibrate, turns the beep off for
        // this resume.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        // The player is built once and then reused on later resumes; it is only rebuilt after a
        // failed prepare has left it null.
        if (playBeep && mediaPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);
            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                // The asset descriptor is closed once its range has been handed to setDataSource.
                file.close();
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                mediaPlayer.prepare();
            } catch (IOException e) {
                // On failure the player is dropped, so handleDecode skips the beep and the next
                // onResume tries to build it again.
                mediaPlayer = null;
            }
        }
        vibrate = true;
    }

    @Override
    public int setContentView() {
        return R.layout.layout_sn_scanning;
    }

    @Override
    public void setupView() {
        setTopBackVisible(true);
        setTopTitle(getString(R.string.scan_qrcode_title));
        // Sets up the CameraManager singleton that initCamera and onPause later fetch through
        // get().
        CameraManager.init(getApplication());
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
        resultTextView = (TextView) findViewById(R.id.txtResult);
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The flag keeps a repeated surfaceCreated from opening the camera a second time.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;

    }

    /**
     * This field is set when the activity is constructed, so it is ready when onResume attaches it
     * to a new player.
     */
    private final MediaPlayer.OnCompletionListener beepListener = new BeepCompletionListener(this);

}
