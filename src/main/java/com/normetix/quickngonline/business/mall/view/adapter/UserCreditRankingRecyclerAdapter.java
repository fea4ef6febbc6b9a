/*
 * Adapter for credit-ranking rows. It sets the rank number, avatar, shortened user name, credit
 * value and self marker. The rank column keeps a fixed width unless the number's text is too wide
 * for it. Each row's background is chosen by its position: rounded top for the first data row,
 * rounded bottom for the last, and a plain colour in between.
 */
package com.normetix.quickngonline.business.mall.view.adapter;

import android.graphics.Rect;
import android.text.TextPaint;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.app.AppContext;
import com.normetix.quickngonline.basic.view.adapter.RecyclerViewBaseViewHolder;
import com.normetix.quickngonline.business.mall.model.UserCreditRankingItemViewModel;
import com.normetix.quickngonline.util.KeyboardUtils;

public class UserCreditRankingRecyclerAdapter extends BaseQuickAdapter<UserCreditRankingItemViewModel, RecyclerViewBaseViewHolder> {
    private int defaultNumberWidth;

    public UserCreditRankingRecyclerAdapter() {
        super(R.layout.item_recycler_user_credit_ranking);
        // Default rank column width, 33dp, converted to pixels once.
        this.defaultNumberWidth = KeyboardUtils.dpToPx(AppContext.getComponent().getApplication(), 33.0F);
    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder holder, UserCreditRankingItemViewModel viewModel) {
        TextView txtNumber = holder.getView(R.id.txt_number);
        String number = String.valueOf(viewModel.number);
        txtNumber.setText(number);
        LinearLayout.LayoutParams numberParams = (LinearLayout.LayoutParams) txtNumber.getLayoutParams();
        // Numbers up to 2000 skip measuring and use the default width. Larger numbers have their
        // text bounds measured, and they switch to WRAP_CONTENT only if the text is at least 33dp
        // wide. Recycled views reuse these params, so every branch sets the width.
        if (viewModel.number > 2000) {
            Rect bounds = new Rect();
            TextPaint textPaint = txtNumber.getPaint();
            textPaint.getTextBounds(number, 0, number.length(), bounds);

            int numberTextWidth = bounds.width();
            if (numberTextWidth < this.defaultNumberWidth) {
                numberParams.width = this.defaultNumberWidth;
            } else {
                numberParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        } else {
            numberParams.width = this.defaultNumberWidth;
        }

        holder.setUrlAvatar(R.id.img_avatar, viewModel.avatarURL);
        // Names up to 8 characters show whole. Longer ones become the first 7 characters plus
        // "...", so a 12-character name becomes 10 characters. A null userName would throw here.
        if (viewModel.userName.length() <= 8) {
            holder.setText(R.id.txt_name, viewModel.userName);
        } else {
            holder.setText(R.id.txt_name, viewModel.userName.substring(0, 7) + "...");
        }
        holder.setText(R.id.txt_credit, viewModel.creditValue);

        // A true isSelf shows the self icon; false hides it with GONE.
        holder.setGone(R.id.img_self, viewModel.isSelf);

        // Header views are subtracted so that 0 is the first data row. In a one-item list, that
        // row matches the first branch and gets only the top background.
        int position = holder.getLayoutPosition() - getHeaderLayoutCount();
        if (position == 0) {
            holder.getView(R.id.llayout_root).setBackground(mContext.getResources().getDrawable(R.drawable.bg_top_10dp_white));
        } else if (position == (getData().size() - 1)) {
            holder.getView(R.id.llayout_root).setBackground(mContext.getResources().getDrawable(R.drawable.bg_bottom_10dp_white));
        } else {
            holder.getView(R.id.llayout_root).setBackgroundColor(mContext.getResources().getColor(R.color.normetix_bg_content));
        }
    }
}
