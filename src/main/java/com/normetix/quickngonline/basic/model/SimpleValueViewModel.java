/*
 * Adapts an indexed string to ISelectAble for selector lists. getId returns index, getName returns
 * value, and getArg returns the model itself.
 */
package com.normetix.quickngonline.basic.model;

import com.normetix.quickngonline.basic.view.jdselector.ISelectAble;

public class SimpleValueViewModel implements ISelectAble {

    public int index;

    public String status;

    public String value;

    public int getId() {
        return index;
    }

    public String getName() {
        return value;
    }

    public SimpleValueViewModel(){}

    public SimpleValueViewModel(int index, String status, String value) {
        this.index = index;
        this.status = status;
        this.value = value;
    }

    public Object getArg() {
        return this;
    }

}
