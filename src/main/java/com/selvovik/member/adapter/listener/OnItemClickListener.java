package com.selvovik.member.adapter.listener;

/**
 * Click on a list item; the method has the same name as the interface. The position is the
 * adapter position of the clicked row.
 */
public interface OnItemClickListener {
    void OnItemClickListener(int position);
}
