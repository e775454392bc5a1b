/*
 * Shows SIM cards as selectable rows, each with a radio button and a mobile-number field, and
 * tracks a single chosen row. Binding picks a label from the display name, then the carrier name,
 * then a numbered fallback. Tapping a row stores its position and redraws the list so only that
 * radio is checked. The number field is visible only on the selected row while the show-mobile
 * flag is on, and text typed there is written back into the model's note by a watcher attached
 * once per holder.
 */
package com.ixdavik.android.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.model.SimCardModel;

import com.ixdavik.android.databinding.ItemSimSelectionBinding;
import com.umrethbank.mobileapp.R;

import java.util.List;

public class SimCardListAdapter extends RecyclerView.Adapter<SimCardListAdapter.VHAccountList> {

    private Context context;
    private List<SimCardModel> simCardModelList;
    /**
     * -1 means nothing is selected, so no radio starts checked and no number field shows until a
     * tap or setSelectedPosition.
     */
    private int selectedPosition = -1;
    private boolean isShowMobile;


    @Override
    public void onBindViewHolder(VHAccountList holder, @SuppressLint("RecyclerView") int position) {
        SimCardModel simCard = simCardModelList.get(position);
        String carrierName = simCard.getDisplayName();
        if(TextUtils.isEmpty(carrierName)){
            carrierName = simCard.getCarrierName();
        }
        if(TextUtils.isEmpty(carrierName)){
            // Reached only when both names are empty; the first row, for example, is labelled "SIM
            // 1".
            carrierName= "SIM "+(position+1);
        }
        holder.binding.txtSimName.setText(carrierName);
        holder.binding.txtSimPosition.setText(String.format("SIM %d",(position+1)));
        holder.binding.radioButton.setChecked(selectedPosition == position);
        holder.binding.etMobile.setHint(String.format("Enter SIM %d Mobile Number",(position+1)));
        // Restores this row's saved number, since a recycled holder's field may still show text
        // from the row it last displayed.
        holder.binding.etMobile.setText(simCard.getNote());
        if(isShowMobile && selectedPosition == position){
            holder.binding.etMobile.setVisibility(View.VISIBLE);
        }else{
            holder.binding.etMobile.setVisibility(View.GONE);
        }

        holder.binding.linearLayout.setOnClickListener(view -> {
            selectedPosition = position;
            // A full refresh is needed because the previously selected row must also uncheck its
            // radio and hide its field.
            notifyDataSetChanged();
        });
    }

    @Override
    public VHAccountList onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ItemSimSelectionBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_sim_selection,
                parent, false);
        VHAccountList holder = new VHAccountList(binding);
        // The watcher is attached here, once per holder, not in onBindViewHolder, so rebinding
        // never stacks extra listeners.
        holder.setEditListener();
        return holder;
    }

    public SimCardListAdapter(Context context, List<SimCardModel> simCardModelList, boolean isShowMobile) {
        this.context = context;
        this.simCardModelList = simCardModelList;
        this.isShowMobile = isShowMobile;
    }

    @Override
    public int getItemCount() {
        return simCardModelList.size();
    }


    public class VHAccountList extends RecyclerView.ViewHolder {
        protected ItemSimSelectionBinding binding;

        public VHAccountList(ItemSimSelectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


        }

        public void setEditListener() {
            binding.etMobile.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    // Uses the holder's current adapter position, so the trimmed text lands in
                    // whichever model this holder is bound to now.
                    simCardModelList.get(getAdapterPosition()).setNote(charSequence.toString().trim());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }
    }

    /**
     * Changes whether the selected row shows its number field and redraws every row to apply it.
     */
    public void updateShowMsgStatus(boolean isShow) {
        this.isShowMobile = isShow;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
