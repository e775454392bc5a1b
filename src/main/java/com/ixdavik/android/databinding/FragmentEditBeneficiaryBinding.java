/*
 * Typed binding for the edit beneficiary layout, holding the update button, five non-selectable
 * edit texts and three text input layouts as final fields set once in the constructor. The
 * implementation passes views by position, so the parameter order here must stay in step with the
 * casts in the subclass. The static inflate overloads route through inflateInternal with this
 * layout's id, and the bind overloads through the library's bind. The overloads without a
 * component supply DataBindingUtil's default one.
 */
package com.ixdavik.android.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

public abstract class FragmentEditBeneficiaryBinding extends ViewDataBinding {
    @NonNull
    public final Button btnUpdateBeneficiary;
    @NonNull
    public final CustomNonSelectableEditText etBeneficiaryName;
    @NonNull
    public final CustomNonSelectableEditText etPayeeEmailAdd;
    @NonNull
    public final CustomNonSelectableEditText etPayeeMobNo;
    @NonNull
    public final CustomNonSelectableEditText etToAccNumber;
    @NonNull
    public final CustomNonSelectableEditText etToAccType;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tiToAccNumber;
    @NonNull
    public final TextInputLayout txtPayeeEmailAdd;
    @NonNull
    public final TextInputLayout txtPayeeMobNo;

    /**
     * Parameters are positional, so swapping two of the same type, such as two edit texts, still
     * compiles but wires the fields to the wrong views.
     */
    public FragmentEditBeneficiaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnUpdateBeneficiary, CustomNonSelectableEditText etBeneficiaryName,
        CustomNonSelectableEditText etPayeeEmailAdd, CustomNonSelectableEditText etPayeeMobNo,
          CustomNonSelectableEditText etToAccNumber, CustomNonSelectableEditText etToAccType
        , com.google.android.material.textfield.TextInputLayout tiToAccNumber
        , TextInputLayout txtPayeeEmailAdd
        , TextInputLayout txtPayeeMobNo) {
        // _localFieldCount is the number of observable fields the subclass watches; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdateBeneficiary = btnUpdateBeneficiary;
        this.etBeneficiaryName = etBeneficiaryName;
        this.etPayeeEmailAdd = etPayeeEmailAdd;
        this.etPayeeMobNo = etPayeeMobNo;
        this.etToAccNumber = etToAccNumber;
        this.etToAccType = etToAccType;
        this.tiToAccNumber = tiToAccNumber;
        this.txtPayeeEmailAdd = txtPayeeEmailAdd;
        this.txtPayeeMobNo = txtPayeeMobNo;
    }

    @NonNull
    public static FragmentEditBeneficiaryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditBeneficiaryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the tree is inflated unattached, and its root layout params are not
        // taken from any container.
        return (FragmentEditBeneficiaryBinding) inflateInternal(inflater, R.layout.fragment_edit_beneficiary, null, false, component);
    }
    @NonNull
    public static FragmentEditBeneficiaryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets the root take its layout params from it, and attachToRoot decides
        // whether the root is also added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditBeneficiaryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentEditBeneficiaryBinding) inflateInternal(inflater, R.layout.fragment_edit_beneficiary, root, attachToRoot, component);
    }
    public static FragmentEditBeneficiaryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEditBeneficiaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the given view, so the
        // view must come from this layout.
        return (FragmentEditBeneficiaryBinding)bind(component, view, R.layout.fragment_edit_beneficiary);
    }
}
