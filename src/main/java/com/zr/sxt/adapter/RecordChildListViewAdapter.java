/*
 * Adapts a list of strings to rows, one per item. The list is kept by reference, so changes to it
 * show after notifyDataSetChanged, and a null list fails on the first getCount.
 */
package com.zr.sxt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zr.sxt.R;

import java.util.List;

/**
 * One row per pickup record.
 */
public class RecordChildListViewAdapter extends BaseAdapter {
    private List<String> mList;
    private LayoutInflater from;

    public RecordChildListViewAdapter(List<String> list, Context context) {
        mList = list;
        from = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and its text is set on every call so it never keeps
        // an earlier item's text.
        if (convertView == null) {
            convertView = from.inflate(R.layout.record_list_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_record_item)).setText(mList.get(position));
        return convertView;
    }
}
