/*
 * A base RecyclerView adapter holding one optional item click listener that subclass view holders
 * call; setting another one replaces it, and null clears it.
 */
package com.selvovik.member.adapter.base;

import android.support.v7.widget.RecyclerView;

import com.selvovik.member.adapter.listener.OnItemClickListener;

public abstract class BaseRvAdapter extends RecyclerView.Adapter {
    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
