/*
 * Maps a ProcessType to an image processor. ROUND, ROUND_BIG and CIRCLE return shared singletons,
 * and USER_PROFILE builds a new processor on each call.
 */
package com.bravero.ymsdk.widget.image.processer;

import android.content.Context;

import com.bravero.ymsdk.widget.image.WebImageView.ImageProcesser;

/**
 * 图片处理器工厂
 */
public class ImageProcesserFactory {
	private static ImageProcesserFactory instance = new ImageProcesserFactory();
	private ImageProcesserFactory() {}
	public static ImageProcesserFactory getInstance() {
		return instance;
	}
	
	/**
	 * 处理器类型
	 * 
	 * none：不做任何处理
	 * round
	 * big_round：大圆角处理器
	 * circle
	 * user_profile
	 */
	public enum ProcessType {
		NONE, ROUND, ROUND_BIG, CIRCLE, USER_PROFILE
	}
	
	/** 根据类型 获取相应的图片处理器 */
	public ImageProcesser getImageProcesser(Context context, ProcessType type) {
		// NONE, a null type or any unmatched type returns null, so callers must treat null as "no
		// processing".
		ImageProcesser imageProcesser = null;
		if (type == ProcessType.ROUND) {
			imageProcesser = RoundImageProcesser.getSmallRound(context);
		} else if (type == ProcessType.ROUND_BIG) {
			imageProcesser = RoundImageProcesser.getBigRound(context);
		} else if (type == ProcessType.CIRCLE) {
			imageProcesser = CircleImageProcesser.getInstance();
		} else if (type == ProcessType.USER_PROFILE) {
			imageProcesser = new UserProfileProcesser(context);
		}
		
		return imageProcesser;
	}
}
