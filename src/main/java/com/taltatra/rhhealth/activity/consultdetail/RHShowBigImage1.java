/*
 * Shows one image full screen, chosen in onCreate from three sources in order: a local file named
 * by the "uri" extra, a download of the "remotepath" extra, or the default drawable. A cached
 * local bitmap is shown at once. Otherwise LoadLocalBigImgTask or a FileDownloadTask thread does
 * the work and reports through BigImageHandler or ImageDownloadCallback. onImageReady wires the
 * controls on its first call, and onBitmapCached marks the image as changed so closing returns
 * RESULT_OK. The stopped flag, set between onStop and onStart, makes the activity swallow every
 * touch event.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.easemob.chat.EMChatConfig;
import com.easemob.cloud.HttpFileManager;
import com.easemob.util.PathUtil;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.activity.BaseActivity;
import com.taltatra.rhhealth.task.consultdetail.LoadLocalBigImgTask;
import com.taltatra.rhhealth.util.TouchImageScaleGestureDetector;
import com.taltatra.rhhealth.util.Utils;
import com.taltatra.rhhealth.util.consultdetail.ImageCache;
import com.taltatra.rhhealth.util.ui.ImageViewTouch;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class RHShowBigImage1 extends BaseActivity implements View.OnClickListener {
    private Uri imageUri;
    private ProgressBar progressBar;
    ImageViewTouch imageView;
    /**
     * Set by onBitmapCached; when true, back and the close button return RESULT_OK before
     * finishing.
     */
    boolean imageChanged;
    private RelativeLayout rootLayout;
    private View toolbar;
    private ImageView rotateButton;
    private ImageView zoomOutButton;
    private ImageView zoomInButton;
    private ImageView downloadButton;
    private ImageView closeButton;
    private String remotePath;
    GestureDetector gestureDetector;
    TouchImageScaleGestureDetector scaleDetector;
    int defaultImageRes = R.drawable.ease_default_image;
    ProgressDialog progressDialog;
    String localPath;
    Bitmap bitmap;
    /**
     * True from onStop until the next onStart; dispatchTouchEvent drops every touch while it is
     * set.
     */
    boolean stopped;
    /**
     * Guards setupControls so onImageReady wires the listeners only once.
     */
    boolean initialized = false;

    /**
     * Handler handed to LoadLocalBigImgTask; it is created with the activity.
     */
    private Handler handler = new BigImageHandler(this);

    /**
     * Every call creates new gesture, scale and touch detectors and reattaches the button clicks,
     * which is why onImageReady guards it with initialized; the cached-bitmap path in onCreate
     * calls it directly.
     */
    final void setupControls() {
        imageView.setVisibility(View.VISIBLE);
        toolbar.setVisibility(View.VISIBLE);
        downloadButton.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.VISIBLE);
        imageView.isImmediacy = true;
        gestureDetector = new GestureDetector(this, new BigImageGestureListener(this));
        scaleDetector = new TouchImageScaleGestureDetector(this, new BigImageScaleListener(this));
        rootLayout.setOnTouchListener(new BigImageTouchListener(this));

        rotateButton.setOnClickListener(this);
        zoomOutButton.setOnClickListener(this);
        zoomInButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
    }

    /**
     * The image is on screen: the controls are wired the first time, the zoom buttons every time.
     */
    final void onImageReady() {
        if (!initialized) {
            initialized = true;
            setupControls();
        }
        updateZoomButtons();
    }

    /**
     * A downloaded image was decoded and cached, so the caller is told on close.
     */
    final void onBitmapCached() {
        imageChanged = true;
    }

    /**
     * Zoom in is enabled below mMaxZoom and zoom out above scale 1: at scale 1 only zoom in works,
     * and at mMaxZoom only zoom out works.
     */
    private void updateZoomButtons() {
        zoomInButton.setEnabled(imageView.getScale() < imageView.mMaxZoom);
        zoomOutButton.setEnabled(imageView.getScale() > 1f);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Returning true marks the event as consumed, so no view sees touches while stopped.
        if (stopped) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    public void download() {
        String filePath = null;
        // An existing local file wins over remotePath. With neither, nothing is saved and no toast
        // appears.
        if (imageUri != null && !TextUtils.isEmpty(imageUri.getPath()) && new File(imageUri.getPath()).exists()) {
            filePath = Utils.saveFile(this, imageUri.getPath(), "/sdcard/" + getString(R.string.app_name));
        } else if (!TextUtils.isEmpty(remotePath)) {
            filePath = Utils.saveFile(this, remotePath, "/sdcard/" + getString(R.string.app_name));
        } else {
            return;
        }
        try {
            Toast.makeText(getApplicationContext(), "保存在" + filePath, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "本机没有SD卡，无法保存图片", Toast.LENGTH_SHORT).show();
            e.getMessage();
        }
    }

    /**
     * Keeps only the text after the last slash and places it under the image directory:
     * "a/b/photo.jpg" becomes imagePath + "/photo.jpg". A name without a slash is used whole, and
     * a null remoteUrl throws on contains.
     */
    public String getLocalFilePath(String remoteUrl) {
        String localPath;
        if (remoteUrl.contains("/")) {
            localPath = PathUtil.getInstance().getImagePath().getAbsolutePath() + "/" + remoteUrl.substring(remoteUrl.lastIndexOf("/") + 1);
        } else {
            localPath = PathUtil.getInstance().getImagePath().getAbsolutePath() + "/" + remoteUrl;
        }
        return localPath;
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set only when a downloaded image was cached; otherwise no result is set.
        if (imageChanged) {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        // Close acts like back. The zoom buttons re-check their enabled state after each zoom, and
        // rotate leaves them unchanged.
        if (v.getId() == R.id.btn_close) {
            if (imageChanged) {
                setResult(RESULT_OK);
            }
            finish();
        } else if (v.getId() == R.id.btn_rotate) {
            imageView.zoomRotate();
        } else if (v.getId() == R.id.btn_zoom_down) {
            imageView.zoomOut();
            updateZoomButtons();
        } else if (v.getId() == R.id.btn_zoom_up) {
            imageView.zoomIn();
            updateZoomButtons();
        } else if (v.getId() == R.id.btn_download) {
            download();
        }
    }

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Content is set before super.onCreate here, and the views found below come from this
        // layout.
        setContentView(R.layout.activity_show_big_image);
        super.onCreate(savedInstanceState);

        rootLayout = (RelativeLayout) findViewById(R.id.root_layout);
        toolbar = findViewById(R.id.toolbar);

        imageView = (ImageViewTouch) findViewById(R.id.image);
        rotateButton = (ImageView) findViewById(R.id.btn_rotate);
        zoomOutButton = (ImageView) findViewById(R.id.btn_zoom_down);
        zoomInButton = (ImageView) findViewById(R.id.btn_zoom_up);
        downloadButton = (ImageView) findViewById(R.id.btn_download);
        closeButton = (ImageView) findViewById(R.id.btn_close);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        defaultImageRes = getIntent().getIntExtra("default_image", R.drawable.ease_default_image);
        imageUri = ((Uri) getIntent().getParcelableExtra("uri")); // local
        // file
        // path
        remotePath = getIntent().getExtras().getString("remotepath");
        // remote file url
        String secretKey = getIntent().getExtras().getString("secret");

        System.err.println("show big image uri:" + imageUri + " remotepath:" + remotePath);
        //本地存在，直接显示本地的图片
        if (imageUri != null && (new File(imageUri.getPath())).exists()) {
            System.err.println("showbigimage file exists. directly show it");
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            bitmap = ImageCache.getInstance().get(imageUri.getPath());
            if (bitmap == null) {
                LoadLocalBigImgTask task = new LoadLocalBigImgTask(this, imageUri.getPath(), imageView, progressBar,
                        handler, 640, 960);
                // Above API 10 the task runs on the shared thread pool; older releases use
                // execute().
                if (Build.VERSION.SDK_INT > 10) {
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    task.execute();
                }

            } else {
                setupControls();
                imageView.setImageBitmap(bitmap);
            }

        }else if (remotePath != null) {
            System.err.println("download remote image");
            Map<String, String> maps = new HashMap<String, String>();
            // The share-secret header is added only for a non-empty secret; otherwise the map
            // stays empty.
            if (!TextUtils.isEmpty(secretKey)) {
                maps.put("share-secret", secretKey);
            }
            String remoteUrl = remotePath;
            String str = getResources().getString(R.string.Download_the_pictures___);
            // The spinner ignores outside taps, so the download dialog can't be dismissed that
            // way.
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage(str);
            progressDialog.show();
            // localPath is the file name derived by getLocalFilePath for the remote image.
            localPath = getLocalFilePath(remoteUrl);
            HttpFileManager httpFileMgr = new HttpFileManager(this, EMChatConfig.getInstance().getStorageUrl());
            ImageDownloadCallback downloadCallback = new ImageDownloadCallback(this);
            // The download runs on its own thread, off the main thread, and ImageDownloadCallback
            // receives the outcome.
            Thread downloadThread = new Thread(new FileDownloadTask(this, httpFileMgr, remoteUrl, maps, downloadCallback));
            downloadThread.start();

        } else{
            // With neither source, the default drawable is shown and no controls are wired here.
            imageView.setImageResource(defaultImageRes);
        }
        imageView.setOnClickListener(new BigImageClickListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        stopped = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        stopped = true;
    }
}
