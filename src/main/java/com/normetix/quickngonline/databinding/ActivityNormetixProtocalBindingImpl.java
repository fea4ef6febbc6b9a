/*
 * Connects the views of ActivityNormetixProtocalBinding's layout to its typed fields and tracks
 * whether a rebind is pending. The public constructor gathers the views by id into an array with
 * mapBindings. The private constructor casts each slot to its field and marks the root, then
 * invalidateAll flags a rebind. The only state is mDirtyFlags, which is read and written under
 * this object's lock: invalidateAll sets it, hasPendingBindings tests it and executeBindings
 * clears it, since no view values are bound.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.normetix.quickngonline.R;

public class ActivityNormetixProtocalBindingImpl extends ActivityNormetixProtocalBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids fill slots 1 to 5, which leaves slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_protocol, 1);
        sViewsWithIds.put(R.id.txt_user_protocol, 2);
        sViewsWithIds.put(R.id.txt_privacy, 3);
        sViewsWithIds.put(R.id.txt_disagree, 4);
        sViewsWithIds.put(R.id.txt_agree, 5);
    }
    /**
     * The root LinearLayout fills slot 0. It has no id, so it is kept here instead of as a public
     * field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNormetixProtocalBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNormetixProtocalBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field order (agree, disagree, privacy, protocol, user protocol),
        // each read from its slot in the map above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings puts the root view in slot 0, so the cast only holds while the layout's root
        // is a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on root so the binding can be
        // looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After this call mDirtyFlags is 1, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; requestRebind then schedules
                // executeBindings.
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
     * Stores nothing and returns true for any variable id and value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observed field exists and no
        // change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here; no view receives a value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
