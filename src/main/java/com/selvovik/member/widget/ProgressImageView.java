/*
 * An image view that can switch into a progress mode, where it draws a ring, a percentage in its
 * centre and an arc sweeping clockwise from three o'clock instead of the image. startProgress
 * turns the mode on at zero, setProgress redraws with each new value, and closeProgress returns to
 * normal image drawing.
 */
package com.selvovik.member.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.selvovik.member.R;

public class ProgressImageView extends AppCompatImageView {
	
	
	/**
	 * 圆心X坐标
	 */
	private int mCenterX; 
	
	/**
	 * 圆心Y坐标
	 */
	private int mCenterY; 
	
	/**
	 * 外圆的半径
	 */
	private int mRadius; 
	
	private Paint paintLayer;

	/**
	 * 当前百分比
	 */
	private int mProgress;

	private Context mContext;
	
	private boolean mShowProgress;
	
	private int mStrokeWidth;
	
	private RectF mOval;
	
	private Paint mPaint;
	
	private float mTextY;
	
	private int mFontSize;
	
	private int mRoundWidth;
	
	public final static int FONT_SIZE = 14;
	public final static int ROUND_WIDTH = 48;
	public final static int STROKE_WIDTH = 3;
	
	public ProgressImageView(Context context) {
		super(context);
		this.mContext = context;
	}
	public ProgressImageView(Context context,AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
	}
	
	/**
	 * Scales the constants by screen density and fixes the centre from the current size. onDraw
	 * calls it only while the centre is zero, so it must run after layout, and a later resize does
	 * not move the ring; at density 2 it gives a 28px font, a 96px ring diameter and a 6px stroke.
	 */
	private void  init(){
		float scale = mContext.getResources().getDisplayMetrics().density;
		mFontSize = (int) (FONT_SIZE * scale);
		mRoundWidth = (int) (ROUND_WIDTH * scale);
		mStrokeWidth = (int) (STROKE_WIDTH * scale);
		mPaint = new Paint();
		mPaint.setAntiAlias(true); // 消除锯齿
		mPaint.setTextSize(mFontSize);  
		
		mCenterX = getWidth() / 2;
		mCenterY = getHeight() / 2;
		mRadius = mRoundWidth / 2;
		// Puts the baseline 11/28 of the font size below the centre so the digits sit near the
		// middle, e.g. 11px for a 28px font.
		mTextY = mCenterY + mFontSize * 11.0F / 28.0F;
		mOval = new RectF(mCenterX - mRadius, mCenterY - mRadius, mCenterX + mRadius, mCenterY + mRadius);
	}

	@Override
	public void onDraw(Canvas canvas) {
		if (mShowProgress) {
			if (mCenterX == 0 || mCenterY == 0) {
				init();
			}
			mPaint.setColor(getResources().getColor(R.color.colorTextColor5)); 
			mPaint.setStyle(Paint.Style.STROKE); 
			mPaint.setStrokeWidth(mStrokeWidth);
			canvas.drawCircle(mCenterX, mCenterY, mRadius, mPaint); 
			mPaint.setStrokeWidth((float) 0);
			mPaint.setColor(getResources().getColor(R.color.colorPurple1));
			mPaint.setTypeface(Typeface.MONOSPACE);
			mPaint.setTextAlign(Paint.Align.CENTER);
			canvas.drawText(mProgress+ "%", mCenterX, mTextY, mPaint); 
			// Integer arithmetic maps percent to degrees, so 50 gives 180 and 33 gives 118.
			mPaint.setStrokeWidth(mStrokeWidth);
			mPaint.setColor(getResources().getColor(R.color.colorPurple1));
			//圆形进度
			canvas.drawArc(mOval, 0, mProgress * 360 / 100, false, mPaint);
		}else {
			super.onDraw(canvas);
		}
		
	}
	
	public void startProgress(){
		mShowProgress = true;
		setProgress(0);
		
	}

	/**
	 * Ignored until startProgress has set the mode, so values sent earlier are dropped.
	 */
	public void setProgress(int progress) {
		if (mShowProgress) {
			this.mProgress = progress;
			invalidate();
		}
		
	}


	public void uploadFailure() {

	}
	
	public void closeProgress(){
		mShowProgress = false;
		invalidate();
	}

}
