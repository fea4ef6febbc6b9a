/*
 * Drives the after-class exam through the app's own screens. openExam signs in, opens the class
 * and then its exam entry, and waits for the two-question paper to load. The tests then page
 * through the questions, submit the paper or back out of it. The row and isSelected helpers find
 * an option by its text, climb to its list row and read the colour of its letter. Option picks go
 * through tap(View), which moves the app's clock forward. Previous and next go through
 * tap(Activity, int), which also sleeps in real time, because the page's guard against quick
 * repeat clicks counts wall-clock time.
 */
package com.normetix.quickngonline.business.course.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.normetix.quickngonline.R;
import com.ralnora.tianke.AppRun;
import com.ralnora.tianke.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/**
 * The after-class exam from the app's start: sign-in, the class in the class list, its detail,
 * the exam entry of course 401 (seed: a single-choice question, answer B, and a multiple-choice
 * one, answers A and B).
 */
public class CourseExamTest extends AppTest {

    @Test
    public void paperPagesOneQuestionAtATimeAndWantsAnAnswerBeforeNext() throws Exception {
        Activity page = openExam();
        assertPage(page, "单选题", "1", "1. 小麦播种的适宜深度是？", "下一题");
        assertTrue(AppRun.texts(page).containsAll(Arrays.asList("A", "1-2厘米", "B", "3-5厘米", "C", "8-10厘米")));

        // With nothing picked, next leaves the page on question one and only shows the prompt, so
        // an answer is required before moving on.
        tap(page, R.id.btn_next);
        assertTrue(AppRun.texts(page).contains("请先选择答案"));
        assertPage(page, "单选题", "1", "1. 小麦播种的适宜深度是？", "下一题");

        // single choice: the second pick replaces the first
        tap(row(page, "1-2厘米"));
        tap(row(page, "3-5厘米"));
        assertFalse(isSelected(page, "1-2厘米"));
        assertTrue(isSelected(page, "3-5厘米"));

        // Question two is the last of two, so its button reads submit instead of next.
        tap(page, R.id.btn_next);
        assertPage(page, "多选题", "2", "2. 下列哪些属于小麦常见病害？", "提交");

        // Paging back keeps the earlier pick, which shows that answers are held for each question
        // and not cleared when the page changes.
        tap(page, R.id.btn_previous);
        assertPage(page, "单选题", "1", "1. 小麦播种的适宜深度是？", "下一题");
        assertTrue(isSelected(page, "3-5厘米"));
    }

    @Test
    public void submittedPaperShowsTheWrongAnswerAndRetryOpensTheExamAgain() throws Exception {
        // The class passes at half the answers right (the seed says 60%).
        server.data().getAsJsonArray("classrooms").get(0).getAsJsonObject().addProperty("examinationPassRate", 0.5);
        // With the pass rate at 0.5, one right answer out of two passes. Question one is answered
        // B, which is right, and question two is answered AC against AB, which is wrong, so isPass
        // holds below.
        Activity page = openExam();
        tap(row(page, "3-5厘米"));
        tap(page, R.id.btn_next);
        tap(row(page, "条锈病"));
        tap(row(page, "稻瘟病"));
        assertTrue(isSelected(page, "条锈病") && isSelected(page, "稻瘟病"));
        // On the last question the next button submits the paper, and a confirmation dialog comes
        // first.
        tap(page, R.id.btn_next);

        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定交卷吗？", ((TextView) confirm.findViewById(R.id.txt_content)).getText().toString());
        confirm.findViewById(R.id.txt_confirm).performClick();
        // Confirming starts the result screen and finishes the exam page, so going back cannot
        // return to a paper that was already handed in.
        Activity result = AppRun.nextWhenStarted(page);
        assertTrue(page.isFinishing());
        assertTrue(((CourseExamResultActivity) result).resultViewModel.isPass);

        List<String> texts = AppRun.texts(result);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("正确：1题", "错误：1题",
                "01.", "小麦播种的适宜深度是？", "B.", "3-5厘米", "正确答案：", "B", "恭喜你，回答正确！")));
        ((RecyclerView) result.findViewById(R.id.recycler_content)).scrollToPosition(1);
        // The result list recycles its rows, so the second answer's texts exist only after
        // scrolling to it and letting layout run.
        AppRun.idle();
        texts = AppRun.texts(result);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("02.", "下列哪些属于小麦常见病害？",
                "A.", "条锈病", "B.", "白粉病", "C.", "稻瘟病", "AB", "你的选择：AC")));
        // Both the user's wrong choice and the wrongly picked option take the error colour, while
        // the right pick, B, is not checked for it.
        int error = result.getResources().getColor(R.color.normetix_dialog_text_color_error);
        assertEquals(error, ((TextView) AppRun.viewWithText(result.getWindow().getDecorView(), "你的选择：AC")).getCurrentTextColor());
        assertEquals(error, ((TextView) AppRun.viewWithText(result.getWindow().getDecorView(), "稻瘟病")).getCurrentTextColor());

        // Retry opens a new exam page that loads the paper again and starts with no picks.
        result.findViewById(R.id.rlayout_retry).performClick();
        Activity again = AppRun.nextWhenStarted(result);
        AppRun.waitUntil(() -> AppRun.viewWithText(again.getWindow().getDecorView(), "/ 2") != null);
        assertTrue(again instanceof CourseExamPageActivity);
        assertPage(again, "单选题", "1", "1. 小麦播种的适宜深度是？", "下一题");
        assertFalse(isSelected(again, "3-5厘米"));
    }

    @Test
    public void leavingMidExamAsksFirst() throws Exception {
        Activity page = openExam();
        tap(row(page, "3-5厘米"));

        // Back in the middle of the exam asks first. Cancelling keeps the page and its pick, and a
        // second back that is confirmed finishes the page.
        page.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("还没有交卷，确定退出测试吗？", ((TextView) dialog.findViewById(R.id.txt_content)).getText().toString());
        dialog.findViewById(R.id.txt_cancel).performClick();
        AppRun.idle();
        assertFalse(page.isFinishing());
        assertTrue(isSelected(page, "3-5厘米"));

        page.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm).performClick();
        assertTrue(page.isFinishing());
    }

    /** Sign-in, tap the class, then the exam entry of its first course; the paper has arrived. */
    private static Activity openExam() throws Exception {
        Activity main = AppRun.signIn("13800000001", "pass1234");
        AppRun.waitUntil(() -> AppRun.viewWithText(main.getWindow().getDecorView(), "2026年现代农业技术培训班") != null);
        row(main, "2026年现代农业技术培训班").performClick();
        Activity detail = AppRun.nextWhenStarted(main);
        AppRun.waitUntil(() -> AppRun.viewWithText(detail.getWindow().getDecorView(), "课后测试") != null);
        View entry = AppRun.viewWithText(detail.getWindow().getDecorView(), "课后测试");
        // The matched text sits inside the exam entry, so the loop climbs the parents until it
        // reaches the view with the llayout_exam id, which takes the click.
        while (entry.getId() != R.id.llayout_exam) {
            entry = (View) entry.getParent();
        }
        entry.performClick();
        Activity page = AppRun.nextWhenStarted(detail);
        // The page shows this total text only once the paper has arrived, so the wait marks the
        // end of loading.
        AppRun.waitUntil(() -> AppRun.viewWithText(page.getWindow().getDecorView(), "/ 2") != null);
        return page;
    }

    /**
     * Checks the whole header of one question. The progress bar has a maximum of 2 and a progress
     * equal to the current number, so on question 2 it reads 2 of 2.
     */
    private static void assertPage(Activity page, String type, String current, String title, String next) {
        assertEquals(type, text(page, R.id.txt_exam_type));
        assertEquals(current, text(page, R.id.txt_current_page));
        assertEquals(" / 2", text(page, R.id.txt_total_page));
        assertEquals(title, text(page, R.id.txt_option_title));
        assertEquals(next, text(page, R.id.btn_next));
        ProgressBar progress = page.findViewById(R.id.progressBar);
        assertEquals(2, progress.getMax());
        assertEquals(Integer.parseInt(current), progress.getProgress());
    }

    /** An option is shown selected when its letter turns to the light text colour. */
    private static boolean isSelected(Activity page, String option) {
        TextView letter = row(page, option).findViewById(R.id.txt_option_title);
        return letter.getCurrentTextColor() == page.getResources().getColor(R.color.normetix_text_color_button_light);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A click, then the time the option animation takes. */
    private static void tap(View view) {
        view.performClick();
        // One second of app time covers the option animation, so the colours read afterwards are
        // final.
        AppRun.advance(1000);
    }

    /** Previous / next: the page ignores them within 600 ms (wall clock) of the last click or pick. */
    private static void tap(Activity activity, int id) throws InterruptedException {
        // The 650 ms sleep clears the 600 ms window with 50 ms to spare. Advancing the app's clock
        // alone would not clear it, and the click would be ignored.
        Thread.sleep(650);
        tap(activity.findViewById(id));
    }

    /** The list row (a RecyclerView child) that shows the text. */
    private static View row(Activity activity, String text) {
        View found = AppRun.viewWithText(activity.getWindow().getDecorView(), text);
        if (found == null) {
            // The message names the screen's contents, so a failed lookup shows what was on screen
            // at the time.
            throw new AssertionError("no view shows " + text + " in " + AppRun.describe(activity));
        }
        // Climbing to the direct child of the RecyclerView reaches the whole row. That row takes
        // the click, and it holds the letter view that isSelected reads.
        while (!(found.getParent() instanceof RecyclerView)) {
            found = (View) found.getParent();
        }
        return found;
    }

}
