/*
 * Shows a contact page with a QR image and an id line, both filled from the first banner the
 * presenter returns, plus a contact text whose phone number is colored and tappable. Tapping the
 * text opens a confirm dialog, then asks for call permission and dials. A long press on the QR
 * image opens a bottom sheet whose single entry saves the shown image to the gallery after a
 * permission request. The presenter reports back through receiveDataSuccess or receiveDataFailed.
 */
package com.normetix.quickngonline.business.user.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.model.IHUDStatus;
import com.normetix.quickngonline.basic.view.BaseActivity;
import com.normetix.quickngonline.basic.view.adapter.ImageScannerToolAdapter;
import com.normetix.quickngonline.basic.view.popview.PopMenuItem;
import com.normetix.quickngonline.business.user.model.HotInfomationBannaerItemViewModel;
import com.normetix.quickngonline.presenter.user.HotInfoBannerPresenter;
import com.normetix.quickngonline.databinding.ActivityContactUsBinding;
import com.normetix.quickngonline.util.ImageUtils;
import com.normetix.quickngonline.util.PermissionUtils;
import com.normetix.quickngonline.util.ListUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ListHolder;
import com.orhanobut.dialogplus.OnItemClickListener;

import annotation.PageRoute;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@SuppressLint("NonConstantResourceId")
public class ContactUsActivity extends BaseActivity<ActivityContactUsBinding> implements ContactUsView {

    /**
     * Assigned by ContactUsActivity_MembersInjector, and used once in onCreateView to request the
     * banners.
     */
    @Inject
    HotInfoBannerPresenter presenter;

    /**
     * Number shown in the contact text and in the call dialog; callPhone strips its dashes when it
     * builds the tel URI.
     */
    private String phoneContent = "010-55501234";

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @PageRoute("UserComponent")
    @Override
    public void onCreateView(Bundle saveInstanceState) {
        setTitle(getString(R.string.label_contact_us));
        viewBinding.imgQrCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false from the long-press listener reports the event as not consumed.
                showPopUpView();
                return false;
            }
        });
        String content1 = getString(R.string.label_contact_content_1);
        String content2 = getString(R.string.label_contact_content_2);
        // The number sits between the two string resources, so its span offsets follow from the
        // length of content1 alone.
        SpannableStringBuilder content = new SpannableStringBuilder(content1 + phoneContent + content2);
        // Colors only the number: with a 5-character content1 and a 12-character number, the span
        // covers [5, 17). INCLUSIVE_EXCLUSIVE means text inserted at the start takes the color and
        // text inserted at the end does not.
        content.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.normetix_text_color_link)), content1.length(), content1.length() + phoneContent.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        viewBinding.txtNumber3Content.setText(content);
        // The whole text view, not just the colored number, opens the call dialog.
        viewBinding.txtNumber3Content.setOnClickListener(v -> askToCallPhone());
        presenter.loadHotInfoBanners("Bison");
    }

    private void askToCallPhone() {
        // Inflated with a null parent because the view becomes the dialog window's content, not
        // part of this activity's layout.
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_phone_call_ask, null);
        TextView txtCancel = contentView.findViewById(R.id.txt_cancel);
        TextView txtCall = contentView.findViewById(R.id.txt_call);
        TextView txtPhoneNumber = contentView.findViewById(R.id.txt_phone_number);
        txtPhoneNumber.setText(phoneContent);
        final Dialog dialog = new Dialog(this, R.style.NormetixCommonDialog);
        dialog.show();
        dialog.getWindow().setContentView(contentView);
        // The dialog is dismissed first, so it is gone before the permission flow starts.
        txtCall.setOnClickListener(v1 -> {
            dialog.dismiss();
            callPhone();
        });
        txtCancel.setOnClickListener(v1 -> dialog.dismiss());
    }

    private void callPhone() {
        // Dialing happens only in the success callback; if permission fails, nothing is shown or
        // logged.
        PermissionUtils.requestCallPhonePermission(this, new PermissionUtils.PermissionCallback() {
            @SuppressLint("MissingPermission")
            @Override
            public void getPermissionSuccess() {
                try {
                    // Dashes are removed before the URI is formed, so a number written as 12-34 is
                    // dialed as tel:1234. ACTION_CALL places the call directly instead of opening
                    // the dialer.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneContent.replace("-", "")));
                    startActivity(intent);
                } catch (SecurityException security) {
                    // A SecurityException from startActivity is logged instead of crashing the
                    // activity.
                    Timber.e(security);
                }
            }

            @Override
            public void getPermissionFailed() {

            }
        });
    }

    @Override
    public void receiveDataFailed(String message) {
        // The message is shown as an error HUD, and the QR image and id line keep their layout
        // defaults.
        showHUD(message, IHUDStatus.STATUS_ERROR);
    }

    @Override
    public void receiveDataSuccess(List<HotInfomationBannaerItemViewModel> items) {
        // Only the first item is used; when ListUtils reports the list empty, the views stay as
        // laid out.
        if (ListUtils.isNotEmpty(items)) {
            ImageUtils.loadDefaultImage(this, viewBinding.imgQrCode, items.get(0).imageURL);
            // A missing menuName hides the id line instead of showing the label with nothing after
            // it.
            if (!TextUtils.isEmpty(items.get(0).menuName)) {
                // The label and value are joined with a full-width colon.
                viewBinding.txtWechatNumber.setText(getString(R.string.label_wechat_id) + "：" + items.get(0).menuName);
            } else {
                viewBinding.txtWechatNumber.setVisibility(View.GONE);
            }
        }
    }

    private void showPopUpView() {
        // The click listener below captures this list, so a clicked position maps back to its
        // entry.
        List<PopMenuItem> popMenuItems = buildCommunityPopMenuItem();
        DialogPlusBuilder dialogParamaterBuilder = DialogPlus.newDialog(this);
        dialogParamaterBuilder.setContentHolder(new ListHolder());
        dialogParamaterBuilder.setGravity(Gravity.BOTTOM);
        dialogParamaterBuilder.setAdapter(new ImageScannerToolAdapter(this, popMenuItems));
        dialogParamaterBuilder.setOnDismissListener(null);
        dialogParamaterBuilder.setOnCancelListener(null);
        dialogParamaterBuilder.setExpanded(false);
        // No dismiss or cancel handlers are attached, and cancelable lets the user close the sheet
        // without choosing an item.
        dialogParamaterBuilder.setCancelable(true);
        dialogParamaterBuilder.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                // Items are matched by tag, and tag 1 is the save entry built in
                // buildCommunityPopMenuItem. For any other tag the sheet stays open.
                if (popMenuItems.get(position).getTag() == 1) {
                    saveImage();
                    dialog.dismiss();
                }
            }
        });
        dialogParamaterBuilder.create().show();
    }

    private void saveImage() {
        PermissionUtils.requestCameraPermissions(this, new PermissionUtils.PermissionCallback() {
            @Override
            public void getPermissionSuccess() {
                // Saves the bitmap the QR view currently shows, and the HUD reports the boolean
                // result of the gallery write.
                if (ImageUtils.saveBitmapToGallery(ContactUsActivity.this, ((BitmapDrawable) viewBinding.imgQrCode.getDrawable()).getBitmap())) {
                    showHUD(getString(R.string.label_save_success), IHUDStatus.STATUS_SUCCESS);
                } else {
                    showHUD(getString(R.string.label_save_failed), IHUDStatus.STATUS_ERROR);
                }
            }

            @Override
            public void getPermissionFailed() {
                // A refused permission shows the same failure message as a failed write.
                showHUD(getString(R.string.label_save_failed), IHUDStatus.STATUS_ERROR);
            }
        });
    }

    private List<PopMenuItem> buildCommunityPopMenuItem() {
        List<PopMenuItem> popViewItems = new ArrayList<>();
        // The third argument is the tag that showPopUpView's click listener checks; the second
        // argument is passed as null.
        popViewItems.add(new PopMenuItem(getString(R.string.label_save_qrcode), null, 1));
        return popViewItems;
    }
}
