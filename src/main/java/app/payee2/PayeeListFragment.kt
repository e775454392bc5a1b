/*
 * Shows the user's P2P payees in a searchable list and reloads them from the server each time the
 * fragment resumes, and whenever a delete or limit-change event reports success. onCreateView
 * builds the binding, the decryptor, the loading dialog and the adapter. The adapter is handed
 * filteredPayeeList itself, so every change to that list must be followed by notifyDataSetChanged.
 * fetchPayeeList sends an encrypted request, decrypts the reply, rebuilds both lists and then
 * reapplies the current search text through filterPayees. EventBus delivery reaches this fragment
 * only between onResume and onPause.
 */
package app.payee2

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
import androidx.fragment.app.commit
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixdavik.android.adapter.ManagePayeeListAdapterP2P
import com.ixdavik.android.api.ApiCallback
import com.ixdavik.android.api.SecureApiClient
import com.ixdavik.android.databinding.PayeeListAddBinding
import com.umrethbank.mobileapp.R
import app.event.DeletePayeeCallback
import app.event.ModifyPayeeLimitCallback
import logging.Logger
import app.model.FormDataViewModel
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import app.payee.AddPayeeP2pFragment
import retrofit2.Call
import retrofit2.Response
import app.util.AlertHelper
import app.util.AppConstants
import app.util.LoadingDialog
import app.util.ResponseDecryptor

class PayeeListFragment : Fragment() {
    companion object {
        @JvmField
        val TAG = "SB" + PayeeListFragment::class.java.simpleName
        fun newInstance() = PayeeListFragment()
    }

    lateinit var payeeListBinding: PayeeListAddBinding
    lateinit var decryptData: ResponseDecryptor
    lateinit var progress: LoadingDialog
    lateinit var managePayeeListAdapter: ManagePayeeListAdapterP2P

    /**
     * payeeList holds the full server result and filteredPayeeList the rows on screen; both hold
     * the same model objects. The adapter keeps a reference to filteredPayeeList, so it is only
     * ever cleared and refilled in place and never reassigned.
     */
    var payeeList: ArrayList<FormDataViewModel> = ArrayList<FormDataViewModel>()
    var filteredPayeeList : ArrayList<FormDataViewModel> = ArrayList<FormDataViewModel>()

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means that coming back from the add-payee screen shows the new
        // payee. The adapter used by fetchPayeeList already exists here, because onCreateView runs
        // before onResume.
        fetchPayeeList()
        EventBus.getDefault().register(this);
    }

    override fun onPause() {
        super.onPause()
        // Unregisters to balance the register call in onResume, so subscriptions stop while the
        // fragment is paused.
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        payeeListBinding = DataBindingUtil.inflate(inflater, R.layout.payee_list_add, container, false)
        decryptData = ResponseDecryptor()
        progress = LoadingDialog(requireActivity())

        // SETUP RECYCLER VIEW
        payeeListBinding.rvList.setHasFixedSize(true)
        payeeListBinding.rvList.layoutManager = LinearLayoutManager(requireActivity())
        // The adapter reads filteredPayeeList directly, so the filter and fetch code change what
        // is shown just by mutating that list and notifying.
        managePayeeListAdapter = ManagePayeeListAdapterP2P(requireActivity(), filteredPayeeList)
        payeeListBinding.rvList.adapter = managePayeeListAdapter

        // SETUP TEXT WATCHER FOR SEARCH PAYEE
        payeeListBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The query is lowercased here because filterPayees lowercases only the payee
                // fields and not its argument.
                filterPayees(s.toString().lowercase())
            }
        })

        // SETUP ADD PAYEE BUTTON
        payeeListBinding.btnAddPayee.text = "Add Mobile Payee"
        payeeListBinding.btnAddPayee.setOnClickListener(::onAddPayeeClick)
        return payeeListBinding.root
    }

    private fun onAddPayeeClick(view: View?) {
        val fragment = AddPayeeP2pFragment()
        val args = Bundle()
        // The "payee_type" argument of "P2P" tells the add screen which kind of payee to create.
        args.putString("payee_type", "P2P")
        fragment.arguments = args
        (context as AppCompatActivity).supportFragmentManager.commit {
            replace(R.id.frame_container, fragment)
            addToBackStack(null)
        }
    }

    /**
     * Keeps payees whose account number, name or code contains the text, case-insensitively. For
     * example, "ra" keeps a payee named "Rahul", because "rahul" contains "ra". Blank or
     * whitespace-only text restores the full list. Non-blank text is matched untrimmed, so " ra"
     * matches only fields that contain that leading space.
     */
    fun filterPayees(text: String) {
        filteredPayeeList.clear()
        if (text.trim().isEmpty()) {
            filteredPayeeList.addAll(payeeList)
        } else {
            for (payee in payeeList) {
                if (payee.second.lowercase().contains(text) ||
                    payee.third.lowercase().contains(text) ||
                    payee.first.lowercase().contains(text)) {
                    filteredPayeeList.add(payee)
                }
            }
        }
        managePayeeListAdapter.notifyDataSetChanged()
    }

    fun fetchPayeeList() {
        // Clears both lists and notifies first, so stale rows disappear while the request is in
        // flight.
        payeeList.clear()
        filteredPayeeList.clear()
        managePayeeListAdapter.notifyDataSetChanged()

        // The dialog cannot be cancelled, so the screen stays blocked until a callback or the
        // outer catch dismisses it.
        progress.setCancelable(false)
        progress.setMessage("Please wait..")
        progress.show()

        try {
            // The callback below captures refNum and compares it with the REQ_REF_NUM echoed in
            // the reply.
            val refNum: String = AppConstants.generateRefNum()
            val requestJson = JSONObject()
            requestJson.put("function", "GetPayeeList")
            requestJson.put("REQ_REF_NUM", refNum)

            val paramsJson = JSONObject()
            paramsJson.put("ArgBankId", AppConstants.bankId)
            paramsJson.put("ArgIMEI", AppConstants.imei)
            paramsJson.put("ArgMobile", AppConstants.mobileNumber)
            paramsJson.put("ArgPayeeType", "P2P")
            requestJson.putOpt("parameter", paramsJson)


            Logger.log(paramsJson.toString())

            // The serialized request and the connection values are passed together; the reply body
            // comes back encrypted and is decoded with decryptData.
            SecureApiClient.getInstance().sendRequest(
                requireActivity(), requestJson.toString(),
                AppConstants.publicKey,
                AppConstants.connectionId,
                AppConstants.authKey,
                AppConstants.apiVersion,
                AppConstants.imei,
                AppConstants.headerValue,
                AppConstants.deviceType,
                object : ApiCallback<ResponseBody>(requireActivity()) {
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        super.onFailure(call, t)
                        progress.dismiss()
                        Toast.makeText(activity!!, "Server Error!", Toast.LENGTH_SHORT).show()
                    }

                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        super.onResponse(call, response)
                        try {
                            // A null body or a failed decryption throws here and is handled by the
                            // catch further down.
                            val decryptedResponse = decryptData.decrypt(response.body()!!.string())
                            Logger.log("RESPONSE -> $decryptedResponse")
                            progress.dismiss()

                            val jsonResponse = JSONObject(decryptedResponse)
                            val reqRefNum = jsonResponse.getString("REQ_REF_NUM")
                            // A mismatched reference number shows the session-expired alert
                            // without a server message. An expired status instead shows the
                            // server's ResponseMessage.
                            if (AppConstants.isRefNumMismatch(reqRefNum, refNum)) {
                                AlertHelper.showSessionExpired(requireActivity())
                            } else if (AppConstants.isSessionExpired(jsonResponse.getString("Status"))) {
                                AlertHelper.showSessionExpired(requireActivity(), jsonResponse.getString("ResponseMessage"))
                            } else {
                                val status = jsonResponse.getString("Status")
                                // Only status "1" is treated as success; any other status shows
                                // the server's ResponseMessage as an alert.
                                if (status == "1") {
                                    val responseJsonArray = jsonResponse.getJSONArray("ResponseJSON")
                                    val count = responseJsonArray.length()
                                    // Both lists are cleared again before refilling, so the result
                                    // holds exactly the entries of this reply, and each model goes
                                    // into both lists.
                                    payeeList.clear()
                                    filteredPayeeList.clear()
                                    for (i in 0 until count) {
                                        val jsonObject = responseJsonArray.getJSONObject(i)
                                        val payeeModel = FormDataViewModel()
                                        // Maps the reply keys onto the positional fields of the
                                        // model. The ninth field is not set here.
                                        payeeModel.first =  jsonObject.getString("Bene_Ac_No")
                                        payeeModel.second = jsonObject.getString("Bene_Name")
                                        payeeModel.third = jsonObject.getString("Bene_Code")
                                        payeeModel.fourth = jsonObject.getString("Bene_Bank")
                                        payeeModel.fifth = jsonObject.getString("Bene_Brach")
                                        payeeModel.sixth = jsonObject.getString("Beneficiary_ID")
                                        payeeModel.seventh = jsonObject.getString("IFSCCODE")
                                        payeeModel.eighth = jsonObject.getString("Payee_Limit")
                                        payeeModel.tenth = jsonObject.getString("Bene_Mobile")
                                        payeeModel.eleventh = jsonObject.getString("Bene_Acctype")

                                        payeeList.add(payeeModel)
                                        filteredPayeeList.add(payeeModel)
                                    }

                                    managePayeeListAdapter.notifyDataSetChanged()
                                    val query = payeeListBinding.etSearch.text.toString().lowercase()
                                    // Reapplies any text already in the search box. For example,
                                    // if "ra" was typed before a reload, only the matching payees
                                    // stay visible afterwards.
                                    filterPayees(query)
                                } else {
                                    AlertHelper.showAlert(activity!!, jsonResponse.getString("ResponseMessage"))
                                }
                            }
                        } catch (e: Exception) {
                            // Missing JSON keys, bad JSON and decryption errors all end here, so
                            // the dialog is still dismissed and a generic toast is shown.
                            progress.dismiss()
                            e.printStackTrace()
                            activity?.let { Toast.makeText(it, "Something wrong!", Toast.LENGTH_SHORT).show() }
                        }
                    }
                })
        } catch (e: Exception) {
            // Catches errors raised while building the request or starting the call, before any
            // callback has run.
            e.printStackTrace()
            progress.dismiss()
            Toast.makeText(requireActivity(), "Something wrong!", Toast.LENGTH_SHORT).show()
        }
    }

    @Subscribe
    fun onDeletePayee(deletePayeeCallback: DeletePayeeCallback) {
        // Only a status of "Y" triggers a reload; any other status leaves the current list as it
        // is.
        if (deletePayeeCallback.status == "Y") {
            fetchPayeeList()
        }
    }

    @Subscribe
    fun onModifyPayee(modifyPayeeLimitCallBack: ModifyPayeeLimitCallback) {
        // Uses the same "Y" check as the delete event, so a successful limit change reloads the
        // list and shows the updated Payee_Limit.
        if (modifyPayeeLimitCallBack.status == "Y") {
            fetchPayeeList()
        }
    }
}
