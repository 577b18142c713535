package com.example.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The players' VideoView; setVideoSize gives it a size of its own on screen, which the
 * screen-size dialog uses.
 */
public class customevideo extends VideoView {
	private int forcedWidth;
	private int forcedHeight;

	public customevideo(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Zero or less on either side drops the forced size, and the view then measures as a plain
	 * VideoView again.
	 */
	public void setVideoSize(int width, int height) {
		forcedWidth = width;
		forcedHeight = height;
		// requestLayout makes onMeasure run with the new size.
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (forcedWidth > 0 && forcedHeight > 0) {
			// An exact spec (the view aligned to all four parent edges) still wins.
			setMeasuredDimension(resolveSize(forcedWidth, widthMeasureSpec),
					resolveSize(forcedHeight, heightMeasureSpec));
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
}
