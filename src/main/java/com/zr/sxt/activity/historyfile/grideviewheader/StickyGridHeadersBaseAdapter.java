package com.zr.sxt.activity.historyfile.grideviewheader;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * An extended Adapter interface that lets the GridView know which items should
 * be considered headers.
 */
public interface StickyGridHeadersBaseAdapter extends ListAdapter {

    /**
     * @return the number of unique headers (sections) that this adapter
     * contains. This does not have to equal the number of items in the adapter.
     */
    public int getNumHeaders();

    /**
     * Get the number of items associated with the specified header position.
     *
     * @param header the position of the header to query about.
     * @return the number of items associated with the specified header. May be
     * zero, but not negative.
     */
    public int getCountForHeader(int header);

    /**
     * @return a view that will represent the header at specified position.
     * @see android.widget.ListAdapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    public View getHeaderView(int position, View convertView, ViewGroup parent);

}
