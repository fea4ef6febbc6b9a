// Stand-in for HappyBubble's (com.xujiaji.happybubble) BubbleLayout: a FrameLayout drawn as a
// rounded bubble with an arrow ("look") on one side. Written from the app's calls
// (UserCreditDetailActivity) and BubbleDialog's needs.
package com.xujiaji.happybubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {

    /** The side the arrow stands on. */
    public enum Look {
        LEFT, TOP, RIGHT, BOTTOM
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path arrow = new Path();
    private final RectF body = new RectF();
    private final int padding;
    private final int lookWidth;
    private final int lookLength;
    private Look look = Look.BOTTOM;
    private int lookPosition;
    private int bubbleRadius;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        padding = (int) (8 * density);
        lookWidth = (int) (16 * density);
        lookLength = (int) (10 * density);
        bubbleRadius = (int) (8 * density);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        updatePadding();
    }

    public void setBubbleRadius(int bubbleRadius) {
        this.bubbleRadius = bubbleRadius;
        invalidate();
    }

    /**
     * Package-private in this stub, so only BubbleDialog can turn the arrow; HappyBubble's
     * BubbleLayout offers setLook, like setLookPosition, as a public setter.
     */
    void setLook(Look look) {
        this.look = look;
        updatePadding();
        invalidate();
    }

    /** Where the arrow's middle sits along its side, in px from the left (or top) edge. */
    void setLookPosition(int lookPosition) {
        this.lookPosition = lookPosition;
        invalidate();
    }

    private void updatePadding() {
        setPadding(padding + (look == Look.LEFT ? lookLength : 0),
                padding + (look == Look.TOP ? lookLength : 0),
                padding + (look == Look.RIGHT ? lookLength : 0),
                padding + (look == Look.BOTTOM ? lookLength : 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        body.set(look == Look.LEFT ? lookLength : 0, look == Look.TOP ? lookLength : 0,
                w - (look == Look.RIGHT ? lookLength : 0), h - (look == Look.BOTTOM ? lookLength : 0));
        canvas.drawRoundRect(body, bubbleRadius, bubbleRadius, paint);

        boolean horizontalSide = look == Look.TOP || look == Look.BOTTOM;
        int min = bubbleRadius + lookWidth / 2;
        int max = (horizontalSide ? w : h) - min;
        int at = Math.max(min, Math.min(max, lookPosition));
        arrow.reset();
        switch (look) {
            case TOP:
                arrow.moveTo(at - lookWidth / 2f, body.top);
                arrow.lineTo(at, 0);
                arrow.lineTo(at + lookWidth / 2f, body.top);
                break;
            case BOTTOM:
                arrow.moveTo(at - lookWidth / 2f, body.bottom);
                arrow.lineTo(at, h);
                arrow.lineTo(at + lookWidth / 2f, body.bottom);
                break;
            case LEFT:
                arrow.moveTo(body.left, at - lookWidth / 2f);
                arrow.lineTo(0, at);
                arrow.lineTo(body.left, at + lookWidth / 2f);
                break;
            case RIGHT:
                arrow.moveTo(body.right, at - lookWidth / 2f);
                arrow.lineTo(w, at);
                arrow.lineTo(body.right, at + lookWidth / 2f);
                break;
        }
        arrow.close();
        canvas.drawPath(arrow, paint);
        super.onDraw(canvas);
    }
}
