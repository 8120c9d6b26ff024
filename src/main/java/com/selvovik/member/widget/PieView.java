/*
 * Draws a filled pie chart on the left of the view, sized from the view height. setPie parses each
 * string into a float, sums the values and assigns each slice a colour: the first three slices get
 * their own colours and every later slice shares one colour. onDraw then sweeps slices clockwise
 * from -180 degrees, each slice in proportion to its share of the total. The height-based fields
 * come from onSizeChanged, so setPie's spacing is only meaningful after the view has been sized.
 */
package com.selvovik.member.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.selvovik.member.R;
import com.selvovik.member.utils.MeasureUtils;

import java.util.ArrayList;
import java.util.List;

public class PieView extends View {
    private int mHeight;
    private Paint mPaint;
    private float mMaxValue;
    private List<Float> mPieValue;
    private List<String> mStringList;
    private int mCurrentColor,  mPieRadios;
    private List<Integer> mPieColorList;
    private int mStartAngle;
    private RectF oval;
    private float mTextMarginLeft, mSmallCircleMarginLeft;
    private float circleAndCircleMargin;
    private float textSize;
    private int listSize = 0;
    private float viewMargin;
    private float pie_rect_padding, small_circle_text_padding, smallCircleRadios;
    private int mCurrentIndex;


    public PieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public PieView(Context context) {
        this(context, null);
    }

    public PieView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PieView);
        // Attributes are read by their index in the PieView styleable; the dp defaults are
        // converted to pixels, but the text size falls back to a raw 20 px.
        pie_rect_padding = typedArray.getDimension(2, MeasureUtils.dp2px(context, 60));
        small_circle_text_padding = typedArray.getDimension(3, MeasureUtils.dp2px(context, 12));
        smallCircleRadios = typedArray.getDimension(4, MeasureUtils.dp2px(context, 8));
        textSize = typedArray.getDimension(1, 20);
        viewMargin = typedArray.getDimension(5, MeasureUtils.dp2px(context, 12));
        typedArray.recycle();
        mPieColorList = new ArrayList<>();
        mPieValue = new ArrayList<>();
        mStringList = new ArrayList<>();
        mPaint = new Paint();
        mPaint.setColor(Color.BLACK);
        mPaint.setStrokeWidth(10);
        mPaint.setAntiAlias(true);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        mHeight = h;
        int halfHight = h / 2;
        // The pie is a circle centred vertically and inset by viewMargin. For example, h=300 and
        // viewMargin=36 give a radius of 114 and an oval spanning 36..264 on both axes.
        mPieRadios = halfHight - (int) viewMargin;
        // Legend positions start to the right of the pie. The small circle comes after the pie
        // plus its padding, and the text comes after the small circle's diameter plus its padding.
        mSmallCircleMarginLeft = viewMargin + 2 * mPieRadios + pie_rect_padding;
        mTextMarginLeft = mSmallCircleMarginLeft + smallCircleRadios * 2 + small_circle_text_padding;
        oval = new RectF(viewMargin, halfHight - mPieRadios, viewMargin + 2 * mPieRadios, halfHight + mPieRadios);
    }

    public void setPie(List<String> data) {
        if (data == null || data.size() == 0)
            return;
        listSize = data.size();
        // The usable height is split into listSize+1 equal gaps; if mHeight is still 0, the result
        // is negative.
        circleAndCircleMargin = (mHeight - 2 * viewMargin) / (listSize + 1);
        mPieColorList.clear();
        mPieValue.clear();
        mStringList.clear();
        mMaxValue = 0;
        for (int i = 0; i < listSize; i++) {
            switch (i) {
                case 0:
                    mPieColorList.add(getResources().getColor(R.color.colorSavings1));
                    break;
                case 1:
                    mPieColorList.add(getResources().getColor(R.color.colorSavings2));
                    break;
                case 2:
                    mPieColorList.add(getResources().getColor(R.color.colorSavings3));
                    break;
                default:
                    mPieColorList.add(getResources().getColor(R.color.red_other));
                    break;
            }
            // A non-numeric entry throws NumberFormatException after the lists were cleared,
            // leaving them partly filled.
            mPieValue.add(Float.valueOf(data.get(i)));
            mMaxValue += Float.valueOf(data.get(i));
        }
        postInvalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Reset on every draw so redraws start at the left edge; Android angles run clockwise from
        // 3 o'clock.
        mStartAngle = -180;
        mPaint.setStyle(Paint.Style.FILL);//实心
        for (int i = 0; i < mPieValue.size(); i++) {

            // Passed to drawPie through a field rather than a parameter.
            mCurrentColor = mPieColorList.get(i);
            drawPie(canvas, mPieValue.get(i), i);

        }

    }

    private void drawPie(Canvas canvas, float data, int i) {
        mPaint.setColor(mCurrentColor);
        mPaint.setStyle(Paint.Style.FILL);
        // Integer truncation of the earlier sweeps can leave a gap, which the last slice absorbs.
        // For values 1 and 2, the first sweep is 120 and ends at -60, so the last sweep is 240.
        if (i == listSize - 1) {
            // the last slice closes the circle up to 180 degrees
            canvas.drawArc(oval, mStartAngle, 180 - mStartAngle, true, mPaint);
            mStartAngle += 180 - mStartAngle;
        } else {
            // If every value is zero, this is NaN and casts to 0, so the last slice fills the
            // whole circle.
            int angle = (int) (360 * data / mMaxValue);
            canvas.drawArc(oval, mStartAngle, angle, true, mPaint);
            mStartAngle += angle;
        }


    }


}
