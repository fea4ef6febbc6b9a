package com.normetix.quickngonline.basic.model;

/**
 * Envelope of every server response: code 1 means the call succeeded, any other code is an error
 * whose text is in message. Response models add their own payload fields.
 */
public class BaseRespModel {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
