/*
 * Nested adapter for the class-type chips in ClassItemAdapter: each string in the list becomes one
 * item_class_type view, with the text placed in R.id.text.
 */
package com.normetix.quickngonline.business.course.view.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.view.adapter.RecyclerViewBaseViewHolder;

public class ClassTypeAdapter extends BaseQuickAdapter<String, RecyclerViewBaseViewHolder> {

    public ClassTypeAdapter() {
        super(R.layout.item_class_type);
    }

    @Override
    protected void convert(@NonNull RecyclerViewBaseViewHolder helper, String item) {
        helper.setText(R.id.text, item);
    }

}
