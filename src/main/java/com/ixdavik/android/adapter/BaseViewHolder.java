package com.ixdavik.android.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** A row holder built on a data binding's root view; onBind fills the row at a position. */
public abstract class BaseViewHolder<V extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull V binding) {
        super(binding.getRoot());
    }

    public abstract void onBind(int position);
}
