/*
 * Keeps the wheel position in mScrollPos, in pixels, and draws the items relative to it. A drag
 * moves mScrollPos directly; lifting the finger hands it to a Scroller, as either a fling or a
 * short slide, whose end is snapped to an item. computeScroll copies the Scroller position frame
 * by frame. Once the Scroller is done and mSettling is still set, it snaps, stores the new index
 * and calls the listener only when that index changed.
 */
package com.selvovik.member.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of text items (years, months or days in DateSelectDialog). The selected item sits
 * in the middle between two lines, its neighbours above and below in a lighter colour. The user
 * drags or flings the wheel; when it comes to rest on another item, the listener gets that item's
 * index and text. setSeletion moves the wheel without telling the listener.
 */
public class DateView extends View {

    public interface OnDateViewListener {
        void onSelected(int selectedIndex, String item);
    }

    /**
     * Rows shown by a wrap_content height: the selected one and two on each side.
     */
    private static final int VISIBLE_ROWS = 5;
    private static final int COLOR_SELECTED = Color.parseColor("#333333");
    private static final int COLOR_OTHER = Color.parseColor("#BBBBBB");
    private static final int COLOR_LINE = Color.parseColor("#DDDDDD");

    private final List<String> mItems = new ArrayList<>();
    /**
     * The index the listener last heard of or setSeletion last set; a settle reports only when it
     * lands on a different one.
     */
    private int mSelectedIndex;
    /**
     * Scroll position in px: index * item height is that item centred.
     */
    private int mScrollPos;
    /**
     * Set when the finger is lifted and cleared once the settle is handled, so a wheel moved by
     * setSeletion or stopped by a new touch reports nothing.
     */
    private boolean mSettling;
    private float mLastY;
    private OnDateViewListener mListener;

    private final int mItemHeight;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller mScroller;
    private VelocityTracker mVelocityTracker;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;

    public DateView(Context context) {
        this(context, null);
    }

    public DateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // One row is 40dp, cast to whole pixels so snapped positions are exact multiples of it.
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                getResources().getDisplayMetrics());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
        mLinePaint.setColor(COLOR_LINE);
        mLinePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics()));
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * Replaces the items with a copy of the list. The selected index is kept, or moved to the
     * last item when the new list is shorter.
     */
    public void setItems(List<String> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        setSeletion(mSelectedIndex);
    }

    /**
     * Selects the item at index (held to the list) without calling the listener.
     */
    public void setSeletion(int index) {
        // Stopping the Scroller and clearing mSettling keeps a running fling from reporting an
        // index after this call.
        mScroller.forceFinished(true);
        mSettling = false;
        // With 12 items an index of 15 gives 11; with no items the min gives -1 and the max then
        // gives 0.
        mSelectedIndex = Math.max(0, Math.min(index, mItems.size() - 1));
        mScrollPos = mSelectedIndex * mItemHeight;
        invalidate();
    }

    public void setOnWheelViewListener(OnDateViewListener listener) {
        this.mListener = listener;
    }

    private int maxScroll() {
        return Math.max(0, (mItems.size() - 1) * mItemHeight);
    }

    private int snap(int pos) {
        // Rounds to the nearest item within the list: with 120px rows, 185 gives 1.54, rounded to
        // item 2, so 240 is returned.
        int index = Math.round(pos / (float) mItemHeight);
        index = Math.max(0, Math.min(index, mItems.size() - 1));
        return index * mItemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(mItemHeight * VISIBLE_ROWS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false refuses the touch stream, so a disabled or empty wheel gets no further
        // events for this gesture.
        if (!isEnabled() || mItems.isEmpty()) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                mScroller.forceFinished(true);
                mSettling = false;
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mLastY;
                mLastY = event.getY();
                // Dragging down gives a positive dy and a smaller position, which brings earlier
                // items to the middle; the position stays between 0 and maxScroll.
                mScrollPos = Math.max(0, Math.min(maxScroll(), mScrollPos - Math.round(dy)));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                int velocity = (int) mVelocityTracker.getYVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                if (Math.abs(velocity) > mMinFlingVelocity) {
                    // The velocity is negated for the same reason as dy above, and the Scroller's
                    // computed end is replaced by the nearest item so the fling stops on a row.
                    mScroller.fling(0, mScrollPos, 0, -velocity, 0, 0, 0, maxScroll());
                    mScroller.setFinalY(snap(mScroller.getFinalY()));
                } else {
                    // A slow release slides over 200 ms from the current position to the nearest
                    // item.
                    mScroller.startScroll(0, mScrollPos, 0, snap(mScrollPos) - mScrollPos, 200);
                }
                mSettling = true;
                invalidate();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            mScrollPos = mScroller.getCurrY();
            postInvalidateOnAnimation();
        } else if (mSettling) {
            mSettling = false;
            mScrollPos = snap(mScrollPos);
            // Exact after snap, since the position is a whole multiple of the row height.
            int index = mScrollPos / mItemHeight;
            invalidate();
            if (index != mSelectedIndex) {
                mSelectedIndex = index;
                if (mListener != null) {
                    mListener.onSelected(index, mItems.get(index));
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        canvas.drawLine(getPaddingLeft(), centerY - mItemHeight / 2f, getWidth() - getPaddingRight(),
                centerY - mItemHeight / 2f, mLinePaint);
        canvas.drawLine(getPaddingLeft(), centerY + mItemHeight / 2f, getWidth() - getPaddingRight(),
                centerY + mItemHeight / 2f, mLinePaint);
        if (mItems.isEmpty()) {
            return;
        }
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // Moves the baseline so the text is vertically centred on its row's y.
        float baselineShift = -(metrics.ascent + metrics.descent) / 2;
        // Enough rows to fill half the height plus one partly shown row: a centerY of 300 with
        // 120px rows gives ceil(2.5) + 1 = 4 on each side.
        int rowsEachSide = (int) Math.ceil(centerY / mItemHeight) + 1;
        // The dark item is the one nearest the middle right now, which during a drag can differ
        // from mSelectedIndex.
        int centre = Math.round(mScrollPos / (float) mItemHeight);
        for (int i = centre - rowsEachSide; i <= centre + rowsEachSide; i++) {
            if (i < 0 || i >= mItems.size()) {
                continue;
            }
            // Item i's centre: with 120px rows and mScrollPos 240, item 2 lands on centerY and
            // item 3 one row below.
            float y = centerY + i * mItemHeight - mScrollPos;
            mTextPaint.setColor(i == centre ? COLOR_SELECTED : COLOR_OTHER);
            canvas.drawText(mItems.get(i), centerX, y + baselineShift, mTextPaint);
        }
    }
}
