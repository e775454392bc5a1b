/*
 * Renders security questions, each with a number and an answer field, and stores typed answers in
 * the activity's shared answerMap keyed by the row position as a string. Each stored value is the
 * question code, a "~", then the answer text, and binding restores the text only when that prefix
 * matches the current question's code. Binding removes the holder's previous watcher before
 * setting the text and attaching a new one, so restoring text does not rewrite the map and a
 * recycled holder stops writing to its old row's entry.
 */
package com.ixdavik.android.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.QuestionItem;
import logging.Logger;

import com.ixdavik.android.activity.VerifySecurityQuestionActivity;
import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

import java.util.List;

public class VerifySecurityQuestionAdapter extends RecyclerView.Adapter<VerifySecurityQuestionAdapter.MyViewHolder> {
    private List<QuestionItem> responseJSONBeans;
    private Context context;

    public VerifySecurityQuestionAdapter(Context context, List<QuestionItem> responseJSONBeans) {
        this.context = context;
        this.responseJSONBeans = responseJSONBeans;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_verify_security_questions, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

       final QuestionItem q = responseJSONBeans.get(holder.getAdapterPosition());

        holder.textView.setText(q.getQuestion());//setting the question to the text
        Logger.log(q.getAnswerType());
        // Numbering is 1-based: position 0 shows "1".
        holder.tvAnsNumber.setText(String.valueOf(position + 1));

        // An answer type of "T" hides the error icon; any other type shows it.
        if (q.getAnswerType().equalsIgnoreCase("T")) {
            holder.ivError.setVisibility(View.GONE);
        }
        else {
            holder.ivError.setVisibility(View.VISIBLE);

        }

        // Null only on a fresh holder's first bind; after that the old watcher must come off
        // before setText below.
        if (holder.answerWatcher != null) {
            holder.answerInput.removeTextChangedListener(holder.answerWatcher);
        }
        Object saved = VerifySecurityQuestionActivity.answerMap.get(holder.getAdapterPosition() + "");
        String prefix = q.getQuestionCode() + "~";
        String savedText = saved == null ? "" : saved.toString();
        // For code Q7 and a stored "Q7~blue" the field shows "blue"; a missing entry or one from
        // another question gives an empty field.
        holder.answerInput.setText(savedText.startsWith(prefix) ? savedText.substring(prefix.length()) : "");

        holder.answerWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Each keystroke replaces the whole entry with code, tilde and the full current
                // text, so the map holds the latest answer for that position.
                VerifySecurityQuestionActivity.answerMap.put(holder.getAdapterPosition() + "", q.getQuestionCode() + "~" + s);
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

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;
        private ImageView ivError;
        private CustomNonSelectableEditText answerInput;
        private TextView tvAnsNumber;
        /**
         * Kept on the holder so the next bind can find and remove it.
         */
        private TextWatcher answerWatcher;

        public MyViewHolder(View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.tv_row_forgot_s_question);
            answerInput = itemView.findViewById(R.id.et_row_forgot_s_question);
            ivError = itemView.findViewById(R.id.iv_error);
            tvAnsNumber = itemView.findViewById(R.id.tv_ans_number);
        }
    }

}
