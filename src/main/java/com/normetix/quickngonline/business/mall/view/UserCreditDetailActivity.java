/*
 * Shows a user's credit balance and a paged list of credit log entries under a collapsing header,
 * with links to the ranking and mall pages. onCreateView sizes the header and toolbar and wires
 * the list adapter. Each onResume resets to page 1 and asks the injected presenter for the first
 * log page and for the account info. Further pages come from the adapter's load-more callback,
 * which advances currentPage before loadCrediteDetail builds the request, so receiveData and
 * receiveDataError read currentPage to decide whether to replace, append or roll back. The
 * isVisible flag, set in onPause and onResume, stops the app bar listener from restyling the
 * toolbar while the page is hidden.
 */
package com.normetix.quickngonline.business.mall.view;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.api.ApiConfig;
import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseActivity;
import com.normetix.quickngonline.basic.view.NormetixItemDecoration;
import com.normetix.quickngonline.business.mall.model.UserCoinAccountInfoViewModel;
import com.normetix.quickngonline.business.mall.model.UserCoinLogListRequestModel;
import com.normetix.quickngonline.business.mall.model.UserCreditDetailItemViewModel;
import com.normetix.quickngonline.business.mall.view.adapter.UserCreditDetailRecyclerAdapter;
import com.normetix.quickngonline.databinding.ActivityUserCreditDetailBinding;
import com.normetix.quickngonline.presenter.UserCreditDetailPresenter;
import com.normetix.quickngonline.util.DensityUtil;
import com.normetix.quickngonline.util.KeyboardUtils;
import com.xujiaji.happybubble.BubbleDialog;
import com.xujiaji.happybubble.BubbleLayout;

import annotation.PageRoute;
import app.navigation.RouteNavigator;
import timber.log.Timber;

import java.util.List;

import javax.inject.Inject;

public class UserCreditDetailActivity extends BaseActivity<ActivityUserCreditDetailBinding> implements BaseQuickAdapter.RequestLoadMoreListener, UserCreditDetailView {
    @Inject
    UserCreditDetailPresenter presenter;
    @Inject
    UserInfoModel userInfoModel;
    private UserCreditDetailRecyclerAdapter adapter;
    /**
     * 1-based number of the log page last requested; loadCrediteDetail sends it, and receiveData
     * and receiveDataError branch on it.
     */
    private int currentPage = 1;
    /**
     * Cleared in onPause and set in onResume; the app bar offset listener returns early while it
     * is false.
     */
    private boolean isVisible = true;
    /**
     * Built on the first tap of the hint text and reused on later taps.
     */
    private UserCreditAdDialog adDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_credit_detail;
    }

    @Override
    protected Boolean isNeedStatusBarColor() {
        return false;
    }


    @Override
    @PageRoute("MallComponent")
    public void onCreateView(Bundle savedInstanceState) {
        // The status bar backing view starts fully transparent and fades in as the header
        // collapses.
        viewBinding.viewStatus.setAlpha(0);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewBinding.viewStatus.getLayoutParams();
        layoutParams.height = KeyboardUtils.getStatusBarHeight(this);
        viewBinding.viewStatus.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams toolbarParams = (FrameLayout.LayoutParams) viewBinding.toolbar.getLayoutParams();
        toolbarParams.topMargin = DensityUtil.getTopInset(this);
        // Status bar plus toolbar plus 147dp; the blurred image and the header info block both get
        // this height, so they stay the same size.
        int headerHeight = KeyboardUtils.getStatusBarHeight(this) + KeyboardUtils.getToolbarHeight(this) + KeyboardUtils.dpToPx(this, 147);
        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) viewBinding.imgBlur.getLayoutParams();
        headerParams.height = headerHeight;
        headerParams = (LinearLayout.LayoutParams) viewBinding.rlayoutHeaderInfo.getLayoutParams();
        headerParams.height = headerHeight;
        setSupportActionBar(viewBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(KeyboardUtils.getHomeIndicator(this, true));
        getSupportActionBar().setTitle(getResources().getString(R.string.label_zhinong_bean));
        // Elevation on the action bar is only set on API 21 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getSupportActionBar().setElevation(1);
        }
        viewBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        /**
         * 监听到AppBarLayout的上下滚动值，设置Toolbar的背景色，标题颜色等
         */
        final float scrollDistance = KeyboardUtils.dpToPx(this, 147) + KeyboardUtils.dpToPx(this, 130);
        // The fade spans 147dp + 130dp = 277dp of collapse; verticalOffset is 0 with the app bar
        // fully expanded and grows negative as it collapses, so the ratio below runs from 0
        // upward.
        viewBinding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (!isVisible) {//页面已经隐藏的情况下，不需要去设置导航栏处理
                    return;
                }

                // Example: an offset of -138.5dp gives 138.5 / 277 = 0.5; from there on the title
                // uses the title color and getHomeIndicator gets false. Ratios above 1 are clamped
                // on the next line.
                float offSetRatio = -(float) verticalOffset / scrollDistance;
                Timber.d("透明度：" + offSetRatio);
                float alphaValue = offSetRatio > 1 ? 1 : offSetRatio;
                viewBinding.viewStatus.setAlpha(alphaValue);
                viewBinding.toolbar.setBackgroundColor(KeyboardUtils.blendColor(
                        getResources().getColor(R.color.normetix_bg_content), alphaValue));
                viewBinding.toolbar.setTitleTextColor(alphaValue < 0.5 ?
                        getResources().getColor(R.color.normetix_text_color_button_light) :
                        getResources().getColor(R.color.normetix_text_color_title));
                getSupportActionBar().setHomeAsUpIndicator(KeyboardUtils.getHomeIndicator(UserCreditDetailActivity.this, alphaValue < 0.5));
            }
        });

        viewBinding.recyclerContent.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerContent.addItemDecoration(new NormetixItemDecoration.Builder().setContext(this)
                .setDeviderSpace(KeyboardUtils.dpToPx(this, 0.5f))
                .setColor(getResources().getColor(R.color.statistic_color_text_20))
                .build());
        adapter = new UserCreditDetailRecyclerAdapter();
        // Registering the activity with the recycler makes the adapter call onLoadMoreRequested
        // when the end of the list is reached.
        adapter.setOnLoadMoreListener(this, viewBinding.recyclerContent);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        viewBinding.recyclerContent.setAdapter(adapter);

        viewBinding.txtHintInfo.setOnClickListener(v -> showBubbleLayout());
        viewBinding.llayoutRanking.setOnClickListener(v -> jumpToRankingView());
        viewBinding.llayoutMall.setOnClickListener(v -> jumpToMall());
    }

    private void showBubbleLayout() {
        if (adDialog == null) {
            BubbleLayout bubbleLayout = new BubbleLayout(this);
            bubbleLayout.setBubbleRadius(KeyboardUtils.dpToPx(this, 10));
            adDialog = (UserCreditAdDialog) new UserCreditAdDialog(this)
                    .setPosition(BubbleDialog.Position.BOTTOM)
                    .setClickedView(viewBinding.txtHintInfo)
                    .setBubbleLayout(bubbleLayout)
                    .setOffsetX(-112);
            adDialog.setCancelable(true);
        }
        adDialog.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isVisible = false;
        // A hidden page gets the false indicator variant, the same one used once the toolbar is at
        // least half opaque.
        getSupportActionBar().setHomeAsUpIndicator(KeyboardUtils.getHomeIndicator(this, false));
    }

    @Override
    protected void onResume() {
        super.onResume();
        isVisible = true;
        // The fade state survives the pause in viewStatus's alpha, so the indicator is rebuilt
        // from it with the same below-0.5 rule as the offset listener.
        getSupportActionBar().setHomeAsUpIndicator(KeyboardUtils.getHomeIndicator(this, viewBinding.viewStatus.getAlpha() < 0.5));
        // Every resume reloads from page 1 and refreshes the balance, so changes made on other
        // pages show on return.
        currentPage = 1;
        loadCrediteDetail();
        this.presenter.loadAccountInfo();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request; receiveDataError steps it back if this page
        // fails.
        currentPage += 1;
        loadCrediteDetail();
    }

    @Override
    public void receiveData(List<UserCreditDetailItemViewModel> dataList) {
        // An empty first page adds an empty-state view as a header. Page 1 is reloaded on every
        // resume, so the header left by an earlier load is taken away first.
        if (currentPage == 1) {
            adapter.removeAllHeaderView();
        }
        if (currentPage == 1 && dataList.size() == 0) {
            View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
            emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            adapter.addHeaderView(emptyView);
        }
        if (currentPage == 1) {
            // Page 1 replaces whatever list is shown; later pages append. For example, after pages
            // 1 and 2 of 10 rows each, a resume brings the list back to 10 rows, not 30.
            adapter.setNewData(dataList);
        } else {
            adapter.addData(dataList);
        }
        // Ends the current load-more round and re-enables it, so the next scroll to the bottom
        // asks for currentPage + 1.
        adapter.loadMoreComplete();
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void receiveDataError(String errorInfo) {
        // The failed page is asked for again on retry, so the page advanced for it is undone.
        if (currentPage > 1) {
            currentPage -= 1;
        }
        adapter.loadMoreFail();
    }

    @Override
    public void noMoreData() {
        // false keeps the adapter's end-of-list footer shown instead of hiding it.
        adapter.loadMoreEnd(false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Same indicator reset as onPause, applied as the page is left.
        getSupportActionBar().setHomeAsUpIndicator(KeyboardUtils.getHomeIndicator(this, false));
    }

    private void loadCrediteDetail() {
        //加载积分列表
        UserCoinLogListRequestModel requestModel = new UserCoinLogListRequestModel();
        // Ten rows per page; pageNumber carries currentPage as it stands when the request is
        // built.
        requestModel.pageSize = 10;
        requestModel.pageNumber = currentPage;
        requestModel.userId = userInfoModel.getUserId();
        requestModel.appCode = ApiConfig.APP_CODE;
        this.presenter.loadCreditLogs(requestModel);
    }

    @Override
    public void showAccountInfo(UserCoinAccountInfoViewModel data) {
        // The balance text is shown exactly as received.
        viewBinding.txtCredit.setText(data.accountBalance);
    }

    /**
     * 跳转商城
     */
    private void jumpToMall() {
        RouteNavigator.navigate(this, "mall_production_list");
    }

    /**
     * 跳转积分排行榜
     */
    private void jumpToRankingView() {
        RouteNavigator.navigate(this, "user_credit_ranking");
    }

}
