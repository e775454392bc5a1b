/*
 * Binds bbps_biller_fragment, whose LinearLayoutCompat root holds four id-mapped views.
 * mapBindings fills a five-slot array with the root in slot 0, and the views in slots 1 to 4 in
 * layout order: image, search field, sort label, list. The private constructor reorders these into
 * the superclass's alphabetical parameter order and tags the root. A single dirty bit is set by
 * invalidateAll and cleared by executeBindings; setVariable and onFieldChange have no effect.
 */
package com.ixdavik.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

public class BbpsBillerFragmentBindingImpl extends BbpsBillerFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * The root is typed LinearLayoutCompat here; the cast in the constructor depends on the
     * layout's root being that class.
     */
    private final androidx.appcompat.widget.LinearLayoutCompat rootLinear;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout order, starting at 1 because the root holds slot 0.
        sViewsWithIds.put(R.id.iv_bbps, 1);
        sViewsWithIds.put(R.id.search_bar_et, 2);
        sViewsWithIds.put(R.id.tv_sort, 3);
        sViewsWithIds.put(R.id.billers_recycler, 4);
    }

    private long mDirtyFlags = -1L;

    public BbpsBillerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers the root plus the four mapped ids; a fifth id would need 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BbpsBillerFragmentBindingImpl(DataBindingComponent bindingComponent,
                                          View root, Object[] bindings) {
        // The list in slot 4 is passed first and the image in slot 1 second, because the
        // superclass takes its views alphabetically.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[4]
                , (ImageView) bindings[1]
                , (CustomNonSelectableEditText) bindings[2]
                , (TextView) bindings[3]
        );
        // The root gets its tag cleared here and then receives this binding through setRootTag.
        this.rootLinear = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLinear.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set, though no field receives the value.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flags ends the pass; no view is written.
            mDirtyFlags = 0;
        }
    }
}
