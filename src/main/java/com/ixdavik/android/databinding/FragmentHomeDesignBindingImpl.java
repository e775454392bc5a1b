/*
 * Builds the home-screen binding by walking an inflated fragment_home_design tree once. Each view
 * whose id appears in sViewsWithIds is collected into an array, and those views are passed up to
 * the parent constructor. No variables or expressions are bound, so the rebind cycle carries no
 * work: invalidateAll marks the binding dirty and requests a rebind, executeBindings only clears
 * the flag, and hasPendingBindings reports whether that clear has happened yet. Every read and
 * write of the dirty flag is synchronized on the binding instance.
 */
package com.ixdavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.umrethbank.mobileapp.R;

public class FragmentHomeDesignBindingImpl extends FragmentHomeDesignBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 30 are used and slot 0 holds
     * the root, which is why the array is sized 31.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_main_line, 1);
        sViewsWithIds.put(R.id.guideline_slider_notice, 2);
        sViewsWithIds.put(R.id.guideline_margin_left, 3);
        sViewsWithIds.put(R.id.guideline_margin_right, 4);
        sViewsWithIds.put(R.id.guideline_dash_one, 5);
        sViewsWithIds.put(R.id.guideline_dash_two, 6);
        sViewsWithIds.put(R.id.guideline_horizontal_dash_one, 7);
        sViewsWithIds.put(R.id.guideline_horizontal_dash_two, 8);
        sViewsWithIds.put(R.id.button2, 9);
        sViewsWithIds.put(R.id.linear_accounts, 10);
        sViewsWithIds.put(R.id.button3, 11);
        sViewsWithIds.put(R.id.linear_fund_transfer, 12);
        sViewsWithIds.put(R.id.button4, 13);
        sViewsWithIds.put(R.id.linear_mmid, 14);
        sViewsWithIds.put(R.id.button5, 15);
        sViewsWithIds.put(R.id.linear_branch_locator, 16);
        sViewsWithIds.put(R.id.button6, 17);
        sViewsWithIds.put(R.id.linear_bhim_upi, 18);
        sViewsWithIds.put(R.id.button7, 19);
        sViewsWithIds.put(R.id.linear_bill_payment, 20);
        sViewsWithIds.put(R.id.button8, 21);
        sViewsWithIds.put(R.id.lienar_card_services, 22);
        sViewsWithIds.put(R.id.button9, 23);
        sViewsWithIds.put(R.id.linear_manage_payee, 24);
        sViewsWithIds.put(R.id.button10, 25);
        sViewsWithIds.put(R.id.linear_service, 26);
        sViewsWithIds.put(R.id.viewpager, 27);
        sViewsWithIds.put(R.id.frame_new_feature, 28);
        sViewsWithIds.put(R.id.tv_new_feature, 29);
        sViewsWithIds.put(R.id.tv_ok, 30);
    }
    /**
     * This is the root ConstraintLayout, kept privately because the parent class exposes no field
     * for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeDesignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 31-slot array from root, and the private constructor then unpacks
        // it. The count must cover the largest slot in sViewsWithIds, here 30, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentHomeDesignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type and passed in the parent's alphabetical order. For
        // example, button10 comes first from slot 25 because R.id.button10 maps to 25, and button2
        // follows from slot 9. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (androidx.viewpager.widget.ViewPager) bindings[27]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout marker that mapBindings read from the root view's tag.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks the binding dirty so a first pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single dirty bit is set under the lock before requestRebind schedules
                // executeBindings, so the scheduled pass sees pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has cleared the flag, and reads it under the same
            // lock as the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, ignores the value and returns true on every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since the binding registers no observable fields (the
        // count passed up is 0).
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag to 0 is the whole pass, because no view properties are set from
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
