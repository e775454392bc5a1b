/*
 * Renders insurance categories with the same row layout and icon-by-name lookup as the general
 * category list. Taps on a row go to the caller's onClick callback. The image is cleared only when
 * the icon lookup fails, not before every lookup.
 */
package com.ixdavik.android.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.model.CategoryInfo;

import com.ixdavik.android.databinding.SingleBbpsCategoryRowBinding;
import com.umrethbank.mobileapp.R;

import java.util.List;

public class BBPSCategoryInsuranceAdapter  extends RecyclerView.Adapter<BBPSCategoryInsuranceAdapter.VHContactList> {

    private Context context;
    private List<CategoryInfo> bbpsCatPojoList;
    private onClick listener;

    @Override
    public void onBindViewHolder(@NonNull VHContactList holder, @SuppressLint("RecyclerView") int position) {
        // The name is set before the icon step, so it still shows when the icon lookup throws.
        holder.bbpsCatRowViewBinding.tvCatNm.setText(bbpsCatPojoList.get(position).getName());

        try {
            // An unknown icon name gives id 0, and getDrawable then throws, which sends control to
            // the catch block.
            int resId = context.getResources().getIdentifier(bbpsCatPojoList.get(position).getIconName(), "drawable", context.getPackageName());
            @SuppressLint("UseCompatLoadingForDrawables")
            Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, resId);
            holder.bbpsCatRowViewBinding.imgCat.setImageDrawable(drawable);
        } catch (Exception e) {
            e.printStackTrace();
            // The image is cleared here because a recycled row would otherwise still show the icon
            // from its last bind.
            holder.bbpsCatRowViewBinding.imgCat.setImageDrawable(null);
        }

        holder.bbpsCatRowViewBinding.LinearMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback method is named onClick, not onItemClick as in the general category
                // adapter, so the two listener types are not interchangeable.
                listener.onClick(bbpsCatPojoList.get(position));
            }
        });
    }

    @NonNull
    @Override
    public VHContactList onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SingleBbpsCategoryRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.single_bbps_category_row, parent, false);
        return new VHContactList(binding);
    }

    public BBPSCategoryInsuranceAdapter(Context context, List<CategoryInfo> bbpsCatPojoList, onClick listener) {
        this.context = context;
        this.bbpsCatPojoList = bbpsCatPojoList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return bbpsCatPojoList.size();
    }

    /**
     * Callback that receives the tapped category; its method name differs from the general
     * category adapter's callback.
     */
    public interface onClick {
        void onClick(CategoryInfo data);
    }

    /**
     * Static nested holder, so it does not keep a reference to the adapter instance.
     */
    public static class VHContactList extends RecyclerView.ViewHolder {
        private final SingleBbpsCategoryRowBinding bbpsCatRowViewBinding;

        public VHContactList(SingleBbpsCategoryRowBinding bbpsCatRowViewBinding) {
            super(bbpsCatRowViewBinding.getRoot());
            this.bbpsCatRowViewBinding = bbpsCatRowViewBinding;
        }
    }
}
