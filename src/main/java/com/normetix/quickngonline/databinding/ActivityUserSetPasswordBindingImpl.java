/*
 * Locates the views listed in sViewsWithIds and the root LinearLayout in an inflated tree, casts
 * them, and hands them to ActivityUserSetPasswordBinding as typed fields. With no variables or
 * observed fields, the dirty-flag cycle only marks a rebind as due and then clears it again.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.normetix.quickngonline.R;

public class ActivityUserSetPasswordBindingImpl extends ActivityUserSetPasswordBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the mapped ids take slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_form_title, 1);
        sViewsWithIds.put(R.id.til_code, 2);
        sViewsWithIds.put(R.id.edt_code, 3);
        sViewsWithIds.put(R.id.txt_action_type, 4);
        sViewsWithIds.put(R.id.til_password, 5);
        sViewsWithIds.put(R.id.edt_password, 6);
        sViewsWithIds.put(R.id.btn_next_step, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserSetPasswordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUserSetPasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base constructor's parameter order, so bindings[7] comes first. A view
        // of another type under a mapped id throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.support.design.widget.TextInputLayout) bindings[2]
            , (android.support.design.widget.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the root view can be mapped back to it.
        setRootTag(root);
        // Called last, after every field is set, since it schedules executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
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
            // No view is written; clearing the flag makes hasPendingBindings return false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
