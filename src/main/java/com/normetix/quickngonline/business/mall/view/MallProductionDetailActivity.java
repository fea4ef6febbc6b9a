/*
 * Shows one mall product. onCreateView sizes the image header, builds an HtmlImageGetter bound to
 * the description TextView, and asks the injected presenter to load productId. showDetailData, the
 * MallProductionDetailView callback, then fills the name, coin number, HTML description and image,
 * and reports the view to analytics. Between the RxBus register in onCreateView and the unregister
 * in onDestroy, phone-number events lead to a confirm dialog, a call-permission request and an
 * ACTION_CALL intent. The exchange button only shows a notice dialog whose confirm hands off to
 * AppLauncher.
 */
package com.normetix.quickngonline.business.mall.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.HtmlImageGetter;
import com.normetix.quickngonline.basic.RxBusHolder;
import com.normetix.quickngonline.basic.analytics.AnalyticsTracker;
import com.normetix.quickngonline.basic.view.BaseActivity;
import com.normetix.quickngonline.basic.view.NormetixSimpleDialog;
import com.normetix.quickngonline.basic.view.NumberPickerView;
import com.normetix.quickngonline.basic.view.PinchImageView.PinchImageActivity;
import com.normetix.quickngonline.basic.view.hud.NormetixHUDInfoViewModel;
import com.normetix.quickngonline.basic.view.hud.NormetixInfoHUD;
import com.normetix.quickngonline.basic.view.hud.NormetixToastView;
import com.normetix.quickngonline.business.mall.model.MallProductsDetailViewModel;
import com.normetix.quickngonline.databinding.ActivityMallProductionDetailBinding;
import com.normetix.quickngonline.presenter.MallProductDetailPresenter;
import com.normetix.quickngonline.util.AppLauncher;
import com.normetix.quickngonline.util.KeyboardUtils;
import com.normetix.quickngonline.util.ListUtils;
import com.normetix.quickngonline.util.PermissionUtils;

import annotation.PageRoute;
import app.navigation.RouteNavigator;

import javax.inject.Inject;

import timber.log.Timber;

public class MallProductionDetailActivity extends BaseActivity<ActivityMallProductionDetailBinding> implements MallProductionDetailView{

    /**
     * Assigned by MallProductionDetailActivity_MembersInjector; onCreateView calls loadDetail on
     * it without a null check, so injection has to have happened by then.
     */
    @Inject
    MallProductDetailPresenter presenter;
    /**
     * Built once in onCreateView and reused by every showDetailData call to resolve images inside
     * the HTML description; it is null before onCreateView runs.
     */
    private HtmlImageGetter imgGetter;
    /**
     * Holds the itemId of the first entry of the latest non-empty productItemList shown. It stays
     * 0 until then and keeps its previous value if a later model arrives with an empty list.
     */
    private int productItemId;
    private MallProductsDetailViewModel mViewModel;
    /**
     * Public so it can be set from outside; it is read once, when onCreateView passes it to
     * loadDetail after fillActivityFields has run.
     */
    public int productId;

    /**
     * Only the below-minimum warning gives feedback, a toast HUD with the minimum-quantity string;
     * the maximum and inventory callbacks do nothing.
     */
    private NumberPickerView.OnClickInputListener onNumberPickerListener = new NumberPickerView.OnClickInputListener() {
        @Override
        public void onWarningMinInput(int min) {
            new NormetixInfoHUD(MallProductionDetailActivity.this, new NormetixToastView(MallProductionDetailActivity.this)).show(new NormetixHUDInfoViewModel(getResources().getString(R.string.mall_order_check_min_number), ""));
        }

        @Override
        public void onWarningMaxInput(int max) {

        }

        @Override
        public void onWarningForInventory(int inventory) {

        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_production_detail;
    }

    @Override
    @PageRoute("MallComponent")
    public void onCreateView(Bundle savedInstanceState) {
        RouteNavigator.fillActivityFields(this);
        RxBusHolder.getBus().register(this);
        setTitle(getResources().getString(R.string.title_products_detail));
        // Sets the picker's floor to 1, the minimum the onWarningMinInput toast refers to.
        viewBinding.viewNumberPicker.setMinDefaultNum(1);
        viewBinding.viewNumberPicker.setmOnClickInputListener(onNumberPickerListener);

        viewBinding.btnExchange.setOnClickListener(view -> {
            exchangeBean();
        });

        // Keeps the image at a 375:211 width-to-height ratio. Multiplying before dividing avoids
        // losing precision: a 1080-pixel-wide screen gives 211*1080 = 227880, and 227880/375 = 607
        // after integer division.
        int imgHeight = (211*(KeyboardUtils.getScreenWidth(this)))/375;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.imgProduction.getLayoutParams();
        layoutParams.height = imgHeight;

        // The width handed to setPadding is the screen width minus 24dp, converted to pixels by
        // dp2px.
        int imgWidth = KeyboardUtils.getScreenWidth(this) - KeyboardUtils.dp2px(this, 24.0F);
        // 获取HtmlImageGetter的内容 Builder
        HtmlImageGetter.Builder builder = new HtmlImageGetter.Builder();
        builder.setContext(this);
        builder.setTextView(viewBinding.txtProductsIntrodution);
        builder.setPadding(imgWidth);
        // 通过Build 获取到 HmtlImageGetter  ，HmtlImageGetter 负责 Html字符串中图片资源的获取 和 Drawable的绘制
        imgGetter = builder.build();

        // Called last because showDetailData passes imgGetter to Html.fromHtml. If the detail
        // arrived before the getter was built, the description would be parsed with a null image
        // getter.
        presenter.loadDetail(productId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView; without it the bus would keep a reference
        // to this destroyed activity and keep delivering events to it.
        RxBusHolder.getBus().unregister(this);
    }

    @Subscribe(tags = @Tag("mall_products_dail_phone"), thread = EventThread.MAIN_THREAD)
    public void productsDailPhoneEvent(String phoneNumber) {
        // Null or empty numbers are dropped, so the call dialog only opens with something to show
        // and dial.
        if (!TextUtils.isEmpty(phoneNumber)) {
            askToCallPhone(phoneNumber);
        }
    }

    @Subscribe(tags = @Tag("mall_products_exchange_success"), thread = EventThread.MAIN_THREAD)
    public void productsExchangeSuccessEvent(Integer productId) {
        productId.intValue();
    }

    private void addShowOriginalImageViewAction(String imageURL) {
        // Attached only after the image loads successfully. On tap it measures the image's
        // on-screen rectangle and passes it to PinchImageActivity as the starting bounds along
        // with the URL.
        viewBinding.imgProduction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Rect startBounds = new Rect();
                viewBinding.imgProduction.getGlobalVisibleRect(startBounds);
                PinchImageActivity.startActivity(MallProductionDetailActivity.this,
                        imageURL,
                        startBounds,
                        ImageView.ScaleType.FIT_CENTER);
            }
        });
    }

    private void askToCallPhone(String phoneNumber) {
        // Inflated without a parent and set as the dialog window's content after show(). Call
        // dismisses the dialog and then starts the permission-and-dial path; Cancel only
        // dismisses.
        View view = LayoutInflater.from(this).inflate(R.layout.view_phone_call_ask, null);
        TextView txtCancel = view.findViewById(R.id.txt_cancel);
        TextView txtCall = view.findViewById(R.id.txt_call);
        TextView txtPhoneNumber = view.findViewById(R.id.txt_phone_number);
        txtPhoneNumber.setText(phoneNumber);

        Dialog dialog = new Dialog(this, R.style.NormetixCommonDialog);
        dialog.show();
        dialog.getWindow().setContentView(view);

        txtCall.setOnClickListener(v -> {
            dialog.dismiss();
            this.callPhone(phoneNumber);
        });
        txtCancel.setOnClickListener(v -> dialog.dismiss());
    }

    private void callPhone(String phoneNumber) {
        // Dialing happens only in the permission-granted callback, and a denied permission leads
        // to no action. Hyphens are stripped before building the tel URI, so "12-34" becomes
        // "tel:1234". A SecurityException from startActivity is logged with Timber rather than
        // crashing the screen.
        PermissionUtils.requestCallPhonePermission(this, new PermissionUtils.PermissionCallback() {
            @Override
            public void getPermissionSuccess() {
                try {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber.replace("-", "")));
                    startActivity(intent);
                } catch (SecurityException e) {
                    Timber.e(e);
                }
            }

            @Override
            public void getPermissionFailed() {

            }
        });
    }

    @Override
    public void showDetailData(MallProductsDetailViewModel mallProductsDetailViewModel) {
        // Only the first item's id is kept; the list is checked for emptiness first so get(0)
        // cannot throw on an empty or absent list.
        if (ListUtils.isNotEmpty(mallProductsDetailViewModel.productItemList)) {
            productItemId = mallProductsDetailViewModel.productItemList.get(0).itemId;
        }
        mViewModel = mallProductsDetailViewModel;
        viewBinding.txtBeanNumber.setText(mallProductsDetailViewModel.beanNumber);
        viewBinding.txtProductionName.setText(mallProductsDetailViewModel.productName);

        // Image tags inside the detail HTML are resolved through imgGetter, which is tied to this
        // same TextView; no tag handler is given, so unknown tags get Html's default treatment.
        viewBinding.txtProductsIntrodution.setText(
                Html.fromHtml(mallProductsDetailViewModel.detail, imgGetter, null));

        // 显示图片的配置
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_image_large)
                .error(R.drawable.icon_mall_products_imag_error)
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        // DiskCacheStrategy.DATA caches the fetched source data on disk. On failure the error
        // drawable is shown centered without scaling, and no tap action is added. On success the
        // image is fit-centered, and only then does tapping open the full-size viewer.
        Glide.with(this).asDrawable()
                .load(mallProductsDetailViewModel.imageURL)
                .apply(options)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        viewBinding.imgProduction.setScaleType(ImageView.ScaleType.CENTER);
                        viewBinding.imgProduction.setImageDrawable(errorDrawable);
                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        viewBinding.imgProduction.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        viewBinding.imgProduction.setImageDrawable(resource);
                        addShowOriginalImageViewAction(mallProductsDetailViewModel.imageURL);
                    }
                });

        // Reports the product view with its name, id as a String, coin number as an Integer, and
        // mode.
        AnalyticsTracker.getInstance().trackItemDetailView(mallProductsDetailViewModel.productName,
                String.valueOf(mallProductsDetailViewModel.productId),
                Integer.valueOf(mallProductsDetailViewModel.beanNumber),
                mallProductsDetailViewModel.getProductMode());
    }

    /**
     * Sends no exchange request. It shows a fixed notice through NormetixSimpleDialog, whose
     * confirm launches AppLauncher.launchFarmCourses and whose cancel does nothing.
     */
    private void exchangeBean() {
        NormetixSimpleDialog.getDefault().show(this, "智农课堂商城暂时未开通兑换，如需兑换请前往云上智农", true,
                new NormetixSimpleDialog.OnDiaglogActionListener() {
                    @Override
                    public void onConfirm() {
                        AppLauncher.launchFarmCourses(MallProductionDetailActivity.this);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
}
