package com.selvovik.member.banner.listener;

import android.support.v7.widget.RecyclerView;

/**
 * 类似于ViewPager的OnPageChangeListener,监听页面滑动
 */

public interface OnPageChangeListener {

    /**
     * 滑动时调用
     * @param recyclerView
     * @param dx
     * @param dy
     */
    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    /**
     * 滑动状态改变时调用
     * @param recyclerView
     * @param newState
     */
    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    /**
     * 切换页面时调用
     * @param index
     */
    void onPageSelected(int index);
}
