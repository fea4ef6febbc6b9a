/*
 * Fills ActivityScanCodeJoinClassComfirmBinding's seven fields from an inflated view tree and
 * tracks whether a rebind is pending. mapBindings collects the views into a seven-slot array. The
 * private constructor passes each slot to the superclass, tags the root through scrollRoot and
 * calls invalidateAll. mDirtyFlags, read and written under this object's lock, is the only state;
 * executeBindings clears it without writing to views.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.normetix.quickngonline.R;

public class ActivityScanCodeJoinClassComfirmBindingImpl extends ActivityScanCodeJoinClassComfirmBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The six ids fill slots 1 to 6; the root ScrollView takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_class_name, 1);
        sViewsWithIds.put(R.id.txt_organization_name, 2);
        sViewsWithIds.put(R.id.txt_class_open_start_time, 3);
        sViewsWithIds.put(R.id.txt_class_close_time, 4);
        sViewsWithIds.put(R.id.btn_to_join, 5);
        sViewsWithIds.put(R.id.btn_not_to_join, 6);
    }

    public ActivityScanCodeJoinClassComfirmBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityScanCodeJoinClassComfirmBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field-name order, so for example btnNotToJoin reads slot 6 and
        // scrollRoot reads slot 0.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root is reached through scrollRoot, which super has just set.
        this.scrollRoot.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; requestRebind schedules executeBindings.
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
        // Returns true for any id and value without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, because the count given to super is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No values are bound, so a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
