/*
 * A square donut chart: setPie turns numeric strings into coloured slices and stores a total
 * label, then onDraw lays the ring out from the measured height, draws the slices clockwise from
 * twelve o'clock, writes a caption and the total in the centre, and circles it all with a thin
 * white outline. drawPie advances the shared mStartAngle, so slices must be drawn in list order.
 * Each draw step sets the style, colour and width it needs because one Paint is reused throughout.
 */
package com.selvovik.member.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.selvovik.member.R;
import com.selvovik.member.utils.MeasureUtils;

import java.util.ArrayList;
import java.util.List;

public class RingView extends View {

    private final String TOTAL_ASSET = "Total Assets";
    private boolean isShowKhr;
    private Context mContext;
    private Paint mPaint;
    private float numberTextSize;
    private float strTextSize;
    private float viewMargin;
    private String mUsdTotalStr = "0";
    private int mTextUsdWidth;
    private int mTextKhrWidth;

    private List<Integer> mRingColorList;
    private List<Float> mRingValue;

    private int mStartAngle;

    private int mCurrentColor;

    private float mTotalValue;
    private int mViewHalfHeight;
    private int ringWidth;
    private int mPieRadios;

    private RectF oval;

    public RingView(Context context) {
        this(context, null);
    }

    public RingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Reads the first three styleable entries by index as number text size, caption text size and
     * ring margin, defaulting to 18sp, 16sp and 8dp; the band width is fixed at 14dp.
     */
    private void init(Context context, AttributeSet attrs) {
        this.mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RingView);
        numberTextSize = typedArray.getDimension(0, MeasureUtils.sp2px(context, 18));
        strTextSize = typedArray.getDimension(1, MeasureUtils.sp2px(context, 16));
        viewMargin = typedArray.getDimension(2, MeasureUtils.dp2px(context, 8));
        typedArray.recycle();
        mRingColorList = new ArrayList<Integer>();
        mRingValue = new ArrayList<Float>();
        mPaint = new Paint();
        mPaint.setStrokeWidth(MeasureUtils.dp2px(context, 3));
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(numberTextSize);
        ringWidth = (int) MeasureUtils.dp2px(context, 14);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int size = widthSize;

        // Always square: UNSPECIFIED keeps the width size, wrap_content uses 190dp, and EXACTLY
        // takes its side from the height spec rather than the width.
        switch (widthMode) {
            case MeasureSpec.UNSPECIFIED:
                break;
            case MeasureSpec.AT_MOST:
                //wrap_content
                size = (int) MeasureUtils.dp2px(mContext, 190);

                break;
            case MeasureSpec.EXACTLY:

                size = MeasureSpec.getSize(heightMeasureSpec);

                break;
        }

        setMeasuredDimension(size, size);
    }

    /**
     * A null or empty list returns early and keeps the previous slices. Zero, negative or NaN
     * entries are skipped, but colours still rotate by the original index, so values 5, 0, 3 get
     * the first and third colours. Float.valueOf throws on text that is not a number.
     */
    public void setPie(List<String> pies, String usdTotal) {
        if (pies == null || pies.size() == 0)
            return;
        int len = pies.size();
        mRingColorList.clear();
        mRingValue.clear();
        mTotalValue = 0f;

        for (int i = 0; i < len; i++) {
            Float value = Float.valueOf(pies.get(i));
            if (!(value > 0)) continue;
            switch (i % 3) {
                case 0:
                    mRingColorList.add(getResources().getColor(R.color.colorSavings2));
                    break;
                case 1:
                    mRingColorList.add(getResources().getColor(R.color.colorSavings3));
                    break;
                case 2:
                    mRingColorList.add(getResources().getColor(R.color.colorSavings1));
                    break;
            }
            mRingValue.add(value);
            mTotalValue += value;
        }
        this.mUsdTotalStr = usdTotal;

        // Measured with the paint's text size at this moment, which drawText leaves at
        // numberTextSize after each draw.
        mTextUsdWidth = (int) mPaint.measureText(mUsdTotalStr);
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mViewHalfHeight = this.getMeasuredHeight() / 2;
        // The radius runs to the middle of the band so its outer edge sits viewMargin inside the
        // view, e.g. height 380px, margin 16px and band 28px give 160px.
        mPieRadios = mViewHalfHeight - (int) viewMargin - ringWidth / 2;
        oval = new RectF(mViewHalfHeight - mPieRadios, mViewHalfHeight - mPieRadios,
                mViewHalfHeight + mPieRadios, mViewHalfHeight + mPieRadios);
        mStartAngle = -90;

        for (int i = 0; i < mRingValue.size(); i++) {
            mCurrentColor = mRingColorList.get(i);
            drawPie(canvas, mRingValue.get(i), i);
        }
        drawText(canvas);
        drawRing(canvas);

    }

    private void drawPie(Canvas canvas, float pieValue, int position) {
        mPaint.setColor(mCurrentColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(ringWidth);
        // The last slice sweeps up to 270 degrees so the ring always closes exactly at twelve
        // o'clock; every arc overlaps the next by one degree.
        if (position == mRingValue.size() - 1) {
            float sweepAngle = 270 - mStartAngle;
            canvas.drawArc(oval, mStartAngle, sweepAngle + 1f, false, mPaint);
            mStartAngle += sweepAngle;
        } else {
            // Values 3 and 1 give 270 degrees here for the first slice, leaving 90 for the last.
            float sweepAngle = 360 * pieValue / mTotalValue;
            canvas.drawArc(oval, mStartAngle, sweepAngle + 1f, false, mPaint);
            mStartAngle += sweepAngle;
        }
    }

    private void drawRing(Canvas canvas) {
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(MeasureUtils.dp2px(mContext, 1));
        // The outline sits 2dp outside the band, e.g. 160 + 14 + 4 = 178px at density 2.
        canvas.drawCircle(mViewHalfHeight, mViewHalfHeight,
                mPieRadios + ringWidth / 2 + MeasureUtils.dp2px(mContext, 2), mPaint);
    }

    private void drawText(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.LTGRAY);
        mPaint.setTextSize(strTextSize);
        mPaint.setTypeface(Typeface.DEFAULT);
        int strWidth = (int) mPaint.measureText(TOTAL_ASSET);
        // The caption is centred horizontally 32dp below the centre, and the total follows 6dp
        // below it using the width measured in setPie.
        canvas.drawText(TOTAL_ASSET, mViewHalfHeight - strWidth / 2, mViewHalfHeight + MeasureUtils.dp2px(mContext, 32), mPaint);

        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(numberTextSize);
        mPaint.setTypeface(Typeface.DEFAULT_BOLD);
        canvas.drawText(mUsdTotalStr, mViewHalfHeight - mTextUsdWidth / 2, mViewHalfHeight + MeasureUtils.dp2px(mContext, 6), mPaint);
    }
}
