/*
 * Receives the items picked in a selector dialog once a selection completes.
 */
package com.normetix.quickngonline.user.presenter;

import com.normetix.quickngonline.basic.view.jdselector.ISelectAble;

import java.util.List;

public interface SelectListener {
    void onSelect(List<ISelectAble> list);
}
