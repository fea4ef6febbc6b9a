/*
 * Extends the JZVD standard player with an app logo strip over the video, an ExoPlayer-backed
 * engine, rewriting of some .mp4 addresses into HLS playlists, and a listener that mirrors
 * playback state and control visibility. The logo strip is built in init, reattached above the
 * texture view in addTextureView, and resized by setUp and by the screen-mode switches. A start or
 * thumbnail tap first reads the video's dimensions and then either starts inline in landscape or
 * restarts in portrait full screen. Static fields such as hasNextVideo are shared by every
 * instance and steer how auto completion leaves full screen.
 */
package com.normetix.quickngonline.basic.view.jzvd;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZMediaSystem;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.model.VideoViewModel;
import com.normetix.quickngonline.basic.view.NormetixSimpleDialog;
import com.normetix.quickngonline.util.DensityUtil;
import com.normetix.quickngonline.util.ImageUtil;
import com.normetix.quickngonline.util.KeyboardUtils;
import com.normetix.quickngonline.util.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import timber.log.Timber;

public class NormetixVideoPlayer extends JzvdStd {
    public static boolean isOrientationChangedPlaying = false;
    public static boolean canSensorOrientation = true;
    public static int lockSensorOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR;

    /**
     * Static, so one value serves all players; onAutoCompletion reads it to keep full screen open
     * when another video follows.
     */
    public static Boolean hasNextVideo = false;
    private RelativeLayout rlayoutAppLogo;
    private ImageView appLogoView;

    private OnPlayStateChangeListener playStateChangeListener;

    /**
     * Holds the address as passed to setUp or changeUrl, before any HLS rewrite; the portrait
     * full-screen path restarts from it.
     */
    private String currentUrl = "";
    /**
     * Refreshed from getDuration each time the seek dialog is requested.
     */
    private long currentDuration = 1;

    public NormetixVideoPlayer(Context context) {
        super(context);
    }

    public NormetixVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // A player built while another NormetixVideoPlayer is current, such as the one started from
        // onClick, inherits that player's listener so callbacks keep reaching the same receiver.
        if (Jzvd.CURRENT_JZVD instanceof NormetixVideoPlayer) {
            playStateChangeListener = ((NormetixVideoPlayer) Jzvd.CURRENT_JZVD).playStateChangeListener;
        }
        // Built here so the logo views exist before setUp and addTextureView use them.
        buildAppLogoView();
    }

    @Override
    public void cloneAJzvd(ViewGroup viewGroup) {

    }

    @Override
    public void setUp(JZDataSource jzDataSource, int screen) {
        // Routes the two-argument setUp to the ExoPlayer-based engine.
        super.setUp(jzDataSource, screen, JZMediaExo.class);
    }

    @Override
    public void setUp(JZDataSource jzDataSource, int screen, Class mediaInterfaceClass) {
        super.setUp(jzDataSource, screen, mediaInterfaceClass);
        if (rlayoutAppLogo != null) {
            rlayoutAppLogo.setVisibility(View.VISIBLE);
        }
        // The full screen gets the full-screen logo size.
        configAppLogoSize(screen == SCREEN_FULLSCREEN);
    }

    public void setOnPlayStateChangeListener(OnPlayStateChangeListener listener){
        playStateChangeListener = listener;
    }

    @Override
    public void setUp(String url, String title, int screen) {
        // The player receives the rewritten HLS address, while currentUrl keeps the address as
        // given.
        super.setUp(transToHLSUrl(url), title, screen, JZMediaExo.class);
        this.currentUrl = url;
    }

    @Override
    public void changeUrl(String url, String objects, long seekToInAdvance) {
        // Same rewrite as setUp, so a changed .mp4 address also plays as its HLS playlist.
        super.changeUrl(transToHLSUrl(url), objects, seekToInAdvance);
        this.currentUrl = url;
    }

    @Override
    public void addTextureView() {
        // Removing first lets the strip be added again without it still having a parent, which
        // Android rejects.
        if (rlayoutAppLogo != null)
            textureViewContainer.removeView(rlayoutAppLogo);
        super.addTextureView();
        // Adding after super places the logo strip above the texture view, so it draws over the
        // video.
        textureViewContainer.addView(rlayoutAppLogo);
    }

    @Override
    public void onAutoCompletion() {
        Runtime.getRuntime().gc();
        Log.i("JZVD", "onAutoCompletion  [" + this.hashCode() + "] ");
        dismissVolumeDialog();
        dismissProgressDialog();
        dismissBrightnessDialog();
        onStateAutoComplete();
        // The full screen backs out only when no next video is queued; the tiny screen always backs out.
        if ((screen == SCREEN_FULLSCREEN && !hasNextVideo)
                || screen == SCREEN_TINY) {
            backPress();
        }
        JZUtils.scanForActivity(getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Saving 0 makes the next onStatePlaying skip the seek, so a finished video replays from
        // the start.
        JZUtils.saveProgress(getContext(), jzDataSource.getCurrentUrl(), 0);
        cancelDismissControlViewTimer();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Clicks are ignored while preparing.
        if (state == STATE_PREPARING) {
            return;
        }

        // Only a start or thumbnail tap while not playing takes this path; pause taps and other
        // views fall through to the default handler.
        if ((id == cn.jzvd.R.id.start || id == cn.jzvd.R.id.thumb) && state != STATE_PLAYING) {
            ImageUtil.loadVideoThumbnail(jzDataSource.getCurrentUrl().toString(), new ImageUtil.OnThumbnailListener() {
                @Override
                public void onResourceReady(VideoViewModel videoViewModel) {
                    // A wider-than-tall thumbnail keeps the default inline start with a landscape
                    // full-screen orientation; square or taller videos go to portrait full screen.
                    if (videoViewModel.width > videoViewModel.height) {
                        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
                        NormetixVideoPlayer.super.onClick(v);
                    } else {
                        // Resets this player, then opens a new full-screen player with the
                        // original address; that player's init inherits this listener and its
                        // setUp redoes the HLS rewrite.
                        reset();
                        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
                        Jzvd.startFullscreenDirectly(getContext(), NormetixVideoPlayer.class, currentUrl, "");
                    }
                }
            });

        } else {

            super.onClick(v);
        }
    }

    /**
     * Static and acting on whichever player is current: it returns without pausing when that
     * player has no engine, or when a JZMediaSystem engine has no MediaPlayer yet. Otherwise the
     * library toggle runs, and an IllegalStateException or NullPointerException it throws is
     * logged rather than rethrown.
     */
    public static void pause() {
        if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.mediaInterface == null) {
            return;
        }
        if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.mediaInterface instanceof JZMediaSystem
                && ((JZMediaSystem) Jzvd.CURRENT_JZVD.mediaInterface).mediaPlayer == null) {
            return;
        }
        try {
            goOnPlayOnPause();
        } catch (IllegalStateException e) {
            Timber.e(e);
        } catch (NullPointerException e) {
            Timber.e(e);
        }
    }

    @Override
    public void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {
        // With a duration of 0 or less (unknown or not yet read) the seek preview dialog is not
        // shown.
        currentDuration = getDuration();
        if (currentDuration > 0) {
            super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);
        }
    }

    @Override
    public void showWifiDialog() {
        // The dialog is built through the app's shared dialog helper in the app style, with the
        // not-on-Wi-Fi message and its confirm label.
        NormetixSimpleDialog.getDefault().show(getContext(), getContext().getString(R.string.tips_not_wifi), true,
                NormetixSimpleDialog.STYLE_NORMETIX,
                getContext().getString(R.string.tips_not_wifi_confirm),
                new NormetixSimpleDialog.OnDiaglogActionListener() {
            @Override
            public void onCancel() {
                // Declining does not start playback; the floating screen is cleared instead.
                clearFloatScreen();
            }

            @Override
            public void onConfirm() {
                startVideo();
                // Set after confirming, so the tip is recorded as shown once the user agrees to
                // play without Wi-Fi.
                WIFI_TIP_DIALOG_SHOWED = true;
            }
        });
    }

    /**
     * 处理控制条UI变化
     * */
    @Override
    public void dissmissControlView() {
        // Controls are hidden only outside the normal, error and completed states.
        if (state != STATE_NORMAL
                && state != STATE_ERROR
                && state != STATE_AUTO_COMPLETE) {
            // The UI changes are posted to the Activity's UI thread; if the context is not an
            // Activity, nothing is hidden.
            if (getContext() != null && getContext() instanceof Activity) {
                ((Activity) getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bottomContainer.setVisibility(View.INVISIBLE);
                        topContainer.setVisibility(View.INVISIBLE);
                        startButton.setVisibility(View.INVISIBLE);
                        if (clarityPopWindow != null) {
                            clarityPopWindow.dismiss();
                        }
                        // The thin bottom progress bar replaces the controls except on the tiny screen.
                        if (screen != SCREEN_TINY) {
                            bottomProgressBar.setVisibility(View.VISIBLE);
                        }
                        // The listener is told INVISIBLE only after the views are actually hidden.
                        if (playStateChangeListener != null)
                            playStateChangeListener.controllerVisibilityChanged(View.INVISIBLE);
                    }
                });

            }
        }

    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int thumbImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, thumbImg, bottomPro, retryLayout);
        // The listener receives the bottom container's visibility, the same value passed to super,
        // so it follows every control show or hide made through this method.
        if (playStateChangeListener != null)
            playStateChangeListener.controllerVisibilityChanged(bottomCon);
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        if (appLogoView != null && rlayoutAppLogo != null) {
            // Resizing runs only once the logo views exist.
            configAppLogoSize(true);
        }
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        if (appLogoView != null && rlayoutAppLogo != null) {
            configAppLogoSize(false);
        }
    }

    /**
     * Builds a full-width strip 44dp tall holding a 44dp square logo aligned to the end, 4dp from
     * the top and 10dp from the right. The strip is only attached to the view tree by
     * addTextureView.
     */
    private void buildAppLogoView() {
        int size = 44;
        rlayoutAppLogo = new RelativeLayout(getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, KeyboardUtils.dpToPx(getContext(), size));
        rlayoutAppLogo.setLayoutParams(params);
        appLogoView = new ImageView(getContext());
        RelativeLayout.LayoutParams logoParams = new RelativeLayout.LayoutParams(KeyboardUtils.dpToPx(getContext(), size), KeyboardUtils.dpToPx(getContext(), size));
        logoParams.topMargin = DensityUtil.dpToPx(getContext(), 4);
        logoParams.rightMargin = DensityUtil.dpToPx(getContext(), 10);
        logoParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        appLogoView.setLayoutParams(logoParams);
        rlayoutAppLogo.addView(appLogoView);
        appLogoView.setImageDrawable(getResources().getDrawable(R.drawable.icon_app_video_player));
    }

    /**
     * Normal mode uses 44dp with 4dp top and 10dp right margins; full screen uses 78dp with 8dp
     * and 22dp and the full-screen drawable. It expects buildAppLogoView to have run, since it
     * reads rlayoutAppLogo and appLogoView without checks.
     */
    private void configAppLogoSize(Boolean isFullscreen) {
        int size = 44;
        if (isFullscreen) {
            size = 78;
        }
        // The strip's params may be the inherited LayoutParams type or RelativeLayout params,
        // depending on who set them last; both cases get the new height.
        if (rlayoutAppLogo.getLayoutParams() instanceof LayoutParams) {
            ((LayoutParams) rlayoutAppLogo.getLayoutParams()).height = KeyboardUtils.dpToPx(getContext(), size);
        } else if (rlayoutAppLogo.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) rlayoutAppLogo.getLayoutParams()).height = KeyboardUtils.dpToPx(getContext(), size);
        }
        // Fresh params replace the logo's, and setting them also requests a new layout.
        RelativeLayout.LayoutParams logoParams = new RelativeLayout.LayoutParams(KeyboardUtils.dpToPx(getContext(), size), KeyboardUtils.dpToPx(getContext(), size));
        logoParams.topMargin = DensityUtil.dpToPx(getContext(), isFullscreen ? 8 : 4);
        logoParams.rightMargin = DensityUtil.dpToPx(getContext(), isFullscreen ? 22 : 10);
        logoParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        appLogoView.setLayoutParams(logoParams);
        appLogoView.setImageDrawable(getResources().getDrawable(isFullscreen ? R.drawable.icon_app_video_player_full : R.drawable.icon_app_video_player));
    }

    /**
     * 将视频短地址转换为m3u8播放地址
     * */
    private String transToHLSUrl(String videoUrl){
        // Only .mp4 addresses under the two listed media paths are rewritten; anything else,
        // including an address already ending in .m3u8, is returned unchanged. The address must
        // not be null.
        if (!videoUrl.endsWith(".mp4") || !(videoUrl.startsWith("http://media-cdn.example/gallery/")
                || videoUrl.startsWith("http://media-cdn.example/education/"))) {
            return videoUrl;
        }
        String[] splitedUrls = videoUrl.split("/");
        // The last path segment without .mp4 becomes the code; for example a last segment
        // "abc.mp4" gives "abc".
        String videoCode = splitedUrls[splitedUrls.length - 1].replace(".mp4", "");
        // Only codes containing Chinese characters are URL-encoded as UTF-8; others are used as
        // is.
        if (StringUtils.containsChinese(videoCode)) {
            try {
                videoCode = URLEncoder.encode(videoCode, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // Worked example: ".../gallery/abc.mp4" loses "abc.mp4", then gains "m3u8_ld/" and
        // "abc.m3u8", giving ".../gallery/m3u8_ld/abc.m3u8".
        videoUrl = videoUrl.replace(splitedUrls[splitedUrls.length-1], "");
        videoUrl += "m3u8_ld/";
        videoUrl += videoCode + ".m3u8";
        return videoUrl;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Without a positive duration, horizontal drags are not treated as seeking; volume and
        // brightness gestures still go to super.
        if (getDuration() <= 0) {
            mChangePosition = false;
        }
        return super.onTouch(v, event);
    }

    /**
     * Callbacks fired from this player's state hooks, plus a report of the bottom control
     * visibility.
     */
    public interface OnPlayStateChangeListener {
        void controllerVisibilityChanged(int visibility);
        void preparing();
        void prepared();
        void playing();
        void pause();
        void autoComplete();
        void playingError();
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        if (this.playStateChangeListener != null) {
            this.playStateChangeListener.preparing();
        }
    }

    /**
     * Does not call super: it sets the state, starts the progress timer and clears the UI itself,
     * and only then tells the listener playback started.
     */
    @Override
    public void onStatePlaying() {
        // When coming from the prepared or URL-changing state, a pending seekToInAdvance wins and is cleared so it
        // applies once. Otherwise playback resumes from the saved progress; a saved 0 means no
        // seek.
        if (state == STATE_PREPARED || state == STATE_PREPARING_CHANGING_URL) {
            if (seekToInAdvance != 0) {
                mediaInterface.seekTo(seekToInAdvance);
                seekToInAdvance = 0;
            } else {
                long position = JZUtils.getSavedProgress(getContext(), jzDataSource.getCurrentUrl());
                if (position != 0) {
                    mediaInterface.seekTo(position);
                }
            }
        }
        state = STATE_PLAYING;
        startProgressTimer();
        changeUiToPlayingClear();
        if (playStateChangeListener != null)
            playStateChangeListener.playing();
    }

    @Override
    public void onPrepared() {
        // The listener hears prepared only after the library has handled the prepared event.
        super.onPrepared();
        if (this.playStateChangeListener != null) {
            this.playStateChangeListener.prepared();
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (this.playStateChangeListener != null) {
            this.playStateChangeListener.autoComplete();
        }
    }

    @Override
    public void onStateError() {
        // Error and pause notifications likewise follow the library's own state handling, so the
        // listener sees the updated state.
        super.onStateError();
        if (this.playStateChangeListener != null) {
            this.playStateChangeListener.playingError();
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (this.playStateChangeListener != null) {
            this.playStateChangeListener.pause();
        }
    }
}
