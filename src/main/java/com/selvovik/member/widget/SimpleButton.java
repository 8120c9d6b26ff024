package com.selvovik.member.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import com.selvovik.member.R;

/**
 * Text button drawn on a rounded rectangle of one colour (sb_bg_color, sb_radius, with an optional
 * sb_stroke_color / sb_stroke_width outline). The colour can be changed with setBgColor, a press
 * darkens it, and a disabled button is drawn at half opacity. Without sb_bg_color the background
 * from the layout is kept until setBgColor is called.
 */
public class SimpleButton extends AppCompatTextView {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final float DISABLED_ALPHA = 0.5f;

    private int mBgColor;
    private float mRadius;
    private int mStrokeColor;
    private int mStrokeWidth;

    public SimpleButton(Context context) {
        this(context, null);
    }

    public SimpleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SimpleButton);
        float defaultRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                context.getResources().getDisplayMetrics());
        mRadius = typedArray.getDimension(R.styleable.SimpleButton_sb_radius, defaultRadius);
        mStrokeColor = typedArray.getColor(R.styleable.SimpleButton_sb_stroke_color, Color.TRANSPARENT);
        mStrokeWidth = typedArray.getDimensionPixelSize(R.styleable.SimpleButton_sb_stroke_width, 0);
        boolean hasBgColor = typedArray.hasValue(R.styleable.SimpleButton_sb_bg_color);
        mBgColor = typedArray.getColor(R.styleable.SimpleButton_sb_bg_color, Color.TRANSPARENT);
        typedArray.recycle();
        if (hasBgColor) {
            applyBackground();
        }
        // Text is centred unless the layout sets its own gravity.
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "gravity") == null) {
            setGravity(Gravity.CENTER);
        }
        setAlpha(isEnabled() ? 1f : DISABLED_ALPHA);
    }

    /**
     * Fills the button with the given colour, keeping the corner radius and outline.
     */
    public void setBgColor(int color) {
        mBgColor = color;
        applyBackground();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : DISABLED_ALPHA);
    }

    private void applyBackground() {
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, shape(darker(mBgColor)));
        background.addState(new int[]{}, shape(mBgColor));
        setBackground(background);
    }

    private GradientDrawable shape(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(mRadius);
        drawable.setColor(color);
        if (mStrokeWidth > 0) {
            drawable.setStroke(mStrokeWidth, mStrokeColor);
        }
        return drawable;
    }

    /**
     * The colour with each channel lowered by 15%, alpha kept.
     */
    private static int darker(int color) {
        return Color.argb(Color.alpha(color), (int) (Color.red(color) * 0.85f),
                (int) (Color.green(color) * 0.85f), (int) (Color.blue(color) * 0.85f));
    }
}
