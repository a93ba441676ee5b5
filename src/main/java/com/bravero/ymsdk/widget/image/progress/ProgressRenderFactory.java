/*
 * Returns a new DefaultProgressRender for DEFAULT and null for NONE or any other type, through one
 * lazily created shared factory.
 */
package com.bravero.ymsdk.widget.image.progress;

import android.content.Context;

import com.bravero.ymsdk.widget.image.WebImageView.ImageProgressListener;

/**
 * 进度条图片处理工厂
 */
public class ProgressRenderFactory {
	private static ProgressRenderFactory instance = null;
	private ProgressRenderFactory() {}
	public synchronized static ProgressRenderFactory getInstance() {
		if (instance == null) {
			instance = new ProgressRenderFactory();
		}
		
		return instance;
	}
	
	/**
	 * 进度条图片处理类型
	 */
	public enum ProgressRenderType {
		NONE, DEFAULT
	}
	
	/** 根据类型 获取对应的进度条图片处理器 */
	public ImageProgressListener getProgressRender(Context context, 
			ProgressRenderType type) {
		ImageProgressListener progressRender = null;
		if (type == ProgressRenderType.DEFAULT) {
			// Each call builds a separate render with its own buffer; only the decoded bitmaps are
			// shared.
			progressRender = new DefaultProgressRender(context);
		}
		
		return progressRender;
	}
}
