/*
 * Shows a list of MiniStatementItem entries, one row per transaction, with its date and time, the
 * amount after a rupee sign, the beneficiary name, the transaction reference and the status. The
 * view holder finds its five TextViews once when it is created, so onBindViewHolder only sets
 * their text for the given position.
 */
package com.ixdavik.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.umrethbank.mobileapp.R;

import java.util.List;

import app.model.MiniStatementItem;

public class MiniStatementAdapter extends RecyclerView.Adapter<MiniStatementAdapter.VHMiniStatement> {

    /**
     * Used only to get the LayoutInflater for new rows.
     */
    private Context context;
    private List<MiniStatementItem> miniStatementList;

    public MiniStatementAdapter(Context context, List<MiniStatementItem> miniStatementList) {
        this.context = context;
        this.miniStatementList = miniStatementList;
    }

    @Override
    public VHMiniStatement onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.single_mini_statement_row_view, parent, false);

        VHMiniStatement vhMiniStatement = new VHMiniStatement(view);
        return vhMiniStatement;
    }

    @Override
    public void onBindViewHolder(VHMiniStatement holder, int position) {

        holder.tvMiniStatementDate.setText(miniStatementList.get(position).getTranDateTime());
        holder.tvMiniStatementAmount.setText("\u20B9 "+miniStatementList.get(position).getTranAmount());
        holder.tvMiniStatementBeneName.setText(miniStatementList.get(position).getBeneName());
        // The labels are joined as literal text, so a reference "R1" displays as "TransRefNo :-
        // R1".
        holder.tvMiniStatementTransRefNo.setText("TransRefNo :- "+miniStatementList.get(position).getTransRefNo());
        holder.tvMiniStatementStatus.setText("Status :- "+miniStatementList.get(position).getStatus());

    }

    @Override
    public int getItemCount() {
        // The count follows the list passed in, which is held by reference.
        return miniStatementList.size();
    }

    public class VHMiniStatement extends RecyclerView.ViewHolder {

        /**
         * These are looked up in the constructor so that binding a row does no view search.
         */
        TextView tvMiniStatementDate, tvMiniStatementAmount, tvMiniStatementBeneName, tvMiniStatementTransRefNo, tvMiniStatementStatus;

        public VHMiniStatement(View itemView) {
            super(itemView);
            tvMiniStatementDate = itemView.findViewById(R.id.tv_mini_statement_date);
            tvMiniStatementAmount = itemView.findViewById(R.id.tv_mini_statement_amount);
            tvMiniStatementBeneName = itemView.findViewById(R.id.tv_mini_statement_bene_name);
            tvMiniStatementTransRefNo = itemView.findViewById(R.id.tv_mini_statement_transRefNo);
            tvMiniStatementStatus = itemView.findViewById(R.id.tv_mini_statement_status);
        }
    }
}
