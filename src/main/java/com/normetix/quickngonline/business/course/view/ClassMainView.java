/*
 * Callbacks ClassMainActivity implements to receive drawer items, the outcome of joining a scanned
 * class, and the user's reloaded class list.
 */
package com.normetix.quickngonline.business.course.view;

import com.normetix.quickngonline.basic.model.CommonItem;
import com.normetix.quickngonline.basic.view.BaseView;
import com.normetix.quickngonline.business.course.model.viewmodel.MyNGClassTrainingSimpleViewModel;

import java.util.List;

public interface ClassMainView extends BaseView {
    void loadCommonItemSuccess(List<CommonItem> items);

    void joinClassSuccess(String classId);

    void joinClassFailed(String message);

    void receiveUserNgClassInfo(List<MyNGClassTrainingSimpleViewModel> list);
}
