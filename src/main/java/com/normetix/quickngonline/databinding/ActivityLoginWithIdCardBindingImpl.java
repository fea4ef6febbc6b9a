/*
 * Finds the seven views of activity_login_with_id_card in one mapBindings pass and gives them to
 * the base class. It then uses a single lock-guarded dirty flag to report whether a rebind is
 * pending. invalidateAll sets the flag during construction, and executeBindings clears it without
 * updating any view.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.normetix.quickngonline.R;

public class ActivityLoginWithIdCardBindingImpl extends ActivityLoginWithIdCardBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edt_identity_number, 1);
        sViewsWithIds.put(R.id.edt_password, 2);
        sViewsWithIds.put(R.id.txt_error_msg, 3);
        sViewsWithIds.put(R.id.btn_login, 4);
        sViewsWithIds.put(R.id.txt_auth_code_login, 5);
        // Six ids fill slots 1 to 6 and slot 0 is the root, so mapBindings gets a length of 7.
        sViewsWithIds.put(R.id.txt_reset_password, 6);
    }

    public ActivityLoginWithIdCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginWithIdCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the base constructor's, not the slots'. For example, btnLogin leads but
        // reads slot 4, because R.id.btn_login maps to 4.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.normetix.quickngonline.basic.view.splitedittext.ContentSplitEditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Since slot 0 is the root, this clears the root's tag before setRootTag records this
        // binding there.
        this.llayoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Moves the flags to 0x1, so a rebind counts as pending until executeBindings
                // runs.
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
        // Zero local fields were registered, so there is nothing to observe. false requests no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets to 0, which makes hasPendingBindings false. No view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
