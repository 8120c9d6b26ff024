/*
 * Callback that receives the position of a clicked Holder item.
 */
package com.selvovik.member.banner.listener;

/**
 * Holder的单击事件监听器
 */

public interface OnItemClickListener {

    public void onItemClick(int position);
}
