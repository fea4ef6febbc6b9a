/*
 * Downloads an image through Glide at its original size on whatever thread runs it, blocking until
 * the load ends, then reports the result once through DownloadCallback. Ordinary exceptions are
 * printed and end in onDownLoadFailed; an Error triggers onDownLoadFailed and is then rethrown.
 */
package com.normetix.quickngonline.basic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

public class ImageDownloadTask implements Runnable {

    private String url;
    private DownloadCallback callback;
    private Context context;

    public ImageDownloadTask(Context context, String url, DownloadCallback callback){
        this.url = url;
        this.callback = callback;
        this.context = context;
    }

    public interface DownloadCallback{
        void onDownLoadFailed();
        void onDownLoadSuccess(Bitmap bitmap);
    }

    @Override
    public void run() {
        Drawable drawable = null;
        try{
            // Target.SIZE_ORIGINAL 表示按原始尺寸加载
            drawable = Glide.with(context).load(url).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
        }
        catch (Exception e){
            // The drawable stays null here, so the code below reports failure.
            e.printStackTrace();
        }
        catch (Throwable e){
            // 出现Error时先回调失败再抛出
            callback.onDownLoadFailed();
            // Only Errors reach this block, since Exceptions are caught above, so rethrowing needs
            // no throws clause.
            throw e;
        }
        if (drawable instanceof BitmapDrawable) {
            // Only a BitmapDrawable yields a Bitmap here; any other drawable type (or null)
            // falls through to the failure callback.
            callback.onDownLoadSuccess(((BitmapDrawable) drawable).getBitmap());
            return;
        }
        callback.onDownLoadFailed();

    }
}
