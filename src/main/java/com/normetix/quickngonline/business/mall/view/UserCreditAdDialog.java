/*
 * Builds a bubble dialog holding content inflated from a layout, with a window animation and a
 * close image that dismisses it. Its size comes from the two dp constants, converted to pixels
 * when the dialog is constructed, so the dialog is always 327 by 450 dp.
 */
package com.normetix.quickngonline.business.mall.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.normetix.quickngonline.R;
import com.normetix.quickngonline.util.KeyboardUtils;
import com.xujiaji.happybubble.BubbleDialog;

public class UserCreditAdDialog extends BubbleDialog {
  private ViewHolder mViewHolder;

  /**
   * Sizes in dp, not pixels; setupView converts both with KeyboardUtils.dpToPx before passing them
   * to setLayout.
   */
  public static final int layoutWidth = 327;
  public static final int layoutHeight = 450;

  public UserCreditAdDialog(Context context) {
    super(context);
    setupView(context);
  }

  private void setupView(Context context) {
    calBar(true);
    // Inflating with a null parent drops the root's layout parameters, so the dialog's size comes
    // only from setLayout below.
    View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_user_credit_ad, null);
    mViewHolder = new ViewHolder(contentView);
    addContentView(contentView);

    getWindow().setWindowAnimations(R.style.dialogWindowAnim);
    mViewHolder.imageClose.setOnClickListener(v -> this.dismiss());

    int dialogWidth = KeyboardUtils.dpToPx(context, layoutWidth);
    int dialogHeight = KeyboardUtils.dpToPx(context, layoutHeight);
    setLayout(dialogWidth, dialogHeight, 0);
  }

  private static class ViewHolder {
    ImageView imageClose;

    public ViewHolder(View view) {
      this.imageClose = view.findViewById(R.id.img_close);
    }
  }
}
