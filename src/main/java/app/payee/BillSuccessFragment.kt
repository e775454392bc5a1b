/*
 * Shows the outcome of a bill payment from the shared AppConstants.responseJson, which is read
 * once when the view is created. If that object has a "message" key, the success panel is shown
 * and filled from its nested "tran" and "bbpsResponse" objects; otherwise only the fail panel is
 * shown. Each text field is set only when its key exists, so missing keys leave the layout's
 * default text. Amount, total amount and date are each parsed in their own try block, so one bad
 * value does not stop the others from being filled. The dashboard button closes the host activity
 * and opens DashboardActivity.
 */
package app.payee

import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.ixdavik.android.activity.DashboardActivity
import com.ixdavik.android.databinding.FragmentNewBillSuccessBinding
import com.umrethbank.mobileapp.R
import app.util.AppConstants
import org.json.JSONObject

class BillSuccessFragment : Fragment() {

    lateinit var binding: FragmentNewBillSuccessBinding

    /**
     * Calls finish() on the host before starting DashboardActivity, so pressing back on the
     * dashboard does not return to this result screen. The cast requires the host to be an
     * AppCompatActivity.
     */
    private fun finishAndGoToDashboard(view: View) {
        val activity = this.activity as AppCompatActivity
        activity.finish()
        val intent = Intent(requireActivity(), DashboardActivity::class.java)
        startActivity(intent)
    }

    /**
     * The string must be epoch milliseconds in decimal. parseLong throws NumberFormatException on
     * any other text, and the caller's try block catches it. The pattern uses Android DateFormat
     * letters.
     */
    fun formatDate(dateInMilliseconds: String, dateFormat: String): String {
        return DateFormat.format(dateFormat, java.lang.Long.parseLong(dateInMilliseconds)).toString()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // binding must be assigned here because every step below writes to it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_bill_success, container, false)

        val activity = this.activity as AppCompatActivity
        val actionBar = activity.supportActionBar
        actionBar?.setTitle("Transaction Status")

        binding.GotoDashBoardLinear.setOnClickListener {
            finishAndGoToDashboard(it)
        }

        try {
            // Success or failure depends only on whether the "message" key is present. Its value
            // is never read.
            if (AppConstants.responseJson.has("message")) {

                binding.LinearSuccess.visibility = View.VISIBLE
                binding.LinearFail.visibility = View.GONE

                val jsonResponse = AppConstants.responseJson

                // This inner try keeps a malformed "tran" object from skipping the bbpsResponse
                // fields further down.
                try {
                    if (jsonResponse.has("tran")) {
                        val tranResult = jsonResponse.getJSONObject("tran")
                        if (tranResult.has("biller")) {
                            binding.TxtBillerId.text = tranResult.getString("biller")
                        }
                        if (tranResult.has("paymentChannel")) {
                            binding.TxtIniChannel.text = tranResult.getString("paymentChannel")
                        }
                        if (tranResult.has("paymentMode")) {
                            binding.TxtPaymentMode.text = tranResult.getString("paymentMode")
                        }
                        if (tranResult.has("approvalRefNo")) {
                            binding.TxtApprovalNum.text = tranResult.getString("approvalRefNo")
                        }
                        // BILL AMOUNT
                        try {
                            if (tranResult.has("amount")) {

                                val amountStr = tranResult.getString("amount")
                                // The value arrives in hundredths. For example, "12550" becomes
                                // 125.5 and is shown as "125.50". String.format uses the default
                                // locale, so the decimal separator follows the device settings.
                                val amount = (amountStr.toDouble() / 100)

                                binding.TxtAmount.text = String.format("%.2f", amount)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // TOTAL AMOUNT
                        try {
                            if (tranResult.has("totalAmount")) {

                                val totalAmountStr = tranResult.getString("totalAmount")
                                val totalAmount = (totalAmountStr.toDouble() / 100)

                                binding.TxtTotalAmount.text = String.format("%.2f", totalAmount)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // DATE TIME
                        try {
                            if (tranResult.has("created")) {
                                val dateTime = tranResult.getString("created")
                                binding.TxtDateTime.text = this.formatDate(dateTime, "dd MMM yyyy, hh:mm a")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // BILLER NAME
                        if (tranResult.has("criteria")) {
                            // "criteria" holds JSON as a string, so it is parsed a second time. A
                            // parse error goes to the catch just below, and because this is the
                            // last step in the block, no other field is lost.
                            val criteria = tranResult.getString("criteria")
                            val criteriaObj = JSONObject(criteria)
                            if (criteriaObj.has("biller")) {
                                val billerInfo = criteriaObj.getJSONObject("biller")
                                if (billerInfo.has("biller")) {
                                    val billerName = billerInfo.getString("biller")
                                    binding.TxtBillerName.text = billerName
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // This runs even if the "tran" block failed. An exception here goes to the outer
                // catch, which leaves the success panel visible with whatever fields were already
                // set.
                if (jsonResponse.has("bbpsResponse")) {
                    val bbpsObj = jsonResponse.getJSONObject("bbpsResponse")
                    // TRANS STATUS
                    if (bbpsObj.has("Response")) {
                        binding.TxtTransStatus.text = bbpsObj.getString("Response")
                    }
                    // DATA JSON
                    if (bbpsObj.has("Data")) {
                        val dataJson = bbpsObj.getJSONObject("Data")
                        // TRANS ID
                        if (dataJson.has("txnReferenceId")) {
                            binding.TxtTransId.text = dataJson.getString("txnReferenceId")
                        }
                    }
                }

            } else {
                binding.LinearSuccess.visibility = View.GONE
                binding.LinearFail.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The root is returned in every case, including after a caught exception.
        return binding.root
    }

}
