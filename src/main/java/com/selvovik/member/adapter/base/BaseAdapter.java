/*
 * A generic base for ListView adapters that holds a context, a data list and a LayoutInflater, all
 * set once in the constructor. A null context is rejected with IllegalArgumentException, and a
 * null list becomes an empty one. getCount and getItem read the list, and an item's id is its
 * position.
 */
package com.selvovik.member.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T> extends android.widget.BaseAdapter {

    private Context mContext;
    private List<T> mListData;
    private LayoutInflater mLayoutInflater;

    public BaseAdapter(Context context, List<T> list) {
        setContext(context);
        setListData(list);
        // Must run after setContext, because the inflater is built from mContext.
        setLayoutInflater();
    }

    private void setContext(Context context) {
        if (context != null) {
            mContext = context;
        } else {
            throw new IllegalArgumentException("");
        }
    }

    protected final Context getContext() {
        return mContext;
    }

    private void setListData(List<T> list) {
        if (list != null) {
            // The caller's list is kept by reference, so later changes to it show up in the
            // adapter without a copy.
            mListData = list;
        } else {
            mListData = new ArrayList<T>();
        }
    }

    protected final List<T> getListData() {
        return mListData;
    }

    private void setLayoutInflater() {
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    protected final LayoutInflater getLayoutInflater() {
        return mLayoutInflater;
    }

    @Override
    public int getCount() {
        return getListData().size();
    }

    @Override
    public Object getItem(int position) {
        return getListData().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so ids are not stable when items move.
        return position;
    }
}
