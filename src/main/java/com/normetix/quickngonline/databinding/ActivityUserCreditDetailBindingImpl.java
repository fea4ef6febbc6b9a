/*
 * Builds an ActivityUserCreditDetailBinding by running mapBindings once over an inflated tree into
 * an eleven-slot array. Slot 0 is the root CoordinatorLayout, kept here as mboundView0, and slots
 * 1–10 are the ids in sViewsWithIds. The views are passed to the superclass in its parameter
 * order; then the root is tagged and a first rebind is requested. With no variables or observed
 * fields, later binding passes only clear mDirtyFlags.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.normetix.quickngonline.R;

public class ActivityUserCreditDetailBindingImpl extends ActivityUserCreditDetailBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.img_blur, 2);
        sViewsWithIds.put(R.id.rlayout_header_info, 3);
        sViewsWithIds.put(R.id.txt_credit, 4);
        sViewsWithIds.put(R.id.txt_hint_info, 5);
        sViewsWithIds.put(R.id.llayout_ranking, 6);
        sViewsWithIds.put(R.id.llayout_mall, 7);
        sViewsWithIds.put(R.id.view_status, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.recycler_content, 10);
    }
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    public ActivityUserCreditDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityUserCreditDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of slot-to-parameter mapping: llayout_mall is slot 7 but is the third view
        // argument (llayoutMall), while llayout_ranking, slot 6, is the fourth.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    @Override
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
        // Clearing to 0 under the lock makes hasPendingBindings false; there are no views to
        // update, so nothing else happens.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
