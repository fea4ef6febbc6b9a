/*
 * Loads images into views through Glide and saves bitmaps as JPEG files that the device gallery
 * can pick up. Every public load method goes through loadWithGlide. They differ only in the
 * drawable shown while loading and on failure, and in whether the source is a URL string or a
 * resource id. saveBitmapToGallery stands apart: it writes into a fixed folder in external storage
 * and then asks the media scanner to index the new file.
 */
package com.normetix.quickngonline.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.normetix.quickngonline.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import timber.log.Timber;

public class ImageUtils {
    /**
     * 加载图片
     */
    public static void loadImage(Context context, ImageView imageView, String imageUrl, int defaultRes) {
        loadWithGlide(context, imageView, imageUrl, defaultRes);
    }

    /**
     * 加载通用图片
     */
    public static void loadDefaultImage(Context context, ImageView imageView, String imageUrl) {
        loadWithGlide(context, imageView, imageUrl, R.drawable.ic_ng_default_image);
    }

    /**
     * 加载图片如果没有就尝试 默认图片
     */
    public static void loadDefaultImageFallback(Context context, ImageView imageView, String imageUrl) {
        int defaultImage = R.drawable.ic_ng_default_image;
        loadWithGlide(context, imageView, imageUrl, defaultImage);
    }

    /**
     * 加载用户头像
     */
    public static void loadAvatar(Context context, ImageView imageView, String imageUrl) {
        loadWithGlide(context, imageView, imageUrl, R.drawable.ic_ng_default_avatar);
    }

    /**
     * 加载资源ID的图片
     */
    public static void loadResourceImage(Context context, ImageView imageView, int defaultRes) {
        // The resource id is passed to Glide as the model, so that drawable itself is loaded. The
        // generic image appears only while loading or on failure.
        loadWithGlide(context, imageView, defaultRes, R.drawable.ic_ng_default_image);
    }

    /**
     * 加载班级封面图
     */
    public static void loadCoverImage(Context context, ImageView imageView, String imageUrl) {
        loadWithGlide(context, imageView, imageUrl, R.drawable.bg_class_cover);
    }

    /**
     * 使用Glide加载图片
     */
    private static void loadWithGlide(Context context, ImageView imageView, Object imageUrl, int defaultRes) {
        // dontAnimate keeps a loaded picture a plain BitmapDrawable (ContactUsActivity saves the QR
        // code by casting to it) and leaves the image uncropped for the pinch-zoom viewer.
        RequestOptions options = new RequestOptions().placeholder(defaultRes).error(defaultRes).diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate();
        // An exception raised while starting the request, such as one from Glide.with, is only
        // logged and the caller gets no signal. Load failures after the request starts show the
        // error drawable instead.
        try {
            Glide.with(context).load(imageUrl).apply(options).into(imageView);
        } catch (Exception e) {
            Timber.e(e.getMessage());
        }
    }

    /**
     * 保存图片到图库
     */
    public static boolean saveBitmapToGallery(Context context, Bitmap bmp) {
        String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "example";
        File file = new File(dir);
        if (!file.exists()) {//如果不存在就创建目录
            // mkdir creates only the last folder and its result goes unchecked. If the folder is
            // still missing, opening the stream throws an IOException and the method returns
            // false.
            file.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File imageFile = new File(dir, fileName);
        boolean saveSuccess = false;
        try {
            try (FileOutputStream fos=new FileOutputStream(imageFile)) {
                // The bitmap is written as JPEG at quality 60. compress reports whether encoding
                // succeeded, and that flag becomes the method's return value.
                saveSuccess = bmp.compress(Bitmap.CompressFormat.JPEG,60,fos);
                fos.flush();
            }
            Uri uri = Uri.fromFile(imageFile);
            // The scan broadcast is sent after the stream closes, even when compress returned
            // false, so gallery apps can list the new file.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,uri));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        if (saveSuccess) {
            return true;
        } else {
            return false;
        }
    }
}
