/*
 * Drives the credit screens and the mall through their real views, starting from sign-in, with
 * helpers that each open the next screen (credits, then mall, then a product) and wait for its
 * data before returning. Tests read and change the `server` data inherited from AppTest: they
 * empty and refill its product list, or push coin events for a user before signing in.
 * `dropNextAnswer` installs a process-wide RxJava subscribe hook, so its caller must clear it in a
 * finally block or later requests keep passing through it. Views that react only to touches get
 * synthetic MotionEvents, and `AppRun.advance` moves the clock for animations and gesture
 * timeouts.
 */
package com.normetix.quickngonline.business.mall.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;


import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.api.AccountApi;
import com.normetix.quickngonline.api.ApiConfig;
import com.normetix.quickngonline.basic.app.AppContext;
import com.normetix.quickngonline.basic.view.PinchImageView.PinchImageView;
import com.ralnora.tianke.AppRun;
import com.ralnora.tianke.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * The credits and the mall, each from the app's start: sign-in, the user tab, the credits row,
 * then the credit log, the ranking, the mall's products, a product, the phone recharge and the
 * product picture, against the API stand-in.
 */
public class MallTest extends AppTest {

    /** Sign-in → user tab (bottom bar) → the credits row → the credit detail screen, loaded. */
    private static Activity credits(String phone, String password) throws Exception {
        Activity main = AppRun.signIn(phone, password);
        main.findViewById(com.ralnora.tianke.R.id.tab_bar_item_user).performClick();
        AppRun.idle();
        // Climbs from the label to the enclosing row root, the view whose click opens the credit
        // detail screen.
        View row = AppRun.viewWithText(main.getWindow().getDecorView(), main.getString(R.string.label_zhinong_bean));
        while (row.getId() != R.id.llayout_root) {
            row = (View) row.getParent();
        }
        row.performClick();
        Activity credits = AppRun.next(main);
        // Both the balance and the first page of the log must have arrived, so this helper only
        // suits users whose balance is not zero.
        AppRun.waitUntil(() -> !"0".equals(((TextView) credits.findViewById(R.id.txt_credit)).getText().toString())
                && ((RecyclerView) credits.findViewById(R.id.recycler_content)).getChildCount() > 0);
        return credits;
    }

    /** Opens the mall from the credits screen and waits for its first page. */
    private static Activity mall(Activity credits) throws Exception {
        credits.findViewById(R.id.llayout_mall).performClick();
        Activity mall = AppRun.next(credits);
        // The first page is in once the refresh indicator stops.
        AppRun.waitUntil(() -> !((SwipeRefreshLayout) mall.findViewById(R.id.swipe_layout)).isRefreshing());
        return mall;
    }

    /** Taps the product tile showing this name and starts the screen it opens, loaded: it shows this text of the answer. */
    private static Activity product(Activity mall, String name, String shown) throws Exception {
        View tile = AppRun.viewWithText(mall.findViewById(R.id.recycler_content), name);
        // The click listener sits on the grid item itself, the direct child of the RecyclerView,
        // not on the label inside it.
        while (!(tile.getParent() instanceof RecyclerView)) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        Activity next = AppRun.next(mall);
        // Callers pass text that only appears once the next screen's data has loaded: a product
        // name, or a price on the recharge screen.
        AppRun.waitUntil(() -> AppRun.texts(next).contains(shown));
        return next;
    }

    /** The user earns beans elsewhere (the coin event the app's other screens push). */
    private static void earn(int userId, String eventCode, int infoId) throws InterruptedException {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("eventCode", eventCode);
        params.put("appCode", ApiConfig.APP_CODE);
        params.put("infoId", String.valueOf(infoId));
        // Blocks until the server answers, so the beans are recorded before the test signs in or
        // returns to a screen.
        AppContext.getComponent().getRetrofit().create(AccountApi.class)
                .postBaseRequest(ApiConfig.buildPostSignedUrl("coin.user.event.push", "1.1"), params).blockingFirst();
        Thread.sleep(2);
    }

    /** The user leaves this screen (another app, another screen) and comes back to it. */
    private static void returnTo(Activity activity) {
        // Pause and resume go through the instrumentation, so the activity's own onPause and
        // onResume run just as when the user leaves and comes back.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
    }

    /** The next answer from the server is lost on the way (the connection drops), once. */
    private static AtomicBoolean dropNextAnswer() {
        // Returned so the caller can check afterwards that the drop really happened: the flag is
        // false once it has.
        AtomicBoolean armed = new AtomicBoolean(true);
        RxJavaPlugins.setOnObservableSubscribe((observable, observer) -> {
            // Only Retrofit body observables are touched. `getAndSet(false)` lets exactly one
            // subscription through the branch below: the first matching one reads true and disarms
            // the hook, and later ones read false and pass unchanged.
            if (!observable.getClass().getName().equals("retrofit2.adapter.rxjava2.BodyObservable") || !armed.getAndSet(false)) {
                return observer;
            }
            @SuppressWarnings("unchecked")
            Observer<Object> down = (Observer<Object>) observer;
            return new Observer<Object>() {
                public void onSubscribe(Disposable d) {
                    down.onSubscribe(d);
                }

                public void onNext(Object o) {
                    // The server's answer is swapped for a network error, so the app takes its
                    // failure path even though the request succeeded.
                    down.onError(new IOException("connection reset"));
                }

                // Upstream's own terminal events are swallowed because onError has already gone
                // downstream, and an observer may receive only one terminal event.
                public void onError(Throwable e) {
                }

                public void onComplete() {
                }
            };
        });
        return armed;
    }

    /** Which recharge options show as selected (white price text on green). */
    private static String selected(RecyclerView options) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < options.getChildCount(); i++) {
            int color = ((TextView) options.getChildAt(i).findViewById(R.id.txt_price)).getCurrentTextColor();
            // Selected options have opaque white price text. With the first of three selected this
            // yields "[true, false, false]".
            out.append(i == 0 ? "[" : ", ").append(color == 0xFFFFFFFF);
        }
        return out.append("]").toString();
    }

    /** Checks that the dialog shows and tells this, and taps its confirm button. */
    private static void confirm(Dialog dialog, String text) {
        assertTrue(dialog.isShowing());
        String content = ((TextView) dialog.findViewById(R.id.txt_content)).getText().toString();
        // The dialog's text doubles as the failure message, so a mismatch shows what was actually
        // there.
        assertTrue(content, content.contains(text));
        dialog.findViewById(R.id.txt_confirm).performClick();
        AppRun.idle();
    }

    /** A finger drags down from the top of the list and lets go. */
    private static void pull(View view) {
        // The finger goes down at y=10 and moves in 40-pixel steps to 640 (16 moves), then lifts
        // at t+700, a drag of 630 pixels in all. The clock then advances one second for the
        // layout's animations.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 40; y <= 640; y += 40) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 640, 0));
        AppRun.advance(1000);
    }

    /**
     * The spinner's view animation, whose end tells the refresh listener, isn't run here (nothing
     * is drawn): its end is delivered to the listener the layout holds.
     */
    private static void spinnerSettles(SwipeRefreshLayout swipe) throws Exception {
        // `mListener` is the support library's private field. Reading it by reflection ties this
        // helper to that field's name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    private static float scale(ImageView image) {
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        // The horizontal scale of the picture's matrix, used to compare the zoom before and after
        // a double tap.
        return values[Matrix.MSCALE_X];
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T findType(View view, Class<T> type) {
        // Checks the view before its children, depth-first, so the first visible match wins.
        // Returns null when nothing matches.
        if (type.isInstance(view) && view.isShown()) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findType(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The stand-in's products on sale. */
    private static JsonArray products() {
        // This is the live array inside the server data, so removing or adding items changes what
        // the mall is served next.
        return server.data().getAsJsonArray("products");
    }

    private static void scrollToEnd(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_content);
        // Jumps to the last adapter position, which brings the footer row into view. The 100 ms
        // advance lets the list lay out.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppRun.advance(100);
    }

    @Test
    public void creditsShowTheBalanceTheLogAndTheHintBubble() throws Exception {
        Activity credits = credits("13800000001", "pass1234");
        assertEquals("150", ((TextView) credits.findViewById(R.id.txt_credit)).getText().toString());
        String texts = AppRun.texts(credits).toString();
        // Log timestamps are expected as yyyy-MM-dd HH:mm:ss. The entries must appear in this
        // order, followed by the end-of-list footer.
        String time = "\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d";
        assertTrue(texts, texts.matches(".*兑换商品, 兑换农技图书一本, " + time + ", -50, 每日签到, " + time + ", \\+2.5, 没有更多数据了.*"));

        credits.findViewById(R.id.txt_hint_info).performClick();
        Dialog bubble = ShadowDialog.getLatestDialog();
        assertTrue(bubble instanceof UserCreditAdDialog && bubble.isShowing());
        bubble.findViewById(R.id.img_close).performClick();
        assertFalse(bubble.isShowing());
    }

    @Test
    public void creditLogLoadsMoreAndARetriedPageIsNotSkipped() throws Exception {
        // One check-in and ten click events are pushed before sign-in, so the log runs past its
        // first page and the end of the list has to be loaded in later pages.
        earn(10003, "CHECK_IN", 0);
        for (int i = 1; i <= 10; i++) {
            earn(10003, "CLICK", i);
        }
        Activity credits = credits("13800000003", "pass3456");
        // The balance is shown with a grouping separator and a fractional part.
        assertEquals("12,552.5", ((TextView) credits.findViewById(R.id.txt_credit)).getText().toString());
        AtomicBoolean armed = dropNextAnswer();
        try {
            scrollToEnd(credits);
            AppRun.waitUntil(() -> AppRun.texts(credits).contains("加载失败，点击重试"));
        } finally {
            // The hook is cleared even if the wait fails, so other requests in this and later
            // tests are not dropped.
            RxJavaPlugins.setOnObservableSubscribe(null);
        }
        assertFalse(armed.get());
        ((View) AppRun.viewWithText(credits.findViewById(R.id.recycler_content), "加载失败，点击重试").getParent()).performClick();
        AppRun.waitUntil(() -> {
            // Scrolls again on every poll, since each scroll to the end can bring one more page,
            // until the end-of-data footer shows.
            scrollToEnd(credits);
            return AppRun.texts(credits).contains("没有更多数据了");
        });
        // The check-in was pushed before the ten clicks. Seeing its row after the retry shows the
        // page that failed was loaded again rather than skipped.
        assertTrue(AppRun.texts(credits).toString(), AppRun.texts(credits).contains("每日签到"));
    }

    @Test
    public void anEmptyLogShowsTheEmptyStateUntilBeansArriveAndIsReloadedOnReturn() throws Exception {
        Activity credits = credits("13800000004", "pass4567");
        assertEquals("9,000", ((TextView) credits.findViewById(R.id.txt_credit)).getText().toString());
        // Holds the current empty-state view so the reload below can be told apart by view
        // identity.
        List<View> empty = AppRun.viewsWithText(credits.getWindow().getDecorView(), "暂无内容");
        assertEquals(1, empty.size());

        returnTo(credits);
        // The list compares views by identity, so it changes only when the empty state is rebuilt.
        // Exactly one such view must remain afterwards.
        AppRun.waitUntil(() -> !AppRun.viewsWithText(credits.getWindow().getDecorView(), "暂无内容").equals(empty));
        assertEquals(1, AppRun.viewsWithText(credits.getWindow().getDecorView(), "暂无内容").size());

        earn(10004, "CHECK_IN", 0);
        returnTo(credits);
        // The +2.5 check-in must show and the balance must rise from 9,000 to 9,002.5 after the
        // return alone, with no pull.
        AppRun.waitUntil(() -> AppRun.texts(credits).contains("+2.5")
                && "9,002.5".equals(((TextView) credits.findViewById(R.id.txt_credit)).getText().toString()));
        assertFalse(AppRun.texts(credits).contains("暂无内容"));
    }

    @Test
    public void rankingShowsTheTopThreeAndMarksTheUsersOwnRow() throws Exception {
        Activity credits = credits("13800000001", "pass1234");
        credits.findViewById(R.id.llayout_ranking).performClick();
        Activity ranking = AppRun.next(credits);
        AppRun.waitUntil(() -> AppRun.texts(ranking).contains("小明"));
        String texts = AppRun.texts(ranking).toString();
        // The top three appear first as name and score pairs. Rows from fourth place on also carry
        // their rank number.
        assertTrue(texts, texts.startsWith("[强哥, 1.2万, 丽丽, 9,000, 阿杰, 300, 4, 小明, 150, 5, 李华, 80"));
        View self = AppRun.viewWithText(ranking.getWindow().getDecorView(), "小明");
        View other = AppRun.viewWithText(ranking.getWindow().getDecorView(), "李华");
        // The marker is visible only in the signed-in user's own row.
        assertTrue(((View) self.getParent()).findViewById(R.id.img_self).isShown());
        assertFalse(((View) other.getParent()).findViewById(R.id.img_self).isShown());
    }

    @Test
    public void mallShowsAnEmptyGridThenTheProductsInTwoColumnsAfterAPull() throws Exception {
        // Keeps a copy of the products, then empties the live list so the mall's first load comes
        // back empty and only the title text shows.
        JsonArray onSale = products().deepCopy();
        while (products().size() > 0) {
            products().remove(0);
        }
        Activity mall = mall(credits("13800000001", "pass1234"));
        assertEquals("[智农豆商城]", AppRun.texts(mall).toString());

        products().addAll(onSale);
        SwipeRefreshLayout swipe = mall.findViewById(R.id.swipe_layout);
        pull(swipe);
        // The layout is already refreshing after the finger lifts. The listener only hears of it
        // through spinnerSettles.
        assertTrue(swipe.isRefreshing());
        spinnerSettles(swipe);
        AppRun.waitUntil(() -> !swipe.isRefreshing());
        scrollToEnd(mall);
        assertEquals("[有机肥料5公斤装, 500, 智农豆, 农技图书《科学种田》, 200, 智农豆, 手机话费充值, 1000, 智农豆, 没有更多了, 智农豆商城]",
                AppRun.texts(mall).toString());
        RecyclerView grid = mall.findViewById(R.id.recycler_content);
        // The first two tiles share a top and the third sits lower, which means two columns.
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(1).getTop());
        assertTrue(grid.getChildAt(2).getTop() > grid.getChildAt(0).getTop());
    }

    @Test
    public void productDetailShowsThePictureTheDescriptionAndExchangeLeadsToTheOtherApp() throws Exception {
        Activity detail = product(mall(credits("13800000001", "pass1234")), "有机肥料5公斤装", "有机肥料5公斤装");
        String texts = AppRun.texts(detail).toString();
        assertTrue(texts, texts.startsWith("[有机肥料5公斤装, 500, 智农豆, 兑换数量, -, 1, +, 腐熟有机肥，适用于大田和果园。"));
        TextView description = detail.findViewById(R.id.txt_products_introdution);
        // The description holds an ImageSpan whose drawable only gets a width once its picture has
        // loaded.
        AppRun.waitUntil(() -> ((Spanned) description.getText()).getSpans(0, description.length(), ImageSpan.class)[0]
                .getDrawable().getBounds().width() > 0);

        detail.findViewById(R.id.txt_number_minus).performClick();
        // At a count of 1, minus leaves the count alone and shows the minimum-count message.
        assertTrue(AppRun.texts(detail).contains("兑换数量不能少于1件"));
        detail.findViewById(R.id.txt_number_plus).performClick();
        assertEquals("2", ((TextView) detail.findViewById(R.id.edt_number_count)).getText().toString());

        detail.findViewById(R.id.btn_exchange).performClick();
        // Exchange leads to two dialogs in turn. Confirming the second starts an ACTION_VIEW
        // intent.
        confirm(ShadowDialog.getLatestDialog(), "暂时未开通兑换");
        confirm(ShadowDialog.getLatestDialog(), "是否跳转到应用商店下载");
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://download.example", web.getDataString());
    }

    @Test
    public void productPictureZoomsOnDoubleTapAndALongPressSavesIt() throws Exception {
        Activity detail = product(mall(credits("13800000001", "pass1234")), "农技图书《科学种田》", "农技图书《科学种田》");
        // The picture only takes clicks once its listener is set, so the test waits for it.
        AppRun.waitUntil(() -> detail.findViewById(R.id.img_production).hasOnClickListeners());
        detail.findViewById(R.id.img_production).performClick();
        Activity picture = AppRun.next(detail);
        PinchImageView image = picture.findViewById(R.id.pic);
        // The picture, not the placeholder that shows while it loads.
        Bitmap placeholder = ((BitmapDrawable) picture.getResources().getDrawable(R.drawable.ic_ng_default_image)).getBitmap();
        // Compares bitmaps with sameAs so the loaded picture is not mistaken for the placeholder.
        AppRun.waitUntil(() -> image.getDrawable() instanceof BitmapDrawable && !((BitmapDrawable) image.getDrawable()).getBitmap().sameAs(placeholder));
        AppRun.advance(500);
        float fitted = scale(image);
        long t = SystemClock.uptimeMillis();
        // Down at t, up at t+50, down at t+120, up at t+170: two taps 120 ms apart, read as a
        // double tap.
        for (long at : new long[]{t, t + 50, t + 120, t + 170}) {
            int action = at == t || at == t + 120 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP;
            image.dispatchTouchEvent(MotionEvent.obtain(t, at, action, 100, 100, 0));
        }
        AppRun.advance(500);
        // The double tap doubles the fitted scale, within 0.01.
        assertEquals(2 * fitted, scale(image), 0.01);

        // Storage must report as mounted for the save to go ahead.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        image.performLongClick();
        ListView menu = findType(picture.getWindow().getDecorView(), ListView.class);
        // The first menu item saves the picture. The test then waits for the toast that confirms
        // it.
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        AppRun.waitUntil(() -> "图片已保存至ExampleCo文件夹".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(picture.findViewById(R.id.llayout_save_image).isShown());
    }

    @Test
    public void rechargeKeepsOneOptionSelectedAndConfirmShowsTheNotice() throws Exception {
        Activity recharge = product(mall(credits("13800000001", "pass1234")), "手机话费充值", "5000");
        assertEquals("[充值号码, 138 0000 0001, 10, 元, 售价, 1000, 智农豆, 30, 元, 售价, 3000, 智农豆, 50, 元, 售价, 5000, 智农豆, 确认充值, 话费充值]",
                AppRun.texts(recharge).toString());
        RecyclerView options = recharge.findViewById(R.id.recycler_view);
        // The first option starts selected. Tapping another moves the selection, so exactly one
        // stays selected.
        assertEquals("[true, false, false]", selected(options));
        options.getChildAt(1).performClick();
        AppRun.idle();
        assertEquals("[false, true, false]", selected(options));

        recharge.findViewById(R.id.btn_recharge_confirm).performClick();
        confirm(ShadowDialog.getLatestDialog(), "暂时未开通兑换");
    }
}
