/*
 * Wires the activity_contact_us view tree into its binding. mapBindings collects four views into
 * an array, and the private constructor hands three of them to the base class, keeping the root
 * FrameLayout in its own field. The dirty flag is raised once during construction and cleared by
 * executeBindings, which has no bindings to apply.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.normetix.quickngonline.R;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // img_qr_code goes to slot 1, which becomes imgQrCode. txt_wechat_number goes to slot 2
        // and txt_number3_content to slot 3, which appear in reverse order in the super call.
        sViewsWithIds.put(R.id.img_qr_code, 1);
        sViewsWithIds.put(R.id.txt_wechat_number, 2);
        sViewsWithIds.put(R.id.txt_number3_content, 3);
    }
    /**
     * The root FrameLayout from slot 0. The base class has no field for it, so it is held here to
     * clear its tag.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityContactUsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityContactUsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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

    /**
     * Reads the flag under the same lock used by invalidateAll and executeBindings. It reports
     * true from construction until the first executeBindings.
     */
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

    /**
     * Returns false because the 0 passed as _localFieldCount means no field is ever registered for
     * change events.
     */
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
