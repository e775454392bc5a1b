/*
 * Shows statement entries as rows with a date, a rupee-prefixed amount and a description, taken
 * from the first, third and second fields of each item. Rows have no click handling, and the list
 * is fixed at construction.
 */
package com.ixdavik.android.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ThreeFieldHolder;

import com.umrethbank.mobileapp.R;

import java.util.List;

public class ChequeTransactiontAdapter extends RecyclerView.Adapter<ChequeTransactiontAdapter.VHChequeTransaction> {
    private Context context;
    private List<ThreeFieldHolder> viewStatementPojoList;

    @Override
    public void onBindViewHolder(@NonNull ChequeTransactiontAdapter.VHChequeTransaction holder, @SuppressLint("RecyclerView") int position) {
        // The fields are shown out of getter order: first is the date, third the amount, second
        // the description.
        holder.tvStatementDate.setText(viewStatementPojoList.get(position).getFirst());
        // Example: a third field of "1500.00" displays as "₹ 1500.00"; the value is shown as
        // given, with no number formatting.
        holder.tvStatementAmount.setText("₹ " + viewStatementPojoList.get(position).getThird());
        holder.tvStatementDesc.setText(viewStatementPojoList.get(position).getSecond());
    }

    @NonNull
    @Override
    public ChequeTransactiontAdapter.VHChequeTransaction onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the statement row layout; attachToRoot is false because RecyclerView attaches
        // rows itself.
        @SuppressLint("InflateParams") View v = LayoutInflater.from(context).inflate(R.layout.single_view_statement_row_view, parent, false);
        return new ChequeTransactiontAdapter.VHChequeTransaction(v);
    }

    /**
     * Keeps the caller's list reference; the class offers no method to swap the list later.
     */
    public ChequeTransactiontAdapter(Context context, List<ThreeFieldHolder> viewStatementPojoList) {
        this.context = context;
        this.viewStatementPojoList = viewStatementPojoList;
    }

    @Override
    public int getItemCount() {
        return viewStatementPojoList.size();
    }

    /**
     * Inner (non-static) holder that caches the three TextViews once per inflated row, so binds
     * only set text.
     */
    public class VHChequeTransaction extends RecyclerView.ViewHolder {
        TextView tvStatementDate;
        TextView tvStatementAmount;
        TextView tvStatementDesc;

        public VHChequeTransaction(@NonNull View itemView) {
            super(itemView);
            tvStatementDate = itemView.findViewById(R.id.tv_statement_date);
            tvStatementAmount = itemView.findViewById(R.id.tv_statement_amount);
            tvStatementDesc = itemView.findViewById(R.id.tv_statement_desc);
        }
    }
}
