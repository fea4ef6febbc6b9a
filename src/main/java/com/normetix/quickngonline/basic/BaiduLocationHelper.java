package com.normetix.quickngonline.basic;

import android.content.Context;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * Holds one LocationClient per helper, created with the default option.
 */
public class BaiduLocationHelper {

    private LocationClient locationClient = null; //百度SDK 定位客户端

    //定位参数
    private LocationClientOption option;
    private LocationClientOption defaultOption;

    //定位客户端锁
    private Object lock = new Object();

    public BaiduLocationHelper(Context context) {
        synchronized (lock) {
            if (locationClient == null) {
                locationClient = new LocationClient(context);
                locationClient.setLocOption(getDefaultOption()); // 使用默认option
            }
        }
    }

    /**
     *
     * @param listener 定位结果回调
     * @return 注册结果
     */
    public boolean registerListener(com.baidu.location.BDAbstractLocationListener listener) {
        boolean isSuccess = false;
        // A null listener is not registered, and false is returned.
        if (listener != null)
        {
            locationClient.registerLocationListener(listener);//定位客户端注册回调
            isSuccess = true;
        }
        return isSuccess;
    }

    public void unregisterListener(com.baidu.location.BDAbstractLocationListener listener) {
        if (listener != null) {
            locationClient.unRegisterLocationListener(listener); //定位客户端反注册回调
        }
    }

    public void stop() {
        synchronized (lock) {
            // Calls stop only when the client is started; a null client is skipped.
            if (locationClient != null && locationClient.isStarted()) {
                locationClient.stop();
            }
        }
    }

    public void start() {
        synchronized (lock) {
            // A null client is skipped. The client's started state decides whether start is called.
            if (locationClient != null && !locationClient.isStarted()) {
                locationClient.start();
            }
        }
    }

    //设置自定义Option
    public boolean setOption(LocationClientOption option) {
        boolean isSuccessSet = false;
        if (option != null) {
            // When the client is started, it is stopped before the new option is applied, which is
            // the same call that stop makes.
            if (locationClient.isStarted()) {
                locationClient.stop();
            }
            // getOption stays null until setOption receives a non-null option.
            this.option = option;
            locationClient.setLocOption(option);
            isSuccessSet = true;
        }
        return isSuccessSet;
    }

    public LocationClientOption getOption() {
        return option;
    }

    public LocationClientOption getDefaultOption() {
        // The default option is built once and then reused for every later call.
        if (defaultOption == null) {
            defaultOption = new LocationClientOption();
            defaultOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            //高精度定位模式
            defaultOption.setCoorType("bd09ll");
            //坐标类型 bd09ll
            defaultOption.setScanSpan(3000);
            defaultOption.setIsNeedAddress(true);
            defaultOption.setIsNeedLocationDescribe(true);
            defaultOption.setNeedDeviceDirect(false);
            defaultOption.setLocationNotify(false);
            defaultOption.setIgnoreKillProcess(true);
            defaultOption.setIsNeedLocationDescribe(true);
            defaultOption.setIsNeedLocationPoiList(true);
            defaultOption.SetIgnoreCacheException(false);
            defaultOption.setIsNeedAltitude(false);
        }

        return defaultOption;
    }
}
