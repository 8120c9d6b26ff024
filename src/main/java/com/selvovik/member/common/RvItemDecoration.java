/*
 * Draws a divider after every visible RecyclerView child and reserves the matching gap. The
 * orientation constant picks the direction. VERTICAL_LIST draws horizontal lines below each child,
 * and HORIZONTAL_LIST draws vertical lines to the right of each child. getItemOffsets reserves the
 * space and onDraw paints into it, so both must use the same mDecorationWidth. The width defaults
 * to 1 px and can be set in dp through the three-argument constructor.
 */
package com.selvovik.member.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selvovik.member.R;
import com.selvovik.member.utils.MeasureUtils;

/**
 * ItemDecorationを分割します
 */

public class RvItemDecoration extends RecyclerView.ItemDecoration{
    /**
     * The divider shape loaded from resources; its bounds are reset for each child before drawing.
     */
    private Drawable mDivider;
    /**
     * Kept so setDecorationWidth can convert dp to pixels.
     */
    private Context mContext;

    // デフォルトの横幅
    private int mDecorationWidth = 1;

    public static final int VERTICAL_LIST = 1;
    public static final int HORIZONTAL_LIST = 0;
    /**
     * Holds either VERTICAL_LIST or HORIZONTAL_LIST; setOrientation rejects any other value.
     */
    private int mOrientation;

    public RvItemDecoration(Context context, int orientation) {
        mContext = context;
        mDivider = context.getResources().getDrawable(R.drawable.shape_recyclerview_divider);
        setOrientation(orientation);
    }

    /**
     * @param context    コンテキスト
     * @param orientation VERTICAL_LIST or HORIZONTAL_LIST
     * @param width      仕切りの横幅(dp)
     */
    public RvItemDecoration(Context context, int orientation, int width){
        mContext = context;
        mDivider = context.getResources().getDrawable(R.drawable.shape_recyclerview_divider);
        setOrientation(orientation);
        // Runs after setOrientation; the order matters only in that both must be set before
        // layout.
        setDecorationWidth(width);
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    /**
     * A width of zero or less is ignored, which keeps the earlier value (1 px by default).
     * Otherwise the dp value goes through MeasureUtils.dp2px and is truncated to an int.
     */
    public void setDecorationWidth(int width){
        if(width > 0){
            mDecorationWidth = (int) MeasureUtils.dp2px(mContext, width);
        }
    }
    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * Each line runs across the list between its left and right padding. It starts below the
     * child's bottom margin and is mDecorationWidth tall. For example, a child bottom of 200 with
     * an 8 px margin and width 1 gives a line from 208 to 209.
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int itemCount = parent.getChildCount();

        final int childCount = itemCount;
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // childの中の　marginが取れる
            RecyclerView rView = new RecyclerView(parent.getContext());
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // 横の長さ
            final int mTop =child.getBottom() + params.bottomMargin;
            final int mBottom = mTop + mDecorationWidth;
            mDivider.setBounds(left, mTop, right, mBottom);
            mDivider.draw(c);
        }
    }

    /**
     * Mirrors drawVertical: each line spans the padded height and starts just right of the child's
     * right margin, mDecorationWidth wide.
     */
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            // 縦の長さ
            final int right = left + mDecorationWidth;
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    /**
     * Reserves mDecorationWidth below each item (vertical) or to its right (horizontal), so the
     * drawn divider sits in empty space. The offset is added to every item, including the last
     * one, so the list also ends with a gap.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (mOrientation == VERTICAL_LIST) {
            // 左 trop right buttomの長さを作成する
            outRect.set(0, 0, 0, mDecorationWidth);
        } else {
            outRect.set(0, 0, mDecorationWidth, 0);
        }
    }
}
