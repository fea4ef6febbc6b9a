/*
 * Builds the verification-code binding from an inflated root. mapBindings fills a seven-slot array
 * by view id. The constructor casts slots 1 to 6 into the base-class fields and keeps slot 0, the
 * LinearLayout root, for itself. With no variables or observed fields, a bind only clears a dirty
 * flag.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.normetix.quickngonline.R;

/**
 * The root LinearLayout is kept in a private field because it has no id and so no public field.
 */
public class ActivityEvaluationVerificationCodeBindingImpl extends ActivityEvaluationVerificationCodeBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers decide the casts below; for example, btn_cancel gets 5, so bindings[5]
        // becomes btnCancel.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_hint_info, 1);
        sViewsWithIds.put(R.id.edt_verification_code, 2);
        sViewsWithIds.put(R.id.txt_code_status, 3);
        sViewsWithIds.put(R.id.txt_voice_verify_extrance, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
        sViewsWithIds.put(R.id.btn_confirm, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEvaluationVerificationCodeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEvaluationVerificationCodeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests the first bind.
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
     * Returns true for every id without storing the value.
     */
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
            // Clearing the flag is all a bind does here; after it, hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
