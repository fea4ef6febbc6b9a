/*
 * Supplies drawables for img tags when Html parses text into a TextView. Each call returns a
 * placeholder showing a default image at once and starts an asynchronous Glide load. When the load
 * finishes, the inner target scales the image to fit the screen width, swaps it into the
 * placeholder and makes the TextView lay out its text again. GIF sources get a target that also
 * starts the animation and wires it to the TextView for redraws. The Builder checks that the view
 * and context are present before constructing.
 */
package com.normetix.quickngonline.basic;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.util.KeyboardUtils;

import java.util.HashSet;

/**
 * 此类用于加载HTML标签中的图片
 */

public class HtmlImageGetter implements Html.ImageGetter {
    private final Context context;
    private final TextView textView;
    /**
     * Holds every Glide target this getter has started, keeping a reference to each for the
     * getter's lifetime.
     */
    private HashSet<Target> targets;
    /**
     * Animated drawables that have been started on the TextView.
     */
    private HashSet<GifDrawable> gifTargets;

    public HtmlImageGetter(Context context, TextView textView, int padding) {
        this.context = context;
        this.textView = textView;
        targets = new HashSet<>();
        gifTargets = new HashSet<>();
        // Stores this getter on the TextView under img_tag, so code holding the view can retrieve
        // it later.
        textView.setTag(R.id.img_tag,this);//img_tag 表示当前ImageGetter
    }

    @Override
    public Drawable getDrawable(final String source) {
        // Empty or null sources return null without starting any load.
        if (TextUtils.isEmpty(source)) {
            return null;
        }

        PlaceholderDrawable placeholderDrawable = new PlaceholderDrawable();
        placeholderDrawable.setDrawable(context.getResources().getDrawable(R.drawable.default_image));

        RequestBuilder builder = null;
        SimpleTarget target;
        // isGif only inspects the text after the last dot, so the choice rests on the file
        // extension in the source string.
        if(isGif(source))
        {
            builder = Glide.with(context).load(source);
            target  = new GifTarget(placeholderDrawable);
        }
        else{
            builder = Glide.with(context).load(source);
            target  =  new DrawableTarget(placeholderDrawable);
        }

        targets.add(target);
        builder.into(target);
        // The placeholder is returned before the load completes; its bounds and content are filled
        // in later by the target.
        return placeholderDrawable;
    }

    private class DrawableTarget extends SimpleTarget<Drawable> {
        private final PlaceholderDrawable placeholder;

        public DrawableTarget(PlaceholderDrawable placeholder) {
            this.placeholder = placeholder;
        }


        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation) {
            // The 12.0F value passed through dpToPx is the side margin, subtracted twice below to
            // get the usable width.
            int padding = KeyboardUtils.dpToPx(context, 12.0F);
            int screenWidth = KeyboardUtils.getScreenWidth(context);
            int height = KeyboardUtils.dpToPx(context, resource.getIntrinsicHeight());
            int width = KeyboardUtils.dpToPx(context, resource.getIntrinsicWidth());

            // 超过可用宽度时按比例缩小
            int maxWidth = screenWidth - (padding * 2);
            if (width > maxWidth) {
                // Height is scaled by the same ratio before width changes; for example width 1200,
                // height 900 and maxWidth 1008 give height 900 * 1008 / 1200 = 756. Multiplying
                // first keeps integer division from losing most of the precision.
                height = height * maxWidth / width;
                width = maxWidth;
            }
            Rect bounds = new Rect(0, 0, width, height);
            resource.setBounds(bounds);

            placeholder.setBounds(bounds);
            placeholder.setDrawable(resource);

            // Setting the same text again makes the TextView re-measure its spans, so the
            // placeholder's new bounds take effect.
            textView.setText(textView.getText());
            textView.invalidate();
        }
    }

    private class GifTarget extends SimpleTarget<GifDrawable> {
        private final PlaceholderDrawable placeholder;

        private GifTarget(PlaceholderDrawable placeholder) {
            this.placeholder = placeholder;
        }

        @Override
        public void onResourceReady(GifDrawable resource,
                                    Transition<? super GifDrawable> glideAnimation) {
            int padding = KeyboardUtils.dpToPx(context, 12.0F);
            int screenWidth = KeyboardUtils.getScreenWidth(context);
            int height = KeyboardUtils.dpToPx(context, resource.getIntrinsicHeight());
            int width = KeyboardUtils.dpToPx(context, resource.getIntrinsicWidth());

            // 超过可用宽度时按比例缩小
            int maxWidth = screenWidth - (padding * 2);
            if (width > maxWidth) {
                height = height * maxWidth / width;
                width = maxWidth;
            }
            Rect bounds = new Rect(0, 0, width, height);
            resource.setBounds(bounds);

            placeholder.setBounds(bounds);
            placeholder.setDrawable(resource);

            gifTargets.add(resource);
            // The TextView becomes the drawable's callback, so each animation frame invalidates it
            // and redraws.
            resource.setCallback(textView);
            resource.start();
            resource.setLoopCount(GifDrawable.LOOP_FOREVER);

            textView.setText(textView.getText());
            textView.invalidate();
        }
    }




    private static boolean isGif(String path) {
        int lastIndex = path.lastIndexOf('.');
        // For example a.GIF and b.gif both match, while a source whose only dot is its first
        // character, or that has a query after the extension, does not.
        return lastIndex > 0 && "gif".toUpperCase().equals(path.substring(lastIndex + 1).toUpperCase());
    }



    public static final class Builder {
        private Context context;
        private TextView textView;
        private int padding;



        public Builder setContext(@NonNull Context context) {
            this.context = context;
            return this;
        }

        public Builder setTextView(@NonNull TextView textView) {
            this.textView = textView;
            return this;
        }

        public Builder setPadding(int padding) {
            this.padding = padding;
            return this;
        }



        public HtmlImageGetter build() {
            if (textView == null) {
                throw new IllegalArgumentException("TextView shouldn't be null.");
            }
            if (context == null) {
                throw new IllegalArgumentException("context shouldn't be null.");
            }


            return new HtmlImageGetter(context, textView, padding);
        }
    }
}
