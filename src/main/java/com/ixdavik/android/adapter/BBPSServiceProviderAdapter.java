/*
 * Shows billers with a name and a named drawable icon, and supports search through Android's
 * Filter. Two lists are kept: the full list supplied at construction and the filtered list that
 * every bind, click and count read. performFiltering builds a result from the full list, and
 * publishResults swaps it into the filtered list and redraws. Taps pass the item at the filtered
 * position to the caller's callback.
 */
package com.ixdavik.android.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.model.DetailViewModel;

import com.ixdavik.android.databinding.BbpsSingleBillerRecyclerBinding;
import com.umrethbank.mobileapp.R;

import java.util.ArrayList;
import java.util.List;

public class BBPSServiceProviderAdapter  extends RecyclerView.Adapter<BBPSServiceProviderAdapter.VHContactList> implements Filterable {

    private Context context;
    private List<DetailViewModel> bbpsCatPojoList;
    /**
     * This is the list the RecyclerView sees; it starts as the same reference as the full list and
     * is replaced by each filter run.
     */
    private List<DetailViewModel> filterBbpsCatPojoList;
    private onClick listener;
    /**
     * Cached in the constructor so each bind avoids calling context.getResources again.
     */
    Resources resources;

    @Override
    public void onBindViewHolder(@NonNull VHContactList holder, @SuppressLint("RecyclerView") int position) {
        // Positions index the filtered list, so row 0 is the first match, not the first biller
        // overall.
        holder.bbpsSingleBillerRecyclerBinding.BillerNameTv.setText(filterBbpsCatPojoList.get(position).getFirst());

        try {
            // The ninth field holds the drawable name; an unknown name gives id 0, and getDrawable
            // then throws into the catch block.
            int resId = resources.getIdentifier(filterBbpsCatPojoList.get(position).getNinth(), "drawable", context.getPackageName());
            @SuppressLint("UseCompatLoadingForDrawables")
            Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, resId);
            holder.bbpsSingleBillerRecyclerBinding.ImgPreview.setImageDrawable(drawable);
        } catch (Exception e) {
            // The image is cleared on failure so a recycled row does not keep another biller's
            // icon.
            holder.bbpsSingleBillerRecyclerBinding.ImgPreview.setImageDrawable(null);
            e.printStackTrace();
        }

        holder.bbpsSingleBillerRecyclerBinding.LinearMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is read from the filtered list so the callback gets the biller the user
                // sees, not the one at that index in the full list.
                listener.onItemClick(filterBbpsCatPojoList.get(position));
            }
        });
    }

    @NonNull
    @Override
    public VHContactList onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BbpsSingleBillerRecyclerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bbps_single_biller_recycler, parent, false);
        return new VHContactList(binding);
    }

    public BBPSServiceProviderAdapter(Context context, List<DetailViewModel> bbpsCatPojoList, onClick listener) {
        this.context = context;
        this.bbpsCatPojoList = bbpsCatPojoList;
        // Both fields point to one list, so with no filter applied the full set is shown.
        this.filterBbpsCatPojoList = bbpsCatPojoList;
        this.listener = listener;

        resources = context.getResources();
    }


    @Override
    public Filter getFilter() {
        // A new Filter is created on each call. The Filter base class runs performFiltering on a
        // worker thread and publishResults on the main thread.
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<DetailViewModel> result;
                // An empty query restores the full list reference instead of copying it.
                if (charString.isEmpty()) {
                    result = bbpsCatPojoList;
                } else {
                    List<DetailViewModel> filteredList = new ArrayList<>();
                    for (DetailViewModel row : bbpsCatPojoList) {
                        // The match is a case-insensitive substring test on the first field.
                        // Example: the query "POW" lowercases to "pow" and keeps a biller named
                        // "City Power", because "city power" contains "pow".
                        if (row.getFirst().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }
            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Assigning the result and calling notifyDataSetChanged together keeps
                // getItemCount and binds in step with the new list.
                filterBbpsCatPojoList = (ArrayList<DetailViewModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // The count comes from the filtered list, so an unmatched query shows zero rows.
        return filterBbpsCatPojoList.size();
    }

    public interface onClick {
        void onItemClick(DetailViewModel data);
    }

    public static class VHContactList extends RecyclerView.ViewHolder {
        private final BbpsSingleBillerRecyclerBinding bbpsSingleBillerRecyclerBinding;

        public VHContactList(BbpsSingleBillerRecyclerBinding bbpsSingleBillerRecyclerBinding) {
            super(bbpsSingleBillerRecyclerBinding.getRoot());
            this.bbpsSingleBillerRecyclerBinding = bbpsSingleBillerRecyclerBinding;
        }
    }
}
