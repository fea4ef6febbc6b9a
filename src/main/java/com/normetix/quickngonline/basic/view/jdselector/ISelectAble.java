/*
 * Item contract for the selector: numeric id, display name and an attached argument.
 */
package com.normetix.quickngonline.basic.view.jdselector;

public interface ISelectAble {
    int getId();

    String getName();

    Object getArg();
}
