/*
 * Shows a list of records as one-line text rows and broadcasts the tapped record on the default
 * EventBus. Each row joins the record's eighth and sixth fields with " - ". A tap posts an
 * AccountSelectedEvent built from the first nine fields, so subscribers get every field except the
 * tenth. The list is held by reference and swapped whole through updateListData, which redraws
 * every row.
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

import app.model.TenFieldRecord;

import app.event.AccountSelectedEvent;

import org.greenrobot.eventbus.EventBus;

import com.umrethbank.mobileapp.R;

import java.util.List;

public class AccountListAdapter extends RecyclerView.Adapter<AccountListAdapter.VHAccountList> {
    private Context context;
    private List<TenFieldRecord> accountListModelList;

    /**
     * The click listener is set again on every bind, so a recycled row replaces its old listener
     * with one for the position passed to this bind.
     */
    @Override
    public void onBindViewHolder(@NonNull VHAccountList holder, @SuppressLint("RecyclerView") int position) {
        // Example: eighth field "A" and sixth field "B" show as "A - B". A null field appears as
        // the text "null" because of string concatenation.
        holder.tvAccount.setText(accountListModelList.get(position).getEighth() + " - " + accountListModelList.get(position).getSixth());
        holder.tvAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arguments follow getter order from first to ninth, which must match the
                // AccountSelectedEvent constructor's parameter order.
                EventBus.getDefault().post(new AccountSelectedEvent(accountListModelList.get(position).getFirst(), accountListModelList.get(position).getSecond(),
                        accountListModelList.get(position).getThird(), accountListModelList.get(position).getFourth(), accountListModelList.get(position).getFifth(),
                        accountListModelList.get(position).getSixth(), accountListModelList.get(position).getSeventh(), accountListModelList.get(position).getEighth(),
                        accountListModelList.get(position).getNinth()));
            }
        });
    }

    @NonNull
    @Override
    public VHAccountList onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // attaching it; RecyclerView attaches the row itself.
        @SuppressLint("InflateParams") View v = LayoutInflater.from(context).inflate(R.layout.single_account_list_row_view, parent, false);
        return new VHAccountList(v);
    }

    /**
     * Stores the caller's list reference without copying it.
     */
    public AccountListAdapter(Context context, List<TenFieldRecord> accountListModelList) {
        this.context = context;
        this.accountListModelList = accountListModelList;
    }

    @Override
    public int getItemCount() {
        return accountListModelList.size();
    }

    /**
     * notifyDataSetChanged rebinds every visible row and skips item animations, because the
     * adapter cannot tell which rows changed.
     */
    public void updateListData(List<TenFieldRecord> accountListModelList) {
        this.accountListModelList = accountListModelList;
        notifyDataSetChanged();
    }

    /**
     * The TextView is looked up once when a row is inflated, so binds reuse it instead of calling
     * findViewById each time.
     */
    public class VHAccountList extends RecyclerView.ViewHolder {
        TextView tvAccount;

        public VHAccountList(@NonNull View itemView) {
            super(itemView);
            tvAccount = itemView.findViewById(R.id.tv_account);
        }
    }
}
