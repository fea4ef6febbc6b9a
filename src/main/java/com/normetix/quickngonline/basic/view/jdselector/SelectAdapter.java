/*
 * List adapter for the selector: it shows each ISelectAble by name in a recycled row and marks the
 * item at selectedIndex. The caller changes the mark through setSelectedIndex and must refresh the
 * list itself, since that setter does not notify the adapter.
 */
package com.normetix.quickngonline.basic.view.jdselector;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.app.AppContext;

import java.util.List;

public class SelectAdapter extends BaseAdapter {
    /**
     * -1 means nothing is selected; otherwise it is a position in datas.
     */
    int selectedIndex = -1;
    List<ISelectAble> datas;

    public SelectAdapter(List<ISelectAble> datas) {
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return datas.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Rows are inflated once and their child views cached in a Holder on the tag, then reused
        // while scrolling.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.selector_item_area, parent, false);
            holder = new Holder();
            holder.textView = (TextView) convertView.findViewById(R.id.textView);
            holder.imageViewCheckMark = (ImageView) convertView.findViewById(R.id.imageViewCheckMark);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        ISelectAble iSelectAble = (ISelectAble) getItem(position);
        holder.textView.setText(iSelectAble.getName());
        // Compares ids, not positions: with selectedIndex 2 holding id 7, every row whose item has
        // id 7 shows the check mark and disabled text.
        boolean isSelected = selectedIndex != -1 && datas.get(selectedIndex).getId() == iSelectAble.getId();
        holder.textView.setEnabled(!isSelected);
        holder.imageViewCheckMark.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        // Unlike the check mark, the highlight color follows the position only; both colors come
        // from the top Activity's resources.
        if (selectedIndex == position) {
            holder.textView.setTextColor(AppContext.getTopActivity().getResources().getColor(R.color.colorPrimary));
        } else {
            holder.textView.setTextColor(AppContext.getTopActivity().getResources().getColor(R.color.normetix_text_color_title));
        }
        return convertView;
    }

    public void setSelectedIndex(int pos) {
        selectedIndex = pos;
    }

    class Holder {
        TextView textView;
        ImageView imageViewCheckMark;
    }
}
