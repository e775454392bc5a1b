/*
 * Binds a three-view layout (a root LinearLayoutCompat, an image view and a text view) that
 * declares no variables, so its only work is mapping views and tracking one dirty bit. The
 * constructor hands mapBindings a table of view ids to slot numbers and passes the resulting slots
 * to the base class. It then tags the root with this binding and requests a first rebind.
 * executeBindings has nothing to write and only clears the flags.
 */
package com.ixdavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.umrethbank.mobileapp.R;

public class BbpsSingleBillerRecyclerBindingImpl extends BbpsSingleBillerRecyclerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 hold the image and text views. Slot 0 is the root, which the constructor
        // reads as bindings[0] without an id entry, and that is why 3 slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Img_preview, 1);
        sViewsWithIds.put(R.id.Biller_name_tv, 2);
    }

    public BbpsSingleBillerRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BbpsSingleBillerRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.rey.material.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        // setRootTag afterwards stores this binding on the root view, so the root should not keep
        // another tag of its own.
        this.LinearMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists here, so invalidateAll replaces the flags with 0x1 instead of
                // OR-ing.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, yet every variable id is reported as accepted
        // because true is returned unchanged.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole bind step. hasPendingBindings then reports false until
        // invalidateAll sets 0x1 again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
