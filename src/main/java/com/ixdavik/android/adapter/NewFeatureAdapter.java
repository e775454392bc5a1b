/*
 * Shows each TwoStringHolder in the list as a single-line row in a RecyclerView. Only the second
 * string of each holder is displayed, and the first string is never read.
 */
package com.ixdavik.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.umrethbank.mobileapp.R;

import java.util.List;

import app.model.TwoStringHolder;

public class NewFeatureAdapter extends RecyclerView.Adapter<NewFeatureAdapter.VHAdapter> {

    private Context context;
    private List<TwoStringHolder> newFeatureModules;

    public NewFeatureAdapter(Context context, List<TwoStringHolder> newFeatureModules) {
        this.context = context;
        this.newFeatureModules = newFeatureModules;
    }

    @Override
    public VHAdapter onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.single_new_feature_view, parent, false);

        VHAdapter vhAdapter = new VHAdapter(view);
        return vhAdapter;
    }

    @Override
    public void onBindViewHolder(VHAdapter holder, int position) {
        // Only getSecond is read from each holder.
        holder.tvNewFeature.setText(newFeatureModules.get(position).getSecond());
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the list passed in.
        return newFeatureModules.size();
    }

    public class VHAdapter extends RecyclerView.ViewHolder {

        TextView tvNewFeature;

        public VHAdapter(View itemView) {
            super(itemView);
            // The view is found once per holder, so recycled rows only change their text.
            tvNewFeature = (TextView) itemView.findViewById(R.id.tv_new_feature);
        }
    }

}
