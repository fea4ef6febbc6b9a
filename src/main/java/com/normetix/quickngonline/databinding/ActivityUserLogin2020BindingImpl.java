/*
 * Turns an inflated activity_user_login_2020 tree into an ActivityUserLogin2020Binding. One
 * mapBindings pass stores the root LinearLayout in slot 0 and the twelve views named in
 * sViewsWithIds in slots 1 to 12. The private constructor forwards those views to the superclass,
 * keeps the root as mboundView0, tags the root with this binding and schedules a binding pass.
 * With no declared variables, that pass only resets mDirtyFlags under the instance lock.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.normetix.quickngonline.R;

public class ActivityUserLogin2020BindingImpl extends ActivityUserLogin2020Binding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the listing order here, not field order. Each TextInputLayout sits in the
        // slot just before its EditText; for example, til_password is 4 and edt_password is 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_form_title, 1);
        sViewsWithIds.put(R.id.til_phone_number, 2);
        sViewsWithIds.put(R.id.edt_phone_number, 3);
        sViewsWithIds.put(R.id.til_password, 4);
        sViewsWithIds.put(R.id.edt_password, 5);
        sViewsWithIds.put(R.id.til_code, 6);
        sViewsWithIds.put(R.id.edt_code, 7);
        sViewsWithIds.put(R.id.txt_action_type, 8);
        sViewsWithIds.put(R.id.btn_login, 9);
        sViewsWithIds.put(R.id.txt_login_type, 10);
        sViewsWithIds.put(R.id.txt_user_protocol, 11);
        sViewsWithIds.put(R.id.txt_privacy, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserLogin2020BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots are slot 0 for the root plus the twelve ids; adding an id above requires
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityUserLogin2020BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (com.normetix.quickngonline.basic.view.splitedittext.ContentSplitEditText) bindings[3]
            , (android.support.design.widget.TextInputLayout) bindings[6]
            , (android.support.design.widget.TextInputLayout) bindings[4]
            , (android.support.design.widget.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is reset to null first, so setRootTag can then store this binding on the
        // root.
        this.mboundView0.setTag(null);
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
        // Only mDirtyFlags is checked; with sIncludes null there are no child bindings to ask.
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
