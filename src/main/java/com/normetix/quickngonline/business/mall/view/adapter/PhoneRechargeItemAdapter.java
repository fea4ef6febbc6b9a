/*
 * Two-column grid adapter for phone recharge options. The constructor derives a half-screen item
 * width. getItemView applies that width to each new root view. convert places the item in its
 * column with margins, then styles the price and bean texts and the background according to the
 * item's isSelected flag.
 */
package com.normetix.quickngonline.business.mall.view.adapter;

import android.app.Application;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.app.AppContext;
import com.normetix.quickngonline.basic.view.adapter.RecyclerViewBaseViewHolder;
import com.normetix.quickngonline.business.mall.model.PhoneRechargeItemViewModel;
import com.normetix.quickngonline.util.DensityUtil;
import com.normetix.quickngonline.util.KeyboardUtils;

public class PhoneRechargeItemAdapter extends BaseQuickAdapter<PhoneRechargeItemViewModel, RecyclerViewBaseViewHolder> {
    private int itemWidth;

    public PhoneRechargeItemAdapter() {
        super(R.layout.item_phone_recharge);

        Application context = AppContext.getComponent().getApplication();
        // This is 12dp on each outer side plus a 10dp gap. For a 1080px screen at 3x density:
        // (1080 - 36*2 - 30) / 2 = 489px.
        this.itemWidth = (KeyboardUtils.getScreenWidth(context)
                - KeyboardUtils.dpToPx(context, 12.0F) * 2
                - KeyboardUtils.dpToPx(context, 10.0F)) / 2;
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setClickable(false);
        LinearLayout layoutRoot = view.findViewById(R.id.llayout_root);
        ViewGroup.LayoutParams layoutParams = layoutRoot.getLayoutParams();
        ((GridLayoutManager.LayoutParams) layoutParams).width = itemWidth;
        return view;
    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder holder, PhoneRechargeItemViewModel viewModel) {
        ViewGroup.MarginLayoutParams rootParams = (RecyclerView.LayoutParams) holder.getView(R.id.llayout_root).getLayoutParams();
        // Even adapter positions are the left column and get a 12dp left margin. Odd positions are
        // the right column and get a 10dp gap plus a 12dp right edge. Together, 12 + 10 + 12 =
        // 34dp, which matches the 24dp + 10dp subtracted for itemWidth. Adapter position counts
        // header views, so a header would flip the parity.
        if (holder.getAdapterPosition() % 2 == 0) {
            rootParams.leftMargin = DensityUtil.dpToPx(mContext, 12.0F);
            rootParams.rightMargin = 0;
        } else {
            rootParams.leftMargin = DensityUtil.dpToPx(mContext, 10.0F);
            rootParams.rightMargin = DensityUtil.dpToPx(mContext, 12.0F);
        }
        // Views are recycled between columns, so both margins are reset in each branch.
        // Reassigning the params makes the margin change take effect.
        holder.getView(R.id.llayout_root).setLayoutParams(rootParams);
        holder.setText(R.id.txt_price, String.valueOf(viewModel.price));
        holder.setText(R.id.txt_bean, String.valueOf(viewModel.bean));
        // isSelected is read only here, so a selection change shows only after the item is
        // rebound.
        holder.setBackgroundRes(R.id.llayout_root, viewModel.isSelected ? R.drawable.bg_5_dp_green : R.drawable.bg_5_dp_20percent_alpha_border_white);
        holder.setTextColorWithResID(R.id.txt_price, viewModel.isSelected ? R.color.normetix_bg_content : R.color.normetix_text_color_content);
        holder.setTextColorWithResID(R.id.txt_rmb, viewModel.isSelected ? R.color.normetix_bg_content : R.color.normetix_text_color_content);
        holder.setTextColorWithResID(R.id.txt_cost, viewModel.isSelected ? R.color.normetix_bg_content : R.color.statistic_color_text);
        holder.setTextColorWithResID(R.id.txt_bean, viewModel.isSelected ? R.color.normetix_bg_content : R.color.statistic_color_text);
        holder.setTextColorWithResID(R.id.txt_normal_bean, viewModel.isSelected ? R.color.normetix_bg_content : R.color.statistic_color_text);
    }
}
