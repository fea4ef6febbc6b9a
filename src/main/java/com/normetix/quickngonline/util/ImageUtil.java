/*
 * Gets a video's thumbnail size, saves bitmaps under the app's external files directory and adds
 * images to the gallery. loadVideoThumbnail derives a thumbnail URL from the video URL, loads it
 * with Glide only to read its width and height, and reports them in a VideoViewModel, with
 * 1280x720 whenever no thumbnail can be found or loaded. getStorageDirectory creates the NORMETIX
 * directory on first use, and saveBitmap writes PNG files there.
 */
package com.normetix.quickngonline.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.app.AppContext;
import com.normetix.quickngonline.basic.model.VideoViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageUtil {
    private static File cacheDirectory;

    public interface OnThumbnailListener {
        void onResourceReady(VideoViewModel videoViewModel);
    }

    /**
     * The listener gets exactly one callback on every path that does not throw, and it may come
     * later, from Glide, after this method has returned.
     */
    public static void loadVideoThumbnail(String videoUrl, final OnThumbnailListener listener) {
        final VideoViewModel videoModel = new VideoViewModel();
        try {
            String[] segment = videoUrl.split("/");
            int lastIndex = segment.length - 1;

            String thumbnailUrl = "";

            if (segment[lastIndex].endsWith("mp4")) {//普通的mp4地址
                // Example: "x/v.mp4" gives "x/v.mp4.jpg".
                thumbnailUrl = videoUrl + ".jpg";
            } else if (segment[lastIndex].endsWith("m3u8")) {//m3u8地址，去掉最后两级路径后拼接同名mp4截图
                // Example: "x/a/b/name.m3u8" gives cdnName "name", removes "b/name.m3u8" to leave
                // "x/a/", and yields "x/a/name.mp4.jpg".
                String cdnName = segment[lastIndex].replace(".m3u8", "");
                String cdnPath = segment[lastIndex - 1] + "/" + segment[lastIndex];
                String prefix = videoUrl.replace(cdnPath, "");

                thumbnailUrl = prefix + cdnName + ".mp4.jpg";
            }

            if (!thumbnailUrl.isEmpty()) {
                // The default image is used as both placeholder and error drawable, and
                // DiskCacheStrategy.ALL lets Glide cache the thumbnail on disk.
                RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_ng_default_image).error(R.drawable.ic_ng_default_image).diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(AppContext.getTopActivity())
                        .asBitmap()
                        .load(thumbnailUrl)
                        .apply(options)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                if (listener != null) {
                                    videoModel.height = resource.getHeight();
                                    videoModel.width = resource.getWidth();
                                    listener.onResourceReady(videoModel);
                                }
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                if (listener != null) {
                                    // A failed load reports the same 1280x720 fallback as a URL
                                    // with no recognised ending.
                                    videoModel.height = 720;
                                    videoModel.width = 1280;
                                    listener.onResourceReady(videoModel);
                                }
                            }
                        });
            } else {
                if (listener != null) {
                    videoModel.height = 720;
                    videoModel.width = 1280;
                    listener.onResourceReady(videoModel);
                }
            }
        } catch (Exception e) {
            // An exception is only printed, and then the listener is never called.
            e.printStackTrace();
        }
    }

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static File getStorageDirectory() {
        if (cacheDirectory == null) {
            synchronized (ImageUtil.class) {
                // The second check under the lock stops two threads from both creating the
                // directory; while storage is unmounted the field stays null, so a later call
                // tries again.
                if (cacheDirectory == null && isExternalStorageMounted()) {
                    File directory = new File(AppContext.getComponent().getApplication().getExternalFilesDir(""), "NORMETIX");
                    directory.mkdirs();
                    cacheDirectory = directory;
                }
            }
        }
        return cacheDirectory;
    }

    /**
     * Returns null when external storage is not mounted; otherwise it returns the target File,
     * even if writing to it failed.
     */
    public static File saveBitmap(Context context, Bitmap bm, String picName) {
        File f = null;

        try {
            File directory = getStorageDirectory();
            if (directory == null) {
                throw new IOException("External storage is not mounted");
            }
            f = new File(directory.getAbsolutePath(), picName);
            if (f.exists()) {
                f.delete();
            }
            f.createNewFile();
            FileOutputStream out = new FileOutputStream(f);
            try {
                // PNG is lossless, so the quality value 100 has no effect.
                bm.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return f;
    }

    public static void insertToGallery(Context context, String path, Bitmap bitmap) {
        // The bitmap is added as a new MediaStore image with an empty title and description; path
        // is used only for the scan broadcast below.
        MediaStore.Images.Media.insertImage(
                context.getContentResolver(),
                bitmap,
                "",
                ""
        );
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file = new File(path);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }
}
