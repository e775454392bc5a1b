/*
 * Binds each ChequebookStatusItem into a RecyclerView row that shows the request date and time,
 * the status, the account code and the leaf count. onCreateViewHolder inflates the row, and the
 * holder looks up its six views once. onBindViewHolder then fills those views for a position. The
 * row layout holds both a details block and an empty-status text, and the bind step chooses which
 * of the two is visible.
 */
package com.ixdavik.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.umrethbank.mobileapp.R;

import java.util.List;

import app.model.ChequebookStatusItem;

public class ChequebookStatusAdapter extends RecyclerView.Adapter<ChequebookStatusAdapter.VHChequebookStatus> {

    private Context context;
    private List<ChequebookStatusItem> chequebookStatusPojoList;

    @Override
    public void onBindViewHolder(@NonNull VHChequebookStatus holder, int position) {

        // With entries present, the details block is shown and the empty message hidden; otherwise
        // the reverse. Both visibilities are set every time because a recycled holder may still
        // carry the other state.
        if(chequebookStatusPojoList.size()>0){
            holder.linearChequeBook.setVisibility(View.VISIBLE);
            holder.tvEmptyStatus.setVisibility(View.GONE);
            // Date and time are joined by one space, so a date and a time of 10:30 read as that
            // date, a space, then 10:30.
            holder.tvChequebookDateTime.setText(chequebookStatusPojoList.get(position).getRequestDate()+" "+
                chequebookStatusPojoList.get(position).getRequestTime());
            holder.tvChequebookStatus.setText(chequebookStatusPojoList.get(position).getStatus());
            holder.tvAccNumber.setText(chequebookStatusPojoList.get(position).getAccountCode());
            // A leaf count of 50, for example, is shown as "Pages :- 50".
            holder.tvPageNumber.setText("Pages :- "+chequebookStatusPojoList.get(position).getLeafCount());
        }else {
            holder.linearChequeBook.setVisibility(View.GONE);
            holder.tvEmptyStatus.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public VHChequebookStatus onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout parameters and
        // leaves attaching the row to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.single_chequebook_status_row_view,parent,false);
        return new VHChequebookStatus(view);
    }

    public ChequebookStatusAdapter(Context context, List<ChequebookStatusItem> chequebookStatusPojoList) {
        this.context = context;
        this.chequebookStatusPojoList = chequebookStatusPojoList;
    }

    @Override
    public int getItemCount() {
        return chequebookStatusPojoList.size();
    }

    /**
     * Finds each row view once per holder, so binding does no view lookups.
     */
    public class VHChequebookStatus extends RecyclerView.ViewHolder {

        TextView tvChequebookDateTime, tvChequebookStatus, tvAccNumber, tvPageNumber, tvEmptyStatus;
        LinearLayout linearChequeBook;

        public VHChequebookStatus(@NonNull View itemView) {
            super(itemView);
            tvChequebookDateTime = itemView.findViewById(R.id.tv_chequebook_date_time);
            tvChequebookStatus = itemView.findViewById(R.id.tv_chequebook_status);
            tvAccNumber = itemView.findViewById(R.id.tv_acc_number);
            tvPageNumber = itemView.findViewById(R.id.tv_page_number);
            linearChequeBook = itemView.findViewById(R.id.linear_cheque_book);
            tvEmptyStatus = itemView.findViewById(R.id.tv_empty_status);
        }
    }
}
