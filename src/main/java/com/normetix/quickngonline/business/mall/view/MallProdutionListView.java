/*
 * Types the mall list screen as a BaseDataView whose data is a list of product item view models.
 */
package com.normetix.quickngonline.business.mall.view;

import com.normetix.quickngonline.basic.view.BaseDataView;
import com.normetix.quickngonline.business.mall.model.MallProdutionItemViewModel;

import java.util.List;

public interface MallProdutionListView
    extends BaseDataView<List<MallProdutionItemViewModel>> {}
