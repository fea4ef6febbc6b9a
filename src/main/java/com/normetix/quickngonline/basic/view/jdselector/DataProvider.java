/*
 * Supplies the selectable items for a level and parent id by handing a list to the receiver's
 * send.
 */
package com.normetix.quickngonline.basic.view.jdselector;

import java.util.List;

public interface DataProvider {
    void provideData(int level, int parentId, DataReceiver receiver);

    interface DataReceiver {
        void send(List<ISelectAble> data);
    }
}
