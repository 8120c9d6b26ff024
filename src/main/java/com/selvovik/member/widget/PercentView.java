package com.selvovik.member.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Gauge of how much of a credit is left: a 224-degree arc open at the bottom, filled from its left
 * end in proportion to the value given to setAngel, with the percentage in the middle. The value is
 * on a 0..112 scale (callers pass 112 * balance / credit), so 112 fills the arc and each unit is two
 * degrees; values outside the scale are held to its ends.
 */
public class PercentView extends View {

    public static final double FULL_SCALE = 112;
    private static final float ARC_SWEEP = 224;
    private static final float ARC_START = 90 + (360 - ARC_SWEEP) / 2;

    private static final int COLOR_TRACK = Color.parseColor("#E6E1F5");
    private static final int COLOR_PROGRESS = Color.parseColor("#6C4CC6");

    private double mAngel;
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();

    public PercentView(Context context) {
        this(context, null);
    }

    public PercentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PercentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setStrokeWidth(dp(10));
        mTextPaint.setColor(COLOR_PROGRESS);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setFakeBoldText(true);
    }

    /**
     * Sets the value on the 0..112 scale and redraws.
     */
    public void setAngel(double angel) {
        if (Double.isNaN(angel)) {
            angel = 0;
        }
        mAngel = Math.max(0, Math.min(angel, FULL_SCALE));
        invalidate();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) dp(160);
        int width = resolveSize(wanted, widthMeasureSpec);
        int height = resolveSize(width, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float diameter = Math.min(width, height) - mArcPaint.getStrokeWidth();
        if (diameter <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2;
        float cy = getPaddingTop() + height / 2;
        mOval.set(cx - diameter / 2, cy - diameter / 2, cx + diameter / 2, cy + diameter / 2);

        mArcPaint.setColor(COLOR_TRACK);
        canvas.drawArc(mOval, ARC_START, ARC_SWEEP, false, mArcPaint);
        float sweep = (float) (ARC_SWEEP * mAngel / FULL_SCALE);
        if (sweep > 0) {
            mArcPaint.setColor(COLOR_PROGRESS);
            canvas.drawArc(mOval, ARC_START, sweep, false, mArcPaint);
        }

        mTextPaint.setTextSize(diameter / 5);
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        String text = Math.round(100 * mAngel / FULL_SCALE) + "%";
        canvas.drawText(text, cx, cy - (metrics.ascent + metrics.descent) / 2, mTextPaint);
    }
}
