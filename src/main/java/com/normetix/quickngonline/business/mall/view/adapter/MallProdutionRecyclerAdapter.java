/*
 * Two-column grid adapter for mall products. The constructor computes a single item width once.
 * getItemView inflates each item through data binding and sizes its card and square image to that
 * width, and this happens only when a view is created. convert runs on every bind and fills the
 * image, name and bean value.
 */
package com.normetix.quickngonline.business.mall.view.adapter;

import android.app.Application;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.app.AppContext;
import com.normetix.quickngonline.basic.view.adapter.RecyclerViewBaseViewHolder;
import com.normetix.quickngonline.business.mall.model.MallProdutionItemViewModel;
import com.normetix.quickngonline.util.ImageUtils;
import com.normetix.quickngonline.util.KeyboardUtils;

public class MallProdutionRecyclerAdapter extends BaseQuickAdapter<MallProdutionItemViewModel, RecyclerViewBaseViewHolder> {
    private int itemWidth;

    public MallProdutionRecyclerAdapter() {
        super(R.layout.item_grid_mall_production);

        Application context = AppContext.getComponent().getApplication();

        // Two columns share the screen width minus 12dp padding on each side and a 10dp gap
        // between them. For example, a 1080px screen at 3x density gives (1080 - 72 - 30) / 2 =
        // 489px; integer division drops an odd pixel.
        // The same value is used as the card width and as both image sides, so product images are
        // square.
        this.itemWidth = (KeyboardUtils.getScreenWidth(context)
                - KeyboardUtils.dpToPx(context, 12.0F) * 2
                - KeyboardUtils.dpToPx(context, 10.0F)) / 2;
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // If the layout has no data binding, DataBindingUtil.inflate returns null and the base
        // class inflates the view instead. That path skips the card and image sizing below, so
        // those items keep their layout's own sizes.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setClickable(false);

        CardView cardView = view.findViewById(R.id.card_container);
        ImageView imgProduction = view.findViewById(R.id.img_production);

        // 根据设备屏幕宽度以及父布局的内边距设定item宽度和高度

        ViewGroup.LayoutParams cardViewParams = cardView.getLayoutParams();
        ((LinearLayout.LayoutParams) cardViewParams).width = this.itemWidth;
        // These casts require the card and the image to sit directly inside a LinearLayout. Any
        // other parent type makes them throw ClassCastException.
        ViewGroup.LayoutParams layoutParams = imgProduction.getLayoutParams();
        ((LinearLayout.LayoutParams) layoutParams).height = this.itemWidth;
        ((LinearLayout.LayoutParams) layoutParams).width = this.itemWidth;



        return view;
    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder holder, MallProdutionItemViewModel viewModel) {
        // The header spacer is visible only for layout positions 0 and 1, which form the first row
        // of two columns. Layout position also counts any adapter header view, so adding one
        // shifts which items show the spacer.
        holder.setGone(R.id.view_header, holder.getLayoutPosition() < 2);
        ImageView imageView = holder.getView(R.id.img_production);
        // A nonzero drawable id takes priority over the URL. Zero means there is no local
        // resource, so the URL is loaded with default_image passed as the fallback.
        if (viewModel.imageDrawableId != 0) {
            ImageUtils.loadResourceImage(mContext, imageView, viewModel.imageDrawableId);
        } else {
            ImageUtils.loadImage(mContext, imageView, viewModel.imageURL, R.drawable.default_image);
        }

        holder.setText(R.id.txt_production_name, viewModel.itemName);
        holder.setText(R.id.txt_bean_number, viewModel.beanValue);
    }
}
