/*
 * An image view that shows its picture in a square whose corners are rounded by a clip path. Radii
 * come from styled attributes at construction, onMeasure forces equal sides, and onDraw builds the
 * path from the measured size and clips the canvas before the image is drawn.
 */
package com.selvovik.member.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import com.selvovik.member.R;
import com.selvovik.member.utils.MeasureUtils;

public class RoundAngleImageView extends AppCompatImageView {

    private Context mContext;

    private int radius;
    private int leftTopRadius;
    private int rightTopRadius;
    private int rightBottomRadius;
    private int leftBottomRadius;
    private float width;
    private float height;

    public RoundAngleImageView(Context context) {
        this(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Index 0 is a shared radius, and indices 2, 4, 3 and 1 are read as left-top, right-top,
     * right-bottom and left-bottom. Any corner left at 0 falls back to the shared radius, so a
     * corner cannot be square while the shared radius is non-zero.
     */
    private void init(Context context, AttributeSet attrs) {
        this.mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundAngleImageView);
        radius = typedArray.getDimensionPixelOffset(0, 0);
        leftTopRadius = typedArray.getDimensionPixelOffset(2, 0);
        rightTopRadius = typedArray.getDimensionPixelOffset(4, 0);
        rightBottomRadius = typedArray.getDimensionPixelOffset(3, 0);
        leftBottomRadius = typedArray.getDimensionPixelOffset(1, 0);
        if (leftTopRadius == 0) {
            leftTopRadius = radius;
        }
        if (rightTopRadius == 0) {
            rightTopRadius = radius;
        }
        if (rightBottomRadius == 0) {
            rightBottomRadius = radius;
        }
        if (leftBottomRadius == 0) {
            leftBottomRadius = radius;
        }
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int size = widthSize;

        // Both unspecified and wrap_content give a 60dp square, EXACTLY uses the width size, and
        // the height spec is ignored in every case.
        switch (widthMode) {
            case MeasureSpec.UNSPECIFIED:
                size = (int) MeasureUtils.dp2px(mContext, 60);
                break;
            case MeasureSpec.AT_MOST:
                //wrap_content
                size = (int) MeasureUtils.dp2px(mContext, 60);

                break;
            case MeasureSpec.EXACTLY:

                size = MeasureSpec.getSize(widthMeasureSpec);

                break;
        }

        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        width = this.getMeasuredWidth();
        height = this.getMeasuredHeight();
        // Only clip when the view is large enough to hold all corner radii
        int minWidth = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
        int minHeight = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);
        if (width >= minWidth && height >= minHeight) {
            // The path runs clockwise from the end of the top-left corner. Each corner is a
            // quadratic curve with its control point at the true corner, so it is close to, but
            // not exactly, a circular arc; a 180px side with radius 20 leaves straight edges from
            // 20 to 160.
            Path path = new Path();
            path.moveTo(leftTopRadius, 0);
            path.lineTo(width - rightTopRadius, 0);
            path.quadTo(width, 0, width, rightTopRadius);
            path.lineTo(width, height - rightBottomRadius);
            path.quadTo(width, height, width - rightBottomRadius, height);
            path.lineTo(leftBottomRadius, height);
            path.quadTo(0, height, 0, height - leftBottomRadius);
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);
            canvas.clipPath(path);
        }
        // Clipping must come before super.onDraw so the image is drawn inside the path; when the
        // radii do not fit, the image is drawn unclipped.
        super.onDraw(canvas);
    }
}
