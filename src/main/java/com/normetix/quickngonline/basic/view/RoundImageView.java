/*
 * Draws its image clipped to a rounded rectangle and then outlines it with a 1dp stroke. The
 * constructor turns layout attributes into the eight-value radii array, either one uniform radius
 * or one radius per corner, each given in dp and converted to pixels. onDraw builds the clip path
 * from that array on every draw.
 */
package com.normetix.quickngonline.basic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.app.AppContext;
import com.normetix.quickngonline.util.KeyboardUtils;

public class RoundImageView extends AppCompatImageView {

    private final int defaultRadiusDP = 2;
    private final int defaultRadius = KeyboardUtils.dp2px(AppContext.getComponent().getApplication(), defaultRadiusDP);
    /**
     * Corner radii as x,y pairs in the order addRoundRect expects: top-left, top-right,
     * bottom-right, bottom-left. All start at 2dp in pixels, worked out with the application
     * context.
     */
    private float[] radii = new float[]{defaultRadius, defaultRadius, defaultRadius, defaultRadius, defaultRadius, defaultRadius, defaultRadius, defaultRadius};

    /**
     * Filled from attributes only when no uniform radius is given. Otherwise they keep the 2dp
     * default and play no part in drawing.
     */
    private int bottomLeftRadius = defaultRadius;
    private int bottomRightRadius = defaultRadius;
    private int topRightRadius = defaultRadius;
    private int topLeftRadius = defaultRadius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.NormetixRoundImageView);
        // A positive radius attribute wins over the per-corner ones. The default of 0 falls
        // through to per-corner values, which each default to 2dp.
        int specifiedRadius = typedArray.getInt(R.styleable.NormetixRoundImageView_radius, 0);
        if (specifiedRadius > 0){
            float radiusNum = KeyboardUtils.dp2px(context, specifiedRadius);
            radii = new float[]{radiusNum, radiusNum, radiusNum, radiusNum, radiusNum, radiusNum, radiusNum, radiusNum};
        } else {
            bottomLeftRadius = KeyboardUtils.dp2px(context, typedArray.getInt(R.styleable.NormetixRoundImageView_radius_bottomLeft, defaultRadiusDP));
            bottomRightRadius = KeyboardUtils.dp2px(context, typedArray.getInt(R.styleable.NormetixRoundImageView_radius_bottomRight, defaultRadiusDP));
            topRightRadius = KeyboardUtils.dp2px(context, typedArray.getInt(R.styleable.NormetixRoundImageView_radius_topRight, defaultRadiusDP));
            topLeftRadius = KeyboardUtils.dp2px(context, typedArray.getInt(R.styleable.NormetixRoundImageView_radius_topLeft, defaultRadiusDP));
            radii = new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
        }
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // clip to the rounded shape, then draw a 1dp border along the clip bounds
        Path path = new Path();
        int width = getWidth();
        int height = getHeight();
        RectF rect = new RectF(0, 0, width, height);
        path.addRoundRect(rect, radii, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);

        // The rounded clip is still in force, so its bounds are normally the full view rectangle.
        // Shrinking them by 1px per side keeps the stroke inside the view: a 100x50 view gives
        // (1,1)-(99,49). The rectangle's corners are then cut off by the rounded clip.
        Rect bounds = canvas.getClipBounds();
        bounds.bottom--;
        bounds.right--;
        bounds.left++;
        bounds.top++;
        Paint paint = new Paint();
        paint.setColor(getContext().getResources().getColor(R.color.statistic_color_text_20));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(KeyboardUtils.dp2px(getContext(), 1));
        canvas.drawRect(bounds, paint);


    }

    float width, height;


}
