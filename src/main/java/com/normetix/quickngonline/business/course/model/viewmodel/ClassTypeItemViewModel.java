/*
 * Holds the display name of one class type, set through the constructor.
 */
package com.normetix.quickngonline.business.course.model.viewmodel;

public class ClassTypeItemViewModel {
    public String name ="";
    public ClassTypeItemViewModel(String name){
        this.name = name;
    }
}
