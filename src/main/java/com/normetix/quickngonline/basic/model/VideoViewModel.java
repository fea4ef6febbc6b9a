package com.normetix.quickngonline.basic.model;

import android.graphics.Bitmap;

/**
 * All numbers start at zero, and videoCover stays null until it is assigned.
 */
public class VideoViewModel {
    public int duration=0;//视频时长
    public int size=0;//视频文件大小
    public long width=0;//视频宽度
    public long height=0;//视频高度
    public Bitmap videoCover;//视频封面
}
