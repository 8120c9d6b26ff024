/*
 * View that moves one cursor over evenly spaced marks read from XML attributes. Touch handling
 * clamps the finger position to the track, keeps a raw drag position and the nearest mark while
 * the finger is down, and commits the nearest mark on release. onDraw uses the drag position if
 * there is one, otherwise the committed mark. Layout relies on trackLeft, trackRight and markX,
 * which inset the track so the end labels fit. An empty mark list is allowed: the track and cursor
 * are still drawn, but touches are ignored and no labels appear.
 */
package com.selvovik.member.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.selvovik.member.R;

/**
 * Seek bar over a fixed list of marks (rsb_markTextArray, a string array such as "1,000" ...
 * "50,000" or "3M" ... "36M"), with one cursor that starts on mark rsb_cursorIndex (0 by default).
 * The cursor is dragged along the track and snaps to the nearest mark when released; when that
 * changes the mark, the listener gets the new mark's text. The current mark's text is drawn above
 * the cursor, the first and last marks under the ends of the track.
 */
public class RangeSeekbar extends View {

    /**
     * Called only after a release that lands on a different mark; dragging alone never calls it.
     */
    public interface OnLeftListener {
        void onLeftCursorChanged(String text);
    }

    private static final int COLOR_TRACK = Color.parseColor("#DDDDDD");
    private static final int COLOR_ACTIVE = Color.parseColor("#6C4CC6");
    private static final int COLOR_TEXT = Color.parseColor("#666666");

    /**
     * Never null after the constructor; a missing attribute becomes an empty array.
     */
    private CharSequence[] mMarks;
    /**
     * The committed mark; drawing uses it whenever no drag is in progress.
     */
    private int mIndex;
    private OnLeftListener mOnLeftListener;

    /**
     * Cursor position while dragging, in px; below 0 when not dragging.
     */
    private float mDragX = -1;
    /**
     * The mark nearest to the cursor while dragging; below 0 when not dragging.
     */
    private int mIndexWhileDragging = -1;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mCursorRadius;
    private final float mTrackHeight;
    private final float mTextGap;

    public RangeSeekbar(Context context) {
        this(context, null);
    }

    public RangeSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekbar);
        mMarks = typedArray.getTextArray(R.styleable.RangeSeekbar_rsb_markTextArray);
        mIndex = typedArray.getInt(R.styleable.RangeSeekbar_rsb_cursorIndex, 0);
        // The attribute values are read into fields before recycling, since the TypedArray must
        // not be used afterwards.
        typedArray.recycle();
        if (mMarks == null) {
            mMarks = new CharSequence[0];
        }
        // The value is held to a valid index. For example, an index of 9 with five marks becomes
        // 4; with no marks min gives -1 and max turns it into 0, so getmTextContent checks the
        // length before indexing.
        mIndex = Math.max(0, Math.min(mIndex, mMarks.length - 1));

        mCursorRadius = dp(10);
        mTrackHeight = dp(4);
        mTextGap = dp(6);
        mTrackPaint.setStrokeCap(Paint.Cap.ROUND);
        mTrackPaint.setStrokeWidth(mTrackHeight);
        mCursorPaint.setColor(COLOR_ACTIVE);
        mTextPaint.setColor(COLOR_TEXT);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public void setOnLeftListener(OnLeftListener onLeftListener) {
        this.mOnLeftListener = onLeftListener;
    }

    /**
     * The text of the mark under the cursor, or null when there are no marks.
     */
    public String getmTextContent() {
        if (mMarks.length == 0) {
            return null;
        }
        return mMarks[mIndex].toString();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float textHeight() {
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        return metrics.descent - metrics.ascent;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Text above, the cursor, text below.
        int wanted = (int) (2 * (textHeight() + mTextGap) + 2 * mCursorRadius) + getPaddingTop() + getPaddingBottom();
        // The width comes from the layout spec. The height asks for two text rows with their gaps
        // plus the cursor diameter.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    private float trackLeft() {
        // The track is inset by the larger of the cursor radius and half the longer end label, so
        // end labels centred on the track ends stay inside the padding. For example, a 60px label
        // against a 20px radius gives a 30px inset.
        return getPaddingLeft() + Math.max(mCursorRadius, mTextPaint.measureText(longestEndText()) / 2);
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - Math.max(mCursorRadius, mTextPaint.measureText(longestEndText()) / 2);
    }

    /**
     * The longer label is chosen by character count, not by measured width.
     */
    private String longestEndText() {
        if (mMarks.length == 0) {
            return "";
        }
        String first = mMarks[0].toString();
        String last = mMarks[mMarks.length - 1].toString();
        return first.length() > last.length() ? first : last;
    }

    private float markX(int index) {
        if (mMarks.length <= 1) {
            return trackLeft();
        }
        // For example, with five marks on a track from 0 to 400px, index 2 sits at 200px.
        return trackLeft() + (trackRight() - trackLeft()) * index / (mMarks.length - 1);
    }

    private int nearestIndex(float x) {
        if (mMarks.length <= 1) {
            return 0;
        }
        float step = (trackRight() - trackLeft()) / (mMarks.length - 1);
        // This rounds to the closest mark. For example, with a 100px step, 149px past the track
        // start gives index 1 and 151px gives 2; the clamp covers positions beyond the ends.
        int index = Math.round((x - trackLeft()) / step);
        return Math.max(0, Math.min(index, mMarks.length - 1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false here means the gesture is not consumed, so a disabled or empty bar gets
        // no MOVE or UP events.
        if (!isEnabled() || mMarks.length == 0) {
            return false;
        }
        // Clamping keeps the drawn cursor on the track even when the finger goes past either end.
        float x = Math.max(trackLeft(), Math.min(event.getX(), trackRight()));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // This stops a scrolling parent from taking over a horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                mDragX = x;
                mIndexWhileDragging = nearestIndex(x);
                break;
            case MotionEvent.ACTION_MOVE:
                mDragX = x;
                // The text above the cursor follows the nearest mark while dragging.
                mIndexWhileDragging = nearestIndex(x);
                break;
            case MotionEvent.ACTION_UP:
                mDragX = -1;
                // Releasing snaps the cursor to the nearest mark, and setIndexFromUser clears the
                // dragging index.
                setIndexFromUser(nearestIndex(x));
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture commits nothing, so the cursor returns to the previous mark
                // without calling the listener.
                mDragX = -1;
                mIndexWhileDragging = -1;
                break;
            default:
                break;
        }
        invalidate();
        // Consuming DOWN is needed to receive the following MOVE and UP events.
        return true;
    }

    private void setIndexFromUser(int index) {
        mIndexWhileDragging = -1;
        // Releasing on the mark that was already committed changes nothing and does not call the
        // listener.
        if (index != mIndex) {
            mIndex = index;
            if (mOnLeftListener != null) {
                mOnLeftListener.onLeftCursorChanged(getmTextContent());
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textHeight = textHeight();
        // The cursor's centre sits below a text row and a gap, leaving room for the label above
        // it.
        float centerY = getPaddingTop() + textHeight + mTextGap + mCursorRadius;
        float left = trackLeft();
        float right = trackRight();
        // While dragging, the cursor follows the finger rather than snapping to a mark.
        float cursorX = mDragX >= 0 ? mDragX : markX(mIndex);

        mTrackPaint.setColor(COLOR_TRACK);
        canvas.drawLine(left, centerY, right, centerY, mTrackPaint);
        mTrackPaint.setColor(COLOR_ACTIVE);
        canvas.drawLine(left, centerY, cursorX, centerY, mTrackPaint);
        for (int i = 0; i < mMarks.length; i++) {
            float x = markX(i);
            // Marks at or to the left of the cursor take the active colour, matching the filled
            // part of the track.
            mTrackPaint.setColor(x <= cursorX ? COLOR_ACTIVE : COLOR_TRACK);
            canvas.drawCircle(x, centerY, mTrackHeight, mTrackPaint);
        }
        canvas.drawCircle(cursorX, centerY, mCursorRadius, mCursorPaint);

        // With no marks the track and cursor are still drawn, with the cursor at trackLeft, but
        // there are no labels.
        if (mMarks.length == 0) {
            return;
        }
        float descent = mTextPaint.getFontMetrics().descent;
        int shown = mIndexWhileDragging >= 0 ? mIndexWhileDragging : mIndex;
        mTextPaint.setColor(COLOR_ACTIVE);
        // The baseline is placed so the label's descent ends one gap above the top of the cursor.
        canvas.drawText(mMarks[shown].toString(), cursorX, centerY - mCursorRadius - mTextGap - descent, mTextPaint);
        mTextPaint.setColor(COLOR_TEXT);
        // Subtracting the descent from the text height puts the top of the bottom labels one gap
        // below the cursor.
        float bottomY = centerY + mCursorRadius + mTextGap + textHeight - descent;
        canvas.drawText(mMarks[0].toString(), left, bottomY, mTextPaint);
        // A single mark is labelled once, at the left end.
        if (mMarks.length > 1) {
            canvas.drawText(mMarks[mMarks.length - 1].toString(), right, bottomY, mTextPaint);
        }
    }
}
