/*
 * Binds a CommonItem to one list row. Each optional part is shown only when the item supplies it
 * and is set to GONE otherwise. The three flags are passed straight through to visibility. Row and
 * icon taps are registered as child clicks for the adapter's listeners.
 */
package com.normetix.quickngonline.basic.view.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.model.CommonItem;

/**
 * 通用type view
 * <p>
 * 主要包含子项：
 * --- 图标
 * --- 标题
 * --- 子标题
 * --- 详细(在标题右）
 * <p>
 * 如果不需要什么，就不写就是了
 */

public class CommonAdapter extends BaseQuickAdapter<CommonItem, RecyclerViewBaseViewHolder> {

    public CommonAdapter() {
        super(R.layout.item_common);
    }


    @Override
    protected void convert(@NonNull RecyclerViewBaseViewHolder helper, CommonItem item) {
        // A drawable resource id takes precedence over iconDrawable. If neither is set, the icon
        // view is hidden.
        if (item.drawableId != 0) {
            ((ImageView) helper.getView(R.id.image)).setImageResource(item.drawableId);
            // In this helper, setGone with true shows the view and false sets it to GONE.
            helper.setGone(R.id.image, true);
        } else {
            if (item.iconDrawable != null) {
                ((ImageView) helper.getView(R.id.image)).setImageDrawable(item.iconDrawable);
                helper.setGone(R.id.image, true);
            } else {
                helper.setGone(R.id.image, false);
            }
        }

        // Title, subtitle and detail use the same rule: null or empty text hides the view, so a
        // recycled row never shows stale text.
        if (!TextUtils.isEmpty(item.title)) {
            helper.setText(R.id.txt_title, item.title);
            helper.setGone(R.id.txt_title, true);
        } else {
            helper.setGone(R.id.txt_title, false);
        }

        if (!TextUtils.isEmpty(item.subtitle)) {
            helper.setText(R.id.txt_subtitle, item.subtitle);
            helper.setGone(R.id.txt_subtitle, true);
        } else {
            helper.setGone(R.id.txt_subtitle, false);
        }

        if (!TextUtils.isEmpty(item.detail)) {
            // The detail is wrapped in full-width parentheses; for example, "3 items" is shown as
            // "（3 items）".
            helper.setText(R.id.txt_detail, "（" + item.detail + "）");
            helper.setGone(R.id.txt_detail, true);
        } else {
            helper.setGone(R.id.txt_detail, false);
        }

        // A subIcon of 0 means none, which is the same convention as drawableId.
        if (item.subIcon != 0) {
            ((ImageView) helper.getView(R.id.image_sub_icon)).setImageResource(item.subIcon);
            helper.setGone(R.id.image_sub_icon, true);
        } else {
            helper.setGone(R.id.image_sub_icon, false);
        }

        helper.setGone(R.id.rlayout_more, item.isShowMoreIcon);
        helper.setGone(R.id.divider, item.isShowDivider);
        helper.setGone(R.id.divider_05, item.isShowDivider05);

        // These taps go to the adapter's item-child click listener, not its item click listener.
        helper.addOnClickListener(R.id.llayout_root);
        helper.addOnClickListener(R.id.image);
    }
}
