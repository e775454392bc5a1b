/*
 * Shows one row per numbered security question. Each row has a spinner of candidate questions and
 * an answer field, and the user's choices are recorded in SecurityQuestionActivity.answersByPage,
 * a static map shared with that activity. Candidate lists come from the responseJSONBeans map,
 * keyed by row index as a string ("0", "1", ...). Typing in the answer field writes the row's
 * entry. Changing the spinner only rewrites an entry that typing has already created, so a row has
 * no entry until its answer is edited.
 */
package com.ixdavik.android.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdavik.android.activity.SecurityQuestionActivity;
import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

import java.util.List;
import java.util.Map;

import app.model.QuestionItem;

public class SecQueAdapter extends RecyclerView.Adapter < SecQueAdapter.MyViewHolder> {
 private Context context;
    /**
     * Keys must run from "0" to size()-1: getItemCount uses the map size and onBindViewHolder
     * looks rows up by index string, so a missing key gives SQuestionAdapter a null list.
     */
    private Map<String, List<QuestionItem>> responseJSONBeans;

    public SecQueAdapter(Context context, Map<String, List<QuestionItem>> responseJSONBeans) {
        this.context = context;
        this.responseJSONBeans = responseJSONBeans;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private Spinner spinner;
        private CustomNonSelectableEditText answerInput;
        private TextView queNumber;
        /**
         * Kept on the holder so the watcher added in an earlier bind can be removed before a new
         * one is added.
         */
        private TextWatcher answerWatcher;

        public MyViewHolder(View itemView) {
            super(itemView);
            spinner = (Spinner) itemView.findViewById(R.id.spinner_row_s_question);
            answerInput = (CustomNonSelectableEditText) itemView.findViewById(R.id.et_row_s_question);
            queNumber = (TextView) itemView.findViewById( R.id.tv_que_number );
        }
    }

    @Override
    public SecQueAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from( parent.getContext() ).inflate( R.layout.row_squestions, parent, false );
        return new SecQueAdapter.MyViewHolder( itemView );
    }

    @Override
    public void onBindViewHolder(final SecQueAdapter.MyViewHolder holder, int position) {

        // The row's adapter position, as a string, is the key both for the candidate list and for
        // the answer entry.
        final List<QuestionItem> sQuestions = responseJSONBeans.get(""+holder.getAdapterPosition());
        SQuestionAdapter adapter = new SQuestionAdapter(context, sQuestions);
        holder.spinner.setAdapter(adapter);
        // A new listener replaces the previous one on each bind, so it always uses this row's
        // sQuestions list.
        holder.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String key = ""+holder.getAdapterPosition();
                // The entry is updated only if typing already created it; for example, after "abc"
                // is typed, choosing another question rewrites the entry with the new question
                // code.
                if (SecurityQuestionActivity.answersByPage.containsKey(key)) {
                    SecurityQuestionActivity.answersByPage.put(key, sQuestions.get(position).getQuestionCode()+"~"+holder.answerInput.getText());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Question numbers shown to the user start at 1, while the map keys start at "0".
        holder.queNumber.setText( String.valueOf(position+1) );

        // Without this removal, a recycled holder would gather one watcher per bind, each holding
        // an earlier row's sQuestions list, and every keystroke would fire all of them.
        if (holder.answerWatcher != null) {
            holder.answerInput.removeTextChangedListener(holder.answerWatcher);
        }
        holder.answerWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke stores "<question id>~<answer>" under the row's key, for example
                // "7~abc". Changing the question updates the stored id once an entry exists.
                SecurityQuestionActivity.answersByPage.put(""+holder.getAdapterPosition(),sQuestions.get(holder.spinner.getSelectedItemPosition()).getQuestionCode()+"~"+s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.answerInput.addTextChangedListener(holder.answerWatcher);

    }

    @Override
    public int getItemCount() {
        return responseJSONBeans.size();
    }
}
