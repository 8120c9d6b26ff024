package com.selvovik.member.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selvovik.member.utils.MeasureUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Divider lines plus group titles for a vertical list. keys maps the adapter position of each
 * group's first item to the group's title; the title is drawn above that item, and the title of
 * the group at the top of the list stays pinned (floating) at the top until the next group's
 * title pushes it up. Unlike RvItemDecoration it draws the divider in a given color and adds the
 * titles.
 */
public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {

    private Map<Integer, String> keys = new HashMap<>();
    private int mTitleHeight;
    private final int mDividerWidth;
    private final int mDividerHeight;
    private final int mTitlePaddingLeft;

    private final Paint mDividerPaint;
    private final Paint mTitleBackgroundPaint;
    private final Paint mTextPaint;
    private final Rect mTextBounds = new Rect();

    /**
     * @param dividerColor  color of the lines between items
     * @param dividerWidth  thickness (dp) of the line right of each item in a horizontal list
     * @param dividerHeight thickness (dp) of the line below each item in a vertical list
     */
    public RecyclerViewItemDecoration(Context context, int dividerColor, float dividerWidth, float dividerHeight) {
        mDividerWidth = dp2px(context, dividerWidth);
        mDividerHeight = dp2px(context, dividerHeight);
        mTitleHeight = dp2px(context, 40);
        mTitlePaddingLeft = dp2px(context, 15);

        mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDividerPaint.setColor(dividerColor);

        mTitleBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTitleBackgroundPaint.setColor(Color.parseColor("#FFF2F2F5"));

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.parseColor("#FF666666"));
        mTextPaint.setTextSize(MeasureUtils.sp2px(context, 14));
    }

    /**
     * Replaces the titles; the map is copied, so later changes to the caller's map need another
     * call.
     */
    public void setKeys(Map<Integer, String> keys) {
        this.keys.clear();
        if (keys != null) {
            this.keys.putAll(keys);
        }
    }

    /**
     * Height of a title in px.
     */
    public void setmTitleHeight(int titleHeight) {
        this.mTitleHeight = titleHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (isHorizontal(parent)) {
            outRect.set(0, 0, mDividerWidth, 0);
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        int top = keys.containsKey(position) ? mTitleHeight : 0;
        outRect.set(0, top, 0, mDividerHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (isHorizontal(parent)) {
            int top = parent.getPaddingTop();
            int bottom = parent.getHeight() - parent.getPaddingBottom();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, top, left + mDividerWidth, bottom, mDividerPaint);
            }
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int dividerTop = child.getBottom() + params.bottomMargin;
            c.drawRect(left, dividerTop, right, dividerTop + mDividerHeight, mDividerPaint);

            // The title sits in the space reserved above the group's first item.
            String title = keys.get(parent.getChildAdapterPosition(child));
            if (title != null) {
                int titleBottom = child.getTop() - params.topMargin;
                drawTitle(c, left, right, titleBottom - mTitleHeight, titleBottom, title);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (isHorizontal(parent) || keys.isEmpty() || parent.getChildCount() == 0) return;

        View first = parent.getChildAt(0);
        int firstPosition = parent.getChildAdapterPosition(first);
        if (firstPosition == RecyclerView.NO_POSITION) return;
        String title = titleOfGroup(firstPosition);
        if (title == null) return;

        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int top = parent.getPaddingTop();
        // When the next group's first item is the second visible row, its title pushes the pinned
        // one up.
        if (parent.getChildCount() > 1 && keys.containsKey(firstPosition + 1)) {
            int nextTitleTop = parent.getChildAt(1).getTop() - mTitleHeight;
            if (nextTitleTop < top + mTitleHeight) {
                top = nextTitleTop - mTitleHeight;
            }
        }
        drawTitle(c, left, right, top, top + mTitleHeight, title);
    }

    /**
     * The title of the group the position belongs to: the one with the largest key not above it.
     */
    private String titleOfGroup(int position) {
        int best = -1;
        for (Integer key : keys.keySet()) {
            if (key != null && key <= position && key > best) {
                best = key;
            }
        }
        return best == -1 ? null : keys.get(best);
    }

    private void drawTitle(Canvas c, int left, int right, int top, int bottom, String title) {
        c.drawRect(left, top, right, bottom, mTitleBackgroundPaint);
        mTextPaint.getTextBounds(title, 0, title.length(), mTextBounds);
        float baseline = top + (bottom - top) / 2f + mTextBounds.height() / 2f;
        c.drawText(title, left + mTitlePaddingLeft, baseline, mTextPaint);
    }

    private boolean isHorizontal(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL;
    }

    private static int dp2px(Context context, float dp) {
        return (int) MeasureUtils.dp2px(context, dp);
    }
}
