/*
 * Displays transaction records in a list, one inflated row per record, filling seven text views
 * from fields of each record. The view holder looks up its views once at creation, so binding only
 * sets text. The list given to the constructor is read directly, so its size and contents at bind
 * time decide what appears.
 */
package com.ixdavik.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ExtendedRecord;

import com.umrethbank.mobileapp.R;

import java.util.List;

public class TransactionHistoryDateAdapter extends RecyclerView.Adapter<TransactionHistoryDateAdapter.VHViewStatementList> {

    private Context context;
    private List<ExtendedRecord> TransactionHistoryDateList;

    private static final int ITEM_TYPE_EVEN = 0;
    private static final int ITEM_TYPE_ODD = 1;


        @Override
        public void onBindViewHolder(VHViewStatementList holder, int position) {

            int viewType = getItemViewType(position);

            // Fields map by accessor: first is shown as the recipient, second the date, third the
            // category, fourth the id, fifth the amount, seventh the status and tenth the biller.
            holder.tvTransactionMob.setText("TO : "+TransactionHistoryDateList.get(position).getFirst());
            // Only the amount is trimmed; a fifth field of " 150.00 " shows as "₹ 150.00".
            holder.tvTransactionAmount.setText("₹ " + TransactionHistoryDateList.get(position).getFifth().trim());
            holder.tvTransactionStatus.setText(TransactionHistoryDateList.get(position).getSeventh());
            holder.tvTransactionId.setText((TransactionHistoryDateList.get(position).getFourth()));
            holder.tvTransactionCategory.setText((TransactionHistoryDateList.get(position).getThird()));
            holder.tvTransactionBiller.setText((TransactionHistoryDateList.get(position).getTenth()));
            holder.tvTransactionDate.setText((TransactionHistoryDateList.get(position).getSecond()));
        }

        @Override
        public VHViewStatementList onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflating against parent without attaching lets the row take its layout params from
            // the list, while RecyclerView adds the view itself.
            View view = inflater.inflate(R.layout.single_view_transaction_history_date, parent, false);



            return new VHViewStatementList(view);
        }

        public TransactionHistoryDateAdapter(Context context, List<ExtendedRecord> TransactionHistoryDateList) {
            this.context = context;
            this.TransactionHistoryDateList = TransactionHistoryDateList;
        }

        @Override
        public int getItemCount() {

            return TransactionHistoryDateList.size();
        }


        /**
         * Holds the row's views so each bind reuses them instead of repeating findViewById.
         */
        public  class VHViewStatementList extends RecyclerView.ViewHolder {
            LinearLayout llTransaction;
            TextView tvTransactionDate;
            TextView tvTransactionAmount;
            TextView tvTransactionMob;
            TextView tvTransactionStatus;
            TextView tvTransactionId;
            TextView tvTransactionCategory;
            TextView tvTransactionBiller;

            public VHViewStatementList(View itemView) {
                super(itemView);

                llTransaction=itemView. findViewById(R.id.ll_transaction);
                tvTransactionMob = itemView.findViewById(R.id.tv_transaction_mob);
                tvTransactionStatus = itemView.findViewById(R.id.tv_transaction_status);
                tvTransactionId = itemView.findViewById(R.id.tv_transaction_id);
                tvTransactionCategory = itemView.findViewById(R.id.tv_transaction_category);
                tvTransactionBiller = itemView.findViewById(R.id.tv_transaction_biller);
                tvTransactionDate=itemView. findViewById(R.id.tv_transaction_date);
                tvTransactionAmount = itemView.findViewById(R.id.tv_transaction_amount);



            }
        }
    }
