/*
 * Shows the credit ranking, with the top three users in a header card and the other entries in a
 * list below, under a toolbar that fades in as the list scrolls. The fade is driven by the list's
 * own scrolled distance, not by an app bar offset. onResume asks the injected presenter for the
 * ranking only on the first resume, guarded by hasRequestData. A progress text shown at that point
 * stays up until showRankingData or loadDataFailure dismisses it.
 */
package com.normetix.quickngonline.business.mall.view;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.model.IHUDStatus;
import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseActivity;
import com.normetix.quickngonline.business.mall.model.UserCreditRankingItemViewModel;
import com.normetix.quickngonline.business.mall.view.adapter.UserCreditRankingRecyclerAdapter;
import com.normetix.quickngonline.databinding.ActivityUserCreditRankingBinding;
import com.normetix.quickngonline.presenter.UserCreditRankingPresenter;
import com.normetix.quickngonline.util.ImageUtils;
import com.normetix.quickngonline.util.KeyboardUtils;
import com.normetix.quickngonline.util.ListUtils;

import annotation.PageRoute;

import java.util.List;

import javax.inject.Inject;

public class UserCreditRankingActivity extends BaseActivity<ActivityUserCreditRankingBinding> implements UserCreditRankingView {
    @Inject
    UserCreditRankingPresenter presenter;
    @Inject
    UserInfoModel userInfoModel;
    private UserCreditRankingRecyclerAdapter adapter;
    private boolean isVisible = true;//当前页面是否可见

    private boolean hasRequestData = false;//是否已经请求过数据

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_credit_ranking;
    }

    @Override
    protected Boolean isNeedStatusBarColor() {
        return false;
    }

    @Override
    @PageRoute("MallComponent")
    public void onCreateView(Bundle savedInstanceState) {
        // The status bar backing view starts fully transparent and fades in with scrolling.
        viewBinding.viewStatus.setAlpha(0);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.viewStatus.getLayoutParams();
        layoutParams.height = KeyboardUtils.getStatusBarHeight(this);
        viewBinding.viewStatus.setLayoutParams(layoutParams);
        setSupportActionBar(viewBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(KeyboardUtils.getHomeIndicator(this, true));
        getSupportActionBar().setTitle(getResources().getString(R.string.title_ranking));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getSupportActionBar().setElevation(1);
        }
        viewBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The toolbar starts fully transparent with the light title color, matching the state at
        // the top of the list.
        viewBinding.toolbar.setBackgroundColor(KeyboardUtils.blendColor(
                getResources().getColor(R.color.normetix_bg_content), 0));
        viewBinding.toolbar.setTitleTextColor(getResources().getColor(R.color.normetix_text_color_button_light));

        final float scrollHeight = KeyboardUtils.dpToPx(this, 150);
        viewBinding.recyclerContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Sums every dy since the listener was added, so it tracks how far the list is from
            // its top, in pixels.
            int scrollDy = 0;  //滚动距离

            //recyclerView滑动距离判断用
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollDy += dy;

                //根据滚动距离计算透明度
                float alphaValue = (float) scrollDy / scrollHeight;
                // Example: after 75dp of scrolling the alpha is 75 / 150 = 0.5 and the title
                // switches to the title color; past 150dp it stays at 1.
                alphaValue = alphaValue > 1 ? 1 : alphaValue;
                viewBinding.viewStatus.setAlpha(alphaValue);
                viewBinding.toolbar.setBackgroundColor(KeyboardUtils.blendColor(
                        getResources().getColor(R.color.normetix_bg_content), alphaValue));
                viewBinding.toolbar.setTitleTextColor(alphaValue < 0.5 ?
                        getResources().getColor(R.color.normetix_text_color_button_light) :
                        getResources().getColor(R.color.normetix_text_color_title));
                getSupportActionBar().setHomeAsUpIndicator(KeyboardUtils.getHomeIndicator(UserCreditRankingActivity.this, alphaValue < 0.5));
            }
        });

        viewBinding.recyclerContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        viewBinding.recyclerContent.setFocusableInTouchMode(false);
        viewBinding.recyclerContent.setNestedScrollingEnabled(false);
        // Lets the RecyclerView skip re-measuring itself when the adapter's content changes.
        viewBinding.recyclerContent.setHasFixedSize(true);
        adapter = new UserCreditRankingRecyclerAdapter();
        viewBinding.recyclerContent.setAdapter(adapter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isVisible = false;
        getSupportActionBar().setHomeAsUpIndicator(KeyboardUtils.getHomeIndicator(this, false));
    }

    @Override
    protected void onResume() {
        super.onResume();
        isVisible = true;
        // The fade state survives the pause in viewStatus's alpha, so the indicator is rebuilt
        // from it with the same below-0.5 rule as the scroll listener.
        getSupportActionBar().setHomeAsUpIndicator(KeyboardUtils.getHomeIndicator(this, viewBinding.viewStatus.getAlpha() < 0.5));

        // Unlike the detail page, the ranking is fetched only on the first resume; coming back
        // from another page keeps what is shown.
        if (!hasRequestData) {
            hasRequestData = true;
            loadRankingData();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        getSupportActionBar().setHomeAsUpIndicator(KeyboardUtils.getHomeIndicator(this, false));
    }

    private String displayUserName(String rawName) {
        // Names of up to five characters are shown whole; longer ones keep the first four
        // characters plus "...", so a six-character name becomes four characters and "...".
        if (rawName.length() <= 5) {
            return rawName;
        } else {
            return rawName.substring(0, 4) + "...";
        }
    }

    private void loadRankingData() {
        // Both showRankingData and loadDataFailure dismiss this progress text.
        showProgressText(getResources().getString(R.string.txt_loading), false);
        this.presenter.loadRanking();
    }

    @Override
    public void showRankingData(List<UserCreditRankingItemViewModel> dataList) {
        dismissProgressText();
        // Three or more entries are needed to fill the header; with exactly three, the list itself
        // is empty and only the header and footer show. With fewer, the error HUD is shown and the
        // adapter is left as it was.
        if (ListUtils.isNotEmpty(dataList) && dataList.size() >= 3) {
            // Entries 0 to 2 go in the header, so the list starts at index 3; ten entries give a
            // seven-row list.
            adapter.setNewData(dataList.subList(3, dataList.size()));
            View headerView = LayoutInflater.from(this).inflate(R.layout.view_user_credit_ranking_header, null);
            View footerView = LayoutInflater.from(this).inflate(R.layout.view_user_credit_ranking_footer, null);
            ImageView imgAvatar1 = headerView.findViewById(R.id.img_avatar_1);
            ImageView imgAvatar2 = headerView.findViewById(R.id.img_avatar_2);
            ImageView imgAvatar3 = headerView.findViewById(R.id.img_avatar_3);
            TextView txtUsername1 = headerView.findViewById(R.id.txt_user_name_1);
            TextView txtUsername2 = headerView.findViewById(R.id.txt_user_name_2);
            TextView txtUsername3 = headerView.findViewById(R.id.txt_user_name_3);
            TextView txtCredit1 = headerView.findViewById(R.id.txt_credit_1);
            TextView txtCredit2 = headerView.findViewById(R.id.txt_credit_2);
            TextView txtCredit3 = headerView.findViewById(R.id.txt_credit_3);

            // Header slots 1, 2 and 3 take entries 0, 1 and 2 in list order.
            ImageUtils.loadAvatar(this, imgAvatar1, dataList.get(0).avatarURL);
            ImageUtils.loadAvatar(this, imgAvatar2, dataList.get(1).avatarURL);
            ImageUtils.loadAvatar(this, imgAvatar3, dataList.get(2).avatarURL);
            txtUsername1.setText(displayUserName(dataList.get(0).userName));
            txtUsername2.setText(displayUserName(dataList.get(1).userName));
            txtUsername3.setText(displayUserName(dataList.get(2).userName));
            txtCredit1.setText(dataList.get(0).creditValue);
            txtCredit2.setText(dataList.get(1).creditValue);
            txtCredit3.setText(dataList.get(2).creditValue);
            // Each call adds another header and footer; onResume requests the ranking only once
            // per activity instance.
            adapter.addHeaderView(headerView);
            adapter.addFooterView(footerView);
        } else {
            showHUD(getResources().getString(R.string.toast_action_failed), IHUDStatus.STATUS_ERROR);
        }
    }

    @Override
    public void loadDataFailure(String error) {
        dismissProgressText();
        // The error text is shown as given.
        showHUD(error, IHUDStatus.STATUS_ERROR);
    }
}
