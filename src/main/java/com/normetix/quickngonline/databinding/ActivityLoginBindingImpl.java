/*
 * Locates the eight views of activity_login and passes them to the base class, then keeps a single
 * dirty flag that records whether a rebind is pending. The constructor calls invalidateAll, so a
 * fresh binding reports pending bindings until the scheduled executeBindings clears the flag. No
 * view is ever written here.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.normetix.quickngonline.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_login, 1);
        sViewsWithIds.put(R.id.txt_login_title, 2);
        sViewsWithIds.put(R.id.txt_login_subtitle, 3);
        sViewsWithIds.put(R.id.edt_login_account, 4);
        sViewsWithIds.put(R.id.edt_identity_number, 5);
        sViewsWithIds.put(R.id.btn_login, 6);
        // Seven ids take slots 1 to 7 and the root takes slot 0, which is why mapBindings is asked
        // for an array of length 8.
        sViewsWithIds.put(R.id.txt_change_login_type, 7);
    }

    public ActivityLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // btnLogin comes first but reads slot 6, because R.id.btn_login maps to 6.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // llayoutRoot is slot 0, the root view itself. Its tag is cleared first, then setRootTag
        // records this binding on that same view.
        this.llayoutRoot.setTag(null);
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
            // Stays true from construction until executeBindings runs, and becomes true again
            // after each invalidateAll.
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
        // Returning false means no observed field change ever marks this binding dirty. The base
        // class was given zero local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. Since no view is written, a rebind leaves the screen
            // unchanged.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
