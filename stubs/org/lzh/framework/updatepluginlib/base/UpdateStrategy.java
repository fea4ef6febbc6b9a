// Stand-in for updatepluginlib's (org.lzh.framework.updatepluginlib) UpdateStrategy: decides how a
// found update is offered. Written from the app's use (AppUpdateHelper).
package org.lzh.framework.updatepluginlib.base;

import org.lzh.framework.updatepluginlib.model.Update;

public abstract class UpdateStrategy {

    /** True shows the CheckNotifier's dialog; false downloads at once. */
    public abstract boolean isShowUpdateDialog(Update update);

    /** True installs the APK as soon as it is downloaded. */
    public abstract boolean isAutoInstall();

    /** True shows the download's progress (here: the system download notification, kept when done). */
    public abstract boolean isShowDownloadDialog();
}
