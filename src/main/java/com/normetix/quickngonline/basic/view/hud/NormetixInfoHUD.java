/*
 * Shows a NormetixHUDDefaultView, or a subclass, on top of the current Activity's content and
 * removes it again on its own. show sets the texts, attaches a full-screen root view with the HUD
 * inside and plays the in-animation; when that ends, a delayed message schedules dismiss and the
 * view's own show animation starts. dismiss runs the view's exit slide, then the whole-HUD
 * out-animation, whose end calls dismissImmediately to detach everything and notify the
 * OnDismissListener. The isShowing and isDismissing flags block overlapping show and dismiss
 * calls.
 */
package com.normetix.quickngonline.basic.view.hud;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.normetix.quickngonline.R;

import java.lang.ref.WeakReference;

public class NormetixInfoHUD {
    /**
     * Time in ms between the end of the in-animation and the automatic dismiss.
     */
    private final static long DISMISSDELAYED = 1500;
    private FrameLayout.LayoutParams params;
    private ViewGroup decorView;
    private ViewGroup rootView;
    private Animation inAnim;
    private Animation outAnim;
    private int gravity;
    private boolean isDismissing;
    private boolean isShowing;
    private WeakReference<Context> contextWeak;
    private OnDismissListener onDismissListener;
    private NormetixHUDDefaultView sharedView;

    /**
     * Bound to the looper of the thread that builds the HUD; any message it receives, whatever its
     * what value, triggers dismiss.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismiss();
        }
    };
    private Animation.AnimationListener outAnimListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            dismissImmediately();

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };
    private Animation.AnimationListener inAnimListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            scheduleDismiss();
            sharedView.show();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };


    public NormetixInfoHUD(Context context) {
        this(context, null);
    }

    /**
     * @param sharedView 要展示的View，为null时使用默认的LpmasHUDDefaultView
     */
    public NormetixInfoHUD(Context context, NormetixHUDDefaultView sharedView) {
        // Starts as full width, wrap height at the bottom, but initDefaultView replaces the
        // gravity with CENTER before the params are applied.
        params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        contextWeak = new WeakReference<>(context);
        gravity = Gravity.CENTER;
        this.sharedView = sharedView;
        // Order matters: initViews needs the Context to be an Activity for its decor content,
        // initDefaultView creates the default view if none was passed, and initAnimation reads the
        // gravity set above. If the weak Context is already gone, the first two return early and
        // leave their fields null.
        initViews();
        initDefaultView();
        initAnimation();


    }

    private void initAnimation() {
        if (inAnim == null) {
            inAnim = getInAnimation();
        }
        if (outAnim == null) {
            outAnim = getOutAnimation();
        }
    }



    private void initDefaultView() {
        Context context = contextWeak.get();
        if (context == null) {
            return;
        }
        if(this.sharedView == null) {
            sharedView = new NormetixHUDDefaultView(context);
        }

        params.gravity = gravity;
        sharedView.setLayoutParams(params);
    }

    private void initViews() {
        Context mContext = contextWeak.get();
        if (mContext == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // The content FrameLayout of the Activity window, which is the parent the root view is
        // added to on show.
        decorView = (ViewGroup) ((Activity) mContext).getWindow().getDecorView().findViewById(android.R.id.content);
        rootView = (ViewGroup) inflater.inflate(R.layout.view_normetix_hud_root, null, false);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }


    private void onAttached() {
        isShowing = true;
        decorView.addView(rootView);
        // A shared view may still belong to an earlier parent and must be detached first, since a
        // View can have only one parent.
        if (sharedView.getParent() != null) {
            ((ViewGroup) sharedView.getParent()).removeView(sharedView);
        }
        rootView.addView(sharedView);
    }

    private void scheduleDismiss() {
        // Clearing first keeps at most one pending auto-dismiss.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessageDelayed(0, DISMISSDELAYED);
    }

    private void showHUD() {
        mHandler.removeCallbacksAndMessages(null);
        onAttached();

        inAnim.setAnimationListener(inAnimListener);
        sharedView.startAnimation(inAnim);

    }




    public void dismiss() {
        // A second dismiss, for example from the timer while a manual dismiss runs, is ignored
        // until dismissImmediately resets the flag.
        if (isDismissing) {
            return;
        }
        isDismissing = true;
        outAnim.setAnimationListener(outAnimListener);
        sharedView.dismiss();
        // Waits for the view's own 150 ms exit slide before animating the whole HUD out.
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                sharedView.startAnimation(outAnim);
            }
        }, NormetixHUDDefaultView.outAnimationDuraion);

    }

    public void dismissImmediately() {

        // Posted to the main looper so view removal, flag reset and the listener call run on the
        // UI thread, whichever thread calls this public method.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                rootView.removeView(sharedView);
                decorView.removeView(rootView);
                mHandler.removeCallbacksAndMessages(null);
                isShowing = false;
                isDismissing = false;

                if (onDismissListener != null) {
                    onDismissListener.onDismiss(NormetixInfoHUD.this);
                }
            }
        });
    }

    public Animation getInAnimation() {
        Context context = contextWeak.get();
        if (context == null) {
            return null;
        }
        return AnimationUtils.loadAnimation(context, NormetixHUDAnimateUtil.getInAnimationResource(gravity));
    }

    public OnDismissListener getOnDismissListener() {
        return onDismissListener;
    }

    public Animation getOutAnimation() {
        Context context = contextWeak.get();
        if (context == null) {
            return null;
        }
        return AnimationUtils.loadAnimation(context, NormetixHUDAnimateUtil.getOutAnimationResource(gravity));
    }

    public boolean isShowing() {
        // True while the root view is still attached or the flag set in onAttached is still on, so
        // show is refused until dismissImmediately has run.
        return rootView.getParent() != null || isShowing;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }



    public void show(NormetixHUDInfoViewModel viewModel) {
        if (isShowing()) {
            return;
        }
        sharedView.setHUDInfo(viewModel);

        showHUD();
    }


}
