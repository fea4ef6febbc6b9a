// Stand-in for updatepluginlib's (org.lzh.framework.updatepluginlib) UpdateParser: turns the
// server's answer into an Update. Written from the app's use (AppUpdateHelper).
package org.lzh.framework.updatepluginlib.base;

import org.lzh.framework.updatepluginlib.model.Update;

public abstract class UpdateParser {

    public abstract Update parse(String httpResponse) throws Exception;
}
