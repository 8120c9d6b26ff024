/*
 * EditText that hides its own text and paints six boxes with a dot per entered character instead.
 * Each constructor calls init, which sets up the paints, a numeric password keyboard, a
 * six-character limit and fixed caret behaviour. onTextChanged reports a complete entry and
 * requests a redraw; onSelectionChanged keeps the caret at the end; onMeasure sizes the boxes
 * square when the height is not fixed; onDraw reads the current text length to decide how many
 * dots to paint.
 */
package com.selvovik.member.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * Six-digit password input drawn as a row of six boxes, one dot per typed digit. The digits are
 * never shown. When the sixth digit is typed the listener receives the whole password; a shorter
 * entry is not reported.
 */
public class PasswordInputEdt extends AppCompatEditText {

    /**
     * Used only to check whether the layout gave its own android:background.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    public static final int PASSWORD_LENGTH = 6;

    public interface OnCompleteListener {
        void onCompleteListener(String password);
    }

    private OnCompleteListener mOnCompleteListener;
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Corner radius in px for the outer rounded border, set in init.
     */
    private float mCorner;

    public PasswordInputEdt(Context context) {
        super(context);
        init(context, null);
    }

    public PasswordInputEdt(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PasswordInputEdt(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Runs after the super constructor, so it overrides any input type, filters or background the
     * base constructor applied from attributes.
     */
    private void init(Context context, AttributeSet attrs) {
        float density = context.getResources().getDisplayMetrics().density;
        // 4dp; for example, at density 2 this gives an 8px corner.
        mCorner = 4 * density;
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                context.getResources().getDisplayMetrics()));
        mBorderPaint.setColor(Color.parseColor("#CCCCCC"));
        mDotPaint.setStyle(Paint.Style.FILL);
        mDotPaint.setColor(Color.parseColor("#333333"));

        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter caps input at six characters, so the text can never be longer than the
        // row of boxes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        setCursorVisible(false);
        // Without long click the text-selection menu does not open on this field.
        setLongClickable(false);
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "background") == null) {
            // The boxes are the whole look, so the EditText underline is removed.
            setBackground(null);
        }
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.mOnCompleteListener = onCompleteListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Called from the TextView constructor too, before the listener can exist.
        if (text != null && text.length() == PASSWORD_LENGTH && lengthAfter > 0
                && mOnCompleteListener != null) {
            mOnCompleteListener.onCompleteListener(text.toString());
        }
        // The dots are drawn from the text length, so every change needs a redraw.
        invalidate();
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Digits are only added or removed at the end.
        int length = getText() == null ? 0 : getText().length();
        // Any tap or selection that moves the caret is undone by putting it back after the last
        // character.
        if (selStart != length || selEnd != length) {
            setSelection(length);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // An exact height from the layout is kept as is; otherwise the height follows the width.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Square boxes, at most 48dp high.
            float maxHeight = 48 * getResources().getDisplayMetrics().density;
            int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
            // For example, 300px of content width gives 50px cells; at density 2 the cap is 96px,
            // so the height is 50px plus vertical padding.
            int wanted = (int) Math.min(width / (float) PASSWORD_LENGTH, maxHeight) + getPaddingTop() + getPaddingBottom();
            // Taking the larger of this and the base measurement keeps the text line's own height
            // as a minimum, and resolveSize still respects an AT_MOST limit.
            setMeasuredDimension(getMeasuredWidth(), resolveSize(Math.max(wanted, getMeasuredHeight()), heightMeasureSpec));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The text itself is not drawn: only the boxes and a dot for each digit.
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Nothing is drawn until the view has a positive content size.
        if (width <= 0 || height <= 0) {
            return;
        }
        float cellWidth = width / PASSWORD_LENGTH;
        // The outer border is inset by half the stroke width so its outer edge is not clipped at
        // the view's edges.
        float half = mBorderPaint.getStrokeWidth() / 2;
        mRect.set(left + half, top + half, left + width - half, top + height - half);
        canvas.drawRoundRect(mRect, mCorner, mCorner, mBorderPaint);
        // There are five dividers, between the six cells.
        for (int i = 1; i < PASSWORD_LENGTH; i++) {
            float x = left + cellWidth * i;
            canvas.drawLine(x, top, x, top + height, mBorderPaint);
        }
        int count = getText() == null ? 0 : getText().length();
        // For example, 50px cells that are 50px high give a 6.25px dot radius.
        float dotRadius = Math.min(cellWidth, height) / 8;
        float cy = top + height / 2;
        // The second bound keeps the dots inside the boxes even if the text were longer than six.
        for (int i = 0; i < count && i < PASSWORD_LENGTH; i++) {
            canvas.drawCircle(left + cellWidth * i + cellWidth / 2, cy, dotRadius, mDotPaint);
        }
    }
}
