/*
 * Shows recent bill payments, one row per transaction, with the biller name and the last paid
 * date. Only the row's pay button reacts to taps, and it hands the whole BillTransaction to the
 * caller's callback.
 */
package com.ixdavik.android.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.model.BillTransaction;

import com.ixdavik.android.databinding.SingleRecentTransactionRowViewBinding;
import com.umrethbank.mobileapp.R;

import java.util.List;

/**
 * The list and callback are fixed at construction, and the class has no method to replace the
 * list.
 */
public class BBPSRecentTransAdapter extends RecyclerView.Adapter<BBPSRecentTransAdapter.VHContactList> {
    private Context context;
    private List<BillTransaction> recentTransactionList;
    private onClick listener;

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VHContactList holder, @SuppressLint("RecyclerView") int position) {
        holder.bbpsRecentTransBinding.tvBillerName.setText(recentTransactionList.get(position).getBillerName());
        // Example: a paid date of "05-01" shows as "Last bill paid on 05-01". The fixed English
        // prefix is why the SetTextI18n lint check is suppressed.
        holder.bbpsRecentTransBinding.tvDate.setText("Last bill paid on " +  recentTransactionList.get(position).getPaidDate());

        // Only btnPay gets a listener; taps elsewhere on the row do nothing through this adapter.
        holder.bbpsRecentTransBinding.btnPay.setOnClickListener(view -> listener.onItemClick(recentTransactionList.get(position)));
    }

    @NonNull
    @Override
    public VHContactList onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The generated binding exposes tvBillerName, tvDate and btnPay, which onBindViewHolder
        // sets.
        SingleRecentTransactionRowViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.single_recent_transaction_row_view, parent, false);
        return new VHContactList(binding);
    }

    /**
     * Keeps the caller's list reference, so the list size is read again on every getItemCount
     * call.
     */
    public BBPSRecentTransAdapter(Context context, List<BillTransaction> recentTransactionList, onClick listener) {
        this.context = context;
        this.recentTransactionList = recentTransactionList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return recentTransactionList.size();
    }

    /**
     * Hands the tapped transaction back to the owning screen.
     */
    public interface onClick {
        void onItemClick(BillTransaction data);
    }

    public static class VHContactList extends RecyclerView.ViewHolder {
        private final SingleRecentTransactionRowViewBinding bbpsRecentTransBinding;

        public VHContactList(SingleRecentTransactionRowViewBinding bbpsRecentTransBinding) {
            super(bbpsRecentTransBinding.getRoot());
            this.bbpsRecentTransBinding = bbpsRecentTransBinding;
        }
    }
}
