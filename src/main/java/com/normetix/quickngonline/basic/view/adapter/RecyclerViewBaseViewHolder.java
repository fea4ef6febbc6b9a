/*
 * Extends the quick-adapter view holder with chainable setters for enabled and selected state,
 * color resources and URL-loaded images. It also reads data-binding objects stored as tags on the
 * row view. Each setter looks up the child view by id and returns this.
 */
package com.normetix.quickngonline.basic.view.adapter;

import android.databinding.ViewDataBinding;
import android.support.annotation.IdRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.normetix.quickngonline.util.ImageUtils;

public class RecyclerViewBaseViewHolder extends BaseViewHolder {

    public RecyclerViewBaseViewHolder(View view) {
        super(view);
    }

    public ViewDataBinding getBinding(int bindingTag) {
        // The binding must have been stored on the row's root view under this tag key. If no tag
        // is set, this returns null.
        return (ViewDataBinding) getConvertView().getTag(bindingTag);
    }

    @Override
    public BaseViewHolder setEnabled(@IdRes int viewId, boolean enabled) {
        View view = getView(viewId);
        view.setEnabled(enabled);
        return this;
    }

    public BaseViewHolder setSelected(@IdRes int viewId, boolean selected) {
        View view = getView(viewId);
        view.setSelected(selected);
        return this ;
    }

    public BaseViewHolder setTextColorWithResID(int viewId, int valueId) {
        ((TextView)getView(viewId)).setTextColor(ContextCompat.getColor(getConvertView().getContext(), valueId));
        return this;
    }

    public BaseViewHolder setUrlAvatar(int viewId, String url) {
        ImageView imageView = (ImageView)getView(viewId);
        ImageUtils.loadAvatar(imageView.getContext(), imageView, url);
        return this;
    }

    public BaseViewHolder setUrlImage(int viewId, String url) {
        // The default is the normal loader; pass true to use the fallback loader.
        return setUrlImage(viewId, url, false);
    }

    /**
     * lowMode is unboxed in the if test, so it must not be null.
     */
    public BaseViewHolder setUrlImage(int viewId, String url, Boolean lowMode) {
        ImageView view = (ImageView)getView(viewId);
        if (lowMode) {
            ImageUtils.loadDefaultImageFallback(view.getContext(), view, url);
        }
        else {
            ImageUtils.loadDefaultImage(view.getContext(), view, url);
        }

        return this;
    }
}
