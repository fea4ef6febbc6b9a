/*
 * A LinearLayout that inflates a data-bound course header (title, video player, evaluate button,
 * two study-rule images) and relays the player's state changes to an optional
 * PlayerStateChangedListener. setData must run before the buttons are clicked, because their
 * handlers read the stored view model. The host activity drives activityResume, activityPause and
 * activityDestroy, which register the accelerometer listener, pause the global player and release
 * it. All playVideo variants end in the four-argument overload, which resets the position when the
 * URL changes.
 */
package com.normetix.quickngonline.business.course.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.navigation.RouteNavigator;

import cn.jzvd.Jzvd;

import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.view.NormetixOrientationSensorListener;
import com.normetix.quickngonline.basic.view.jzvd.NormetixVideoPlayer;
import com.normetix.quickngonline.business.course.model.viewmodel.CourseDetailInfoViewModel;
import com.normetix.quickngonline.course.router.ClassEntryRouter;
import com.normetix.quickngonline.databinding.ViewNgClassDetailHeaderBinding;
import com.normetix.quickngonline.util.ImageUtils;

import java.util.HashMap;
import java.util.Map;

public class NgClassDetailHeaderView extends LinearLayout {

	/**
	 * Set by setData. The study-rule and evaluate click handlers dereference it, so a click before
	 * setData throws.
	 */
	private CourseDetailInfoViewModel mViewModel;

	/**
	 * Receives the player events relayed by listenPlayStateChange. Each relay checks for null, so
	 * having no listener is allowed.
	 */
	public interface PlayerStateChangedListener {
		void readyToPlay();

		void pause();

		void onPlayingError();

		void playing();

		void autoComplete();
	}

	private ViewNgClassDetailHeaderBinding headerBinding;
	/**
	 * Created once in init and does nothing until activityResume registers it. It is unregistered
	 * in activityDestroy.
	 */
	private NormetixOrientationSensorListener sensorEventListener;
	private PlayerStateChangedListener playerStateChangedListener;
	/**
	 * Set by playVideo(String), playVideoWithProgress and playVideoAuto, but not by the two- or
	 * four-argument playVideo. activityDestroy releases the players only when this is true.
	 */
	private boolean hasPlayedVideo = false;

	public NgClassDetailHeaderView(Context context) {
		this(context, null);
	}

	public NgClassDetailHeaderView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public NgClassDetailHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		// attachToRoot is true, so the inflated layout becomes this LinearLayout's children.
		headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_ng_class_detail_header, this, true);
		headerBinding.btnClassEvaluate.setOnClickListener(v -> toEvaluatePage());

		headerBinding.imageStudyRule.setOnClickListener(v -> showStudyRulePage());
		headerBinding.imageStudyRule1.setOnClickListener(v -> showStudyRulePage());

		sensorEventListener = new NormetixOrientationSensorListener();
		listenPlayStateChange();
	}

	private void listenPlayStateChange() {
		headerBinding.videoPlayer.setOnPlayStateChangeListener(
				new NormetixVideoPlayer.OnPlayStateChangeListener() {

					@Override
					public void preparing() {
						//视频准备中时不再显示课程名称
					}

					@Override
					public void prepared() {
						if (playerStateChangedListener != null) {
							playerStateChangedListener.readyToPlay();
						}
					}

					@Override
					public void autoComplete() {
						if (playerStateChangedListener != null) {
							playerStateChangedListener.autoComplete();
						}
					}

					@Override
					public void playing() {
						// The title is hidden once playback actually starts, and nothing in this
						// class shows it again.
						headerBinding.txtClassName.setVisibility(GONE);
						if (playerStateChangedListener != null) {
							playerStateChangedListener.playing();
						}
					}

					@Override
					public void pause() {
						if (playerStateChangedListener != null) {
							playerStateChangedListener.pause();
						}
					}

					@Override
					public void playingError() {
						if (playerStateChangedListener != null) {
							playerStateChangedListener.onPlayingError();
						}
					}

					@Override
					public void controllerVisibilityChanged(int visibility) {

					}
				}
		);
	}



	/**
	 * Passes the course id under extra_id to the study_rule route.
	 */
	private void showStudyRulePage() {
		Map<String, Object> dataMap = new HashMap<>();
		dataMap.put("extra_id", mViewModel.id);
		RouteNavigator.navigate(getContext(), "study_rule", dataMap);
	}

	private void toEvaluatePage() {
		// declareId is a String parsed by Integer.valueOf, so a null or non-numeric value throws
		// NumberFormatException.
		ClassEntryRouter.getInstance().enterClass(Integer.valueOf(mViewModel.declareId));
	}

	/**
	 * The sensor listener is always unregistered. The global Jzvd release and the reset of the
	 * static hasNextVideo happen only on the training-detail screen after a play call, because
	 * both touch state shared by every player.
	 */
	public void activityDestroy(SensorManager sensorManager, boolean isTrainingDetail) {
		sensorManager.unregisterListener(sensorEventListener);
		if (isTrainingDetail && hasPlayedVideo) {
			Jzvd.releaseAllVideos();
			NormetixVideoPlayer.hasNextVideo = false;
		}
	}

	/**
	 * Acts on Jzvd's global current player, not necessarily this view's, and only while it is in
	 * STATE_PLAYING. The sensor stays registered until activityDestroy.
	 */
	public void activityPause(SensorManager sensorManager) {
		//正在播放时进行暂停
		if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.state == Jzvd.STATE_PLAYING) {
			Jzvd.goOnPlayOnPause();
		}
	}

	public void activityResume(SensorManager sensorManager) {
		// Registered at the normal delay on every resume. The matching unregister is in
		// activityDestroy.
		Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		sensorManager.registerListener(sensorEventListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
	}

	/**
	 * True only when the player already has a source whose current URL differs from videoUrl. On
	 * the first call there is no source, so the result is false and nothing is released.
	 */
	public Boolean isChangeVideoUrl(String videoUrl) {
		return headerBinding.videoPlayer.jzDataSource != null
				&& headerBinding.videoPlayer.jzDataSource.getCurrentUrl() != null
				&& !headerBinding.videoPlayer.jzDataSource.getCurrentUrl().toString().equals(videoUrl);
	}

	public void pauseVideo() {
		//正在播放时进行暂停
		if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.state == Jzvd.STATE_PLAYING) {
			Jzvd.goOnPlayOnPause();
		}
	}

	/**
	 * 播放
	 */
	public void playVideo(String videoUrl) {
		hasPlayedVideo = true;
		playVideo(videoUrl, true, isChangeVideoUrl(videoUrl), 0);
	}

	/**
	 * 播放,是否自动播放
	 */
	public void playVideo(String videoUrl, Boolean goPlay) {
		playVideo(videoUrl, goPlay, isChangeVideoUrl(videoUrl), 0);
	}

	/**
	 * 播放,是否自动播放,（切换视频时是否需要重置为0秒开始播放）
	 */
	public void playVideo(String videoUrl, Boolean goPlay, Boolean isChangeVideoUrl, int startPosition) {
		int screenParam = headerBinding.videoPlayer.screen;
		// Clamps screen to at least 0 before setUp, e.g. -1 becomes 0.
		if (screenParam < 0) {
			screenParam = 0;
		}
		//切换视频时需要重置播放进度
		if (isChangeVideoUrl) {
			// Releasing all players and zeroing seekToInAdvance makes the new URL start at 0
			// instead of at the old video's position.
			Jzvd.releaseAllVideos();
			headerBinding.videoPlayer.seekToInAdvance = 0;
		}

		// The source is set up even when goPlay is false, so the new video is loaded without being
		// started.
		headerBinding.videoPlayer.setUp(videoUrl, "", screenParam);
		if (goPlay) {
			// A startPosition of 0 or less leaves seekToInAdvance as it was, which is 0 after a
			// URL change.
			if (startPosition > 0) {
				//从指定的播放进度开始
				headerBinding.videoPlayer.seekToInAdvance = startPosition;
			}
			// Starts playback the same way a user tap on the start button would.
			headerBinding.videoPlayer.startButton.performClick();
		}
	}


	/**
	 * 播放，从指定的位置开始播放
	 */
	public void playVideoWithProgress(String courseUrl, int startProgress) {
		hasPlayedVideo = true;
		playVideo(courseUrl, true, isChangeVideoUrl(courseUrl), startProgress);
	}

	/**
	 * 播放，是否自动播放
	 */
	public void playVideoAuto(String courseUrl, boolean autoPlay){
		// hasPlayedVideo is set even when autoPlay is false, so activityDestroy will still release
		// the players.
		hasPlayedVideo = true;
		playVideo(courseUrl, autoPlay);
	}

	public void setData(CourseDetailInfoViewModel viewModel) {
		this.mViewModel = viewModel;

		headerBinding.txtClassName.setText(viewModel.title);
		// The cover image goes into the player's thumbnail, which is visible before playback.
		ImageUtils.loadCoverImage(getContext(), headerBinding.videoPlayer.thumbImageView, viewModel.largePicture);
	}

	public void setPlayerStateChangedListener(PlayerStateChangedListener playerStateChangedListener) {
		this.playerStateChangedListener = playerStateChangedListener;
	}

	/**
	 * On training-detail screens, activityDestroy resets this static flag to false after a video
	 * has played.
	 */
	public void setHasNextVideo(Boolean hasNextVideo) {
		// hasNextVideo is a static field, so this affects every NormetixVideoPlayer.
		NormetixVideoPlayer.hasNextVideo = hasNextVideo;
	}

	public void showProgress(boolean show) {
		// INVISIBLE rather than GONE keeps the controls' space in the player layout.
		headerBinding.videoPlayer.bottomProgressBar.setVisibility(show ? VISIBLE : INVISIBLE);
		headerBinding.videoPlayer.progressBar.setVisibility(show ? VISIBLE : INVISIBLE);
		headerBinding.videoPlayer.totalTimeTextView.setVisibility(show ? VISIBLE : INVISIBLE);
		headerBinding.videoPlayer.currentTimeTextView.setVisibility(show ? VISIBLE : INVISIBLE);
	}
}
