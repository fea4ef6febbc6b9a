/*
 * Shows mall products in a two-column grid with pull-to-refresh and paged load-more, and sends a
 * tapped item either to the phone recharge route or to the product detail route. onCreateView
 * wires the adapter and swipe layout, then calls onRefresh, which resets currentPage to 1 and asks
 * the presenter for that page; a load-more request increments currentPage before asking. The
 * presenter answers through receiveData, receiveDataError or noMoreData, and each reply uses
 * currentPage to choose between replacing and appending rows. Refresh turns load-more off and
 * load-more turns the swipe layout off, so only one kind of load runs at a time until a reply
 * turns both back on.
 */
package com.normetix.quickngonline.business.mall.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;

import annotation.PageRoute;
import app.navigation.RouteNavigator;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.analytics.AnalyticsTracker;
import com.normetix.quickngonline.basic.view.BaseActivity;
import com.normetix.quickngonline.basic.view.NormetixGridItemDecoration;
import com.normetix.quickngonline.business.mall.model.IMallProduct;
import com.normetix.quickngonline.business.mall.model.MallProdutionItemViewModel;
import com.normetix.quickngonline.business.mall.view.adapter.MallProdutionRecyclerAdapter;
import com.normetix.quickngonline.presenter.MallProductListPresenter;
import com.normetix.quickngonline.databinding.ActivityMallProdutionListBinding;
import com.normetix.quickngonline.util.KeyboardUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallProdutionListActivity extends BaseActivity<ActivityMallProdutionListBinding>
    implements MallProdutionListView,
    BaseQuickAdapter.RequestLoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener {
  /**
   * Assigned from outside by MallProdutionListActivity_MembersInjector; every load goes through
   * it, so it must be set before onCreateView runs.
   */
  MallProductListPresenter presenter;

  /**
   * One-based number of the page last requested; receiveData treats 1 as a fresh list and any
   * higher value as a page to append.
   */
  private int currentPage = 1;

  private MallProdutionRecyclerAdapter adapter;

  @Override
  public int getLayoutId() {
    return R.layout.activity_mall_prodution_list;
  }

  @Override
  @PageRoute("MallComponent")
  public void onCreateView(Bundle savedInstanceState) {
    setTitle(getResources().getString(R.string.title_mall));

    // Two spans here must match the span count given to the grid decoration on the next line,
    // which also converts the 10 dp gap to pixels.
    viewBinding.recyclerContent.setLayoutManager(new GridLayoutManager(this, 2));
    viewBinding.recyclerContent.addItemDecoration(
        new NormetixGridItemDecoration(2, KeyboardUtils.dpToPx(this, 10)));
    adapter = new MallProdutionRecyclerAdapter();
    adapter.bindToRecyclerView(viewBinding.recyclerContent);
    adapter.setOnLoadMoreListener(this, viewBinding.recyclerContent);
    adapter.setOnItemClickListener(
        (adapter1, view, position) -> {
          MallProdutionItemViewModel item =
              adapter.getItem(position);
          // Phone-recharge products open the recharge route; every other mode opens the detail
          // route, and both routes receive the same item id.
          if (item.productMode == IMallProduct.MALL_PRODUCT_MODE_PHONE_RECHARGE) {
            // 充话费
            jumpToPhoneRechargePage(item.itemId);
          } else {
            jumpToProdutionDetail(item.itemId);
          }
        });
    adapter.setLoadMoreView(new MallProdutionLoadMoreView());
    viewBinding.swipeLayout.setOnRefreshListener(this);
    viewBinding.swipeLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
    AnalyticsTracker.getInstance().trackBeanShopView();
    // setRefreshing(true) only shows the spinner and does not call the listener, so onRefresh is
    // invoked by hand to start the first load.
    viewBinding.swipeLayout.setRefreshing(true);
    // 准备加载数据
    onRefresh();
  }

  /**
   * Passes the item id under the key "extra_id", the same key the detail route uses; only the
   * route name differs.
   */
  private void jumpToPhoneRechargePage(int itemId) {
    Map<String, Object> params = new HashMap<>();
    params.put("extra_id", itemId);
    RouteNavigator.navigate(this, "phone_recharge", params);
  }

  private void jumpToProdutionDetail(int itemId) {
    Map<String, Object> params = new HashMap<>(1);
    params.put("extra_id", itemId);
    RouteNavigator.navigate(this, "mall_production_detail", params);
  }

  /**
   * The page is advanced before the request so receiveData sees a value above 1 and appends, e.g.
   * 1 becomes 2 after the first screen; pull-to-refresh is disabled so a pull cannot reset the
   * page while this load is pending.
   */
  @Override
  public void onLoadMoreRequested() {
    currentPage++;
    viewBinding.swipeLayout.setEnabled(false);
    loadProductionData();
  }

  private void loadProductionData() {
    presenter.loadProductList(currentPage);
  }

  /**
   * Stops any refresh spinner, re-enables pulling, and tells the adapter the list has ended,
   * passing false so the end view stays visible instead of being hidden.
   */
  @Override
  public void noMoreData() {
    viewBinding.swipeLayout.setRefreshing(false);
    viewBinding.swipeLayout.setEnabled(true);
    adapter.loadMoreEnd(false);
  }

  /**
   * Disables load-more first so reaching the bottom of the stale list cannot request page 2 while
   * page 1 is still loading; receiveData turns it back on.
   */
  @Override
  public void onRefresh() {
    currentPage = 1;
    adapter.setEnableLoadMore(false);
    loadProductionData();
  }

  @Override
  public void receiveDataError(String errorMsg) {
    // Re-enables refresh and marks the pending load-more as failed; the page advanced for it is
    // undone, so a retry asks for the same page again.
    if (currentPage > 1) {
      currentPage--;
    }
    viewBinding.swipeLayout.setRefreshing(false);
    viewBinding.swipeLayout.setEnabled(true);
    adapter.loadMoreFail();
  }

  @Override
  public void receiveData(List<MallProdutionItemViewModel> data) {
    // Page 1 replaces every row, for example after a refresh; later pages are appended and the
    // load-more footer leaves its loading state. Both paths then re-enable load-more, which
    // onRefresh turned off, and pulling, which onLoadMoreRequested turned off.
    if (currentPage == 1) {
      adapter.setNewData(data);
      viewBinding.swipeLayout.setRefreshing(false);
    } else {
      adapter.addData(data);
      adapter.loadMoreComplete();
    }
    adapter.setEnableLoadMore(true);
    viewBinding.swipeLayout.setEnabled(true);
  }
}
