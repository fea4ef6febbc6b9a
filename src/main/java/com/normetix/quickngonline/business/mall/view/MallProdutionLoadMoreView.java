package com.normetix.quickngonline.business.mall.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.normetix.quickngonline.R;

/**
 * Footer of the product grid: a loading row, a tap-to-retry row after a failed page, and an end
 * row once the last page has arrived.
 */
public class MallProdutionLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_mall_prodution_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.llayout_mall_load_more_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.flayout_mall_load_more_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.flayout_mall_load_more_end;
    }
}
