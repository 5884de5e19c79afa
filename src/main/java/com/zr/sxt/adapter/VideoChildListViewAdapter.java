/*
 * Binds camera entries to rows that show their names. A click on a row starts WebMKActivity with
 * that camera's address under the extra key "URL". The list is kept by reference, and each getView
 * rebinds both the text and the click listener.
 */
package com.zr.sxt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zr.sxt.BeenInfo.GetMonitoringInfo;
import com.zr.sxt.R;
import com.zr.sxt.activity.WebMKActivity;

import java.util.List;

/**
 * One row per camera; tapping it opens the camera's address.
 */
public class VideoChildListViewAdapter extends BaseAdapter {
    private List<GetMonitoringInfo.ContentBean> mList;
    private Context mContext;

    public VideoChildListViewAdapter(List<GetMonitoringInfo.ContentBean> list, Context context) {
        mList = list;
        mContext = context;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.video_list_item, parent, false);
        }
        // Final so the listener captures this position's camera. Because the listener is replaced
        // on every bind, a recycled row never opens the camera it showed before.
        final GetMonitoringInfo.ContentBean camera = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_video_item_name)).setText(camera.getName());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, WebMKActivity.class);
                intent.putExtra("URL", camera.getAddress());
                // No new-task flag is set, so the context given to the constructor needs to be an
                // Activity.
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }
}
