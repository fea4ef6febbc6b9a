/*
 * Feeds a list view with PopMenuItem rows from the caller's list. The list is read on every call
 * and never changed here, so the caller keeps ownership of it.
 */
package com.normetix.quickngonline.basic.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.view.popview.PopMenuItem;

import java.util.List;

/**
 * Rows of the bottom menu shown on a long press of an image: one text row per PopMenuItem, with
 * the item's icon on its left when it has one.
 */
public class ImageScannerToolAdapter extends BaseAdapter {
    private final Context context;
    private final List<PopMenuItem> items;

    public ImageScannerToolAdapter(Context context, List<PopMenuItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public PopMenuItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids only match items while the list keeps its order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled row skips inflation; attachToRoot is false because the list view adds the
            // row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_image_scanner_tool, parent, false);
        }
        TextView txtTitle = (TextView) convertView.findViewById(R.id.txt_menu_title);
        PopMenuItem item = getItem(position);
        txtTitle.setText(item.getTitle());
        // A null icon clears any icon a recycled row still carries.
        txtTitle.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), null, null, null);
        return convertView;
    }
}
