package com.normetix.quickngonline.business.course.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;


import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.business.course.view.adapter.ClassItemAdapter;
import com.ralnora.tianke.AppRun;
import com.ralnora.tianke.AppTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

/**
 * The class page, from the app's start: sign-in, class list, a tap on a class. Its videos play on
 * Robolectric's media stand-in (ShadowMediaPlayer); Robolectric draws no TextureView, so the test
 * hands the player its surface as the GPU would.
 */
public class ClassDetailTest extends AppTest {

    private final List<ActivityController<ClassDetailActivity>> pages = new ArrayList<>();

    @Before
    public void device() {
        // A fresh install: no player left over from another test.
        Jzvd.CURRENT_JZVD = null;
        Jzvd.CONTAINER_LIST.clear();
        JZMediaInterface.SAVED_SURFACE = null;
        // On Wi-Fi, so the player starts without the mobile-data tip.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The lesson videos as the media stand-in plays them: their length, the first frame at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            String url = source.toString();
            int seconds = url.contains("4011") ? 600 : url.contains("4012") ? 900 : 720;
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(seconds * 1000, 0);
            info.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            return info;
        });
    }

    @After
    public void leavePages() {
        for (ActivityController<ClassDetailActivity> page : pages) {
            if (!page.get().isDestroyed()) {
                page.pause().stop().destroy();
            }
        }
    }

    @Test
    public void classPageShowsItsLessonsAndPlaysThemInTurn() throws Exception {
        Activity detail = openClass(AppRun.signIn("13800000001", "pass1234"), 0).get();
        assertTrue(AppRun.texts(detail).containsAll(Arrays.asList("2026年现代农业技术培训班", "小麦高产栽培", "播种前的准备", "田间管理要点")));
        // No local record yet: the server's progress of the second lesson shows.
        assertTrue(AppRun.texts(detail).toString(), AppRun.texts(detail).contains("已看50%"));
        // The first unwatched lesson starts by itself; a tapped one replaces it.
        waitPlaying("lesson-4011");
        tap(detail, "田间管理要点");
        waitPlaying("lesson-4012");
        // Watched to its end, the next lesson (of the next course) follows.
        AppRun.advance(900_000);
        waitPlaying("lesson-4021");
    }

    @Test
    public void progressIsKeptAndRestoredOnTheNextVisit() throws Exception {
        Activity main = AppRun.signIn("13800000001", "pass1234");
        ActivityController<ClassDetailActivity> first = openClass(main, 0);
        waitPlaying("lesson-4011");
        // Five minutes into the video (a second by the page's own clock), then Back from full
        // screen, which leaves the page.
        AppRun.advance(300_000);
        Thread.sleep(1100);
        Jzvd.CURRENT_JZVD.findViewById(cn.jzvd.R.id.fullscreen).performClick();
        first.get().onBackPressed();
        first.pause().stop().destroy();

        Activity again = openClass(main, 0).get();
        assertTrue(AppRun.texts(again).toString(), AppRun.texts(again).contains("已看1%"));
        waitPlaying("lesson-4011");
        assertTrue(position() >= 300_000);
        // The page left behind takes no more of the bus's lesson taps (it used to, and crashed this one).
        tap(again, "田间管理要点");
        waitPlaying("lesson-4012");
    }

    @Test
    public void examEntryOfACourseOpensItsExam() throws Exception {
        Activity detail = openClass(AppRun.signIn("13800000001", "pass1234"), 0).get();
        detail.findViewById(R.id.llayout_exam).performClick();
        AppRun.idle();
        CourseExamPageActivity exam = (CourseExamPageActivity) AppRun.next(detail);
        assertEquals(401, exam.courseId);
        assertEquals(2001, exam.yunClassId);
    }

    @Test
    public void studyRuleIconsShowTheClassRules() throws Exception {
        Activity detail = openClass(AppRun.signIn("13800000001", "pass1234"), 0).get();
        detail.findViewById(R.id.image_study_rule).performClick();
        Activity rules = AppRun.next(detail);
        AppRun.waitUntil(() -> AppRun.texts(rules).contains("(1学时=40分钟)"));
        assertTrue(AppRun.texts(rules).containsAll(Arrays.asList(
                "1、观看时长达到视频时长达80.0%及以上;", "2、参加考试同时正确率达60.0%及以上", "学时=达标课时观看时间/40")));
    }

    @Test
    public void watchingALessonEarnsCreditShownInTheHudOnce() throws Exception {
        Activity main = AppRun.signIn("13800000001", "pass1234");
        ActivityController<ClassDetailActivity> first = openClass(main, 0);
        Activity detail = first.get();
        waitPlaying("lesson-4011");
        // The watch timer counts ten real seconds.
        long end = System.nanoTime() + 20_000_000_000L;
        while (!AppRun.texts(detail).contains("+5") && System.nanoTime() < end) {
            AppRun.advance(50);
            Thread.sleep(50);
        }
        assertTrue(AppRun.texts(detail).toString(), AppRun.texts(detail).containsAll(Arrays.asList("完成浏览视频", "+5")));
        assertEquals(155, server.userByPhone("13800000001").get("accountBalance").getAsInt());

        // Watched again on the next visit: the server credits nothing and no "+5" shows.
        first.pause().stop().destroy();
        Activity again = openClass(main, 0).get();
        waitPlaying("lesson-4011");
        end = System.nanoTime() + 14_000_000_000L;
        while (System.nanoTime() < end) {
            AppRun.advance(50);
            Thread.sleep(50);
            assertFalse(AppRun.texts(again).contains("+5"));
        }
        assertEquals(155, server.userByPhone("13800000001").get("accountBalance").getAsInt());
    }

    @Test
    public void aPhoneCallPausesTheVideo() throws Exception {
        Activity detail = openClass(AppRun.signIn("13800000001", "pass1234"), 0).get();
        waitPlaying("lesson-4011");
        TelephonyManager phone = (TelephonyManager) detail.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "13900000000");
        detail.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING));
        AppRun.advance(100);
        assertEquals(Jzvd.STATE_PAUSE, Jzvd.CURRENT_JZVD.state);
        long at = position();
        AppRun.advance(10_000);
        assertEquals(at, position());
    }

    @Test
    public void aClassWithoutLessonsShowsTheEmptyState() throws Exception {
        Activity detail = openClass(AppRun.signIn("13800000001", "pass1234"), 1).get();
        AppRun.advance(2000);
        assertTrue(AppRun.texts(detail).toString(), AppRun.texts(detail).containsAll(Arrays.asList("果树栽培管理班", "暂无内容")));
        assertNull(Jzvd.CURRENT_JZVD);
    }

    @Test
    public void coursesWithoutLessonsYetLoadAndPlayWithoutAnError() throws Exception {
        JsonArray courses = server.data().getAsJsonArray("classrooms").get(1).getAsJsonObject().getAsJsonArray("courses");
        courses.add(course(409, "苹果树修剪"));
        Activity main = AppRun.signIn("13800000001", "pass1234");
        ActivityController<ClassDetailActivity> first = openClass(main, 1);
        // The page shows the course and no error.
        assertEquals(Arrays.asList("果树栽培管理班", "学习规则", "班级评价", "苹果树修剪", "0%", "Tianke"), AppRun.texts(first.get()));
        first.pause().stop().destroy();

        // A lesson followed by a course without lessons plays, with no next lesson to offer.
        JsonObject withLesson = course(410, "梨树施肥");
        JsonObject lesson = new JsonObject();
        lesson.addProperty("lessonId", 4101);
        lesson.addProperty("lessonName", "秋季施肥");
        lesson.addProperty("lessonVideoUrl", "media/lesson-4101.mp4");
        lesson.addProperty("lessonType", 1);
        lesson.addProperty("lessonLength", 720);
        withLesson.getAsJsonArray("lessonList").add(lesson);
        courses.add(withLesson);
        courses.add(course(411, "病虫害防治"));
        openClass(main, 1);
        waitPlaying("lesson-4101");
    }

    private static JsonObject course(int id, String name) {
        JsonObject course = new JsonObject();
        course.addProperty("courseId", id);
        course.addProperty("courseName", name);
        course.add("lessonList", new JsonArray());
        return course;
    }

    @Test
    public void leavingWithinTheSecondBeforePlaybackStartsNoVideo() throws Exception {
        ActivityController<ClassDetailActivity> page = openClass(AppRun.signIn("13800000001", "pass1234"), 0);
        page.pause().stop().destroy();
        // A started video shows within a second or two; none may start for the page left behind.
        long end = System.nanoTime() + 4_000_000_000L;
        while (System.nanoTime() < end) {
            AppRun.advance(100);
            Thread.sleep(50);
            assertNull(Jzvd.CURRENT_JZVD);
        }
    }

    private static long position() {
        return ((JZMediaSystem) Jzvd.CURRENT_JZVD.mediaInterface).mediaPlayer.getCurrentPosition();
    }

    /** Waits until the page's player plays this video, handing it the surface the GPU would. */
    private static void waitPlaying(String video) throws Exception {
        AppRun.waitUntil(() -> {
            AppRun.advance(100);
            Jzvd player = Jzvd.CURRENT_JZVD;
            if (player == null || !String.valueOf(player.jzDataSource.getCurrentUrl()).contains(video)) {
                return false;
            }
            if (player.state == Jzvd.STATE_PREPARING && player.textureView != null && player.mediaInterface.mMediaHandler == null) {
                player.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 360);
            }
            return player.state == Jzvd.STATE_PLAYING;
        });
    }

    /** Taps the class at this place of the class list and shows its page, loaded (its title shows). */
    private ActivityController<ClassDetailActivity> openClass(Activity main, int position) throws Exception {
        RecyclerView list = (RecyclerView) find(main.getWindow().getDecorView(),
                v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof ClassItemAdapter);
        AppRun.waitUntil(() -> list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        AppRun.idle();
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        String title = ((TextView) item.findViewById(R.id.txt_class_title)).getText().toString();
        item.performClick();
        ActivityController<ClassDetailActivity> page = Robolectric.buildActivity(ClassDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        pages.add(page);
        // The class detail's answer brings the title, with the lessons and their progress.
        AppRun.waitUntil(() -> {
            AppRun.advance(100);
            return AppRun.texts(page.get()).contains(title);
        });
        return page;
    }

    /** Taps the row that shows this text. */
    private static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, Predicate<View> wanted) {
        if (wanted.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), wanted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
