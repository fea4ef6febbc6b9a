/*
 * List adapter for credit-detail rows. getItemView stores each row's data binding as a tag on the
 * root view. convert reads that binding back through the holder under the same id, so both methods
 * must keep using view_user_credit_detail_item. convert then binds the view model and colours the
 * change amount by its sign.
 */
package com.normetix.quickngonline.business.mall.view.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.quickngonline.BR;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.view.adapter.RecyclerViewBaseViewHolder;
import com.normetix.quickngonline.business.mall.model.UserCreditDetailItemViewModel;

public class UserCreditDetailRecyclerAdapter  extends BaseQuickAdapter<UserCreditDetailItemViewModel, RecyclerViewBaseViewHolder> {
    public UserCreditDetailRecyclerAdapter() {
        super(R.layout.item_recycler_user_credit_detail);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // On this fallback no binding tag is stored, which convert depends on.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.view_user_credit_detail_item, binding);
        view.setClickable(false);
        return view;
    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder holder, UserCreditDetailItemViewModel viewModel) {
        ViewDataBinding binding = holder.getBinding(R.id.view_user_credit_detail_item);
        binding.setVariable(BR.viewModel, viewModel);
        // Applies the bound values right away instead of on the next frame, so the row is complete
        // when RecyclerView measures it.
        binding.executePendingBindings();
        TextView txtChangeValue = holder.getView(R.id.txt_credit_change_number);
        // Only strictly positive changes get colorPrimary; zero and negative amounts share the
        // error colour.
        if (viewModel.changeAmountValue > 0) {
            txtChangeValue.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            txtChangeValue.setTextColor(mContext.getResources().getColor(R.color.normetix_dialog_text_color_error));
        }
    }
}
