/*
 * Lists pairs of strings as "first - second" text rows, using the same row layout as the account
 * list. A tap posts an AccountTypeEvent carrying both strings on the default EventBus. The backing
 * list is kept by reference and swapped whole through updateListData.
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

import app.model.StringPair;

import app.event.AccountTypeEvent;

import org.greenrobot.eventbus.EventBus;

import com.umrethbank.mobileapp.R;

import java.util.List;

public class AccountTypesAdapter extends RecyclerView.Adapter<AccountTypesAdapter.VHAccountList> {
    private Context context;
    private List<StringPair> accountTypeModels;

    /**
     * The listener is rebuilt on each bind, so a recycled row always posts the pair for the
     * position it was bound to last.
     */
    @Override
    public void onBindViewHolder(@NonNull VHAccountList holder, @SuppressLint("RecyclerView") int position) {
        // Example: the pair ("SB", "Savings") displays as "SB - Savings".
        holder.tvAccount.setText(accountTypeModels.get(position).getFirst() + " - " + accountTypeModels.get(position).getSecond());
        holder.tvAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both values go into the event in the same order they are shown on the row.
                EventBus.getDefault().post(new AccountTypeEvent(accountTypeModels.get(position).getFirst(), accountTypeModels.get(position).getSecond()));
            }
        });
    }

    @NonNull
    @Override
    public VHAccountList onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        @SuppressLint("InflateParams") View v = LayoutInflater.from(context).inflate(R.layout.single_account_list_row_view, parent, false);
        return new VHAccountList(v);
    }

    public AccountTypesAdapter(Context context, List<StringPair> accountTypeModels) {
        this.context = context;
        this.accountTypeModels = accountTypeModels;
    }

    @Override
    public int getItemCount() {
        return accountTypeModels.size();
    }

    /**
     * Replaces the list reference and redraws every row, since no per-item change is reported.
     */
    public void updateListData(List<StringPair> accountTypeModels) {
        this.accountTypeModels = accountTypeModels;
        notifyDataSetChanged();
    }

    /**
     * Caches the row's TextView so each bind avoids another findViewById.
     */
    public class VHAccountList extends RecyclerView.ViewHolder {
        TextView tvAccount;

        public VHAccountList(@NonNull View itemView) {
            super(itemView);
            tvAccount = itemView.findViewById(R.id.tv_account);
        }
    }
}
