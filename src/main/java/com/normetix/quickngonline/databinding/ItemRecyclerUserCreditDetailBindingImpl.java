/*
 * Concrete credit-detail row binding that finds a LinearLayout root and four TextViews in a
 * five-slot array from mapBindings, then copies the view model's four strings into them. Two dirty
 * bits drive rebinding: setViewModel sets 0x1 and invalidateAll sets 0x2. executeBindings
 * snapshots mDirtyFlags under the lock, clears it, and writes the texts when either bit is
 * present. setVariable routes BR.viewModel to setViewModel and reports false for any other id.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.normetix.quickngonline.BR;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.business.mall.model.UserCreditDetailItemViewModel;

public class ItemRecyclerUserCreditDetailBindingImpl extends ItemRecyclerUserCreditDetailBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_action_name, 1);
        sViewsWithIds.put(R.id.txt_action_desc, 2);
        sViewsWithIds.put(R.id.txt_action_time, 3);
        sViewsWithIds.put(R.id.txt_credit_change_number, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRecyclerUserCreditDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRecyclerUserCreditDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes description, name, time and change number in that order. The slots are
        // therefore passed as 2, 1, 3, 4 rather than in slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Returning false for other ids tells a generic caller that this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((UserCreditDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is replaced before the flag is set under the lock. requestRebind then schedules
     * executeBindings, which reads mViewModel again.
     */
    public void setViewModel(@Nullable UserCreditDetailItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelActionName = null;
        java.lang.String viewModelActionDesc = null;
        java.lang.String viewModelActionTime = null;
        java.lang.String viewModelCreditNumber = null;
        UserCreditDetailItemViewModel viewModel = mViewModel;

        // The mask 0x3 covers both bits. After setViewModel the flags are 0x1 and 0x1 & 0x3 gives
        // 1; after invalidateAll they are 0x2 and give 2. Either path rebinds, and so does the
        // all-ones starting value.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the four strings stay null, so setText clears every text.
                if (viewModel != null) {
                    viewModelActionName = viewModel.actionName;
                    viewModelActionDesc = viewModel.actionDesc;
                    viewModelActionTime = viewModel.actionTime;
                    viewModelCreditNumber = viewModel.creditNumber;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.txtActionName.setText(viewModelActionName);
            this.txtActionDesc.setText(viewModelActionDesc);
            this.txtActionTime.setText(viewModelActionTime);
            this.txtCreditChangeNumber.setText(viewModelCreditNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
