/*
 * Draws the image clipped to a circle and then, when a border width is set, a ring along that
 * circle's inner edge. onDraw builds the circle from the padded content area on each draw, clips
 * the canvas to it only while the superclass draws the image, and restores the canvas before
 * drawing the ring.
 */
package com.selvovik.member.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.selvovik.member.R;

/**
 * Image view that shows its image (a resource or one loaded by Glide) inside a circle, with an
 * optional ring around it (civ_border_width, civ_border_color; no ring by default).
 */
public class CircleImageView extends AppCompatImageView {

    private final Path mClipPath = new Path();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mBorderWidth;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView);
        // A missing civ_border_width gives 0, which leaves the ring out; the colour then still
        // defaults to white but is never drawn.
        mBorderWidth = typedArray.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0);
        int borderColor = typedArray.getColor(R.styleable.CircleImageView_civ_border_color, Color.WHITE);
        // Recycled only after both attributes are read, since the array must not be used once
        // recycled.
        typedArray.recycle();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mBorderWidth);
        mBorderPaint.setColor(borderColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // An empty content area draws nothing at all, not even the image.
        if (width <= 0 || height <= 0) {
            return;
        }
        // The circle is the largest one centred in the content area.
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        float radius = Math.min(width, height) / 2f;
        mClipPath.reset();
        mClipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
        if (mBorderWidth > 0) {
            // The stroke is centred on its circle, so drawing at radius minus half the width keeps
            // the ring inside the clipped circle: with radius 30 and width 4 it is drawn at 28 and
            // covers 26 to 30.
            canvas.drawCircle(cx, cy, radius - mBorderWidth / 2f, mBorderPaint);
        }
    }
}
