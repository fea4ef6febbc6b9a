/*
 * Connects the views of one inflated layout to the typed fields of its binding base class. The
 * public constructor has mapBindings walk the view tree into an array, using sViewsWithIds to
 * place each listed view in its slot, and the private constructor casts each slot into the
 * matching field. There are no variables or observed fields, so the dirty flag only records
 * whether the rebind requested by invalidateAll has run yet. executeBindings clears that flag and
 * writes to no view.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.normetix.quickngonline.R;

public class ActivityClassMain2020BindingImpl extends ActivityClassMain2020Binding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots. For example, R.id.bottomBar goes to slot 7, which the private
     * constructor casts to BottomBar. Slot 0 is not listed here and holds the root layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.llayout_location, 2);
        sViewsWithIds.put(R.id.txt_location, 3);
        sViewsWithIds.put(R.id.image_app_title, 4);
        sViewsWithIds.put(R.id.image_qr_code, 5);
        sViewsWithIds.put(R.id.pager_main_tab, 6);
        sViewsWithIds.put(R.id.bottomBar, 7);
    }

    public ActivityClassMain2020BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers slot 0 plus the seven ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityClassMain2020BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.roughike.bottombar.BottomBar) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.normetix.quickngonline.basic.ScrollConfigurableViewPager) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        rlayoutRoot.setTag(null);
        setRootTag(root);
        // This runs last, after every field is set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because invalidateAll, hasPendingBindings and
        // executeBindings may be called from different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
