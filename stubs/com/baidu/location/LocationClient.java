// Stand-in for Baidu location's (com.baidu.location) LocationClient. A location service is not
// rebuilt here: the device's place is a setting, the Java system properties
// baidu.location.province, baidu.location.city and baidu.location.district. While started, the
// client gives the registered listeners, on the main thread, a fix with that address (type 161),
// or, when none of the three is set, a failed fix (type 167); again every scan span when that is
// 1000 ms or more. Written from the app's calls (BaiduLocationHelper).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private volatile boolean started;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = currentLocation();
            for (BDAbstractLocationListener listener : listeners) {
                listener.onReceiveLocation(location);
            }
            if (started && option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(deliver);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    private BDLocation currentLocation() {
        String province = System.getProperty("baidu.location.province");
        String city = System.getProperty("baidu.location.city");
        String district = System.getProperty("baidu.location.district");
        if (province == null && city == null && district == null) {
            return new BDLocation(BDLocation.TypeServerError, null, null, null);
        }
        if (!option.isNeedAddress) {
            return new BDLocation(BDLocation.TypeNetWorkLocation, null, null, null);
        }
        return new BDLocation(BDLocation.TypeNetWorkLocation, province, city, district);
    }
}
