/*
 * Supplies a list widget with one row per SingleStringHolder, showing each holder's value followed
 * by the word Leaves. When no recycled view is passed in, getView inflates the row and keeps its
 * TextView in a ViewHolder stored as the view's tag. When a recycled view is passed in, getView
 * takes the holder back from the tag, so the lookup runs once per inflated view. The list is kept
 * by reference, not copied.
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

import app.model.SingleStringHolder;

public class ChequebookRequestAdapter extends BaseAdapter {

    private Context context;
    private List<SingleStringHolder> chequebookRequestPojoList;
    private LayoutInflater mInflater;

    public ChequebookRequestAdapter(Context context, List<SingleStringHolder> chequebookRequestPojoList) {
        this.context = context;
        this.chequebookRequestPojoList = chequebookRequestPojoList;
        mInflater = (LayoutInflater)
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return chequebookRequestPojoList.size();
    }

    @Override
    public Object getItem(int i) {
        return chequebookRequestPojoList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)   {

        ViewHolder holder=null;

        if (convertView == null) {
            // With a null parent, the row's root layout parameters are not resolved against the
            // list.
            convertView = mInflater.inflate(R.layout.single_chequebook_request_row_view, null);
            holder = new ViewHolder();


            holder.setSpText((TextView) convertView.findViewById(R.id.tv_chequebook_page));

            convertView.setTag(holder);
        }
        else
        {
            // A recycled view always carries the holder set on it when it was first inflated.
            holder=(ViewHolder)convertView.getTag();
        }


        // A value of 25, for example, is shown as "25 Leaves".
        holder.getSpText().setText(chequebookRequestPojoList.get(position).getValue()+" "+"Leaves");

        return convertView;
    }

    public class ViewHolder
    {

        private TextView spText;

        public TextView getSpText() {
            return spText;
        }

        public void setSpText(TextView spText) {
            this.spText = spText;
        }


    }
}
