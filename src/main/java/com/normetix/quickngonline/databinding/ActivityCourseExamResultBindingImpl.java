/*
 * Maps the views of one layout into typed fields and binds no data variables. The constructor
 * fills a slot array by view id, hands slots 1 to 9 to the base class and keeps slot 0 for itself.
 * The dirty-flag methods only track whether the first bind is still due.
 */
package com.normetix.quickngonline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.normetix.quickngonline.R;

/**
 * The root RelativeLayout fills slot 0. It has no id, so it is kept here instead of as a public
 * field.
 */
public class ActivityCourseExamResultBindingImpl extends ActivityCourseExamResultBinding {

    /**
     * There are no included layouts, so mapBindings finds views by id alone.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets the index its view takes in the bindings array; slot 0 is left for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlayout_header, 1);
        sViewsWithIds.put(R.id.img_header, 2);
        sViewsWithIds.put(R.id.rlayout_result_main_info, 3);
        sViewsWithIds.put(R.id.txt_right_count, 4);
        sViewsWithIds.put(R.id.txt_wrong_count, 5);
        sViewsWithIds.put(R.id.rlayout_retry, 6);
        sViewsWithIds.put(R.id.txt_retry, 7);
        sViewsWithIds.put(R.id.recycler_content, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCourseExamResultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCourseExamResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order the base constructor declares its views, so bindings[2]
        // (img_header) comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind.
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
     * There is no variable to store, so every id and value are ignored and true is returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, a bind only clears the flag; after that, hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
