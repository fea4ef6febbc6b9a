/*
 * Shared contract of the base activity and fragment: injection module, progress text, dismissal
 * and closing.
 */
package com.normetix.quickngonline.basic.view;

import com.normetix.quickngonline.basic.injection.BaseModule;

public interface BaseView {
    BaseModule getBaseModule();
    void showProgressText(final CharSequence msg, boolean cancelable);
    void dismissProgressText();
    void viewFinish();
}
