/*
 * Lists the "OBA" payees fetched from the server and narrows them as the user types. onCreateView
 * must run first, because it creates the binding, decryptor, dialog and adapter that the later
 * calls use. On every onResume, loadPayees clears both lists and sends an encrypted "GetPayeeList"
 * request through SecureApiClient. The callback decrypts the reply, fills allPayees, and then
 * applies the current search text. filterPayees rebuilds filteredPayees, the list the adapter
 * displays, from allPayees and the query. While the fragment is resumed it is registered on the
 * default EventBus, and a delete or limit-change event with status "Y" triggers a full reload.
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
import com.ixdavik.android.adapter.ManagePayeeListAdapterOBA
import com.ixdavik.android.api.ApiCallback
import com.ixdavik.android.api.SecureApiClient
import com.ixdavik.android.databinding.PayeeListAddBinding
import com.umrethbank.mobileapp.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.event.DeletePayeeCallback
import app.event.ModifyPayeeLimitCallback
import okhttp3.ResponseBody
import app.util.AlertHelper
import app.util.AppConstants
import app.util.LoadingDialog
import app.util.ResponseDecryptor
import logging.Logger
import app.model.FormDataViewModel
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response
import java.util.ArrayList
import java.util.Locale

class PayeeListFragment : Fragment() {

    lateinit var payeeListBinding: PayeeListAddBinding
    private lateinit var decryptData: ResponseDecryptor
    private lateinit var progress: LoadingDialog
    private lateinit var managePayeeListAdapter: ManagePayeeListAdapterOBA
    /**
     * Holds every payee from the latest successful response. Only the loadPayees callback adds to
     * it.
     */
    private var allPayees = ArrayList<FormDataViewModel>()
    /**
     * This is the same list instance handed to the adapter, so the code changes it in place and
     * never reassigns it. A new list would not reach the adapter.
     */
    private var filteredPayees = ArrayList<FormDataViewModel>()

    /**
     * Swaps AddBeneficiaryFragment into frame_container with payee_type "OBA" and puts this
     * fragment on the back stack. Pressing back returns here, and onResume then reloads the list.
     */
    private fun openAddPayee(view: View) {

        val newFragment: Fragment = AddBeneficiaryFragment()

        val bundle = Bundle()
        bundle.putString("payee_type", "OBA")
        newFragment.arguments = bundle

        val context = this.context as AppCompatActivity
        val transaction = context.supportFragmentManager.beginTransaction()

        transaction.replace(R.id.frame_container, newFragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * Unregistering here pairs with registering in onResume. This keeps the subscriber registered
     * only once, since EventBus rejects a second registration of the same object, and limits
     * reloads to when the fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        loadPayees()
        EventBus.getDefault().register(this)
    }

    /**
     * Blank or whitespace-only text restores the full list. Any other text is matched untrimmed as
     * a lowercase substring of second (name), third (code) or first (account number). For example,
     * "12" keeps a payee whose account number is "001234" even if its name has no digits.
     */
    fun filterPayees(text: String) {

        filteredPayees.clear()

        if (text.trim().isEmpty()) {
            filteredPayees.addAll(allPayees)
        } else {
            // Case-insensitive match on name, code or account number
            val query = text.lowercase(Locale.ROOT)
            for (payee in allPayees) {

                if (payee.second.lowercase(Locale.ROOT).contains(query) ||
                    payee.third.lowercase(Locale.ROOT).contains(query) ||
                    payee.first.lowercase(Locale.ROOT).contains(query)) {

                    filteredPayees.add(payee)
                }
            }
        }

        managePayeeListAdapter.notifyDataSetChanged()
    }

    fun loadPayees() {

        // Clearing and notifying before the request removes stale rows while the dialog is shown.
        // If the request fails, the list stays empty.
        allPayees.clear()
        filteredPayees.clear()
        managePayeeListAdapter.notifyDataSetChanged()

        progress.setCancelable(false)
        progress.setMessage("Please wait..")
        progress.show()

        try {
            // The callback captures reqRef and compares it with the REQ_REF_NUM echoed in the
            // reply.
            val reqRef = AppConstants.generateRefNum()
            val request = JSONObject()
            request.put("function", "GetPayeeList")
            request.put("REQ_REF_NUM", reqRef)

            val params = JSONObject()
            params.put("ArgBankId", AppConstants.bankId)
            params.put("ArgIMEI", AppConstants.imei)
            params.put("ArgMobile", AppConstants.mobileNumber)
            params.put("ArgPayeeType", "OBA")

            request.putOpt("parameter", params)

            Logger.log(params.toString())

            SecureApiClient.getInstance().sendRequest(
                requireActivity(),
                request.toString(),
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
                            progress.dismiss()
                            // A null body throws here. The catch below then dismisses the dialog
                            // and shows the "Something wrong!" toast.
                            val encStr = response.body()!!.string()
                            val responseStr = decryptData.decrypt(encStr)

                            Logger.log("RESPONSE -> " + responseStr)

                            val jsonResponse = JSONObject(responseStr)

                            // A missing REQ_REF_NUM key throws a JSONException, which the catch
                            // below handles.
                            val reqId = jsonResponse.getString("REQ_REF_NUM")

                            // If isRefNumMismatch returns true for the echoed REQ_REF_NUM and this
                            // call's reqRef, the session-expired alert is shown and the list stays
                            // empty.
                            if(AppConstants.isRefNumMismatch(reqId, reqRef)){
                                AlertHelper.showSessionExpired(requireActivity())
                                return
                            }

                            val status = jsonResponse.getString("Status")

                            if(AppConstants.isSessionExpired(status)){
                                AlertHelper.showSessionExpired(requireActivity(), jsonResponse.getString("ResponseMessage"))
                                return
                            }

                            // Only Status "1" carries the payee array. Any other status that is
                            // not a session expiry shows the server's ResponseMessage in an alert.
                            if (jsonResponse.getString("Status") == "1") {

                                val jsonResList = jsonResponse.getJSONArray("ResponseJSON")

                                var i = 0
                                val len = jsonResList.length()

                                // Every element needs all eleven keys. A missing key throws and
                                // ends the loop, and the catch below then shows only the entries
                                // added before that point.
                                while (i < len) {

                                    val jsonObj = jsonResList.getJSONObject(i)

                                    val model = FormDataViewModel()
                                    model.first = jsonObj.getString("Bene_Ac_No")
                                    model.second = jsonObj.getString("Bene_Name")
                                    model.third = jsonObj.getString("Bene_Code")
                                    model.fourth = jsonObj.getString("Bene_Bank")
                                    model.fifth = jsonObj.getString("Bene_Brach")
                                    model.sixth = jsonObj.getString("Beneficiary_ID")
                                    model.seventh = jsonObj.getString("IFSCCODE")
                                    model.eighth = jsonObj.getString("Payee_Limit")
                                    model.ninth = jsonObj.getString("Bene_Email")
                                    model.tenth = jsonObj.getString("Bene_Mobile")
                                    model.eleventh = jsonObj.getString("Bene_Acctype")

                                    allPayees.add(model)
                                    // filteredPayees receives every entry here; the search box
                                    // text is applied once the loop ends.
                                    filteredPayees.add(model)

                                    i++
                                }

                                // Reapplies the text already in the search box, so a reload after
                                // a delete or edit keeps the user's filter.
                                filterPayees(payeeListBinding.etSearch.text.toString())

                            } else {
                                AlertHelper.showAlert(activity!!, jsonResponse.getString("ResponseMessage"))
                            }
                        } catch (e: Exception) {
                            progress.dismiss()
                            e.printStackTrace()
                            // Shows any payees parsed before the failure, still filtered by the
                            // current search text.
                            filterPayees(payeeListBinding.etSearch.text.toString())
                            activity?.let { Toast.makeText(it, "Something wrong!", Toast.LENGTH_SHORT).show() }
                        }
                    }
                }
            )
        } catch (e: Exception) {
            // This catch covers only building the request and the sendRequest call. Errors inside
            // the callback are handled there.
            e.printStackTrace()
            progress.dismiss()
            Toast.makeText(requireActivity(), "Something wrong!", Toast.LENGTH_SHORT).show()
        }
    }

    @Subscribe
    fun onDeletePayee(deletePayeeCallback: DeletePayeeCallback) {
        // Only status "Y" causes a reload. Any other status is ignored.
        if (deletePayeeCallback.status == "Y") {
            loadPayees()
        }
    }

    @Subscribe
    fun onModifyPayee(modifyPayeeLimitCallBack: ModifyPayeeLimitCallback){
        if(modifyPayeeLimitCallBack.status == "Y") {
            loadPayees()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        payeeListBinding = DataBindingUtil.inflate(inflater, R.layout.payee_list_add, container, false)
        decryptData = ResponseDecryptor()
        progress = LoadingDialog(requireActivity())

        payeeListBinding.rvList.setHasFixedSize(true)
        payeeListBinding.rvList.layoutManager = LinearLayoutManager(requireActivity())
        // The adapter keeps a reference to filteredPayees, which is why filterPayees only has to
        // call notifyDataSetChanged after changing that list.
        managePayeeListAdapter = ManagePayeeListAdapterOBA(requireActivity(), filteredPayees)
        payeeListBinding.rvList.adapter = managePayeeListAdapter

        payeeListBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(arg0: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {

            }

            override fun onTextChanged(cs: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {
                // Filtering runs on every keystroke against the list already in memory. It makes
                // no network call.
                filterPayees(cs.toString())
            }

            override fun afterTextChanged(arg0: Editable?) {

            }
        })

        payeeListBinding.btnAddPayee.text = "Add Other Bank Payee"
        payeeListBinding.btnAddPayee.setOnClickListener {
            openAddPayee(it)
        }

        return payeeListBinding.root
    }

    companion object {
        /**
         * Returns a fragment with no arguments. None are needed, because the payee type "OBA" is
         * fixed in loadPayees.
         */
        fun newInstance(): PayeeListFragment{
            return PayeeListFragment()
        }
    }

}
