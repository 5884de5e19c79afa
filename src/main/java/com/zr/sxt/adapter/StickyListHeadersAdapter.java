package com.zr.sxt.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * Items whose getHeaderId values are equal are grouped under one header view.
 */
public interface StickyListHeadersAdapter extends ListAdapter {

    /**
     * 获取每个item对应的headerId
     *
     * @param position
     * @return 用这个headerId来代表段
     */
    long getHeaderId(int position);

    /**
     * @return 获取每个item对应的header视图
     * @see android.widget.ListAdapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    View getHeaderView(int position, View convertView, ViewGroup parent);

}
