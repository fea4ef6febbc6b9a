/* Stand-in for support-dynamic-animation 28 (not served here): SpringAnimation. start() moves the
 * view property from its current value to the spring's final position, following the damped
 * spring motion (SpringForce stiffness and damping ratio) on a ValueAnimator whose duration is the
 * spring's settling time; the value ends exactly at the final position. */
package android.support.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Looper;
import android.util.AndroidRuntimeException;
import android.view.View;
import android.view.animation.LinearInterpolator;

public final class SpringAnimation extends DynamicAnimation {
    /** Motion within this many pixels of the rest position counts as settled. */
    private static final float VISIBLE_THRESHOLD = 0.5f;

    private final View mView;
    private final ViewProperty mProperty;
    private final SpringForce mSpring;
    private ValueAnimator mAnimator;

    public SpringAnimation(View view, ViewProperty property, float finalPosition) {
        mView = view;
        mProperty = property;
        mSpring = new SpringForce(finalPosition);
    }

    public SpringForce getSpring() {
        return mSpring;
    }

    @Override
    public void start() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new AndroidRuntimeException("Animations may only be started on the main thread");
        }
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        final float finalPosition = mSpring.getFinalPosition();
        final float x0 = mProperty.getValue(mView) - finalPosition;
        final double seconds = mSpring.settleTime(x0, VISIBLE_THRESHOLD);
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration((long) (seconds * 1000));
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                double time = animation.getAnimatedFraction() * seconds;
                mProperty.setValue(mView, finalPosition + mSpring.displacement(x0, time));
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mProperty.setValue(mView, finalPosition);
            }
        });
        mAnimator.start();
    }
}
