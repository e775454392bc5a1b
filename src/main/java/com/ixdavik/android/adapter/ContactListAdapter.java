/*
 * Binds each TenStringRecord into a RecyclerView contact row. The second field is the name, the
 * third, fourth, sixth and seventh fields form the address, the eighth is the phone, the ninth the
 * IFSC and the tenth the email. onCreateViewHolder inflates the row, and the holder caches its
 * five TextViews. onBindViewHolder fills them and chooses placeholder text or visibility when the
 * phone or email field is missing.
 */
package com.ixdavik.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.umrethbank.mobileapp.R;

import java.util.List;

import app.model.TenStringRecord;

public class ContactListAdapter extends RecyclerView.Adapter<ContactListAdapter.VHContactList> {

    private Context context;
    private List<TenStringRecord> contactusPojoList;

    @Override
    public void onBindViewHolder(@NonNull VHContactList holder, int position) {

        holder.tbBankName.setText(contactusPojoList.get(position).getSecond());
        // The name colour is taken from the primary colour resource on every bind.
        holder.tbBankName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        // The fifth field is skipped; the fields "A", "B", "C" and "D" give "A,B,C,D".
        holder.tbBankAddress.setText(contactusPojoList.get(position).getThird()+","+contactusPojoList.get(position).getFourth()+","+contactusPojoList.get(position).getSixth()+","+contactusPojoList.get(position).getSeventh());

        // Checks for the literal text "null" coming from the data, not a Java null reference, and
        // shows a fallback message in its place.
        if(contactusPojoList.get(position).getEighth().equals("null")){
            holder.tbBankNo.setText("Contact Details Not Found");
        }else {

        holder.tbBankNo.setText("Contact NO. "+contactusPojoList.get(position).getEighth());
        }
        holder.tbBranchIfsc.setText("IFSC :- "+contactusPojoList.get(position).getNinth());

        // An empty tenth field hides the email line. The else branch sets it back to VISIBLE,
        // because a recycled holder may have been hidden by an earlier row.
        if(contactusPojoList.get(position).getTenth().equalsIgnoreCase("")){
            holder.tbEmail.setVisibility(View.GONE);
        }else {
            holder.tbEmail.setVisibility(View.VISIBLE);
            holder.tbEmail.setText("Email : "+contactusPojoList.get(position).getTenth());
        }


    }

    @NonNull
    @Override
    public VHContactList onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.single_contact_us_row_view,parent,false);
        return new VHContactList(view);
    }

    public ContactListAdapter(Context context, List<TenStringRecord> contactusPojoList) {
        this.context = context;
        this.contactusPojoList = contactusPojoList;
    }

    @Override
    public int getItemCount() {
        return contactusPojoList.size();
    }

    public class VHContactList extends RecyclerView.ViewHolder {

        TextView tbBankName, tbBankAddress, tbBankNo, tbBranchIfsc, tbEmail;

        /**
         * Looks up the five text views once per holder.
         */
        public VHContactList(@NonNull View itemView) {
            super(itemView);
            tbBankName = itemView.findViewById(R.id.tb_bank_name);
            tbBankAddress = itemView.findViewById(R.id.tb_bank_address);
            tbBankNo = itemView.findViewById(R.id.tb_bank_no);
            tbBranchIfsc = itemView.findViewById(R.id.tb_branch_ifsc);
            tbEmail = itemView.findViewById(R.id.tb_email);
        }
    }
}
