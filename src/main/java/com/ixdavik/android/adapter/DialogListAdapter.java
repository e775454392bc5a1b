/*
 * Fills a RecyclerView of single_dialog_list_row_view rows from KeyValueHolder pairs. Taps go out
 * as events rather than through a listener interface, so any SelectionEvent subscriber receives
 * the choice. updateListData can swap in a whole new list while the adapter stays attached.
 */
package com.ixdavik.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import com.umrethbank.mobileapp.R;

import app.event.SelectionEvent;

import java.util.List;

import app.model.KeyValueHolder;

/**
 * Shows the first value of each KeyValueHolder. A tap passes both values, "c" and the type given
 * at construction, in a SelectionEvent to EventBus.getDefault().post.
 */
public class DialogListAdapter extends RecyclerView.Adapter<DialogListAdapter.VHRefBranch> {

    private Context context;
    /**
     * Replaced by updateListData. getItemCount and the click handler read the current reference
     * each time.
     */
    private List<KeyValueHolder> bankListPojoList;
    private String type;

    public class VHRefBranch extends RecyclerView.ViewHolder {

        TextView tvDialogText;

        public VHRefBranch(View itemView) {
            super(itemView);
            tvDialogText = (TextView) itemView.findViewById(R.id.tv_dialog_text);
        }
    }

    public DialogListAdapter(Context context, List<KeyValueHolder> bankListPojoList, String type) {
        this.context = context;
        this.bankListPojoList = bankListPojoList;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return bankListPojoList.size();
    }

    @Override
    public void onBindViewHolder(VHRefBranch mainHolder, final int position) {

        mainHolder.tvDialogText.setText(bankListPojoList.get(position).getFirst());

        // Only the TextView is clickable, not the whole row. The position is captured at bind
        // time.
        mainHolder.tvDialogText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                EventBus.getDefault().post(new SelectionEvent(bankListPojoList.get(position).getFirst(),
                        bankListPojoList.get(position).getSecond(), "c", type));

            }
        });
    }

    @Override
    public VHRefBranch onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.single_dialog_list_row_view,
                parent, false);

        return new VHRefBranch(v);
    }

    public void updateListData(List<KeyValueHolder> bankListPojoList) {
        // Keeps the given list itself rather than a copy. notifyDataSetChanged rebinds every
        // visible row, so click listeners capture positions in the new list.
        this.bankListPojoList= bankListPojoList;
        notifyDataSetChanged();
    }
}
