/*
 * Shows a searchable list of KeyValueHolder items in a dialog that fills the screen width and
 * wraps its height. The constructor stores the items and a placeholder string as label, and both
 * are handed to DialogListAdapter. Unlike the account dialogs, the adapter is attached before the
 * text watcher, and filtering checks only each item's first value. Each text change rebuilds the
 * visible list from the unchanged items list.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.KeyValueHolder;

import com.ixdavik.android.adapter.DialogListAdapter;
import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

import java.util.ArrayList;
import java.util.List;

public class SearchableListDialog extends BaseDialog {

    public CustomNonSelectableEditText searchInput;
    public RecyclerView list;
    public DialogListAdapter adapter;

    public Context context;
    public List<KeyValueHolder> items;

    public String label;

    public SearchableListDialog(Context context, List<KeyValueHolder> items, String placeholder) {
        super(context);
        this.context=context;
        this.items = items;
        this.label = placeholder;
    }

    /**
     * Lowercases both sides using the default locale and keeps items whose getFirst contains the
     * query. For example, "ban" keeps an item whose first value is "Bank Transfer", while matches
     * in any other field are ignored. An empty query keeps everything.
     */
    public void filterItems (String searchQuery)
    {
        searchQuery = searchQuery.toLowerCase();
        List<KeyValueHolder> itemsFiltered = new ArrayList<KeyValueHolder>();
        for (KeyValueHolder a: items){
            if(a.getFirst().toLowerCase().contains(searchQuery)){
                itemsFiltered.add(a);
            }
        }

        adapter.updateListData(itemsFiltered);

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }

    @Override
    public void onCreate(Bundle savedInstateState){
        super.onCreate(savedInstateState);
        setContentView(R.layout.dialog_list);

        searchInput = findViewById(R.id.et_search);
        list =  findViewById(R.id.rv_dialog_list);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        //Set the height to the desired value
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        //Apply the changes
        getWindow().setAttributes(layoutParams);

        list.setHasFixedSize(true);
        list.setLayoutManager(new LinearLayoutManager(context));

        // The label is passed through to the adapter, and this is the only place the constructor's
        // placeholder is used.
        this.adapter = new DialogListAdapter(context,this.items, this.label);
        this.list.setAdapter(adapter);

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterItems(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @Override
    public void onClick(View v) {

    }
}
