package com.normetix.quickngonline.basic.view.PinchImageView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView that fits its picture in the view (the inner matrix) and lets the user zoom and pan it
 * on top of that (the outer matrix): pinch to zoom, drag to pan, double tap to zoom in or back. A
 * tap is a click and a press is a long click. A mask rectangle, when set, clips what is drawn.
 * Both the outer matrix and the mask can be animated to a target, which is how the picture grows
 * out of its thumbnail and shrinks back into it.
 */
public class PinchImageView extends ImageView {

    private static final float MAX_SCALE = 4F;
    private static final float MIN_SCALE = 0.5F;
    private static final float DOUBLE_TAP_SCALE = 2F;
    private static final long ZOOM_BACK_TIME = 200;

    private Matrix outerMatrix;
    private RectF mask;
    private ValueAnimator maskAnimator;
    private ValueAnimator matrixAnimator;
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleGestureDetector;

    public PinchImageView(Context context) {
        super(context);
        init();
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PinchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        outerMatrix = new Matrix();
        super.setScaleType(ScaleType.MATRIX);
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                performClick();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (getScale(outerMatrix) > 1.01F) {
                    outerMatrixTo(new Matrix(), ZOOM_BACK_TIME);
                } else {
                    Matrix target = new Matrix(outerMatrix);
                    target.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
                    limitTranslation(target);
                    outerMatrixTo(target, ZOOM_BACK_TIME);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scaleGestureDetector.isInProgress() || isAnimating()) {
                    return false;
                }
                outerMatrix.postTranslate(-distanceX, -distanceY);
                if (getScale(outerMatrix) >= 1F) {
                    limitTranslation(outerMatrix);
                }
                applyMatrix();
                return true;
            }
        });
        scaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (isAnimating()) {
                    return false;
                }
                float current = getScale(outerMatrix);
                float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, current * detector.getScaleFactor()));
                float factor = target / current;
                outerMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    /**
     * The picture is always placed by matrix; other scale types are ignored.
     */
    @Override
    public void setScaleType(ScaleType scaleType) {
        super.setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        applyMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyMatrix();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mask != null) {
            canvas.save();
            canvas.clipRect(mask);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleGestureDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !isAnimating()) {
            // A picture pinched smaller than the view springs back; a larger one is pulled back
            // so that it covers the view where it can.
            if (getScale(outerMatrix) < 1F) {
                outerMatrixTo(new Matrix(), ZOOM_BACK_TIME);
            } else {
                Matrix target = new Matrix(outerMatrix);
                limitTranslation(target);
                if (!target.equals(outerMatrix)) {
                    outerMatrixTo(target, ZOOM_BACK_TIME);
                }
            }
        }
        return true;
    }

    /**
     * Animates the clip rectangle from where it is (the whole view when there is none) to mask.
     * A duration of 0 or less sets it at once.
     */
    public void zoomMaskTo(RectF mask, long duration) {
        if (mask == null) {
            return;
        }
        if (maskAnimator != null) {
            maskAnimator.cancel();
            maskAnimator = null;
        }
        if (duration <= 0) {
            this.mask = new RectF(mask);
            invalidate();
            return;
        }
        final RectF from = this.mask != null ? new RectF(this.mask) : new RectF(0, 0, getWidth(), getHeight());
        final RectF to = new RectF(mask);
        maskAnimator = ValueAnimator.ofFloat(0F, 1F);
        maskAnimator.setDuration(duration);
        maskAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (Float) animation.getAnimatedValue();
                PinchImageView.this.mask = new RectF(
                        from.left + (to.left - from.left) * f,
                        from.top + (to.top - from.top) * f,
                        from.right + (to.right - from.right) * f,
                        from.bottom + (to.bottom - from.bottom) * f);
                invalidate();
            }
        });
        maskAnimator.start();
    }

    /**
     * Animates the outer matrix from its current value to endMatrix; the identity shows the picture
     * fitted in the view. A duration of 0 or less sets it at once.
     */
    public void outerMatrixTo(Matrix endMatrix, long duration) {
        if (endMatrix == null) {
            return;
        }
        if (matrixAnimator != null) {
            matrixAnimator.cancel();
            matrixAnimator = null;
        }
        if (duration <= 0) {
            outerMatrix.set(endMatrix);
            applyMatrix();
            return;
        }
        final float[] from = new float[9];
        final float[] to = new float[9];
        outerMatrix.getValues(from);
        endMatrix.getValues(to);
        final float[] current = new float[9];
        matrixAnimator = ValueAnimator.ofFloat(0F, 1F);
        matrixAnimator.setDuration(duration);
        matrixAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (Float) animation.getAnimatedValue();
                for (int i = 0; i < 9; i++) {
                    current[i] = from[i] + (to[i] - from[i]) * f;
                }
                outerMatrix.setValues(current);
                applyMatrix();
            }
        });
        matrixAnimator.start();
    }

    private boolean isAnimating() {
        return matrixAnimator != null && matrixAnimator.isRunning();
    }

    /**
     * The matrix that fits the drawable into the view (FIT_CENTER); identity before both have a
     * size.
     */
    private Matrix getInnerMatrix(Matrix out) {
        out.reset();
        RectF imageRect = getFittedImageRect();
        Drawable drawable = getDrawable();
        if (imageRect != null && drawable != null) {
            out.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    imageRect, Matrix.ScaleToFit.FILL);
        }
        return out;
    }

    private RectF getFittedImageRect() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
                || getWidth() <= 0 || getHeight() <= 0) {
            return null;
        }
        RectF result = new RectF();
        MathUtils.calculateScaledRectInContainer(new RectF(0, 0, getWidth(), getHeight()),
                drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), ScaleType.FIT_CENTER, result);
        return result;
    }

    private void applyMatrix() {
        if (outerMatrix == null) {
            // Called from the ImageView constructor, before init.
            return;
        }
        Matrix matrix = getInnerMatrix(new Matrix());
        matrix.postConcat(outerMatrix);
        setImageMatrix(matrix);
        invalidate();
    }

    /**
     * Moves the picture so that it is centred on an axis where it is smaller than the view and
     * leaves no gap at the edges on an axis where it is larger.
     */
    private void limitTranslation(Matrix matrix) {
        RectF bound = getFittedImageRect();
        if (bound == null) {
            return;
        }
        matrix.mapRect(bound);
        float dx = 0;
        float dy = 0;
        if (bound.width() <= getWidth()) {
            dx = getWidth() / 2F - bound.centerX();
        } else if (bound.left > 0) {
            dx = -bound.left;
        } else if (bound.right < getWidth()) {
            dx = getWidth() - bound.right;
        }
        if (bound.height() <= getHeight()) {
            dy = getHeight() / 2F - bound.centerY();
        } else if (bound.top > 0) {
            dy = -bound.top;
        } else if (bound.bottom < getHeight()) {
            dy = getHeight() - bound.bottom;
        }
        matrix.postTranslate(dx, dy);
    }

    private static float getScale(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public static class MathUtils {

        /**
         * Where a picture of srcWidth x srcHeight lands inside container when shown with scaleType
         * (null counts as FIT_CENTER); written into result.
         */
        public static void calculateScaledRectInContainer(RectF container, float srcWidth, float srcHeight, ScaleType scaleType, RectF result) {
            if (container == null || result == null) {
                return;
            }
            if (srcWidth <= 0 || srcHeight <= 0) {
                result.set(container.left, container.top, container.left, container.top);
                return;
            }
            if (scaleType == null) {
                scaleType = ScaleType.FIT_CENTER;
            }
            float containerWidth = container.width();
            float containerHeight = container.height();
            float scale;
            float width;
            float height;
            switch (scaleType) {
                case FIT_XY:
                    result.set(container);
                    return;
                case CENTER:
                    width = srcWidth;
                    height = srcHeight;
                    result.set(container.centerX() - width / 2, container.centerY() - height / 2,
                            container.centerX() + width / 2, container.centerY() + height / 2);
                    return;
                case CENTER_CROP:
                    scale = Math.max(containerWidth / srcWidth, containerHeight / srcHeight);
                    width = srcWidth * scale;
                    height = srcHeight * scale;
                    result.set(container.centerX() - width / 2, container.centerY() - height / 2,
                            container.centerX() + width / 2, container.centerY() + height / 2);
                    return;
                case CENTER_INSIDE:
                    scale = Math.min(1F, Math.min(containerWidth / srcWidth, containerHeight / srcHeight));
                    width = srcWidth * scale;
                    height = srcHeight * scale;
                    result.set(container.centerX() - width / 2, container.centerY() - height / 2,
                            container.centerX() + width / 2, container.centerY() + height / 2);
                    return;
                case FIT_START:
                    scale = Math.min(containerWidth / srcWidth, containerHeight / srcHeight);
                    result.set(container.left, container.top,
                            container.left + srcWidth * scale, container.top + srcHeight * scale);
                    return;
                case FIT_END:
                    scale = Math.min(containerWidth / srcWidth, containerHeight / srcHeight);
                    result.set(container.right - srcWidth * scale, container.bottom - srcHeight * scale,
                            container.right, container.bottom);
                    return;
                case FIT_CENTER:
                    scale = Math.min(containerWidth / srcWidth, containerHeight / srcHeight);
                    width = srcWidth * scale;
                    height = srcHeight * scale;
                    result.set(container.centerX() - width / 2, container.centerY() - height / 2,
                            container.centerX() + width / 2, container.centerY() + height / 2);
                    return;
                default:
                    // MATRIX: unscaled at the top left corner.
                    result.set(container.left, container.top, container.left + srcWidth, container.top + srcHeight);
            }
        }

        /**
         * The matrix that maps rectangle from onto rectangle to (scale, then move); written into
         * result. An empty from gives the identity.
         */
        public static void calculateRectTranslateMatrix(RectF from, RectF to, Matrix result) {
            if (result == null) {
                return;
            }
            result.reset();
            if (from == null || to == null || from.width() == 0 || from.height() == 0) {
                return;
            }
            result.postTranslate(-from.left, -from.top);
            result.postScale(to.width() / from.width(), to.height() / from.height());
            result.postTranslate(to.left, to.top);
        }
    }
}
