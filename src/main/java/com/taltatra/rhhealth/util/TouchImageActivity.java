/*
 * Shows one image full screen and lets the user pinch, double-tap, rotate, zoom and save it.
 * onCreate binds the views, reads the "imageUrl" extra and calls loadImage. If the file is already
 * local, loadImage shows it, wires up the gesture listeners and the bottom-bar buttons. If not, it
 * shows a progress view and hands the download to AsyncImageLoader with options built once. The
 * stopped flag, set by onStart and onStop, makes dispatchTouchEvent swallow touches while the
 * activity is not visible.
 */
package com.taltatra.rhhealth.util;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.activity.BaseActivity;
import com.taltatra.rhhealth.util.ui.ImageViewProgress;
import com.taltatra.rhhealth.util.ui.ImageViewTouch;

/**
 * 触屏查看原图
 */
public class TouchImageActivity extends BaseActivity implements View.OnClickListener{
	
	/**
	 * Receives touch events, but only gets a touch listener once loadImage finds the file locally.
	 */
	private RelativeLayout container;
	private View bottomBar;
	ImageViewTouch imageView;
	private ImageViewProgress progressView;
	private ImageView rotateButton;
	private ImageView zoomOutButton;
	private ImageView zoomInButton;
	private ImageView downloadButton;
	private ImageView closeButton;
	GestureDetector gestureDetector;
	TouchImageScaleGestureDetector scaleGestureDetector;
	boolean stopped;
	boolean ready = false;

	/** 图片路径 */
	private String imageUrl;
	
	/**
	 * Incremented on every loadImage call and never reset, so it caps the loads for one activity
	 * instance.
	 */
	private int loadAttempts = 0; // 加载图片尝试次数
	/**
	 * Built on the first remote load and reused by later calls, so the same finish listener and
	 * colours are passed every time.
	 */
	private AsyncImageLoader.LoaderImageOptions loaderOptions;
		
	/**
	 * 刷新放大、缩小控件
	 */
	private void updateZoomButtons() {
        // Zoom in stays enabled below mMaxZoom and zoom out only above 1; for example, at scale 1
        // only zoom in can be pressed.
        float scale = imageView.getScale();
        zoomInButton.setEnabled(scale < imageView.mMaxZoom);
        zoomOutButton.setEnabled(scale > 1f);
    }
	
	/**
	 * 加载图片
	 */
	final void loadImage(){
		// Post-increment: calls seeing counts 0, 1 and 2 proceed, and the fourth and later calls
		// return at once.
		if(loadAttempts++ > 2)
			return;
		
		// A local file is shown directly with its controls visible; otherwise the progress view
		// takes its place and the controls stay hidden.
		if(Utils.isFileLocalExist(imageUrl)){
			progressView.setVisibility(View.GONE);
			imageView.setVisibility(View.VISIBLE);
			bottomBar.setVisibility(View.VISIBLE);
			downloadButton.setVisibility(View.VISIBLE);
			closeButton.setVisibility(View.VISIBLE);
			imageView.isImmediacy = true;
			AsyncImageLoader.loadDrawable(imageView, this.imageUrl);
			
			// 手势与缩放监听
			gestureDetector = new GestureDetector(this, new TouchImageGestureListener(this));
			scaleGestureDetector = new TouchImageScaleGestureDetector(this, new TouchImageScaleListener(this));
	        container.setOnTouchListener(new TouchImageTouchListener(this));
	        
	        // 底部的按钮的点击
			rotateButton.setOnClickListener(this);
			zoomOutButton.setOnClickListener(this);
			zoomInButton.setOnClickListener(this);
			downloadButton.setOnClickListener(this);
	        
	        
	        
		} else {
			// The image and every control are hidden while the download runs, so nothing can be
			// zoomed or saved yet.
			progressView.setVisibility(View.VISIBLE);
			imageView.setVisibility(View.GONE);
			bottomBar.setVisibility(View.GONE);
			downloadButton.setVisibility(View.GONE);
			closeButton.setVisibility(View.GONE);
			
			if(loaderOptions == null){
				loaderOptions = new AsyncImageLoader.LoaderImageOptions();
				loaderOptions.isClickable = false;
				loaderOptions.progressTextColor = R.color.app_text;
				loaderOptions.foregroundBitmapColor = R.color.toast_bg; // 进度条未到达区域的颜色
				loaderOptions.mOnLoadImageFinishListener = new TouchImageLoadListener(this);
			}
			AsyncImageLoader.loadImageViewProgress(progressView, imageUrl, loaderOptions);	
		}	
	}
	
	@Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // While stopped, every event is reported as consumed and no view receives it.
        if (!stopped)
        {
            return super.dispatchTouchEvent(ev);
        }
        return true;
    }

    
	/**
	 * 保存图片
	 */
	public void download(){
		if (!TextUtils.isEmpty(imageUrl)) {
			try {
				// Copies the image into a folder named after the app under /sdcard and shows the
				// returned path in the toast.
				String filePath = Utils.saveFile(TouchImageActivity.this, imageUrl, "/sdcard/" + getString(R.string.app_name));
				Toast.makeText(getApplicationContext(), "保存在" + filePath, Toast.LENGTH_SHORT).show();
			} catch (Exception e) { // 有可能本机没有sd卡
				Toast.makeText(getApplicationContext(), "本机没有SD卡，无法保存图片", Toast.LENGTH_SHORT).show();
				e.getMessage();
			}
		}
	}
	
    //底部的按钮的点击
 	@Override
 	public void onClick(View view){
 		// The zoom branches refresh the button states afterwards so the limits track the new
 		// scale; rotating leaves them as they are.
 		if (view.getId() == R.id.img_rotate)
 		{
 			imageView.zoomRotate();
 		}
 		else if (view.getId() == R.id.img_zoomout)
 		{
 			imageView.zoomOut();
            updateZoomButtons();
 		}
 		else if (view.getId() == R.id.img_zoomin)
 		{
 			imageView.zoomIn();
            updateZoomButtons();
 		}
 		else if(view.getId() == R.id.menu_close){
 			finish();
 		}else if(view.getId() == R.id.download){
 			download();
 		}
 	}
 	
 	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_touch_image);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        container = (RelativeLayout) findViewById(R.id.container);
        bottomBar = findViewById(R.id.bottomBar);
        imageView = (ImageViewTouch) findViewById(R.id.img);
        progressView = (ImageViewProgress) findViewById(R.id.progress);
        rotateButton = (ImageView) findViewById(R.id.img_rotate);
        zoomOutButton = (ImageView) findViewById(R.id.img_zoomout);
        zoomInButton = (ImageView) findViewById(R.id.img_zoomin);
        downloadButton = (ImageView)findViewById(R.id.download);
        closeButton = (ImageView)findViewById(R.id.menu_close);
        
        // The extra bundle must be present; only a non-empty value triggers a load.
        this.imageUrl = this.getIntent().getExtras().getString("imageUrl");
                
        // 下载图片并显示
 		if(!TextUtils.isEmpty(imageUrl)){
 			loadImage();
 		}
    }

 	/**
 	 * 手势监控
 	 */
 	private class GestureListener extends GestureDetector.SimpleOnGestureListener{
 		@Override
 		public boolean onDoubleTap(MotionEvent event)
 		{
 			if (null != imageView)
 			{
 				// Toggles between two scales: any scale above 1 returns to 1, otherwise it zooms
 				// to 2; for example, 1.4 goes to 1 and 1 goes to 2.
 				if (imageView.getScale() > 1f)
	            {
	            	 imageView.zoomTo(1f);	            	 
	            }
 				else
 				{
 					imageView.zoomTo(2f);
 					
 				}
 			}
 			return true;
 		}
 	}

 	

 	//事件监控
 	public class TouchListener implements View.OnTouchListener
 	{
 		public boolean onTouch(View v, MotionEvent event)
 		{
 			// Both detectors see every event, and every event is reported as consumed whether or
 			// not a pinch is in progress.
 			gestureDetector.onTouchEvent(event);
 			scaleGestureDetector.onTouchEvent(event);
 			if (scaleGestureDetector.isInProgress())
 			{
 				return true;
 			}
 			return true;
 		}
 	}

 	/**
 	 * 缩放
 	 */
 	private class ScaleListener implements TouchImageScaleGestureDetector.OnScaleGestureListener
 	{
 		/**
 		 * Returning true lets the detector advance its previous event, so each scale factor is
 		 * measured from the last move.
 		 */
 		public boolean onScale(TouchImageScaleGestureDetector detector, float focusX, float focusY)
 		{
 			return true;
 		}

 		public boolean onScaleBegin(TouchImageScaleGestureDetector detector)
 		{
 			// The bottom bar is hidden for the length of a pinch and shown again in onScaleEnd.
 			updateZoomButtons();
 			View tmpControls = bottomBar;
 			if (tmpControls != null)
 			{
 				tmpControls.setVisibility(View.GONE);
 			}
 			return true;
 		}

 		public void onScaleEnd(TouchImageScaleGestureDetector detector)
 		{
 			View tmpControls = bottomBar;
 			if (tmpControls != null)
 			{
 				tmpControls.setVisibility(View.VISIBLE);
 			}
 			return;
 		}
 	}
    
    @Override
    protected void onDestroy()
    {
    	AsyncImageLoader.clearErrorUrl();
    	super.onDestroy();
    }
 	
    @Override
    public void onStart()
    {
        super.onStart();
        stopped = false;
    }
    
    @Override
    public void onStop()
    {
        super.onStop();
        stopped = true;
    }
}
