/*
 * Callback that receives the chosen items as a single ArrayList.
 */
package com.normetix.quickngonline.basic.view.jdselector;

import java.util.ArrayList;

public interface SelectedListener {
    void onAddressSelected(ArrayList<ISelectAble> result);
}
