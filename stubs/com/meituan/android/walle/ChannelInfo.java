// Stand-in for Walle's (com.meituan.android.walle) ChannelInfo: the channel written into an APK.
// Written from the app's calls (AppContext).
package com.meituan.android.walle;

public class ChannelInfo {
    private final String channel;

    public ChannelInfo(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }
}
