// Stand-in for updatepluginlib's (org.lzh.framework.updatepluginlib) Update: the update an
// UpdateParser reads from the server's answer. Written from the app's calls (AppUpdateHelper,
// AppUpdateDialogCreator).
package org.lzh.framework.updatepluginlib.model;

public class Update {
    private String updateUrl;
    private int versionCode;
    private String versionName;
    private String updateContent;
    private boolean forced;
    private boolean ignore;

    /** Where the new APK is downloaded from. */
    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    /** Compared with the installed version code: only a greater one is an update. */
    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    /** A forced update is offered even when the user ignored its version. */
    public void setForced(boolean forced) {
        this.forced = forced;
    }

    /** Whether the user may ignore this version. */
    public void setIgnore(boolean ignore) {
        this.ignore = ignore;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public boolean isForced() {
        return forced;
    }

    public boolean isIgnore() {
        return ignore;
    }
}
