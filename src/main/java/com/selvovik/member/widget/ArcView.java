package com.selvovik.member.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Ring chart: one arc per entry, each taking its value's share of the circle, drawn clockwise from
 * the top in a fixed colour order, with a legend (colour, label, share in percent) beside the ring.
 * The entries come through an ArcViewAdapter, which says how to read a value and a label from each.
 */
public class ArcView extends View {

    private static final int[] COLORS = {
            Color.parseColor("#6C4CC6"), Color.parseColor("#F5A623"), Color.parseColor("#4A90E2"),
            Color.parseColor("#50E3C2"), Color.parseColor("#F2453D"), Color.parseColor("#9B9B9B")
    };
    private static final int COLOR_EMPTY = Color.parseColor("#E6E6E6");
    private static final int COLOR_TEXT = Color.parseColor("#333333");

    /**
     * Reads the value and label of each entry of type T. Create it on an ArcView
     * (arcView.new ...) and hand it the entries with setData.
     */
    public abstract class ArcViewAdapter<T> {

        private final List<T> mData = new ArrayList<>();

        public abstract double getValue(T t);

        public abstract String getText(T t);

        /**
         * Shows the given entries on the enclosing ArcView, replacing what it showed.
         */
        public void setData(List<T> data) {
            mData.clear();
            if (data != null) {
                mData.addAll(data);
            }
            mAdapter = this;
            invalidate();
        }

        int getCount() {
            return mData.size();
        }

        double valueAt(int position) {
            double value = getValue(mData.get(position));
            // A negative or unreadable value takes no part of the ring.
            return value > 0 && !Double.isInfinite(value) ? value : 0;
        }

        String textAt(int position) {
            String text = getText(mData.get(position));
            return text == null ? "" : text;
        }
    }

    private ArcViewAdapter<?> mAdapter;
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();

    public ArcView(Context context) {
        this(context, null);
    }

    public ArcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(dp(16));
        mTextPaint.setColor(COLOR_TEXT);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13,
                getResources().getDisplayMetrics()));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize((int) dp(180), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float stroke = mArcPaint.getStrokeWidth();
        float diameter = height - stroke;
        if (diameter <= 0) {
            return;
        }
        float left = getPaddingLeft() + stroke / 2;
        float top = getPaddingTop() + stroke / 2;
        mOval.set(left, top, left + diameter, top + diameter);

        int count = mAdapter == null ? 0 : mAdapter.getCount();
        double total = 0;
        for (int i = 0; i < count; i++) {
            total += mAdapter.valueAt(i);
        }
        if (total <= 0) {
            mArcPaint.setColor(COLOR_EMPTY);
            canvas.drawArc(mOval, 0, 360, false, mArcPaint);
        } else {
            float start = -90;
            for (int i = 0; i < count; i++) {
                float sweep = (float) (360 * mAdapter.valueAt(i) / total);
                mArcPaint.setColor(COLORS[i % COLORS.length]);
                canvas.drawArc(mOval, start, sweep, false, mArcPaint);
                start += sweep;
            }
        }

        // Legend: one line per entry, centred vertically beside the ring.
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        float lineHeight = (metrics.descent - metrics.ascent) * 1.6f;
        float legendX = mOval.right + stroke / 2 + dp(24);
        float y = getPaddingTop() + height / 2 - lineHeight * count / 2 + lineHeight / 2;
        float dot = dp(5);
        for (int i = 0; i < count; i++) {
            mTextPaint.setColor(COLORS[i % COLORS.length]);
            canvas.drawCircle(legendX + dot, y, dot, mTextPaint);
            mTextPaint.setColor(COLOR_TEXT);
            double share = total <= 0 ? 0 : 100 * mAdapter.valueAt(i) / total;
            String line = mAdapter.textAt(i) + "  " + String.format(Locale.US, "%.1f%%", share);
            canvas.drawText(line, legendX + dot * 2 + dp(8), y - (metrics.ascent + metrics.descent) / 2, mTextPaint);
            y += lineHeight;
        }
    }
}
