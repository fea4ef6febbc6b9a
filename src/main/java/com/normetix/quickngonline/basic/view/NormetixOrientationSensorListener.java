/*
 * Turns sensor readings into a screen angle from 0 to 359 degrees. On landscape-only pages it
 * posts landscape events. It also moves the current Jzvd player into or out of fullscreen, with
 * each direction limited to once every 2 seconds. The timestamps are static, and the player flags
 * read here are static too, so every instance shares them.
 */
package com.normetix.quickngonline.basic.view;

import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import cn.jzvd.Jzvd;

import com.normetix.quickngonline.basic.RxBusHolder;
import com.normetix.quickngonline.basic.view.jzvd.NormetixVideoPlayer;

public class NormetixOrientationSensorListener implements SensorEventListener {
    public static final int ORIENTATION_UNKNOWN = -1;
    private static final int _DATA_X = 0;
    private static final int _DATA_Y = 1;
    private static final int _DATA_Z = 2;
    /**
     * Static, so the 2-second limit applies across all listener instances. It is only updated when
     * a player actually changes mode.
     */
    private static long lastLandscapeTime = 0;
    private static long lastPortraitTime = 0;
    private boolean isOnlyLandscapePage = false;

    public NormetixOrientationSensorListener() {
    }

    public NormetixOrientationSensorListener(boolean isOnlyLandscapePage) {
        this.isOnlyLandscapePage = isOnlyLandscapePage;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * 重力感应获取屏幕角度
     *
     * @param event
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] values = event.values;

        // The readings are negated before the angle is computed, and -x is passed on to
        // autoFullscreen.
        float x = -values[_DATA_X];
        float y = -values[_DATA_Y];
        float z = -values[_DATA_Z];

        int orientation = ORIENTATION_UNKNOWN;
        float magnitude = x * x + y * y;
        // Don't trust the angle if the magnitude is small compared to the z
        // value
        if (magnitude * 4 >= z * z) {
            // This is the number of degrees in one radian.
            float oneEightyOverPi = 57.29577957855f;
            float angle = (float) Math.atan2(-y, x) * oneEightyOverPi;
            // Example: x = -9.8 and y = 0 give atan2(0, -9.8) = 180°, so the orientation is 90 -
            // 180 = -90, which the loop turns into 270. That value is landscape.
            orientation = 90 - Math.round(angle);
            // normalize to 0 - 359 range
            while (orientation >= 360) {
                orientation -= 360;
            }
            while (orientation < 0) {
                orientation += 360;
            }
        }
        // 225 to 315 posts "landscape" and 45 to 135 posts "landscape_reverse", both exclusive.
        // Other angles post nothing.
        if (isOnlyLandscapePage) {
            if (orientation > 225 && orientation < 315) {
                RxBusHolder.getBus().post("orientation_landscape_status", "landscape");
            } else if (orientation > 45 && orientation < 135) {
                RxBusHolder.getBus().post("orientation_landscape_status", "landscape_reverse");
            }
        }
        // The bounds are exclusive. So 0, 45, 135, 225 and 315 fall in neither branch and trigger
        // nothing.
        if (orientation > 225 && orientation < 315 || orientation > 45 && orientation < 135) {
            //横屏
            if (!NormetixVideoPlayer.canSensorOrientation) {
                if (NormetixVideoPlayer.lockSensorOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                    NormetixVideoPlayer.canSensorOrientation = true;
                }
                return;
            }

            // The player enters fullscreen at most once per 2000 ms, and only when a current
            // player exists.
            if (System.currentTimeMillis() - lastLandscapeTime > 2000) {
                NormetixVideoPlayer.canSensorOrientation = true;
                if (Jzvd.CURRENT_JZVD != null) {
                    NormetixVideoPlayer.isOrientationChangedPlaying = true;
                    Jzvd.CURRENT_JZVD.autoFullscreen(-x);
                    lastLandscapeTime = System.currentTimeMillis();
                }
            }
        } else if (orientation > 315 && orientation < 360 || orientation > 0 && orientation < 45 || orientation > 135 && orientation < 225) {
            //竖屏
            if (!NormetixVideoPlayer.canSensorOrientation) {
                if (NormetixVideoPlayer.lockSensorOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
                    NormetixVideoPlayer.canSensorOrientation = true;
                }
                return;
            }

            // Leaving fullscreen is limited the same way, using its own timestamp, so the two
            // directions are limited independently.
            if (System.currentTimeMillis() - lastPortraitTime > 2000) {
                if (Jzvd.CURRENT_JZVD != null) {
                    NormetixVideoPlayer.isOrientationChangedPlaying = true;
                    Jzvd.CURRENT_JZVD.autoQuitFullscreen();
                    lastPortraitTime = System.currentTimeMillis();
                }
            }
        }
    }


}
