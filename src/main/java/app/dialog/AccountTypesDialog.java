/*
 * Shows a searchable list of StringPair account types, reusing the account list layout and its
 * search field and RecyclerView ids. onCreate sizes the window to full width and wrapped height,
 * attaches a text watcher, and then creates the AccountTypesAdapter over the full accountTypes
 * list. Each text change calls filterAccountTypes, which builds a fresh list from the unchanged
 * source and passes it to the adapter. Clearing the query therefore restores every entry.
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

import app.model.StringPair;

import com.ixdavik.android.adapter.AccountTypesAdapter;
import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

import java.util.ArrayList;
import java.util.List;

public class AccountTypesDialog extends BaseDialog {

    public CustomNonSelectableEditText searchInput;
    public RecyclerView accountList;
    public LinearLayoutManager layoutManager;
    public AccountTypesAdapter adapter;

    public Context context;
    public List<StringPair> accountTypes;

    public AccountTypesDialog(Context context, List<StringPair> accountTypes) {
        super(context);
        this.context = context;
        this.accountTypes = accountTypes;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstateState){
        super.onCreate(savedInstateState);
        // This is the same layout as the account list dialog, so the ids looked up below must
        // exist in dialog_account_list.
        setContentView(R.layout.dialog_account_list);

        searchInput = findViewById(R.id.et_search_data);
        accountList =  findViewById(R.id.rv_account);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        //Set the height to the desired value
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        //Apply the changes
        getWindow().setAttributes(layoutParams);

        accountList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(context);
        accountList.setLayoutManager(layoutManager);

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typed text reaches the filter on each change, and the watcher's position
                // arguments are not used.
                filterAccountTypes(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        this.adapter = new AccountTypesAdapter(this.context,this.accountTypes);
        this.accountList.setAdapter(this.adapter);
    }

    /**
     * A pair is kept when either its first or its second string contains the query, with both
     * compared in lower case using the default locale. With the query "cur", a pair ("CA",
     * "Current") stays because "current" contains "cur". An empty query keeps all pairs.
     */
    public void filterAccountTypes (String text)
    {
        text = text.toLowerCase();
        List<StringPair> accountsFiltered = new ArrayList<StringPair>();
        for (StringPair a: accountTypes){
            if(a.getFirst().toLowerCase().contains(text) || a.getSecond().toLowerCase().contains(text)){
                accountsFiltered.add(a);
            }
        }
        adapter.updateListData(accountsFiltered);

    }
}
