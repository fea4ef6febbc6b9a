// Stand-in for Walle's (com.meituan.android.walle) WalleChannelReader. The real reader takes the
// channel from the APK's signing block, which Walle's build tool writes; no such block is written
// here, so there is never a channel and the answer is null. Written from the app's calls (AppContext).
package com.meituan.android.walle;

import android.content.Context;

public class WalleChannelReader {

    /** The channel info of the installed APK, or null when it carries none. */
    public static ChannelInfo getChannelInfo(Context context) {
        return null;
    }
}
