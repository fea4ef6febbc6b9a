package com.normetix.quickngonline.basic.model;

/**
 * Pairs a success flag with a message, defaulting to false and "".
 */
public class SimpleViewModel {
    public boolean isSuccess = false;
    public String message = "";

    public SimpleViewModel() {

    }

    /**
     * A null success throws NullPointerException on unboxing.
     */
    public SimpleViewModel(Boolean success, String message) {
        this.isSuccess = success;
        this.message = message;
    }

}
