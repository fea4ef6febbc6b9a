// Stand-in for updatepluginlib's (org.lzh.framework.updatepluginlib) UpdateConfig: the global
// settings an UpdateBuilder falls back on. Written from the app's calls (AppUpdateHelper).
package org.lzh.framework.updatepluginlib;

import org.lzh.framework.updatepluginlib.base.UpdateParser;
import org.lzh.framework.updatepluginlib.model.CheckEntity;

public class UpdateConfig {
    private static final UpdateConfig CONFIG = new UpdateConfig();

    private CheckEntity checkEntity;
    private UpdateParser updateParser;

    public static UpdateConfig getConfig() {
        return CONFIG;
    }

    /** The request every check sends. */
    public UpdateConfig setCheckEntity(CheckEntity checkEntity) {
        this.checkEntity = checkEntity;
        return this;
    }

    public UpdateConfig setUpdateParser(UpdateParser updateParser) {
        this.updateParser = updateParser;
        return this;
    }

    CheckEntity getCheckEntity() {
        return checkEntity;
    }

    UpdateParser getUpdateParser() {
        return updateParser;
    }
}
