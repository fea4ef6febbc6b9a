// Stand-in for Baidu location's (com.baidu.location) BDAbstractLocationListener: receives the
// fixes of a LocationClient. Written from the app's calls (ClassMainActivity, BaiduLocationHelper).
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
