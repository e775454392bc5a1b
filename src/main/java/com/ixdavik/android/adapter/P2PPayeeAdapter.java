/*
 * Shows each payee from a list of FormDataViewModel rows as a card and passes taps to the
 * OnPayeeCardClick callback given at construction. onCreateViewHolder inflates a data-bound card
 * layout. onBindViewHolder fills it with name and MMID, then shows either an account-type picker
 * with a save button or a fixed account-type label, depending on whether getEleventh() is empty.
 * The adapter keeps the caller's list object itself, so the caller must call a notify method after
 * changing that list.
 */
package com.ixdavik.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdavik.android.databinding.SinglePayeeViewP2pBinding;
import com.umrethbank.mobileapp.R;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import app.model.FormDataViewModel;

public class P2PPayeeAdapter extends RecyclerView.Adapter<P2PPayeeAdapter.VHPayee > {

    private Context context;
    private List<FormDataViewModel> payeeListPojoArrayList;
    private P2PPayeeAdapter.OnPayeeCardClick onPayeeCardClick;

    /**
     * The list is stored as given; its size drives getItemCount and its indexes drive
     * onBindViewHolder.
     */
    public P2PPayeeAdapter(Context context, ArrayList < FormDataViewModel > payeeListPojoArrayList,
                           P2PPayeeAdapter.OnPayeeCardClick onPayeeCardClick)
    {
        this.context = context;
        this.payeeListPojoArrayList = payeeListPojoArrayList;
        this.onPayeeCardClick = onPayeeCardClick;
    }
    @Override
    public P2PPayeeAdapter.VHPayee onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the inflated row to the parent itself.
        SinglePayeeViewP2pBinding binding = DataBindingUtil.inflate( LayoutInflater.from( context ) , R.layout.single_payee_view_p2p, parent, false);
        return new P2PPayeeAdapter.VHPayee( binding );
    }

    @Override
    public void onBindViewHolder(P2PPayeeAdapter.VHPayee holder, int position) {
        FormDataViewModel pojo = payeeListPojoArrayList.get(position);
        holder.binding.tvBeneName.setText( payeeListPojoArrayList.get ( position ).getSecond() );
        holder.binding.tvBeneAccNo.setText(MessageFormat.format( "MMID: {0}", payeeListPojoArrayList.get ( position ).getFirst()));
        // TextUtils.isEmpty treats both null and "" as empty, so either value takes the picker
        // branch.
        if (TextUtils.isEmpty ( pojo.getEleventh () ) ){      // PENDING Payee Account TYPE
            holder.binding.layoutAccTypeDropdown.setVisibility( View.VISIBLE );
            holder.binding.tvAccountType.setVisibility( View.GONE );      // Label
            // The adapter only reads pair, never sets it; when pair is set its second value labels
            // the dropdown, otherwise a prompt is shown.
            if (pojo.pair != null ) holder.binding.dropdownAccountType.setText( pojo.pair.getSecond() );
            else holder.binding.dropdownAccountType.setText( "Select Acc Type" );
            // The listeners capture pojo rather than the position, so a click reports the item
            // bound to this holder at the time of binding.
            holder.binding.dropdownAccountType.setOnClickListener( v -> onPayeeCardClick.onAccTypeSelectClicked( pojo ) );
            holder.binding.btnSaveAccountType.setOnClickListener( v -> onPayeeCardClick.onAccTypeSubmitClicked( pojo ) );
        }
        else {                                              // COMPLETED Payee Account TYPE
            // Both branches set the visibility of both views because a recycled holder keeps
            // whatever the previous item left.
            holder.binding.layoutAccTypeDropdown.setVisibility( View.GONE );
            holder.binding.tvAccountType.setVisibility( View.VISIBLE );   // Label
            holder.binding.tvAccountType.setText( MessageFormat.format( "Account Type: {0}",  pojo.getEleventh () ) );
        }

        holder.binding.cardMain.setOnClickListener( v -> onPayeeCardClick.onCardClick( pojo ) );
    }

    @Override
    public int getItemCount() {
        return payeeListPojoArrayList.size();
    }


    /**
     * Holds the card's binding so onBindViewHolder can reach the views without findViewById.
     */
    public class VHPayee extends RecyclerView.ViewHolder {
        private SinglePayeeViewP2pBinding binding;

        public VHPayee(SinglePayeeViewP2pBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

   public interface OnPayeeCardClick{
        void onCardClick(FormDataViewModel pojo);
        void onAccTypeSelectClicked(FormDataViewModel pojo);
        void onAccTypeSubmitClicked(FormDataViewModel pojo);
    }
}
