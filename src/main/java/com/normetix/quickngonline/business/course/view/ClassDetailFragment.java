/*
 * Shows a class's course list with a header video player, picks the lesson to play first, and
 * records how far the user has watched each lesson. presenter.loadClassDetail returns into
 * loadNgCourseDetailSuccess. That method merges locally stored progress and read marks into the
 * server view model, chooses a lesson, and hands it to ngLessonChange. ngLessonChange saves the
 * pick as the last-watched lesson, resumes from the stored position after a one-second delay, and
 * starts a one-second Timer that TimerHandler turns into watchVideo calls on the main thread.
 * Player callbacks in playerStateChangedListener write progress into the list and the
 * lesson-progress store, and stamp a preference time that later decides whether stored progress
 * overrides server progress. Lesson taps and phone-call states arrive over RxBus, which is
 * registered in onCreateViewInner and released in onDestroyView.
 */
package com.normetix.quickngonline.business.course.view;

import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.jzvd.Jzvd;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.RxBusHolder;
import com.normetix.quickngonline.basic.SensorsTracker;
import com.normetix.quickngonline.basic.analytics.AnalyticsTracker;
import com.normetix.quickngonline.basic.model.IHUDStatus;
import com.normetix.quickngonline.basic.model.UserInfoModel;
import com.normetix.quickngonline.basic.view.BaseFragment;
import com.normetix.quickngonline.business.cloudservice.model.IUserCreditEnum;
import com.normetix.quickngonline.business.cloudservice.model.PhoneCallStateViewModel;
import com.normetix.quickngonline.business.cloudservice.model.UserCreditEventViewModel;
import com.normetix.quickngonline.business.cloudservice.tool.UserCreditEventPusher;
import com.normetix.quickngonline.business.course.model.CourseUserViewModel;
import com.normetix.quickngonline.business.course.model.viewmodel.CourseDetailInfoViewModel;
import com.normetix.quickngonline.business.course.model.viewmodel.CourseLessonViewModel;
import com.normetix.quickngonline.business.course.model.viewmodel.NgCourseCategoryItemViewModel;
import com.normetix.quickngonline.business.course.view.adapter.NgCourseCategoryAdapter;
import com.normetix.quickngonline.course.presenter.ClassDetailPresenter;
import com.normetix.quickngonline.databinding.FragmentClassDetailBinding;
import com.normetix.quickngonline.dbutil.CourseLessonDBFactory;
import com.normetix.quickngonline.dbutil.CourseLessonStudyProgressDBFactory;
import com.normetix.quickngonline.dbutil.LessonStudyHistoryDBFactory;
import com.normetix.quickngonline.dbutil.model.CourseLessonDBModel;
import com.normetix.quickngonline.dbutil.model.CourseLessonStudyProgressDBModel;
import com.normetix.quickngonline.dbutil.model.LessonStudyHistoryDBModel;
import com.normetix.quickngonline.util.ListUtils;
import com.normetix.quickngonline.util.PreferenceUtils;

import annotation.PageRoute;
import app.navigation.RouteNavigator;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements ClassDetailView so the presenter can deliver results to loadNgCourseDetailSuccess,
 * loadNgClassStudyTimeSuccess and loadFailed. The adapter's rows are courses, each holding its own
 * lesson list, and lessons are tracked by object identity and by id.
 */
public class ClassDetailFragment extends BaseFragment<FragmentClassDetailBinding> implements ClassDetailView {

    /**
     * Built in every onResume by initHandler; the timer task reads this field on each run, so
     * ticks go to the newest handler.
     */
    private TimerHandler timerHandler;
    /**
     * Built lazily by initTimerTask and set back to null by stopTimer, so each lesson start gets a
     * new task; a TimerTask can be scheduled only once.
     */
    TimerTask msgBoxTask;
    /**
     * Replaced by a new Timer at each delayed lesson start, and cancelled after ten ticks in
     * watchVideo, in stopTimer and in onDestroy.
     */
    Timer msgBoxTimer = new Timer();
    /**
     * If the last progress save is newer than this, getLocalLessonProgress takes lesson progress
     * from the local store instead of from the server values.
     */
    private static final long LIMIT_TIME = 7200000;//两个小时
    /**
     * Used both as the first delay and as the period of the watch timer, so the first tick comes
     * one second after playback starts.
     */
    private final int COUNT_DOWN_TIME = 1000; //倒计时间隔
    private int classId;
    private int declareId;
    private CourseDetailInfoViewModel mViewModel;
    /**
     * Set together with currentLesson when a lesson actually starts; the player callbacks pass it
     * through Integer.valueOf.
     */
    private String currentCourseId = "";
    /**
     * Null until the first delayed start in ngLessonChange; the player callbacks, trackTimeEnd and
     * findNextLessonId all work on this lesson.
     */
    private CourseLessonViewModel currentLesson;
    /**
     * Time of the last accepted lesson tap, read and updated by canClickButton.
     */
    private long lastClickItemTime = 0;
    /**
     * Epoch milliseconds of the latest playing() callback, or 0 when no watch span is open;
     * trackTimeEnd reports only while it is nonzero.
     */
    private long videoStartTime = 0;
    /**
     * Set once any lesson change has been handled and passed to the header view when the fragment
     * is destroyed.
     */
    private boolean getVideoSuccess = false;
    /**
     * Set when the phone starts ringing and cleared by the idle call state, onPause or onResume.
     */
    private Boolean isActionFromPhoneCall = false;
    /**
     * Counts timer ticks, one per second, toward the ten-second credit event in watchVideo.
     */
    private int videoWatchSeconds = 0;
    /**
     * Filled by getLocalLessonProgress or resetLessonProgress; getFinishRate takes the ratio of
     * this field to allProgress.
     */
    private int allUserLessonProgress = 0;//当前用户课程视频的总播放时长
    private int allProgress = 0;//当前所有课程视频总时长

    ClassDetailPresenter presenter;

    /**
     * Taken from the activity and handed to the header view on pause, resume and destroy.
     */
    SensorManager sensorManager;

    UserInfoModel userInfoModel;

    private NgCourseCategoryAdapter adapter;


    /**
     * Nothing is deferred here; loading starts in onCreateViewInner.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_class_detail;
    }

    /**
     * The bus is registered before loading so posted events reach this fragment. It is
     * unregistered in onDestroyView. The load result arrives at loadNgCourseDetailSuccess or
     * loadFailed, and both dismiss the progress text.
     */
    @PageRoute("CourseComponent")
    @Override
    protected void onCreateViewInner(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //注册RxBus以方便各组件之间通信
        RxBusHolder.getBus().register(this);

        sensorManager = (SensorManager) getActivity().getSystemService(getActivity().SENSOR_SERVICE);

        initAdapter();

        showProgressText(getString(R.string.toast_load_class_info), false);
        presenter.loadClassDetail(classId);

        // Routes player events into progress saving, watch-time tracking and the move to the next
        // lesson.
        viewBinding.headerView.setPlayerStateChangedListener(playerStateChangedListener);
    }

    /**
     * classId keys the detail load, the progress records and the history records; declareId is
     * only copied onto the loaded view model.
     */
    public static ClassDetailFragment newInstance(int classId, int declareId) {
        ClassDetailFragment fragment = new ClassDetailFragment();
        fragment.classId = classId;
        fragment.declareId = declareId;
        return fragment;
    }

    private void initAdapter() {
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new NgCourseCategoryAdapter();
        // The empty layout is shown when no courses are set on the adapter.
        adapter.setEmptyView(R.layout.view_empty, viewBinding.llayoutRoot);
        viewBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * Builds the per-user key for this class; for classId 12 and user 34 it gives "c12u34". It
     * keys the last-save time preference and the last-watched lesson record.
     */
    private String getPrimaryKey() {
        return "c" + this.classId + "u" + userInfoModel.getUserId();
    }

    @Override
    public void loadNgCourseDetailSuccess(CourseDetailInfoViewModel viewModel) {
        dismissProgressText();
        if (viewModel != null) {
            mViewModel = viewModel;

            getLocalLessonProgress();

            getUserCourseLessonReadHistory();

            // The id is set before setData so the header receives it with the rest of the view
            // model.
            viewModel.declareId = String.valueOf(declareId);
            viewBinding.headerView.setData(viewModel);
            if (ListUtils.isNotEmpty(viewModel.yunClassCourseLessons)) {
                adapter.setNewData(viewModel.yunClassCourseLessons);
                // The map always holds all three keys, so the unboxing below cannot meet a missing
                // entry.
                HashMap<String, Integer> hashMap = findFirstShowCourseLessonIndex();
                int firstCourseId = hashMap.get("courseIndex");
                int firstLessonId = hashMap.get("lessonIndex");
                int hasFirstNot100Progress = hashMap.get("hasFirstNot100Progress");
                NgCourseCategoryItemViewModel firstCourse = mViewModel.yunClassCourseLessons.get(firstCourseId);
                CourseLessonViewModel firstLesson = ListUtils.isNotEmpty(firstCourse.lessons) ? firstCourse.lessons.get(firstLessonId) : null;

                if (ListUtils.isNotEmpty(firstCourse.lessons)) {
                    // Only when every lesson is fully watched (flag 0) and the class id is nonzero
                    // does the stored last-watched lesson replace the fallback of course 0, lesson
                    // 0.
                    if (classId != 0 && hasFirstNot100Progress == 0) {
                        LessonStudyHistoryDBModel haseWatchedCourseLessonModel = LessonStudyHistoryDBFactory.getLastTimeWatchLesson(getPrimaryKey());
                        if (haseWatchedCourseLessonModel == null || TextUtils.isEmpty(haseWatchedCourseLessonModel.lessonRecordPrimaryKey)) {

                        } else {
                            // Clears isSelected on each lesson it passes and marks the match. The
                            // break leaves only the inner loop, so later courses are still scanned
                            // and cleared. Only the indices and firstLesson change here;
                            // firstCourse stays as it was.
                            for (NgCourseCategoryItemViewModel course : mViewModel.yunClassCourseLessons) {
                                for (CourseLessonViewModel lesson : course.lessons) {
                                    lesson.isSelected = false;
                                    // The stored lesson id is an int, so it is turned into a
                                    // string to compare with the view model's string id.
                                    if (lesson.id.equals(String.valueOf(haseWatchedCourseLessonModel.lessonId))) {
                                        firstCourseId = mViewModel.yunClassCourseLessons.indexOf(course);
                                        firstLessonId = course.lessons.indexOf(lesson);
                                        lesson.isSelected = true;
                                        firstLesson = lesson;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                // Scrolls to the course row, since each adapter row is a course.
                viewBinding.recyclerView.getLayoutManager().scrollToPosition(firstCourseId);
                // Goes through the same path as a tapped lesson, with courseDescription passed as
                // the course title. A first course without lessons leaves nothing to play.
                if (firstLesson != null) {
                    tempLessonChange(firstLesson, firstCourse.courseDescription, firstCourse.courseImage, String.valueOf(firstCourse.courseId), firstCourse.isRecommended);
                }
            }
            // Requested after the first lesson is picked; its success callback does nothing.
            presenter.loadStudyTime(classId);
        }
    }

    /**
     * Packs the same keys that an ng_lesson_change event carries, with isRecommended as "1" or
     * "0". It calls ngLessonChange directly, so the two-second tap throttle does not apply.
     */
    private void tempLessonChange(CourseLessonViewModel currentLesson, String courseTitle, String courseImage, String courseId, boolean isRecommended) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("lesson", currentLesson);
        params.put("courseTitle", courseTitle);
        params.put("courseImage", courseImage);
        params.put("courseId", courseId);
        params.put("isRecommended", isRecommended ? "1" : "0");
        ngLessonChange(params);
    }

    /**
     * Finds the first lesson, in list order, with viewProgress < length and marks it selected. If
     * there is none, it falls back to course 0, lesson 0 with the flag set to 0, marked only when
     * course 0 has lessons. All three keys are always put.
     */
    private HashMap<String, Integer> findFirstShowCourseLessonIndex() {
        HashMap<String, Integer> hashMap = new HashMap<>();
        for (NgCourseCategoryItemViewModel yunClassCate : mViewModel.yunClassCourseLessons) {
            if (ListUtils.isNotEmpty(yunClassCate.lessons)) {
                for (CourseLessonViewModel lesson : yunClassCate.lessons) {
                    // A lesson counts as unfinished while its viewProgress is below its length.
                    // With lengths 300 and 600 and progress 300 and 120, the second lesson is
                    // picked.
                    if (lesson.viewProgress < lesson.length) {
                        hashMap.put("courseIndex", mViewModel.yunClassCourseLessons.indexOf(yunClassCate));
                        hashMap.put("lessonIndex", yunClassCate.lessons.indexOf(lesson));
                        hashMap.put("hasFirstNot100Progress", 1);
                        setCourseLessonSelected(mViewModel.yunClassCourseLessons.indexOf(yunClassCate), yunClassCate.lessons.indexOf(lesson));
                        return hashMap;
                    }
                }
            }
        }
        hashMap.put("courseIndex", 0);
        hashMap.put("lessonIndex", 0);
        hashMap.put("hasFirstNot100Progress", 0);
        if (ListUtils.isNotEmpty(mViewModel.yunClassCourseLessons.get(0).lessons)) {
            setCourseLessonSelected(0, 0);
        }
        return hashMap;
    }

    /**
     * Expects valid indices; callers pass only positions found in the current lists.
     */
    private void setCourseLessonSelected(int courseListIndex, int lessonListIndex) {
        mViewModel.yunClassCourseLessons.get(courseListIndex).lessons.get(lessonListIndex).isSelected = true;
    }

    @Override
    public void loadNgClassStudyTimeSuccess(CourseUserViewModel entity) {
    }

    /**
     * Turns the summed progress into a percentage with two decimals. Any rate above 0 and below 1%
     * shows as 1%, and rates above 100% are capped. For example 1234 / 5000 = 0.2468 gives
     * "24.68%", and 30 / 4000 = 0.0075 is raised to "1.0%".
     */
    private String getFinishRate() {
        double rate = (double) allUserLessonProgress / allProgress;
        if (rate > 0.0 && rate < 0.01) {
            rate = 0.01;
        }
        if (rate > 1.0) {
            rate = 1.0;
        }
        // Rounding mode 4 is BigDecimal.ROUND_HALF_UP; doubleValue drops trailing zeros, so 1.00
        // prints as "1.0".
        return new BigDecimal(rate * 100).setScale(2, 4).doubleValue() + "%";
    }

    private void getLocalLessonProgress() {
        // A missing preference reads as 0, which makes the age huge, so server progress is used.
        long last_refresh_time = PreferenceUtils.getLong(getContext(), getPrimaryKey(), 0);
        long time = System.currentTimeMillis() - last_refresh_time;
        // A save stamped 30 minutes ago gives 1,800,000 ms, below 7,200,000, so stored progress is
        // laid over the server values.
        if (time < LIMIT_TIME) {
            resetLessonProgress();
        } else {
            // Server values are kept as they are; only the class totals are summed here, and each
            // course's totalViewProgress is left unchanged.
            for (NgCourseCategoryItemViewModel yunClassCate : mViewModel.yunClassCourseLessons) {
                int categoryProgress = 0;
                for (CourseLessonViewModel lesson : yunClassCate.lessons) {
                    categoryProgress += lesson.viewProgress;
                }
                allUserLessonProgress = allUserLessonProgress + categoryProgress;
                allProgress = allProgress + yunClassCate.lessonTotalLength;
            }
        }
    }

    /**
     * Copies stored progress and watched position onto each lesson whose course id and lesson id
     * match a stored record, then sums the class totals once.
     */
    private void resetLessonProgress() {
        List<CourseLessonStudyProgressDBModel> userLessonProgressDBModels = CourseLessonStudyProgressDBFactory.getUserAllLessonProgress(this.classId, userInfoModel.getUserId());
        for (CourseLessonStudyProgressDBModel lessonStudyProgressDBModel : userLessonProgressDBModels) {
            // Each course's totalViewProgress is recomputed on every pass over the records, so the
            // values from the last pass, which include all copied progress, are the ones kept.
            for (NgCourseCategoryItemViewModel yunClassCate : mViewModel.yunClassCourseLessons) {
                int categoryProgress = 0;
                for (CourseLessonViewModel lesson : yunClassCate.lessons) {
                    if (lessonStudyProgressDBModel.courseId.equals(lesson.courseId) && lessonStudyProgressDBModel.lessonId.equals(lesson.id)) {
                        lesson.viewProgress = lessonStudyProgressDBModel.progress;
                        lesson.watchedProgress = lessonStudyProgressDBModel.watchedProgress;
                    }
                    categoryProgress += lesson.viewProgress;
                }
                yunClassCate.totalViewProgress = categoryProgress;
            }
        }

        // Runs after the overlay so the totals include the stored values; with no stored records
        // the server progress is summed instead.
        for (NgCourseCategoryItemViewModel ngCategory : mViewModel.yunClassCourseLessons) {
            for (CourseLessonViewModel lesson : ngCategory.lessons) {
                allUserLessonProgress = allUserLessonProgress + lesson.viewProgress;
            }
            allProgress = allProgress + ngCategory.lessonTotalLength;
        }
    }

    @Override
    public void loadFailed(String msg) {
        // The progress text is dismissed before the error HUD appears, matching the success path.
        dismissProgressText();
        showHUD(msg, IHUDStatus.STATUS_ERROR);
    }

    private NgClassDetailHeaderView.PlayerStateChangedListener playerStateChangedListener = new NgClassDetailHeaderView.PlayerStateChangedListener() {

        @Override
        public void playing() {
            // If playing fires again while a span is open, that span is reported first, so each
            // span is reported once.
            if (videoStartTime != 0) {
                trackTimeEnd();
                videoStartTime = 0;
            }
            videoStartTime = System.currentTimeMillis();
            SensorsTracker.getInstance().trackTimer(true, "startWatch");
        }

        @Override
        public void readyToPlay() {
            // Shows or hides the next-video control depending on whether findNextLessonId finds a
            // lesson.
            checkHasNextLesson();
        }

        @Override
        public void onPlayingError() {
            if (currentLesson != null) {
                // Elapsed milliseconds are truncated to whole seconds and added to the lesson's
                // progress. Started 95,400 ms ago with progress 120, the new value is 120 + 95 =
                // 215.
                long viewTime = videoStartTime > 0 ? System.currentTimeMillis() - videoStartTime : 0;
                int viewProgress = currentLesson.viewProgress + (int) (0.001 * (double) viewTime);
                refreshClassLessonWatchingProgress(Integer.valueOf(currentCourseId), currentLesson.id, viewProgress);
                // currentLesson.viewProgress is read after the refresh call above. The player
                // position is stored as the watched position in milliseconds, which ngLessonChange
                // reads back to resume.
                cacheCourseLessonProgress(classId, currentCourseId, currentLesson.id, currentLesson.viewProgress, (int) Jzvd.CURRENT_JZVD.mediaInterface.getCurrentPosition());
                // Stamps the save time, so a reload within two hours reads progress from the local
                // store.
                PreferenceUtils.putLong(getContext(), getPrimaryKey(), System.currentTimeMillis());
            }
            trackTimeEnd();
            videoStartTime = 0;
        }

        @Override
        public void pause() {
            // Same bookkeeping as onPlayingError, so progress is kept whenever playback pauses.
            long viewTime = videoStartTime > 0 ? System.currentTimeMillis() - videoStartTime : 0;
            if (currentLesson != null) {
                int viewProgress = currentLesson.viewProgress + (int) (0.001 * (double) viewTime);
                refreshClassLessonWatchingProgress(Integer.valueOf(currentCourseId), currentLesson.id, viewProgress);
                cacheCourseLessonProgress(classId, currentCourseId, currentLesson.id, currentLesson.viewProgress, (int) Jzvd.CURRENT_JZVD.mediaInterface.getCurrentPosition());
                PreferenceUtils.putLong(getContext(), getPrimaryKey(), System.currentTimeMillis());
            }
            trackTimeEnd();
            videoStartTime = 0;

        }

        @Override
        public void autoComplete() {
            if (currentLesson != null) {
                long viewTime = videoStartTime > 0 ? System.currentTimeMillis() - videoStartTime : 0;
                int viewProgress = currentLesson.viewProgress + (int) (0.001 * (double) viewTime);
                refreshClassLessonWatchingProgress(Integer.valueOf(currentCourseId), currentLesson.id, viewProgress);
                // Stores the full length in milliseconds as the watched position, so reopening
                // this lesson restarts from 0 rather than at the end.
                cacheCourseLessonProgress(classId, currentCourseId, currentLesson.id, currentLesson.viewProgress, currentLesson.length * 1000);
                PreferenceUtils.putLong(getContext(), getPrimaryKey(), System.currentTimeMillis());
            }
            trackTimeEnd();
            videoStartTime = 0;
            // After completion, playback moves on to the next lesson if one exists; the last
            // lesson of the last course ends playback.
            HashMap<String, Object> nextLessonmap = findNextLessonId();
            CourseLessonViewModel lesson = (CourseLessonViewModel) nextLessonmap.get("lesson");
            if (lesson != null) {
                ngLessonChange(nextLessonmap);
            }

        }
    };

    private void checkHasNextLesson() {
        HashMap<String, Object> nextLessonmap = findNextLessonId();
        CourseLessonViewModel lesson = (CourseLessonViewModel) nextLessonmap.get("lesson");

        if (lesson != null) {
            viewBinding.headerView.setHasNextVideo(true);
        } else {
            viewBinding.headerView.setHasNextVideo(false);
        }
    }

    //找出下一个需要继续学习的课程
    private HashMap<String, Object> findNextLessonId() {
        HashMap<String, Object> result = new HashMap<>();
        boolean lastLessonInDiffCourse = false;
        boolean lastLessonInCurrentCourse = false;
        int currentCourseIdPostion = 0;
        int currentCourseIdLessonPostion = 0;
        for (NgCourseCategoryItemViewModel listModel : mViewModel.yunClassCourseLessons) {
            // This flag is set when the scan reaches the last course in the list, before the
            // lesson check. The loop breaks on a match, so it stays false when the lesson is in an
            // earlier course.
            if (currentCourseIdPostion == mViewModel.yunClassCourseLessons.size() - 1) {
                lastLessonInDiffCourse = true;
            }

            if (ListUtils.isNotEmpty(listModel.lessons)) {
                if (listModel.lessons.contains(currentLesson)) {
                    currentCourseIdLessonPostion = listModel.lessons.indexOf(currentLesson);
                    if (currentCourseIdLessonPostion == listModel.lessons.size() - 1) {
                        lastLessonInCurrentCourse = true;
                        // The lesson index is reset to 0, so the second branch below takes the
                        // first lesson of the following course.
                        currentCourseIdLessonPostion = 0;
                    }
                    break;
                }
            }
            currentCourseIdPostion++;
        }

        CourseLessonViewModel nextLesson;
        String category_cover;
        String courseId;
        //当前课程不是章节最后一课 && 当前课程不是课件最后一课
        if (!lastLessonInDiffCourse && !lastLessonInCurrentCourse) {
            nextLesson = mViewModel.yunClassCourseLessons.get(currentCourseIdPostion).lessons.get(currentCourseIdLessonPostion + 1);
            category_cover = mViewModel.yunClassCourseLessons.get(currentCourseIdPostion).courseImage;
            courseId = String.valueOf(mViewModel.yunClassCourseLessons.get(currentCourseIdPostion).courseId);
        }//当前课程不是章节最后一课 && 当前课程是课件最后一课 (a next course without lessons gives no next lesson)
        else if (!lastLessonInDiffCourse && lastLessonInCurrentCourse
                && ListUtils.isNotEmpty(mViewModel.yunClassCourseLessons.get(currentCourseIdPostion + 1).lessons)) {
            nextLesson = mViewModel.yunClassCourseLessons.get(currentCourseIdPostion + 1).lessons.get(currentCourseIdLessonPostion);
            category_cover = mViewModel.yunClassCourseLessons.get(currentCourseIdPostion + 1).courseImage;
            courseId = String.valueOf(mViewModel.yunClassCourseLessons.get(currentCourseIdPostion + 1).courseId);
        }//当前课程是章节最后一课 && 当前课程不是课件最后一课
        else if (lastLessonInDiffCourse && !lastLessonInCurrentCourse) {
            nextLesson = mViewModel.yunClassCourseLessons.get(currentCourseIdPostion).lessons.get(currentCourseIdLessonPostion + 1);
            category_cover = mViewModel.yunClassCourseLessons.get(currentCourseIdPostion).courseImage;
            courseId = String.valueOf(mViewModel.yunClassCourseLessons.get(currentCourseIdPostion).courseId);
        } else {
            return result;
        }

        result.put("lesson", nextLesson);
        // Next lessons carry an empty course title and no isRecommended key; ngLessonChange reads
        // neither.
        result.put("courseTitle", "");
        result.put("courseImage", category_cover);
        result.put("courseId", courseId);

        return result;
    }

    /**
     * Runs on each timer tick. On the tenth tick, about ten seconds after playback starts, it
     * pushes one CLICK credit event for the lesson, resets the count and cancels the timer, so
     * each lesson start sends at most one event.
     */
    private void watchVideo() {
        videoWatchSeconds++;

        if (videoWatchSeconds >= 10) {
            if (currentLesson != null && !TextUtils.isEmpty(currentLesson.id)) {
                UserCreditEventViewModel viewModel = new UserCreditEventViewModel.Builder().setEventCode("CLICK").setInfoType(IUserCreditEnum.INFO_TYPE_LESSON).setInfoId(currentLesson.id).build();
                UserCreditEventPusher.getInstance().pushEvent(viewModel);
            }

            videoWatchSeconds = 0;

            if (msgBoxTimer != null) {
                msgBoxTimer.cancel();
            }
        }
    }
    /**
     * Taps that arrive less than two seconds after the last accepted tap are dropped. Accepted
     * ones are posted again as ng_lesson_change, which reaches ngLessonChange through the bus.
     */
    @Subscribe(tags = {@Tag("ng_lesson_item_tap")}, thread = EventThread.MAIN_THREAD)
    public void ngLessonItemTap(HashMap<String, Object> params) {
        if (!canClickButton()) {
            return;
        }
        RxBusHolder.getBus().post("ng_lesson_change", params);
    }

    /**
     * Holds the fragment weakly, so queued tick messages do not keep a destroyed fragment alive.
     * Created without a Looper argument, it posts to the looper of the thread that built it, the
     * main thread in onResume.
     */
    static class TimerHandler extends Handler {
        private final WeakReference<ClassDetailFragment> timerView;

        TimerHandler(ClassDetailFragment view) {
            timerView = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {

            ClassDetailFragment classDetailFragment = timerView.get();
            switch (msg.what) {
                // Message 1 is the one-second tick sent by the timer task.
                case 1: {
                    if (classDetailFragment != null) {
                        classDetailFragment.watchVideo();
                    }
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }

    private void initHandler() {
        timerHandler = new TimerHandler(this);//初始化handler，同时绑定timerView
    }

    /**
     * Reuses an existing task. stopTimer in ngLessonChange clears the field before the delayed
     * start, so the schedule call there always gets a task that has not been scheduled.
     */
    private void initTimerTask() {
        if (msgBoxTask == null) {
            msgBoxTask = new TimerTask() {
                @Override
                public void run() {
                    // The task runs on the Timer's own thread, so the tick is handed to the
                    // main-thread handler rather than calling watchVideo here.
                    Message toMain = new Message();
                    toMain.what = 1;
                    timerHandler.sendMessage(toMain);
                }
            };
        }
    }

    /**
     * Moves the selection mark. The previously selected lesson is also marked read, and both
     * course rows are redrawn. If no previous selection exists, the index stays 0, so row 0 is
     * redrawn as well.
     */
    private void refreshLessonStatus(CourseLessonViewModel lesson) {
        int lastLessonCategoryIndex = 0;
        int currentLessonCategoryIndex = 0;
        for (NgCourseCategoryItemViewModel ngItemCategory : adapter.getData()) {
            if (ListUtils.isNotEmpty(ngItemCategory.lessons)) {
                for (CourseLessonViewModel l : ngItemCategory.lessons) {
                    if (l.isSelected) {
                        l.isSelected = false;
                        l.isRead = true;
                        lastLessonCategoryIndex = adapter.getData().indexOf(ngItemCategory);
                    }

                    if (l.id.equals(lesson.id)) {
                        l.isSelected = true;
                        currentLessonCategoryIndex = adapter.getData().indexOf(ngItemCategory);
                    }
                }
            }
        }
        // When both lessons are in the same course, one redraw covers both.
        if (lastLessonCategoryIndex == currentLessonCategoryIndex) {
            adapter.notifyItemChanged(currentLessonCategoryIndex);
        } else {
            adapter.notifyItemChanged(currentLessonCategoryIndex);
            adapter.notifyItemChanged(lastLessonCategoryIndex);
        }
    }

    @Subscribe(tags = {@Tag("ng_lesson_change")}, thread = EventThread.MAIN_THREAD)
    public void ngLessonChange(HashMap<String, Object> params) {
        CourseLessonViewModel lesson = (CourseLessonViewModel) params.get("lesson");
        String courseId = String.valueOf(params.get("courseId"));

        if (currentLesson != null && currentLesson.id.equals(lesson.id)) {
            return;
        }
        // Guests get no last-watched record. The record is keyed by getPrimaryKey, the key
        // loadNgCourseDetailSuccess reads back.
        if (!userInfoModel.isGuest()) {
            List<LessonStudyHistoryDBModel> courseHistoryDBModels = new ArrayList<>();
            LessonStudyHistoryDBModel lessonStudyHistoryDBModel = new LessonStudyHistoryDBModel();
            lessonStudyHistoryDBModel.lessonRecordPrimaryKey = getPrimaryKey();
            lessonStudyHistoryDBModel.type = "class";
            lessonStudyHistoryDBModel.classId = classId;
            lessonStudyHistoryDBModel.courseId = Integer.valueOf(courseId);
            lessonStudyHistoryDBModel.lessonId = Integer.valueOf(lesson.id);
            courseHistoryDBModels.add(lessonStudyHistoryDBModel);
            LessonStudyHistoryDBFactory.saveLessonStudyHistroy(courseHistoryDBModels);
        }

        getVideoSuccess = true;

        refreshLessonStatus(lesson);

        // A lesson with length 0 has the player's saved position for its URI cleared and is shown
        // without a progress display.
        if (lesson.length == 0) {
            cn.jzvd.JZUtils.clearSavedProgress(getContext(), lesson.mediaUri);
        }

        viewBinding.headerView.showProgress(lesson.length == 0 ? false : true);

        int viewProgress = 0;
        CourseLessonStudyProgressDBModel model = new CourseLessonStudyProgressDBModel();
        model.classId = classId;
        model.courseId = lesson.courseId;
        model.lessonId = lesson.id;
        model.userId = userInfoModel.getUserId();
        // The stored watched position is in milliseconds while lesson.length is in seconds. With
        // length 600, a stored 615000 gives 615 ≥ 600 and a restart from 0, while 312000 resumes
        // at 312000.
        CourseLessonStudyProgressDBModel progressDBModels = CourseLessonStudyProgressDBFactory.getLessonProgress(model);

        int length = 0;
        if (progressDBModels != null) {
            length = progressDBModels.watchedProgress;
            if (length / 1000 >= lesson.length) {
                viewProgress = 0;
            } else {
                viewProgress = length;
            }
        }
        // Pauses the current video and stops the tick timer before the delay, so the old lesson
        // stops counting while the new one loads.
        viewBinding.headerView.pauseVideo();
        stopTimer();

        int finalViewProgress = viewProgress;
        viewBinding.headerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A page left within the second starts nothing.
                if (!isAdded()) {
                    return;
                }
                viewBinding.headerView.playVideoWithProgress(lesson.mediaUri, finalViewProgress);
                msgBoxTimer = new Timer();
                initTimerTask();
                // The first tick comes after COUNT_DOWN_TIME and then one every COUNT_DOWN_TIME.
                msgBoxTimer.schedule(msgBoxTask, COUNT_DOWN_TIME, COUNT_DOWN_TIME);
                currentCourseId = lesson.courseId;
                currentLesson = lesson;
            }
        }, 1000);
    }

    /**
     * Stores a read mark of type "class", the type that getUserCourseLessonReadHistory reads back.
     */
    private void saveLessonReadHistory(CourseLessonViewModel lesson) {
        List<CourseLessonDBModel> readLessons = new ArrayList<>();
        CourseLessonDBModel model = new CourseLessonDBModel();
        model.lessonId = lesson.id;
        model.userId = userInfoModel.getUserId();
        model.type = "class";
        readLessons.add(model);
        CourseLessonDBFactory.saveCourseLessonReadHistory(readLessons);
    }

    private void cacheCourseLessonProgress(int classId, String courseId, String lessonId, int progress, int watchedProgress) {
        List<CourseLessonStudyProgressDBModel> courseProgressDBModels = new ArrayList<>();
        CourseLessonStudyProgressDBModel model = new CourseLessonStudyProgressDBModel();
        // The key joins the parts with no separators; class 12, course "5", lesson "77" and user
        // 34 give "record1257734".
        model.lessonRecordPrimaryKey = "record" + classId + courseId + lessonId + userInfoModel.getUserId();
        model.classId = classId;
        model.courseId = courseId;
        model.lessonId = lessonId;
        model.progress = progress;
        model.watchedProgress = watchedProgress;
        model.userId = userInfoModel.getUserId();
        CourseLessonStudyProgressDBModel oldModel = CourseLessonStudyProgressDBFactory.getLessonProgress(model);
        if (oldModel == null) {
            courseProgressDBModels.add(model);
            CourseLessonStudyProgressDBFactory.saveLessonStudyProgress(courseProgressDBModels);
        } else {
            // Progress never goes down in the store: an old value of 300 beats a new 120, while
            // the watched position always takes the newest value.
            if (oldModel.progress > model.progress) {
                model.progress = oldModel.progress;
            }
            courseProgressDBModels.add(model);
            CourseLessonStudyProgressDBFactory.saveLessonStudyProgress(courseProgressDBModels);
        }
    }

    @Subscribe(tags = {@Tag("to_exam_page")}, thread = EventThread.MAIN_THREAD)
    public void toExamPage(Integer uid) {
        if (uid != 0) {
            HashMap<String, Object> extras = new HashMap<>();
            extras.put("extra_id", uid);
            extras.put("extra_code", classId);
            RouteNavigator.navigate(getActivity(), "course_exam_page", extras);
        }
    }

    /**
     * Closes the "startWatch" timer opened in playing() and attaches lesson, course and time
     * properties. Callers set videoStartTime to 0 afterwards so the span is not reported twice.
     */
    private void trackTimeEnd() {
        if (videoStartTime != 0) {
            SensorsTracker tracker = SensorsTracker.getInstance();
            tracker.addProperty("courseID", currentLesson.courseId);
            tracker.addProperty("courseTitle", currentLesson.courseName);
            tracker.addProperty("lessonID", currentLesson.id);
            tracker.addProperty("lessonTitle", currentLesson.title);
            tracker.addProperty("isMinePlanCourse", !TextUtils.isEmpty(String.valueOf(classId)));
            tracker.addProperty("classID", String.valueOf(classId));
            tracker.addProperty("isRecommend", currentLesson.isRecommended);
            tracker.addProperty("courseFirstCate", currentLesson.categoryFirstName);
            tracker.addProperty("courseSecondCate", currentLesson.categorySecondName);
            // courseType is parsed as an integer, and type 2 is reported as a live course.
            tracker.addProperty("isLivecourese", Integer.valueOf(currentLesson.courseType) == 2);
            tracker.addProperty("courseAttribute", currentLesson.getCourseAttribute());
            tracker.addProperty("institutionID", String.valueOf(currentLesson.institutionId));
            tracker.addProperty("institutionName", currentLesson.institutionName);
            tracker.addProperty("originalPrice", 0);
            tracker.addProperty("finalPrice", 0);
            tracker.addProperty("startTime", videoStartTime);
            tracker.addProperty("endTime", System.currentTimeMillis());
            tracker.addProperty("startTimeShow", new Date(videoStartTime));
            tracker.addProperty("endTimeShow", new Date(System.currentTimeMillis()));
            tracker.trackTimer(false, "startWatch");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //解放RxBus
        RxBusHolder.getBus().unregister(this);
    }

    /**
     * A full-screen player is closed first (Jzvd.backPress()); the cleanup runs either way.
     */
    @Override
    public void onDestroy() {
        Jzvd.backPress();
        viewBinding.headerView.activityDestroy(sensorManager, getVideoSuccess);


        // Stops the tick timer; the task field is left as it is.
        if (msgBoxTimer != null) {
            msgBoxTimer.cancel();
            msgBoxTimer = null;
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The header player is paused together with the page and given the sensor manager.
        viewBinding.headerView.activityPause(sensorManager);
        // Leaving the page also ends any pending phone-call handling.
        if (isActionFromPhoneCall) {
            isActionFromPhoneCall = false;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        viewBinding.headerView.activityResume(sensorManager);
        if (isActionFromPhoneCall) {
            isActionFromPhoneCall = false;
        }

        // A new handler is built on every resume; the running timer task picks it up on its next
        // tick.
        initHandler();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes the loading text if the page stops before a load result arrives.
        dismissProgressText();
    }

    /**
     * Cancels and clears both the timer and the task, so the next lesson start builds new ones.
     */
    private void stopTimer() {
        if (msgBoxTimer != null) {
            msgBoxTimer.cancel();
            msgBoxTimer = null;
        }
        if (msgBoxTask != null) {
            msgBoxTask.cancel();
            msgBoxTask = null;
        }
    }

    @Subscribe(tags = {@Tag("rx_phone_call_state")}, thread = EventThread.MAIN_THREAD)
    public void phoneCallStateChanged(PhoneCallStateViewModel stateViewModel) {
        switch (stateViewModel.state) {
            case TelephonyManager.CALL_STATE_IDLE://挂断
                if (isActionFromPhoneCall) {
                    if (mViewModel != null) {
                        // This local shadows the field of the same name, so the field is not
                        // changed here.
                        String currentCourseId = "";
                        for (NgCourseCategoryItemViewModel category : mViewModel.yunClassCourseLessons) {
                            if (ListUtils.isNotEmpty(category.lessons)) {
                                if (category.lessons.contains(currentLesson)) {
                                    currentCourseId = String.valueOf(category.courseId);
                                    break;
                                }
                            }
                        }

                        AnalyticsTracker.getInstance().trackStartWatch();
                    }

                    isActionFromPhoneCall = false;
                }
                break;
            case TelephonyManager.CALL_STATE_RINGING://振铃
                isActionFromPhoneCall = true;
                // Pauses the header player as soon as the phone rings.
                viewBinding.headerView.activityPause(sensorManager);
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK://通话
                if (isActionFromPhoneCall) {
                    // Reports the open watch span when the call is answered; videoStartTime is not
                    // reset here.
                    trackTimeEnd();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 防止重复点击，使按钮点击一次后2秒之内不再接受点击监听
     *
     * @return 按钮间隔点击结果
     */
    private Boolean canClickButton() {
        // With an accepted tap at t, a tap at t + 1500 ms is rejected and leaves the stored time
        // unchanged, while one at t + 2100 ms is accepted.
        long thisClickTime = System.currentTimeMillis();
        if (thisClickTime - lastClickItemTime > 2 * 1000) {
            lastClickItemTime = thisClickTime;
            return true;
        }
        return false;
    }

    /**
     * 课程子项目播放进度更新
     */
    public void refreshClassLessonWatchingProgress(int courseId, String lessonId, int viewProgress) {
        int position = -1;
        int totalProgress = 0;
        boolean is100Progress = false;

        if (adapter != null && ListUtils.isNotEmpty(adapter.getData())) {
            for (NgCourseCategoryItemViewModel parentCourseLesson : adapter.getData()) {
                if (parentCourseLesson.courseId == courseId) {
                    for (CourseLessonViewModel lesson : parentCourseLesson.lessons) {
                        if (lesson.id.equals(lessonId)) {
                            position = adapter.getData().indexOf(parentCourseLesson);
                            // Checked before the update, so a lesson that reaches the
                            // fully-watched label with this call is still redrawn.
                            is100Progress = lesson.getLessonWatchedProgress().equals("已看100%") ? true : false;
                            if (viewProgress >= lesson.length) {
                                lesson.viewProgress = lesson.length;
                            } else {
                                if (viewProgress >= lesson.viewProgress) {
                                    lesson.viewProgress = viewProgress;
                                }
                            }
                        }
                        totalProgress = totalProgress + lesson.viewProgress;
                    }
                    parentCourseLesson.totalViewProgress = totalProgress;
                }
            }
            if (!is100Progress && position != -1) {
                adapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Marks as read each lesson whose id matches a stored read mark of type "class" for this user.
     */
    private void getUserCourseLessonReadHistory() {
        List<CourseLessonDBModel> courseLessonDBModels = CourseLessonDBFactory.getUserAllReadHistory(userInfoModel.getUserId(), "class");
        if (ListUtils.isNotEmpty(courseLessonDBModels)) {
            for (CourseLessonDBModel model : courseLessonDBModels) {
                for (NgCourseCategoryItemViewModel category : mViewModel.yunClassCourseLessons) {
                    if (ListUtils.isNotEmpty(category.lessons)) {
                        for (CourseLessonViewModel lesson : category.lessons) {
                            if (lesson.id.equals(model.getLessonId())) {
                                lesson.isRead = true;
                            }
                        }
                    }
                }
            }
        }
    }
}
