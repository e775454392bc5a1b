/*
 * A BaseAdapter that shows the getSecond text of each DualStringModel, using the
 * single_chequebook_request_row_view layout. getView inflates a row only when no recycled view is
 * offered, and stores a ViewHolder in the view's tag for later reuse.
 */
package com.ixdavik.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.umrethbank.mobileapp.R;

import java.util.List;

import app.model.DualStringModel;

public class FeedbackCategoryAdapter extends BaseAdapter {

    private LayoutInflater mInflater;

    private Context context;

    private List<DualStringModel> feedbackPojoList;

    public FeedbackCategoryAdapter(Context context, List<DualStringModel> feedbackPojoList) {

        this.context = context;
        this.feedbackPojoList = feedbackPojoList;
        // Obtained once here and reused for every inflation in getView.
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return feedbackPojoList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the DualStringModel itself, which callers cast back to read getFirst or
        // getSecond.
        return feedbackPojoList.get(i);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so callers must tell items apart by position or by getItem.
        return 0;
    }

    public class ViewHolder {
        private TextView spText;

        private ViewHolder() {}
    }

    // create a new view for each item referenced by the Adapter
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder; // declare the ViewHolder

        if (convertView == null) {

            // With a null parent, the layout_ attributes on the row's root are not applied.
            convertView = mInflater.inflate(R.layout.single_chequebook_request_row_view, null);

            holder = new ViewHolder();
            holder.spText = (TextView) convertView.findViewById(R.id.tv_chequebook_page);

            convertView.setTag(holder);

        } else {
            // A recycled view already carries its holder, so findViewById is skipped.
            holder = (ViewHolder) convertView.getTag();
        }

        holder.spText.setText(feedbackPojoList.get(position).getSecond());
        return convertView;
    }
}
