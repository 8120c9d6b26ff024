package com.selvovik.member.adapter.listener;

/**
 * Click on the delete button of a list item. The position is the adapter position of the row.
 */
public interface OnItemDeleteListener {
    void onItemDeleteListener(int position);
}
