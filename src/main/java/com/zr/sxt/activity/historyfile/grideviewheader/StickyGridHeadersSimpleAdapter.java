package com.zr.sxt.activity.historyfile.grideviewheader;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * Sections come from per-item header ids: items with equal ids share one header, so no header
 * count is declared.
 */
public interface StickyGridHeadersSimpleAdapter extends ListAdapter {

    /**
     * Get a header id for the item at the given position.
     *
     * @param position the position of the item
     * @return a header id which is used to represent the section.
     */
    public long getHeaderId(int position);

    /**
     * @return a view that will represent the header at specified position.
     * @see android.widget.ListAdapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    public View getHeaderView(int position, View convertView, ViewGroup parent);

}
