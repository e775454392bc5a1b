/*
 * Shows a searchable list of TenFieldRecord entries in a dialog that fills the screen width and
 * wraps its height. onCreate binds the search field and RecyclerView, then wires a text watcher so
 * each edit calls filterAccounts. filterAccounts builds a subset of the accounts list and hands it
 * to the adapter. The list given to the constructor is not changed here, and every filter starts
 * again from the full list, so deleting text widens the results.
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

import app.model.TenFieldRecord;

import com.ixdavik.android.adapter.AccountListAdapter;
import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

import java.util.ArrayList;
import java.util.List;

public class AccountListDialog extends BaseDialog {

    public CustomNonSelectableEditText searchInput;
    public RecyclerView accountList;
    public LinearLayoutManager layoutManager;
    public AccountListAdapter  adapter;

    public Context context;
    public List<TenFieldRecord> accounts;

    public AccountListDialog(Context context, List<TenFieldRecord> accounts) {
        super(context);
        this.context=context;
        this.accounts = accounts;
    }

    /**
     * Matches in lower case, using the default locale, against getSixth and getFourth. For
     * example, the query "Sav" becomes "sav" and keeps a record whose getFourth is "Savings". An
     * empty query keeps every record because every string contains "".
     */
    public void filterAccounts (String text)
    {
        text = text.toLowerCase();
        List<TenFieldRecord> accountsFiltered = new ArrayList<TenFieldRecord>();
        for (TenFieldRecord a: accounts){
            if(a.getSixth().toLowerCase().contains(text) || a.getFourth().toLowerCase().contains(text)){
                accountsFiltered.add(a);
            }
        }

        adapter.updateListData(accountsFiltered);

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }

    @Override
    public void onCreate(Bundle savedInstateState){
        super.onCreate(savedInstateState);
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

        // The filter runs on the whole current text rather than on the changed range, so the
        // start, before and count arguments are not used.
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterAccounts(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The adapter starts with the full list, and filterAccounts later swaps in filtered copies
        // through updateListData.
        adapter = new AccountListAdapter(context,accounts);
        accountList.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {

    }
}
