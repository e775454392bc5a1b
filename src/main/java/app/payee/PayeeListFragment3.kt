/*
 * Shows a searchable list of payees fetched from a remote service. Each time the fragment resumes,
 * it clears its lists and sends a GetPayeeList request through SecureApiClient. It then decrypts
 * the reply and fills allPayees, and the search box narrows filteredPayees, which is the list the
 * adapter draws. While resumed, it listens on EventBus for delete and limit-change events and
 * reloads after a successful one. onCreateView must run before loadPayees or filterPayees, because
 * it creates the dialog, decryptor, binding and adapter they use.
 */
package app.payee

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.event.DeletePayeeCallback
import app.event.ModifyPayeeLimitCallback
import logging.Logger
import app.model.FormDataViewModel
import app.util.AlertHelper
import app.util.AppConstants
import app.util.LoadingDialog
import app.util.ResponseDecryptor
import com.ixdavik.android.adapter.ManagePayeeListAdapter
import com.ixdavik.android.api.ApiCallback
import com.ixdavik.android.api.SecureApiClient
import com.ixdavik.android.databinding.PayeeListAddBinding
import com.umrethbank.mobileapp.R
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response
import java.util.Locale

class PayeeListFragment3 : Fragment() {
    private lateinit var managePayeeListAdapter: ManagePayeeListAdapter
    private lateinit var payeeListBinding: PayeeListAddBinding
    private lateinit var progress: LoadingDialog
    private lateinit var decryptData: ResponseDecryptor
    /**
     * Holds every payee from the last load; filterPayees only reads it.
     */
    private val allPayees = ArrayList<FormDataViewModel>()
    /**
     * The adapter keeps this same list instance, so it is always cleared and refilled in place and
     * never reassigned, with notifyDataSetChanged after each change.
     */
    private val filteredPayees = ArrayList<FormDataViewModel>()

    companion object {
        fun newInstance(): PayeeListFragment3 {
            return PayeeListFragment3()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the register in onResume so that events never reach the fragment while it is
        // paused.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the add screen through the back stack fetches
        // the list again.
        loadPayees()
        EventBus.getDefault().register(this)
    }

    /**
     * Rebuilds filteredPayees from allPayees with a case-insensitive substring test on three
     * fields. Blank text shows every payee. Otherwise the untrimmed text is the query, so "  ab"
     * matches only values containing two spaces followed by "ab".
     */
    fun filterPayees(text: String) {
        filteredPayees.clear()
        if (text.trim().isEmpty()) {
            filteredPayees.addAll(allPayees)
        } else {
            val query = text.lowercase(Locale.ROOT)
            for (p in allPayees) {
                if (p.getSecond().lowercase(Locale.ROOT).contains(query) || p.getThird().lowercase(Locale.ROOT).contains(query) || p.getFirst().lowercase(Locale.ROOT).contains(query)) {
                    filteredPayees.add(p)
                }
            }
        }
        // Example: with payees "Ravi" and "Meena" and the text "AV", the query "av" keeps only
        // "Ravi".
        managePayeeListAdapter.notifyDataSetChanged()
    }

    fun loadPayees() {
        // The old rows disappear before the request starts and stay empty if the request or
        // parsing fails.
        allPayees.clear()
        filteredPayees.clear()
        managePayeeListAdapter.notifyDataSetChanged()
        progress.setCancelable(false)
        progress.setMessage("Please wait..")
        progress.show()
        try {
            // Kept in reqNo so onResponse can compare it with the reference number the server
            // echoes back.
            val reqNo = AppConstants.generateRefNum()
            val mainObject = JSONObject()
            mainObject.put("function", "GetPayeeList")
            mainObject.put("REQ_REF_NUM", reqNo)
            val paramObject = JSONObject()
            paramObject.put("ArgBankId", AppConstants.bankId)
            paramObject.put("ArgIMEI", AppConstants.imei)
            paramObject.put("ArgMobile", AppConstants.mobileNumber)
            paramObject.put("ArgPayeeType", "YBA")
            // The device and account arguments go in a nested "parameter" object, while the
            // function name and reference number stay at the top level.
            mainObject.putOpt("parameter", paramObject)
            Logger.log(paramObject.toString())
            // The plain JSON string is handed to sendRequest along with key and header values from
            // AppConstants. The reply arrives later in the callback below, where each path
            // dismisses the dialog.
            SecureApiClient.getInstance().sendRequest(requireActivity(), mainObject.toString(), AppConstants.publicKey, AppConstants.connectionId, AppConstants.authKey, AppConstants.apiVersion, AppConstants.imei, AppConstants.headerValue, AppConstants.deviceType, object : ApiCallback<ResponseBody>(requireActivity()) {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    super.onFailure(call, t)
                    // On a transport failure, both lists remain empty from the clear at the start
                    // of loadPayees.
                    progress.dismiss()
                    Toast.makeText(requireActivity(), "Server Error!", Toast.LENGTH_SHORT).show()
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    super.onResponse(call, response)
                    try {
                        // Dismissed before any parsing, so the alerts and toasts below appear
                        // without the dialog.
                        progress.dismiss()
                        // A null body or an invalid response throws here and falls into the catch
                        // below. That catch closes the dialog and shows a message.
                        val res = response.body()!!.string()
                        val responseJson = decryptData.decrypt(res)
                        Logger.log("RESPONSE -> $responseJson")
                        val json = JSONObject(responseJson)
                        // The response must echo the reference number of this request
                        if (AppConstants.isRefNumMismatch(json.getString("REQ_REF_NUM"), reqNo)) {
                            AlertHelper.showSessionExpired(requireActivity())
                        } else if (AppConstants.isSessionExpired(json.getString("Status"))) {
                            AlertHelper.showSessionExpired(requireActivity(), json.getString("ResponseMessage"))
                        } else if (json.getString("Status") == "1") {
                            val payeeList: JSONArray = json.getJSONArray("ResponseJSON")
                            val listSize = payeeList.length()
                            // Each payee goes into both lists, and the search text is applied
                            // once the loop ends. A missing key throws JSONException and stops
                            // the loop.
                            for (i in 0 until listSize) {
                                val object2 = payeeList.getJSONObject(i)
                                val p = FormDataViewModel()
                                p.setFirst(object2.getString("Bene_Ac_No"))
                                p.setSecond(object2.getString("Bene_Name"))
                                p.setThird(object2.getString("Bene_Code"))
                                p.setFourth(object2.getString("Bene_Bank"))
                                p.setFifth(object2.getString("Bene_Brach"))
                                p.setSixth(object2.getString("Beneficiary_ID"))
                                p.setSeventh(object2.getString("IFSCCODE"))
                                p.setEighth(object2.getString("Payee_Limit"))
                                p.setNinth(object2.getString("Bene_Email"))
                                p.setTenth(object2.getString("Bene_Mobile"))
                                p.setEleventh(object2.getString("Bene_Acctype"))
                                allPayees.add(p)
                                filteredPayees.add(p)
                            }
                            // filterPayees clears filteredPayees first, so the adds in the loop
                            // are replaced by the payees that match the current search text. For
                            // example, text typed while loading, such as "me", leaves only the
                            // matching payees visible.
                            filterPayees(payeeListBinding.etSearch.text.toString())
                        } else {
                            AlertHelper.showAlert(requireActivity(), json.getString("ResponseMessage"))
                        }
                    } catch (e: Exception) {
                        progress.dismiss()
                        e.printStackTrace()
                        // Any payees parsed before the failing item stay in allPayees and are
                        // shown filtered by the current search text.
                        filterPayees(payeeListBinding.etSearch.text.toString())
                        Toast.makeText(requireActivity(), "Something wrong!", Toast.LENGTH_SHORT).show()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            progress.dismiss()
            Toast.makeText(requireActivity(), "Something wrong!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Handlers run only while registered, between onResume and onPause. They reload only when the
     * status is "Y".
     */
    @Subscribe
    fun onDeletePayee(deletePayeeCallback: DeletePayeeCallback) {
        if (deletePayeeCallback.status == "Y") {
            loadPayees()
        }
    }

    @Subscribe
    fun onModifyPayee(modifyPayeeLimitCallBack: ModifyPayeeLimitCallback) {
        if (modifyPayeeLimitCallBack.status == "Y") {
            loadPayees()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        payeeListBinding = DataBindingUtil.inflate(inflater, R.layout.payee_list_add, container, false)
        decryptData = ResponseDecryptor()
        progress = LoadingDialog(requireActivity())
        // Fixed size lets RecyclerView skip re-measuring itself when its rows change.
        payeeListBinding.rvList.setHasFixedSize(true)
        payeeListBinding.rvList.layoutManager = LinearLayoutManager(requireActivity())
        // The adapter receives filteredPayees itself, so filterPayees and loadPayees reach the
        // screen through notifyDataSetChanged alone.
        managePayeeListAdapter = ManagePayeeListAdapter(requireActivity(), filteredPayees)
        payeeListBinding.rvList.adapter = managePayeeListAdapter
        payeeListBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Filters on every keystroke using the whole current text.
                filterPayees(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        payeeListBinding.btnAddPayee.text = "Add Your Bank Payee"
        payeeListBinding.btnAddPayee.setOnClickListener {
            val addPayeesFragment: Fragment = AddBeneficiaryFragment()
            val args = Bundle()
            // Passes the same payee type string that loadPayees sends as ArgPayeeType.
            args.putString("payee_type", "YBA")
            addPayeesFragment.arguments = args
            (context as AppCompatActivity).supportFragmentManager.beginTransaction().replace(R.id.frame_container, addPayeesFragment).addToBackStack(null).commit()
        }
        return payeeListBinding.root
    }
}
