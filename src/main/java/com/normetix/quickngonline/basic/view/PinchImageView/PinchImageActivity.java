/*
 * Shows one picture full screen, growing it out of the thumbnail's on-screen rectangle and
 * shrinking it back on close. A static startActivity packs the URL, the thumbnail rect, the source
 * scale type and an optional description into the Intent. After layout, onCreate reads them and
 * animates the view's mask and outer matrix from thumbnail geometry to full size; it keeps that
 * geometry in fields so finish can reverse it. A long press or the save bar downloads the image on
 * a shared single-thread queue, then writes it to storage and the gallery on the main thread.
 */
package com.normetix.quickngonline.basic.view.PinchImageView;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.SoundEffectConstants;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.ImageDownloadTask;
import com.normetix.quickngonline.basic.model.IHUDStatus;
import com.normetix.quickngonline.basic.view.adapter.ImageScannerToolAdapter;
import com.normetix.quickngonline.basic.view.popview.PopMenuItem;
import com.normetix.quickngonline.util.ImageUtil;
import com.normetix.quickngonline.util.ImageUtils;
import com.normetix.quickngonline.util.ProgressUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ListHolder;
import com.orhanobut.dialogplus.OnItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Activity for zooming picture
 */
public class PinchImageActivity extends Activity {

    /**
     * Duration in milliseconds shared by the background fade and the mask and matrix animations,
     * so all three run in step when opening and closing.
     */
    private static final long ANIM_TIME = 200;
    private static final String EXTRA_ZOOM_PICTURE_URL = "extra_zoom_picture_url";
    private static final String EXTRA_ZOOM_PICTURE_DESCRIPTION = "extra_zoom_picture_description";
    private static final String EXTRA_ZOOM_PICTURE_RECT = "extra_zoom_picture_rect";
    private static final String EXTRA_ZOOM_PICTURE_SCALE_TYPE = "extra_zoom_picture_scale_type";

    /**
     * Static, so every instance shares one lazily created worker; downloads run one at a time in
     * submission order.
     */
    private static ExecutorService singleExecutor;

    private PinchImageView mImageView;
    private View mBackground;
    private LinearLayout layoutSaveImage;

    private ObjectAnimator mBackgroundAnimator;
    /**
     * Matrix that maps the full-view image rect onto the thumbnail's image rect; set after layout
     * in onCreate and reused by finish to animate back.
     */
    private Matrix mThumbImageMatrix;
    /**
     * Thumbnail bounds relative to the image view's top, used as the mask's start on opening and
     * its target on closing.
     */
    private RectF mThumbMaskRect;

    private String mPictureUrl;
    private String imageDescription = "";

    private List<PopMenuItem> buildPopMenuItems() {
        List<PopMenuItem> popMenuItemList = new ArrayList<>();
        popMenuItemList.add(new PopMenuItem(getString(R.string.label_save_image), null, 1));
        return popMenuItemList;
    }

    private void downloadImage() {
        // The task goes to the single-thread queue; both callbacks hop back to the UI thread,
        // because saving touches views and shows toasts.
        ImageDownloadTask imageDownloadTask = new ImageDownloadTask(this, mPictureUrl, new ImageDownloadTask.DownloadCallback() {
            @Override
            public void onDownLoadSuccess(final Bitmap bitmap) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        saveImage(bitmap);
                    }
                });
            }

            @Override
            public void onDownLoadFailed() {
                // Called on the download thread too, so the HUD is shown on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressUtils.showProgress(PinchImageActivity.this, getString(R.string.toast_download_failed), IHUDStatus.STATUS_ERROR);
                    }
                });
            }
        });
        runOnQueue(imageDownloadTask);
    }

    private void runOnQueue(Runnable r) {
        if (singleExecutor == null) {
            singleExecutor = Executors.newSingleThreadExecutor();
        }

        // Tasks run in the order they are submitted, so tapping save twice queues two full
        // download-and-save runs.
        singleExecutor.submit(r);
    }

    private void saveImage(Bitmap bitmap) {
        // The file name is the last path segment of the URL; for example, ".../img/a1.jpg" gives
        // "a1.jpg".
        String[] pathSegments = mPictureUrl.split("/");
        String fileName = pathSegments[pathSegments.length - 1];
        File file = ImageUtil.saveBitmap(this, bitmap, fileName);
        // A null file means saving did not produce a file, so the gallery insert is skipped and
        // the save bar stays visible.
        if (file == null) {
            return;
        }
        String path = file.getAbsolutePath();
        Toast.makeText(PinchImageActivity.this, "图片已保存至ExampleCo文件夹", Toast.LENGTH_LONG).show();
        ImageUtil.insertToGallery(this, path, bitmap);
        // The save bar is hidden only after a successful save, so it stays available if the save
        // fails.
        layoutSaveImage.setVisibility(View.GONE);
    }

    private void showPopUpView() {
        final List<PopMenuItem> menuItems = buildPopMenuItems();
        final DialogPlusBuilder dialogBuilder = DialogPlus.newDialog(this);
        dialogBuilder.setContentHolder(new ListHolder());
        dialogBuilder.setGravity(Gravity.BOTTOM);
        dialogBuilder.setAdapter(new ImageScannerToolAdapter(this, menuItems));
        dialogBuilder.setOnDismissListener(null);
        dialogBuilder.setOnCancelListener(null);
        dialogBuilder.setExpanded(false);
        dialogBuilder.setCancelable(true);

        dialogBuilder.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                // The position indexes the same list given to the adapter, so it matches the row
                // that was tapped.
                PopMenuItem menuItem = menuItems.get(position);
                // Tag 1 is the save item built in buildPopMenuItems.
                if (menuItem.getTag() == 1) {
                    downloadImage();
                    dialog.dismiss();
                }
            }
        });

        final DialogPlus dialog = dialogBuilder.create();
        dialog.show();
    }

    /**
     * Start the PinchImageActivity
     *
     * @param activity     from the activity
     * @param pictureUrl   the url of picture
     * @param thumbRect    the rectangle of picture original location
     * @param mScaleType   mScaleType of source ImageView
     */
    public static void startActivity(Context activity, String pictureUrl, Rect thumbRect, ImageView.ScaleType mScaleType) {
        // This overload sets no description, so onCreate later reads null for it.
        Intent intent = new Intent(activity, PinchImageActivity.class);
        intent.putExtra(EXTRA_ZOOM_PICTURE_URL, pictureUrl);
        intent.putExtra(EXTRA_ZOOM_PICTURE_RECT, thumbRect);
        intent.putExtra(EXTRA_ZOOM_PICTURE_SCALE_TYPE, mScaleType);
        activity.startActivity(intent);
        // A transition can only be overridden on an Activity; for other contexts the system
        // default animation is used.
        if (activity instanceof Activity) {
            ((Activity) activity).overridePendingTransition(R.anim.pinch_image_activity_in, R.anim.pinch_image_activity_out);
        }
    }

    public static void startActivity(Context activity, String pictureUrl, String imageDescription, Rect thumbRect, ImageView.ScaleType mScaleType) {
        Intent intent = new Intent(activity, PinchImageActivity.class);
        intent.putExtra(EXTRA_ZOOM_PICTURE_URL, pictureUrl);
        intent.putExtra(EXTRA_ZOOM_PICTURE_RECT, thumbRect);
        intent.putExtra(EXTRA_ZOOM_PICTURE_SCALE_TYPE, mScaleType);
        intent.putExtra(EXTRA_ZOOM_PICTURE_DESCRIPTION, imageDescription);
        activity.startActivity(intent);
        if (activity instanceof Activity) {
            ((Activity) activity).overridePendingTransition(R.anim.pinch_image_activity_in, R.anim.pinch_image_activity_out);
        }
    }

    @Override
    public void finish() {
        // Calls made while a fade is running are ignored. This covers taps during the opening fade
        // as well as repeated closes.
        if (mBackgroundAnimator != null && mBackgroundAnimator.isRunning()) {
            return;
        }

        // Fades from the current alpha, not from 1, so a close during a partial fade carries on
        // smoothly.
        mBackgroundAnimator = ObjectAnimator.ofFloat(mBackground, "alpha", mBackground.getAlpha(), 0F);
        mBackgroundAnimator.setDuration(ANIM_TIME);
        mBackgroundAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The real finish waits until the fade ends, and transition 0,0 stops the system
                // exit animation from replacing this one.
                PinchImageActivity.super.finish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        mBackgroundAnimator.start();
        // Runs the opening animation in reverse, shrinking the mask and moving the image back to
        // the stored thumbnail geometry.
        mImageView.zoomMaskTo(mThumbMaskRect, ANIM_TIME);
        mImageView.outerMatrixTo(mThumbImageMatrix, ANIM_TIME);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before setContentView because the posted runnable captures and changes this rect.
        final Rect thumbRect = (Rect) getIntent().getParcelableExtra(EXTRA_ZOOM_PICTURE_RECT);
        final ImageView.ScaleType mScaleType = (ImageView.ScaleType) getIntent().getSerializableExtra(EXTRA_ZOOM_PICTURE_SCALE_TYPE);

        setContentView(R.layout.activity_pinch_image);

        mImageView = (PinchImageView) findViewById(R.id.pic);
        mBackground = findViewById(R.id.background);
        layoutSaveImage = (LinearLayout) findViewById(R.id.llayout_save_image);
        TextView txtImageDescription = (TextView) findViewById(R.id.txt_description);
        mPictureUrl = getIntent().getStringExtra(EXTRA_ZOOM_PICTURE_URL);
        imageDescription = getIntent().getStringExtra(EXTRA_ZOOM_PICTURE_DESCRIPTION);

        ImageUtils.loadDefaultImage(this, mImageView, mPictureUrl);

        // TextUtils.isEmpty also accepts null, which covers launches through the overload that
        // sets no description; the layout's default text then stays.
        if (!TextUtils.isEmpty(imageDescription)) {
            txtImageDescription.setText(imageDescription);
        }

        // Posted so that it runs after layout, when the view's width, height and global position
        // are known.
        mImageView.post(new Runnable() {
            @Override
            public void run() {
                mImageView.setAlpha(1F);
                //show background
                mBackgroundAnimator = ObjectAnimator.ofFloat(mBackground, "alpha", 0F, 1F);
                mBackgroundAnimator.setDuration(ANIM_TIME);
                mBackgroundAnimator.start();

                //show image
                Rect s = new Rect();
                mImageView.getGlobalVisibleRect(s);
                // Only the vertical offset is removed, moving the rect into the image view's
                // coordinates. For example, a thumbnail top of 500 with the view at global top 75
                // becomes 425.
                thumbRect.top -= s.top;
                thumbRect.bottom -= s.top;
                mThumbMaskRect = new RectF(thumbRect);
                RectF mImageMaskRect = new RectF(0F, 0f, mImageView.getWidth(), mImageView.getHeight());
                // The zero-duration call jumps the mask straight to the thumbnail, and the next
                // call animates it out to the whole view.
                mImageView.zoomMaskTo(mThumbMaskRect, 0);
                mImageView.zoomMaskTo(mImageMaskRect, ANIM_TIME);
                RectF thumbImageRect = new RectF();
                // Both calls pass the same fixed arguments and differ only in the container and
                // scale type. One gives the image rect inside the thumbnail, the other gives it
                // fit-centered in the full view.
                PinchImageView.MathUtils.calculateScaledRectInContainer(new RectF(thumbRect), 100, 80, mScaleType, thumbImageRect);
                RectF resultImageRect = new RectF();
                PinchImageView.MathUtils.calculateScaledRectInContainer(new RectF(0F, 0f, mImageView.getWidth(), mImageView.getHeight()), 100, 80, ImageView.ScaleType.FIT_CENTER, resultImageRect);
                mThumbImageMatrix = new Matrix();
                // Builds the matrix that carries the full-view image rect onto the thumbnail image
                // rect.
                PinchImageView.MathUtils.calculateRectTranslateMatrix(resultImageRect, thumbImageRect, mThumbImageMatrix);
                mImageView.outerMatrixTo(mThumbImageMatrix, 0);
                // The image starts on the thumbnail matrix and animates to the identity matrix,
                // which is its normal full-view placement.
                mImageView.outerMatrixTo(new Matrix(), ANIM_TIME);
            }
        });

        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mImageView.playSoundEffect(SoundEffectConstants.CLICK);
                // Goes through the overridden finish, so the closing animation runs before the
                // activity actually ends.
                finish();
            }
        });

        mImageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showPopUpView();
                // Returns false, so the long press is not reported as consumed.
                return false;
            }
        });

        // Same path as the menu's save item: queue a download, then save on success.
        layoutSaveImage.setOnClickListener(v -> {
            downloadImage();
        });
    }
}
