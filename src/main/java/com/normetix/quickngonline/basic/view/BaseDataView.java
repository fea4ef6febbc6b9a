/*
 * Callbacks a view receives for loaded data, load errors and the end of the data.
 */
package com.normetix.quickngonline.basic.view;

public interface BaseDataView<T> extends BaseView{
    void receiveData(T dataList);
    void receiveDataError(String error);
    void noMoreData();
}
