/* Stand-in for support-dynamic-animation 28 (not served here): DynamicAnimation, the base of
 * SpringAnimation, with the view property the app animates. */
package android.support.animation;

import android.view.View;

public abstract class DynamicAnimation {

    /** A float property of a View that an animation drives. */
    public abstract static class ViewProperty {
        private final String mPropertyName;

        private ViewProperty(String name) {
            mPropertyName = name;
        }

        public abstract void setValue(View view, float value);

        public abstract float getValue(View view);

        @Override
        public String toString() {
            return mPropertyName;
        }
    }

    public static final ViewProperty TRANSLATION_Y = new ViewProperty("translationY") {
        @Override
        public void setValue(View view, float value) {
            view.setTranslationY(value);
        }

        @Override
        public float getValue(View view) {
            return view.getTranslationY();
        }
    };

    /** Starts the animation; must be called on the main thread. */
    public abstract void start();
}
