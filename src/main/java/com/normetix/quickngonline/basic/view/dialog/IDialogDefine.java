/*
 * Shared constants for dialogs: three integer priority levels, checked at compile time through the
 * DialogLevel annotation, plus two string keys for a dismiss action and a dialog tag.
 */
package com.normetix.quickngonline.basic.view.dialog;

import android.support.annotation.IntDef;
import android.support.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IDialogDefine {
    @IntDef({COURSE_INSTEREST_PRIORITY, NOTIFICATION_PRIORITY, UPLOAD_VIDEO_PRIORITY})
    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public @interface DialogLevel {
    }

    int COURSE_INSTEREST_PRIORITY = 0;
    int NOTIFICATION_PRIORITY = 1;
    int UPLOAD_VIDEO_PRIORITY = 2;

    String ACTION_DIALOG_DISMISS = "action_dialog_dismiss";
    String DIALOG_TAG = "dialog_tag";
}
