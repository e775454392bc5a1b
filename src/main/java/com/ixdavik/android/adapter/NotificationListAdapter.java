/*
 * Shows NotificationItem entries in the view-transaction row layout, giving even and odd rows
 * different background colors. getItemViewType returns a type by position parity, and
 * onBindViewHolder uses that type only to choose the color. onCreateViewHolder ignores viewType
 * and inflates the same layout for both types. Each row shows the time and date, the trimmed
 * amount after a rupee sign, and the message.
 */
package com.ixdavik.android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.umrethbank.mobileapp.R;

import java.util.List;

import app.model.NotificationItem;

import androidx.core.content.ContextCompat;

public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.VHNotificationList> {

    /**
     * These are the two values getItemViewType returns, even positions first.
     */
    private final static int ITEM_TYPE_EVEN = 0;
    private final static int ITEM_TYPE_ODD = 1;

    private Context context;
    /**
     * Held by reference, so changes to the caller's list appear here after a notify call.
     */
    private List<NotificationItem> viewTransactionPojoList;

    public NotificationListAdapter(Context context, List<NotificationItem> viewTransactionPojoList) {
        this.context = context;
        this.viewTransactionPojoList = viewTransactionPojoList;
    }

    @Override
    public VHNotificationList onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.single_view_transaction_row_view, parent, false);

        VHNotificationList vhTransactionList = new VHNotificationList(view);
        return vhTransactionList;
    }

    @Override
    public void onBindViewHolder(VHNotificationList holder, int position) {

        // Both branches set a color because a recycled holder would otherwise keep its previous
        // background. Position 3 is odd and gets colorAccent, while position 0 gets white.
        if (getItemViewType(position) == ITEM_TYPE_ODD) {
            holder.llTransaction.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
        } else {
            holder.llTransaction.setBackgroundColor(Color.WHITE);
        }

        // The time comes first, followed by one space and then the date.
        holder.tvTransactionDate.setText(viewTransactionPojoList.get(position).getTime() + " " + viewTransactionPojoList.get(position).getDate());
        // trim removes spaces around the amount before the rupee sign is added, so getRemittance()
        // must not be null.
        holder.tvTransactionAmount.setText("\u20B9 " + viewTransactionPojoList.get(position).getRemittance().trim());
        holder.tvTransactionDesc.setText(viewTransactionPojoList.get(position).getMessage());

    }

    @Override
    public int getItemCount() {
        return viewTransactionPojoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Because two view types are returned, RecyclerView keeps even and odd rows in separate
        // recycling pools, even though both use the same layout.
        if (position % 2 == 0) {
            return ITEM_TYPE_EVEN;
        } else {
            return ITEM_TYPE_ODD;
        }
    }

    public class VHNotificationList extends RecyclerView.ViewHolder {

        LinearLayout llTransaction;
        TextView tvTransactionDate, tvTransactionAmount, tvTransactionDesc;

        /**
         * The lookups run once per holder, so rebinding only sets the colors and the text.
         */
        public VHNotificationList(View itemView) {
            super(itemView);
            llTransaction = (LinearLayout) itemView.findViewById(R.id.ll_transaction);
            tvTransactionDate = (TextView) itemView.findViewById(R.id.tv_transaction_date);
            tvTransactionAmount = (TextView) itemView.findViewById(R.id.tv_transaction_amount);
            tvTransactionDesc = (TextView) itemView.findViewById(R.id.tv_transaction_desc);
        }
    }
}
