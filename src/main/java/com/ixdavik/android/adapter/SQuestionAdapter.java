/*
 * Supplies security-question rows to an AdapterView such as a Spinner, with one TextView per
 * QuestionItem showing its question text. getView reuses a recycled row when one is passed in. It
 * stores the TextView in a ViewHolder kept as the row's tag, so findViewById runs only once for
 * each row view.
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

import app.model.QuestionItem;

public class SQuestionAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context context;
    private List<QuestionItem> sQuestions;

    private int position;

    public SQuestionAdapter(Context context, List<QuestionItem> data){
        this.context = context;
        this.sQuestions = data;
        this.position = position;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        return sQuestions.size();
    }

    @Override
    public Object getItem(int i) {
        return sQuestions.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every item reports id 0, so callers must tell items apart by position, not by id.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so the layout params of the row's root are not resolved
            // against the list view.
            convertView = mInflater.inflate(R.layout.single_que_row_view, null);
            holder = new ViewHolder();
            holder.spText = (TextView) convertView.findViewById(R.id.tv_chequebook_page);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries its ViewHolder in the tag, so no lookup is repeated.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.spText.setText(sQuestions.get(position).getQuestion());
        return convertView;
    }

    public class ViewHolder {
        private TextView spText;

        private ViewHolder() {}
    }
}
