/*
 * Lists saved payees in rows and hands row taps and account-type actions to a PayeeActionListener.
 * Each row shows the name, the account number, an optional payee limit, and either an account-type
 * picker or a fixed label. Rows are read by position from the FormDataViewModel list passed in,
 * which is kept as the same object and not copied. The account-type handling follows the same
 * rules as P2PPayeeAdapter, while the limit line depends on the global AppConstants.showPayeeLimit
 * flag.
 */
package com.ixdavik.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdavik.android.databinding.SinglePayeeListRowViewBinding;
import com.umrethbank.mobileapp.R;

import java.text.MessageFormat;
import java.util.List;

import app.util.AppConstants;

import app.model.FormDataViewModel;

public class PayeeListAdapter extends RecyclerView.Adapter < PayeeListAdapter.VHPayeeList > {

    private Context context;
    private List<FormDataViewModel> payeeListPojoList;
    private PayeeActionListener actionListener;


    public PayeeListAdapter(Context context, List< FormDataViewModel > payeeListPojoList, PayeeActionListener listener) {
        this.context = context;
        this.payeeListPojoList = payeeListPojoList;
        this.actionListener = listener;
    }

    @Override
    public VHPayeeList onCreateViewHolder(ViewGroup parent, int viewType) {
        SinglePayeeListRowViewBinding binding = DataBindingUtil.inflate( LayoutInflater.from( context ) , R.layout.single_payee_list_row_view, parent, false);
        return new VHPayeeList( binding );
    }

    @Override
    public void onBindViewHolder(VHPayeeList holder, int position) {
        FormDataViewModel pojo = payeeListPojoList.get(position);

        holder.binding.tvBeneName.setText(  pojo.getSecond() );  // BeneName
        holder.binding.tvBeneAcNo.setText(MessageFormat.format( "Account No.: {0}", pojo.getFirst() ));
        // The limit shows only when the flag is exactly "Y" and getEighth() is not "0": with "Y"
        // and "50000" the row reads "Payee Limit: 50000", while "0" hides it. getEighth() is read
        // only when the flag is "Y", and then a null value throws.
        if(AppConstants.showPayeeLimit.equals("Y") && !pojo.getEighth().equals("0")) {
            holder.binding.tvPayeeLimit.setText( MessageFormat.format( "Payee Limit: {0}", pojo.getEighth() ) );
            holder.binding.tvPayeeLimit.setVisibility( View.VISIBLE );
        }
        else holder.binding.tvPayeeLimit.setVisibility( View.GONE );


        // An empty or null value leads to the picker; any other text is shown as a fixed label.
        if (TextUtils.isEmpty ( pojo.getEleventh () ) ){           // PENDING Payee Account TYPE
            holder.binding.layoutAccTypeDropdown.setVisibility( View.VISIBLE );
            holder.binding.tvAccountType.setVisibility( View.GONE );
            // pair is only read here; if it is null, the dropdown shows the placeholder prompt.
            if (pojo.pair != null ) holder.binding.dropdownAccountType.setText( pojo.pair.getSecond() );
            else holder.binding.dropdownAccountType.setText( "Select Acc Type" );
            // Both listeners capture pojo, so the callback gets the item bound to this row.
            holder.binding.dropdownAccountType.setOnClickListener( v -> actionListener.onAccTypeSelectClicked( pojo ) );
            holder.binding.btnSaveAccountType.setOnClickListener( v -> actionListener.onAccTypeSubmitClicked( pojo ) );
        }
        else {                                                     // COMPLETED Payee Account TYPE
            // Visibility is set in both branches so a recycled row doesn't keep the other branch's
            // layout.
            holder.binding.layoutAccTypeDropdown.setVisibility(View.GONE);
            holder.binding.tvAccountType.setVisibility(View.VISIBLE);
            holder.binding.tvAccountType.setText(MessageFormat.format( "Account Type: {0}", pojo.getEleventh () ));
        }

        // The tap target for the whole row is linearPayee, separate from the dropdown and the save
        // button.
        holder.binding.linearPayee.setOnClickListener( v -> actionListener.onItemClicked( pojo ) );

    }

    @Override
    public int getItemCount() {
        return payeeListPojoList.size();
    }


    public class VHPayeeList extends RecyclerView.ViewHolder {
        private SinglePayeeListRowViewBinding binding;

        public VHPayeeList(SinglePayeeListRowViewBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

   public interface PayeeActionListener{
        void onItemClicked(FormDataViewModel pojo);
        void onAccTypeSelectClicked(FormDataViewModel pojo);
        void onAccTypeSubmitClicked(FormDataViewModel pojo);
    }
}
