/*
 * Concrete binding for fragment_payee_detail. mapBindings fills a 24-entry array from the root's
 * tree, with slots given by sViewsWithIds. The private constructor then casts each slot to its
 * view type and passes them to the parent, keeping slot 0, the root ConstraintLayout. A single
 * dirty-flag long, read and written under the instance lock, connects invalidateAll,
 * hasPendingBindings and executeBindings. No variables or observable fields are bound, so a rebind
 * only clears that flag.
 */
package com.ixdavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.umrethbank.mobileapp.R;

public class FragmentPayeeDetailBindingImpl extends FragmentPayeeDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 5 hold the guidelines; the constructor reads guide_hor_line_one from slot 4
        // and guide_ver_center from slot 1, so any change here must be mirrored there.
        sViewsWithIds.put(R.id.guide_ver_center, 1);
        sViewsWithIds.put(R.id.guide_ver_line_one, 2);
        sViewsWithIds.put(R.id.guide_ver_line_two, 3);
        sViewsWithIds.put(R.id.guide_hor_line_one, 4);
        sViewsWithIds.put(R.id.guide_hor_line_two, 5);
        // Slots 6 to 14 hold the txt views in this order, e.g. txt_payye_limit in slot 8, which
        // the constructor passes as txtPayyeLimit.
        sViewsWithIds.put(R.id.txt_payee_name, 6);
        sViewsWithIds.put(R.id.txt_acc_no, 7);
        sViewsWithIds.put(R.id.txt_payye_limit, 8);
        sViewsWithIds.put(R.id.txt_ifsc, 9);
        sViewsWithIds.put(R.id.txt_bank_name, 10);
        sViewsWithIds.put(R.id.txt_branch_name, 11);
        sViewsWithIds.put(R.id.txt_code, 12);
        sViewsWithIds.put(R.id.txt_emailid, 13);
        sViewsWithIds.put(R.id.txt_mob, 14);
        // Slots 15 to 23 hold the tv views; tv_mobile is slot 23, the highest index, which sets
        // the array length below.
        sViewsWithIds.put(R.id.tv_payee_name, 15);
        sViewsWithIds.put(R.id.tv_acc_number, 16);
        sViewsWithIds.put(R.id.tv_payee_limit, 17);
        sViewsWithIds.put(R.id.tv_ifsc, 18);
        sViewsWithIds.put(R.id.tv_bank_name, 19);
        sViewsWithIds.put(R.id.tv_branch_name, 20);
        sViewsWithIds.put(R.id.tv_code, 21);
        sViewsWithIds.put(R.id.tv_email, 22);
        sViewsWithIds.put(R.id.tv_mobile, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPayeeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the highest slot, 23, plus one; slot 0 is the root, so the array must be at least
        // this large for every put above to fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentPayeeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field-name order, not slot order: tvAccNumber reads
        // bindings[16], tvPayeeName bindings[15], and txtPayyeLimit bindings[8].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Slot 0 is the root; this cast requires the layout's top element to be a
        // ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the marker tag that mapBindings used; setRootTag then records this binding on
        // the root view so it can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first rebind is scheduled as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit used; the all-ones initial value is overwritten here during
                // construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes never trigger a rebind.
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated; clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
