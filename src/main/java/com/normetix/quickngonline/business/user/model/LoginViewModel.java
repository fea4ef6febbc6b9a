/*
 * Carries a login result (user id, success flag, server message, error code) and implements
 * Parcelable so it can be placed in an Intent or Bundle. writeToParcel and the Parcel constructor
 * must handle the fields in the same order, and CREATOR is the entry Android uses to rebuild
 * instances.
 */
package com.normetix.quickngonline.business.user.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginViewModel implements Parcelable {
    private int userId;
    /**
     * Boxed and never initialized, so it stays null until setLoginSucess is called. Unboxing
     * getLoginSuccess() before that throws NullPointerException.
     */
    private Boolean isLoginSuccess;
    private String responseMessage;
    private int errorCode;

    public LoginViewModel() {

    }

    /**
     * Returns a new instance on every call, not a shared one.
     */
    public static LoginViewModel getInstance() {
        return new LoginViewModel();
    }

    public int getErrorCode() {
        return errorCode;
    }

    public Boolean getLoginSuccess() {
        return isLoginSuccess;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public int getUserId() {
        return userId;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setLoginSucess(Boolean loginSucess) {
        isLoginSuccess = loginSucess;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.userId);
        // writeValue is used because the Boolean may be null, which writeInt could not carry.
        dest.writeValue(this.isLoginSuccess);
        dest.writeString(this.responseMessage);
        dest.writeInt(this.errorCode);
    }

    /**
     * Reads in exactly the order writeToParcel wrote: int, value, string, int. Reordering either
     * side corrupts every field after the change.
     */
    protected LoginViewModel(Parcel in) {
        this.userId = in.readInt();
        // readValue pairs with writeValue, so a null success flag comes back as null.
        this.isLoginSuccess = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.responseMessage = in.readString();
        this.errorCode = in.readInt();
    }

    public static final Creator<LoginViewModel> CREATOR = new Creator<LoginViewModel>() {
        @Override
        public LoginViewModel createFromParcel(Parcel source) {
            return new LoginViewModel(source);
        }

        @Override
        public LoginViewModel[] newArray(int size) {
            return new LoginViewModel[size];
        }
    };
}
