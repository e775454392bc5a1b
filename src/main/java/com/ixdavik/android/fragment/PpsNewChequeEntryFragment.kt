/*
 * Collects a cheque's number, date, party name, amount and, when the checkbox is ticked, a
 * picture, then sends them as a JSON request through SecureApiClient and shows the server's
 * answer. onCreateView wires the views to companion handlers: the date field opens
 * DatePickerFragment, which writes the chosen date back into this fragment and into the shared
 * day, month and year; the checkbox shows or hides the picture views; the button validates and
 * calls sendPpsRequest. A picked picture flows from ImageSelectionFragment through loadImage into
 * bitmap and encodedImage, which both submission and handleImage read. From a valid submit, the
 * button stays disabled and the progress dialog open until a callback or caught error restores
 * them.
 */
package com.ixdavik.android.fragment

import android.app.Dialog
import android.app.DatePickerDialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.ixdavik.android.api.ApiCallback
import com.ixdavik.android.api.SecureApiClient
import com.ixdavik.android.databinding.FragmentPpsNewChequeEntryBinding
import com.ixdavik.android.model.Image
import com.umrethbank.mobileapp.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import logging.Logger

import app.model.ConfigModel

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response

import app.util.AlertHelper
import app.util.AppConstants
import util.BitmapUtils
import app.util.LoadingDialog
import app.util.ResponseDecryptor

import java.io.File
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

class PpsNewChequeEntryFragment : Fragment(), DatePickerDialog.OnDateSetListener {

    /**
     * Turns each raw response body into the JSON text parsed in onResponse.
     */
    private val responseParser = ResponseDecryptor()
    /**
     * Created in onCreateView, so it exists before any submit can show it.
     */
    private lateinit var progress: LoadingDialog

    /**
     * The child chooser declared in this fragment's layout; its view is hidden until the checkbox
     * is ticked.
     */
    private lateinit var imageFragment: ImageSelectionFragment
    /**
     * Stays uninitialized until the first successful loadImage; onSubmitClick tests it with
     * isInitialized, and handleImage reads it so that an unloaded picture throws.
     */
    private lateinit var bitmap: Bitmap
    /**
     * Empty means no usable picture yet; it is replaced by each successful loadImage.
     */
    private var encodedImage: String = ""
    private lateinit var binding: FragmentPpsNewChequeEntryBinding

    /**
     * Handlers take the fragment as an argument instead of capturing it, and the private date
     * fields here are shared by every instance and by DatePickerFragment.
     */
    companion object {
        fun onChequeCheckChanged(
            fragment: PpsNewChequeEntryFragment,
            @Suppress("UNUSED_PARAMETER") buttonView: CompoundButton,
            isChecked: Boolean
        ) {
            // The two labels, the preview and the chooser's view share one visibility, so
            // unticking hides any loaded preview but keeps bitmap and encodedImage.
            val visibility = if (isChecked) View.VISIBLE else View.GONE
            fragment.binding.lbl51.visibility = visibility
            fragment.binding.lbl6.visibility = visibility
            fragment.binding.chequeImage.visibility = visibility
            fragment.imageFragment.requireView().visibility = visibility
        }

        fun onDateFieldClick(
            fragment: PpsNewChequeEntryFragment,
            @Suppress("UNUSED_PARAMETER") view: View?
        ) {
            val newFragment = DatePickerFragment()
            // Shown through childFragmentManager so that the picker's parentFragment is this
            // fragment, which applyDate casts to.
            newFragment.show(
                fragment.childFragmentManager,
                "DPD"
            )
        }

        fun onSubmitClick(
            fragment: PpsNewChequeEntryFragment,
            @Suppress("UNUSED_PARAMETER") view: View?
        ) {
            // Checks run in this order and stop at the first blank field, so only one toast
            // appears per tap; editChequeLimit holds the cheque number.
            if (fragment.binding.editChequeLimit.text.isNullOrBlank()) {
                Toast.makeText(
                    fragment.context, "Please Enter Cheque No",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            if (fragment.binding.editChequeDate.text.isNullOrBlank()) {
                Toast.makeText(
                    fragment.context, "Please Select Cheque Date",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            if (fragment.binding.editPartyName.text.isNullOrBlank()) {
                Toast.makeText(
                    fragment.context, "Please Enter Party Name",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            if (fragment.binding.editChequeAmount.text.isNullOrBlank()) {
                Toast.makeText(
                    fragment.context, "Please Enter Cheque Amount",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            // With the box ticked, a picture must have loaded and encoded; unticked, submission
            // goes ahead with no picture.
            if (fragment.binding.chequeCheckBox.isChecked) {
                if (!fragment::bitmap.isInitialized) {
                    Toast.makeText(
                        fragment.context, "Please Select Cheque Image",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                if (fragment.encodedImage.isNullOrBlank()) {
                    Toast.makeText(
                        fragment.context, "Please Select Cheque Image",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                } else {
                    // Disabling before the request stops a second tap from starting another
                    // request; every response path below enables it again.
                    fragment.binding.btnNewChequeEntry.isEnabled = false

                    fragment.progress.setCancelable(false)
                    fragment.progress.setMessage("Please Wait ...")
                    fragment.progress.show()

                    fragment.sendPpsRequest()
                }

            } else {
                fragment.progress.setCancelable(false)
                fragment.progress.setMessage("Please Wait ...")
                fragment.progress.show()

                fragment.binding.btnNewChequeEntry.isEnabled = false
                fragment.sendPpsRequest()
            }
        }

        /**
         * Opens at the shared companion date, which onCreateView sets to today and applyDate moves
         * to each chosen date.
         */
        open class DatePickerFragment : DialogFragment(),
            DatePickerDialog.OnDateSetListener {

            override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
                return DatePickerDialog(requireActivity(), this, year, month, day)
            }

            override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
                applyDate(year, month, day)
            }

            fun formatDate(year: Int, month: Int, day: Int): String {
                val c = Calendar.getInstance()
                c.timeInMillis = 0
                // Kotlin's indexed set calls Calendar.set(year, month, day) with a zero-based
                // month; the time of day stays at what epoch millis zero gives in the local zone.
                c[year, month] = day

                val date = c.time
                // Pads to two digits, so month index 0 with day 5 prints as 05/01 followed by the
                // four-digit year.
                return SimpleDateFormat("dd/MM/yyyy").format(date)
            }

            /**
             * Throws ClassCastException if the parent is not this fragment type, so it must be
             * shown from a PpsNewChequeEntryFragment's child manager.
             */
            fun applyDate(year: Int, month: Int, day: Int) {
                (parentFragment as PpsNewChequeEntryFragment).binding.editChequeDate.setText(formatDate(year, month, day))
                PpsNewChequeEntryFragment.day = day
                PpsNewChequeEntryFragment.month = month
                PpsNewChequeEntryFragment.year = year
            }
        }

        /**
         * Shared across all instances of the fragment, not saved with instance state.
         */
        private var day: Int = 0
        private var month: Int = 0
        private var year: Int = 0

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_pps_new_cheque_entry, container, false
        )
        progress = LoadingDialog(requireContext())

        val c: Calendar = Calendar.getInstance()
        // Resets the shared picker date to today each time the view is built, dropping any earlier
        // choice.
        year = c.get(Calendar.YEAR)
        month = c.get(Calendar.MONTH)
        day = c.get(Calendar.DAY_OF_MONTH)


        // The cast throws if the layout has no fragment with this id or it is of another type.
        imageFragment = childFragmentManager.findFragmentById(R.id.image_chooser_frgment)
                as ImageSelectionFragment

        imageFragment.requireView().visibility = View.GONE

        // Both callbacks feed loadImage; a null result shows a toast and leaves any earlier
        // picture in place.
        imageFragment.setSelectionListener(
            requireActivity().fragmentManager,
            object : ImageSelectionFragment.ImageSelectionListener {
                override fun onImageSelected(launchImage: ConfigModel?) {
                    if (launchImage == null) {
                        showToast("Failed to open picture!")
                        return
                    }
                    // The path comes from the model's first value.
                    loadImage(launchImage.first)

                }

                override fun onImagesSelected(profileImages: ArrayList<Image>?) {
                    if (profileImages == null) {
                        showToast("Failed to open picture!")
                        return
                    }
                    // Each image overwrites bitmap and encodedImage, so the last one that loads is
                    // the one sent.
                    for (image in profileImages) {
                        loadImage(image.path)
                    }
                }
            })

        binding.editChequeDate.setOnClickListener { view ->
            onDateFieldClick(this, view)
        }

        binding.chequeCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onChequeCheckChanged(this, buttonView, isChecked)
        }

        binding.btnNewChequeEntry.setOnClickListener { view ->
            onSubmitClick(this, view)
        }

        return binding.root
    }

    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Builds the string with a one-based month, for example monthOfYear 0 and day 5 become
        // 5/1/ plus the year, then parses and formats it again to get 05/01 padding.
        val dateString = "$dayOfMonth/${monthOfYear + 1}/" + year
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        try {
            val formattedDate = sdf.format(SimpleDateFormat("dd/MM/yyyy").parse(dateString))
            binding.editChequeDate.setText(formattedDate)
        } catch (e: ParseException) {
            // On a parse failure the field keeps its previous text.
            e.printStackTrace()
        }
    }

    /**
     * The outer try covers only starting the coroutine; the JSON building, image reading and
     * sending run later on an IO thread.
     */
    private fun sendPpsRequest() {
        try {
            CoroutineScope(Dispatchers.IO).launch {

                // Kept so the reply's REQ_REF_NUM can be compared against it.
                val requestRefNumber = AppConstants.generateRefNum()
                val requestObj = JSONObject()
                requestObj.put("function", "PPSRequest")
                requestObj.put("REQ_REF_NUM", requestRefNumber)
                val params = JSONObject()
                params.put("ArgBankId", AppConstants.bankId)
                params.put("ArgMobile", AppConstants.mobileNumber)
                params.put("ArgIMEI", AppConstants.imei)
                params.put("ArgEcsAccCode", AppConstants.accountCode)
                // Field values are read and trimmed at send time, so edits made after tapping
                // submit can still reach the request.
                params.put("ArgChqNo", binding.editChequeLimit.text.toString().trim())
                params.put("ArgChqDate", binding.editChequeDate.text.toString().trim())
                params.put("ArgAmount", binding.editChequeAmount.text.toString().trim())
                params.put("ArgBeneName", binding.editPartyName.text.toString().trim())
                val chequeImg = handleImage()
                params.put("ArgChqImage", chequeImg)
                // Sent as a fixed string on every request.
                params.put("ArgMode", "2")
                requestObj.putOpt("parameter", params)

                val requestParam = requestObj.toString()

                SecureApiClient.getInstance().sendRequest(
                    context,
                    requestParam,
                    AppConstants.publicKey,
                    AppConstants.connectionId,
                    AppConstants.authKey,
                    AppConstants.apiVersion,
                    AppConstants.imei,
                    AppConstants.headerValue,
                    AppConstants.deviceType,
                    object : ApiCallback<ResponseBody>(context) {
                        override fun onResponse(
                            call: Call<ResponseBody>,
                            response: Response<ResponseBody>
                        ) {
                            super.onResponse(call, response)
                            try {
                                // Dismissed first, so every outcome below runs with the dialog
                                // already gone.
                                progress.dismiss()

                                // A null body throws here and falls to the catch, which shows the
                                // generic error.
                                val responseValue = response.body()!!.string()
                                Logger.log(responseValue)
                                val actualResponse = responseParser.decrypt(responseValue)
                                Logger.log(actualResponse)


                                val jsonObject = JSONObject(actualResponse)

                                val responseRefNumber = jsonObject.getString("REQ_REF_NUM")

                                // A reference mismatch is checked before status and is handled
                                // like an expired session.
                                if (AppConstants.isRefNumMismatch(responseRefNumber, requestRefNumber)) {
                                    AlertHelper.showSessionExpired(context)
                                } else if (AppConstants.isSessionExpired(jsonObject.getString("Status"))) {
                                    AlertHelper.showSessionExpired(
                                        context,
                                        jsonObject.getString("ResponseMessage")
                                    )
                                } else if (jsonObject.getString("Status") == "1") {
                                    AlertHelper.showAlert(
                                        activity,
                                        jsonObject.getString("ResponseMessage")
                                    )
                                } else {
                                    AlertHelper.showError(
                                        context,
                                        jsonObject.getString("ResponseMessage")
                                    )
                                }

                                binding.btnNewChequeEntry.isEnabled = true
                            } catch (e: Exception) {
                                e.printStackTrace()
                                binding.btnNewChequeEntry.isEnabled = true
                                progress.dismiss()
                                AlertHelper.showError(context, "Something wrong!")
                            }

                        }

                        // A transport failure shows nothing here beyond what the superclass does;
                        // it only restores the button and dialog.
                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            super.onFailure(call, t)
                            binding.btnNewChequeEntry.isEnabled = true
                            progress.dismiss()
                        }
                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            binding.btnNewChequeEntry.isEnabled = true
            progress.dismiss()
        }
    }

    private fun handleImage(): String {
        // When the box is ticked, both a loaded bitmap and a non-empty encoding are required,
        // otherwise it throws; when unticked it returns an empty string even if a picture was
        // loaded.
        if (binding.chequeCheckBox.isChecked) {
            // throws if no cheque image has been loaded yet
            bitmap
            if (encodedImage.isEmpty())
                error("Problem with image choose image again")
            return encodedImage
        } else {
            return ""
        }
    }

    /**
     * A missing file reports length zero, so it takes the same toast path as an empty file and
     * leaves the previous picture untouched.
     */
    private fun loadImage(path: String) {
        try {
            Logger.info("Gallery Image Path : $path")
            val profileImageFile = File(path)
            if (profileImageFile.length() <= 0) {
                Toast.makeText(
                    context, "Image Is Not Proper Please Select Another image",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            // The bitmap is assigned before encoding, so an IOException from encoding would leave
            // a new bitmap with the previous encodedImage.
            bitmap = BitmapUtils.getCompressedBitmap(profileImageFile, 450)
            binding.chequeImage.setImageBitmap(bitmap)
            // This encoded string is what onSubmitClick checks and handleImage sends as
            // ArgChqImage.
            encodedImage = AppConstants.encodeTobase64(bitmap)
            Logger.info(
                "inside resolution Width: " + bitmap.width + ", " +
                        "Height: " + bitmap.height
            )
        } catch (e: IOException) {
            showToast("Failed to read picture data!")
            e.printStackTrace()
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
