/*
 * A clickable text span that swaps text and background colors on the isPressed flag, can override
 * the text size, and forwards clicks to a listener.
 */
package com.bravero.ymsdk.widget.richtext;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.bravero.ymsdk.utility.DeviceInfoUtils;

/**
 * 带背景的 文字
 */
public class YmTextSpan extends ClickableSpan {
	private View.OnClickListener clickListener;
	/**
	 * Zero keeps the paint's own size; setTextSize stores the size in pixels converted from sp.
	 */
	private float textSize = 0;
	private int textColor, pressedTextColor, bgColor, 
	pressedBgColor;
	protected boolean isPressed;
	
	/**
	 * All colors stay 0 (fully transparent) and no listener is set until the setters are called.
	 */
	public YmTextSpan() {
		
	}
	
	public YmTextSpan(int textColor, int pressedTextColor, int bgColor, int pressedBgColor, View.OnClickListener listener) {
		this.textColor = textColor;
		this.pressedTextColor = pressedTextColor;
		this.bgColor = bgColor;
		this.pressedBgColor = pressedBgColor;
		this.clickListener = listener;
	}
	
	public YmTextSpan(int textColor, View.OnClickListener listener) {
		this.textColor = textColor;
		this.pressedTextColor = textColor;
		// 0 is transparent, so this form draws no highlight, whether pressed or not.
		this.bgColor = 0;
		this.pressedBgColor = 0;
		this.clickListener = listener;
	}

	@Override
	public void onClick(View view) {
		// With a null listener a click does nothing.
		if (clickListener != null) {
			clickListener.onClick(view);
		}
	}
	
	public void setTextBgColor(int bgColor, int pressedBgColor) {
		this.bgColor = bgColor;
		this.pressedBgColor = pressedBgColor;
	}
	
	public void setTextColor(int textColor, int pressedTextColor) {
		this.textColor = textColor;
		this.pressedTextColor = pressedTextColor;
	}
	
	public void setTextSize(Context context, float sp) {
		this.textSize = DeviceInfoUtils.sp2px(context, sp);
	}
	
	@Override
	public void updateDrawState(TextPaint ds) {
		// 通过isPressed来控制是否需要 绘制文本颜色背景/字体颜色
		ds.setColor(isPressed ? pressedTextColor : textColor);
		// Read on every redraw, so toggling isPressed and then redrawing switches the colors.
		ds.bgColor = isPressed ? pressedBgColor : bgColor;
		
		if (textSize > 0) {
			ds.setTextSize(textSize);
		}
	}
}
