// Stand-in for updatepluginlib's (org.lzh.framework.updatepluginlib) CheckCallback: told how an
// update check goes, on the main thread. Written from the app's use (AppUpdateHelper).
package org.lzh.framework.updatepluginlib.base;

import org.lzh.framework.updatepluginlib.model.Update;

public interface CheckCallback {

    void onCheckStart();

    void hasUpdate(Update update);

    void noUpdate();

    void onCheckError(Throwable t);

    void onUserCancel();

    /** The update's version was ignored by the user, now or before. */
    void onCheckIgnore(Update update);
}
