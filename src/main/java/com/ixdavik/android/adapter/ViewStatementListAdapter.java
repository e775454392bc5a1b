/*
 * Lists account statement entries as date, description and amount rows, alternating a tinted and a
 * white background. getItemViewType gives even positions type 0 and odd positions type 1, and
 * binding reads that type to pick the background. The amount's color depends on whether its text
 * contains "Cr": the primary color if so, dark red otherwise.
 */
package com.ixdavik.android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.model.TripleStringHolder;

import com.umrethbank.mobileapp.R;

import java.util.List;

public class ViewStatementListAdapter extends RecyclerView.Adapter<ViewStatementListAdapter.VHViewStatementList> {

    private Context context;
    private List<TripleStringHolder> viewStatementPojoList;
    private static final int ITEM_TYPE_EVEN = 0;
    private static final int ITEM_TYPE_ODD = 1;
    TextView tvStatementAmount;
    TextView tvStatementDate;
    TextView tvStatementDesc;

    @Override
    public void onBindViewHolder(VHViewStatementList holder, int position) {
        int viewType = getItemViewType(position);

        // Both branches set a color, so a recycled row never keeps the other stripe; the second,
        // fourth and later even-numbered rows get transaction_bg.
        if(viewType == ITEM_TYPE_ODD) {
            holder.llStatement.setBackgroundColor(ContextCompat.getColor(context, R.color.transaction_bg));
        }else {
            holder.llStatement.setBackgroundColor(Color.WHITE);
        }

        // The match is case-sensitive and anywhere in the text: "500.00 Cr" is primary-colored
        // while "500.00 Dr" is red.
        if (viewStatementPojoList.get(position).getThird().contains("Cr")) {
            holder.tvStatementAmount.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        } else {
            holder.tvStatementAmount.setTextColor(ContextCompat.getColor(context, android.R.color.holo_red_dark));
        }
        holder.tvStatementDate.setText(viewStatementPojoList.get(position).getFirst());
        holder.tvStatementAmount.setText("₹ " + viewStatementPojoList.get(position).getThird().trim());
        holder.tvStatementDesc.setText(viewStatementPojoList.get(position).getSecond());
    }

    @Override
    public VHViewStatementList onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.single_view_statement_row_view, parent, false);
        return new VHViewStatementList(view);
    }

    public ViewStatementListAdapter(Context context, List<TripleStringHolder> viewStatementPojoList) {
        this.context = context;
        this.viewStatementPojoList = viewStatementPojoList;
    }

    @Override
    public int getItemCount() {
        return viewStatementPojoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 3 gives 3 % 2 = 1, so ITEM_TYPE_ODD; with two types RecyclerView also keeps
        // separate recycle pools for even and odd rows.
        if (position % 2 == 0) {
            return ITEM_TYPE_EVEN;
        }else{
            return ITEM_TYPE_ODD;
        }
    }

    public  class VHViewStatementList extends RecyclerView.ViewHolder {

        LinearLayout llStatement;
        TextView tvStatementDate;
        TextView tvStatementAmount;
        TextView tvStatementDesc;

        /**
         * Views are found once here; binding only updates their text and colors.
         */
        public VHViewStatementList(View itemView) {
            super(itemView);
            llStatement = itemView.findViewById(R.id.ll_statement);
            tvStatementDate = itemView.findViewById(R.id.tv_statement_date);
            tvStatementAmount = itemView.findViewById(R.id.tv_statement_amount);
            tvStatementDesc = itemView.findViewById(R.id.tv_statement_desc);


        }
    }
}
