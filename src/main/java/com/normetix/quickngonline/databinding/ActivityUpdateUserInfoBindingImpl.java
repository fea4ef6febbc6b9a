/*
 * Fills ActivityUpdateUserInfoBinding from an inflated activity_update_user_info tree. One
 * mapBindings pass places the root and the twelve id-bearing views into a thirteen-slot array, and
 * the private constructor hands them to the superclass. No separate root field is kept, because
 * the root RelativeLayout is the superclass's rlayoutRoot. No variables or observables exist, so
 * binding reduces to setting and clearing mDirtyFlags.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.normetix.quickngonline.R;

public class ActivityUpdateUserInfoBindingImpl extends ActivityUpdateUserInfoBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are indices into the bindings array. For example, edt_id_card goes to slot
        // 3 and is passed as the third view argument, which becomes edtIdCard.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edt_name, 1);
        sViewsWithIds.put(R.id.txt_gender, 2);
        sViewsWithIds.put(R.id.edt_id_card, 3);
        sViewsWithIds.put(R.id.txt_position, 4);
        sViewsWithIds.put(R.id.btn_submit, 5);
        sViewsWithIds.put(R.id.llayout_confirm, 6);
        sViewsWithIds.put(R.id.txt_confirm_user_name, 7);
        sViewsWithIds.put(R.id.txt_confirm_id_card, 8);
        sViewsWithIds.put(R.id.txt_confirm_gender, 9);
        sViewsWithIds.put(R.id.txt_confirm_position, 10);
        sViewsWithIds.put(R.id.btn_confirm, 11);
        sViewsWithIds.put(R.id.txt_cancel, 12);
    }

    public ActivityUpdateUserInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is slot 0 for the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateUserInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // rlayoutRoot already holds slot 0, so the root's tag is cleared through it before
        // setRootTag stores this binding on the root.
        this.rlayoutRoot.setTag(null);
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
     * Accepts any variableId and returns true without storing variable; the class keeps no
     * variable fields.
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
        // Resetting to 0 makes hasPendingBindings return false; no view values are written, since
        // nothing is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
