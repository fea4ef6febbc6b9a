/*
 * Builds the activity_class_main binding from an inflated view tree. mapBindings fills a 9-slot
 * array, with the root in slot 0 and eight more views at the slots given by sViewsWithIds. The
 * private constructor then casts each slot to the type the base class expects. The binding has no
 * variables and observes nothing, so the rebind cycle only sets and clears one dirty flag.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.normetix.quickngonline.R;

public class ActivityClassMainBindingImpl extends ActivityClassMainBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * For example, R.id.image_user_center maps to 4, and bindings[4] is passed in as
     * imageUserCenter. Changing a slot number here means changing the matching index in the
     * private constructor as well.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawer_layout, 1);
        sViewsWithIds.put(R.id.rlayout_main, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.image_user_center, 4);
        sViewsWithIds.put(R.id.image_qr_code, 5);
        sViewsWithIds.put(R.id.flayout_root, 6);
        sViewsWithIds.put(R.id.llayout_user_info, 7);
        sViewsWithIds.put(R.id.recycler_left, 8);
    }

    public ActivityClassMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityClassMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v4.widget.DrawerLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[3]
            );
        // llayoutRoot is slot 0, the root; clearing its tag removes the value left there for
        // mapping.
        llayoutRoot.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil lookups and bind can return it
        // for that view.
        setRootTag(root);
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

    /**
     * Stores nothing, since the class has no variable fields, and returns true for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flag to 0, which makes hasPendingBindings return false until the next
     * invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
