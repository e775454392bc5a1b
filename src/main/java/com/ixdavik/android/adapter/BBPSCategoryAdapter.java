/*
 * Renders categories as rows with a name and an icon, and passes the tapped CategoryInfo to a
 * caller-supplied onClick callback. Each icon is found by turning the item's icon name into a
 * drawable resource id through getIdentifier. A lookup failure leaves the row without an image
 * instead of stopping the bind.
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

public class BBPSCategoryAdapter  extends RecyclerView.Adapter<BBPSCategoryAdapter.VHContactList> {

    private Context context;
    private List<CategoryInfo> bbpsCatPojoList;
    /**
     * Callback supplied at construction; it is never null-checked before use.
     */
    private onClick listener;

    @Override
    public void onBindViewHolder(@NonNull VHContactList holder, @SuppressLint("RecyclerView") int position) {
        holder.bbpsCatRowViewBinding.tvCatNm.setText(bbpsCatPojoList.get(position).getName());
        // The image is cleared before the lookup, so a recycled row never keeps the previous
        // category's icon if this lookup throws.
        holder.bbpsCatRowViewBinding.imgCat.setImageDrawable(null);

        try {
            // getIdentifier returns 0 for a name that has no matching drawable, and
            // ContextCompat.getDrawable then throws. The catch below handles that, so the row
            // keeps the cleared image.
            int resId = context.getResources().getIdentifier(bbpsCatPojoList.get(position).getIconName(), "drawable", context.getPackageName());
            @SuppressLint("UseCompatLoadingForDrawables")
            Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, resId);
            holder.bbpsCatRowViewBinding.imgCat.setImageDrawable(drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.bbpsCatRowViewBinding.LinearMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole row (LinearMain) is the tap target, and the callback receives the item
                // at the position passed to this bind.
                listener.onItemClick(bbpsCatPojoList.get(position));
            }
        });
    }

    @NonNull
    @Override
    public VHContactList onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated through data binding, so the holder reaches its views through the
        // generated binding fields.
        SingleBbpsCategoryRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.single_bbps_category_row, parent, false);
        return new VHContactList(binding);
    }

    public BBPSCategoryAdapter(Context context, List<CategoryInfo> bbpsCatPojoList, onClick listener) {
        this.context = context;
        this.bbpsCatPojoList = bbpsCatPojoList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return bbpsCatPojoList.size();
    }

    /**
     * Single-method callback through which the adapter hands the tapped item back to its owner.
     */
    public interface onClick {
        void onItemClick(CategoryInfo data);
    }

    /**
     * Holds the row binding for the lifetime of the inflated row, so binds reuse the same view
     * references.
     */
    public static class VHContactList extends RecyclerView.ViewHolder {
        private final SingleBbpsCategoryRowBinding bbpsCatRowViewBinding;

        public VHContactList(SingleBbpsCategoryRowBinding bbpsCatRowViewBinding) {
            super(bbpsCatRowViewBinding.getRoot());
            this.bbpsCatRowViewBinding = bbpsCatRowViewBinding;
        }
    }
}
