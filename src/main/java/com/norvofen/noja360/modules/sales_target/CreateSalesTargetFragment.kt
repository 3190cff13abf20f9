/*
 * Drives a form that either creates a new sales target or edits one passed in as the
 * "SALES_TARGET" argument, with a period spinner, an amount field, two date pickers and a save
 * button. A new target goes through the view model's addSalesTarget, and its outcome comes back
 * through the addTargetState LiveData watched in registerObservers. An edit calls the view model's
 * updateSalesTarget directly on an IO coroutine and posts the result back to the UI thread. The
 * mode is recorded only in the button label: setupSalesTarget sets it to "Update", and saveTarget
 * branches on it. Both paths end with a success dialog whose confirm button navigates up.
 */
package com.norvofen.noja360.modules.sales_target

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import cn.pedant.SweetAlert.SweetAlertDialog
import com.norvofen.noja360.BaseApplication
import com.norvofen.noja360.NojaFormAmount
import com.norvofen.noja360.NojaFormSpinner
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.FragmentCreateSalesTargetBinding
import com.norvofen.noja360.events.RxBus
import com.norvofen.noja360.events.RxEvent
import com.norvofen.noja360.helpers.Utility
import com.norvofen.noja360.models.SalesTargetRequest
import com.norvofen.noja360.models.SalesTargetResponse
import com.norvofen.noja360.network.ResponseStatus
import com.norvofen.noja360.notifications.NotificationHelper
import java.text.DecimalFormat
import java.text.ParsePosition
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements the spinner's callback so that the chosen period position lands in
 * selectedPeriodIndex.
 */
class CreateSalesTargetFragment : Fragment(), NojaFormSpinner.onOptionSelected {

    private var _binding: FragmentCreateSalesTargetBinding? = null
    /**
     * Throws if used before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private val targetViewModel: SalesTargetViewModel by viewModel()
    /**
     * Reads saveBtn and progressBar, so it must run after onCreateView has assigned those lateinit
     * fields, which is why it is called near the end there.
     */
    private fun registerObservers() {
        targetViewModel.addTargetState.observe(viewLifecycleOwner) { event ->
            when(event){
                ResponseStatus.SUCCESS->{
                    val sweetAlertDialog = SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                    sweetAlertDialog.titleText = "Success"
                    sweetAlertDialog.contentText = "Sales target added successfully"
                    sweetAlertDialog.setConfirmClickListener { sDialog ->
                        sweetAlertDialog.dismiss()
                        findNavController().navigateUp()
                    }
                    // Published as soon as the success state arrives, before the user confirms the
                    // dialog.
                    RxBus.publish(RxEvent.SalesTargetAddedEvent(true))
                    sweetAlertDialog.show()
                }
                ResponseStatus.ERROR->{
                    // Brings back the button that LOADING hid, so the user can submit again.
                    saveBtn.visibility = View.VISIBLE
                    val sweetAlertDialog = SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                    sweetAlertDialog.titleText = "Error"
                    sweetAlertDialog.contentText = "An error occured, please try again later"
                    sweetAlertDialog.setConfirmClickListener { sDialog ->
                        sweetAlertDialog.dismiss()
                    }
                    sweetAlertDialog.show()
                }
                ResponseStatus.LOADING->{
                    progressBar.visibility = View.VISIBLE
                    // Hiding the button stops repeat submissions while the request is in flight.
                    saveBtn.visibility = View.GONE
                }
                else->{}
            }
        }
    }

    private val notificationHelper by inject<NotificationHelper>()

    lateinit var period: NojaFormSpinner
    lateinit var amountField: NojaFormAmount
    lateinit var saveBtn: Button
    lateinit var progressBar: ProgressBar
    /**
     * Created in onCreateView and used only by the update path; it runs on the IO dispatcher.
     */
    lateinit var coroutineScope: CoroutineScope
    /**
     * Both dates default to the moment the view is created, and a picker or a stored target
     * replaces them.
     */
    var startDate: Date? = null
    var endDate: Date? = null
    var periods: ArrayList<String> = arrayListOf()
    /**
     * Positions 0, 1 and 2 match the order of periods and the mapping in setSalesTargetPeriod.
     */
    var selectedPeriodIndex = 0
    var selectedSalesTarget: SalesTargetResponse? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_create_sales_target, container, false)
        _binding = FragmentCreateSalesTargetBinding.bind(view)


        //back press button
        binding.toolbar.setNavigationOnClickListener { v: View? ->
            if (!findNavController().navigateUp()) {
                requireActivity().finish()
            }
        }
        period = binding.targetPeriod
        amountField = binding.targetAmount
        progressBar = binding.progressBar
        saveBtn = binding.btnStartSettingGoals
        progressBar.visibility = View.INVISIBLE
        coroutineScope = CoroutineScope(Dispatchers.IO)
        // periods is a field that outlives the view, so clearing it first keeps entries from
        // doubling when the view is recreated.
        periods.clear()
        periods.add("Daily")
        periods.add("Weekly")
        periods.add("Monthly")
        period.setListener(this, childFragmentManager, "Select Period", periods)
        // Preselects position 0, "Daily", which matches the default selectedPeriodIndex.
        period.selesctedOption(0, 0)
        startDate = Calendar.getInstance().time
        endDate = Calendar.getInstance().time
        // The dialog opens on today rather than on the current startDate.
        binding.btnStartDate.setOnClickListener {
            val calendar = Calendar.getInstance()
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH]
            val day = calendar[Calendar.DAY_OF_MONTH]
            val datePickerDialog =
                DatePickerDialog(requireContext(), { view1: DatePicker?, year1: Int, month1: Int, day1: Int ->
                    calendar[year1, month1] = day1
                    startDate = calendar.time
                    binding.btnStartDate.text = Utility.formatDateDay(calendar.time)
                }, year, month, day)
            datePickerDialog.show()
        }
        binding.btnEndDate.setOnClickListener {
            val calendar = Calendar.getInstance()
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH]
            val day = calendar[Calendar.DAY_OF_MONTH]
            val datePickerDialog =
                DatePickerDialog(requireContext(), { view12: DatePicker?, year12: Int, month12: Int, day12: Int ->
                    calendar[year12, month12] = day12
                    endDate = calendar.time
                    binding.btnEndDate.text = Utility.formatDateDay(calendar.time)
                }, year, month, day)
            datePickerDialog.show()
        }

        saveBtn.setOnClickListener(View.OnClickListener { saveTarget() })

        registerObservers()
        // Runs after the defaults above are set, so a passed target overwrites the default dates
        // and period.
        setupSalesTarget()

        return view
    }

    /**
     * A missing argument bundle or key leaves selectedSalesTarget null, and the form stays in
     * create mode.
     */
    private fun setupSalesTarget(){
        selectedSalesTarget = arguments?.let {
            if (it.containsKey("SALES_TARGET")) {
                return@let it.getParcelable("SALES_TARGET")
            }
            null
        }
        selectedSalesTarget?.let {
            binding.formName.text = it.name
            amountField.text = it.target_amount.toString()
            // The stored dates stay unless new ones are picked.
            startDate = it.start_date
            endDate = it.end_date
            binding.btnStartDate.text = Utility.formatDateDay(it.start_date)
            binding.btnEndDate.text = Utility.formatDateDay(it.end_date)
            // Any other period string leaves the spinner at its default.
            when(it.period){
                "DAILY"->{
                    period.selesctedOption(0,0)
                }
                "WEEKLY"->{
                    period.selesctedOption(0,1)
                }
                "MONTHLY"->{
                    period.selesctedOption(0,2)
                }
            }
            // This label is the only mode flag; saveTarget compares against the exact text
            // "Update".
            saveBtn.text = "Update"
        }
    }

    override fun selectedOption(id: Int, position: Int) {
        // The id is ignored; only the position matters.
        selectedPeriodIndex = position
    }

    private fun saveTarget() {
        if(saveBtn.text == "Update"){
            updateSalesTarget()
        }else {
            // Only shows a dialog; the length check that follows is what actually blocks an empty
            // submission.
            validateAmountField()
            if (amountField.text.length > 0) {
                // A new target gets the logged-in user's id and 0 in the fourth position, where
                // the update path passes the stored current_sales_total.
                val model: SalesTargetRequest = SalesTargetRequest(
                    binding.formName.text,
                    BaseApplication.sessionManager.user.id,
                    dec.parse(amountField.text, ParsePosition(0))?.toInt() ?: 0,
                    0,
                    startDate,
                    endDate
                )
                // The constructor used here takes no period, so it is filled in afterwards from
                // the spinner.
                setSalesTargetPeriod(model)

                // The result is delivered through addTargetState and handled in registerObservers.
                targetViewModel.addSalesTarget(model)
            }
        }
    }

    /**
     * A null model or an index outside 0..2 leaves the model unchanged.
     */
    private fun setSalesTargetPeriod(model: SalesTargetRequest?) {
        when(selectedPeriodIndex){
            0-> model?.period = "DAILY"
            1-> model?.period = "WEEKLY"
            2-> model?.period = "MONTHLY"
        }
    }

    /**
     * Unlike creation, this path manages the progress bar and dialogs itself instead of going
     * through addTargetState.
     */
    private fun updateSalesTarget() {
        validateAmountField()
        if (amountField.text.length == 0) {
            return
        }

        // Update mode is only entered when a target was passed, so model is set here.
        val model = selectedSalesTarget?.let {
            SalesTargetRequest(
                binding.formName.text,
                it.user_id ,
                dec.parse(amountField.text, ParsePosition(0))?.toInt() ?: 0,
                it.current_sales_total ,
                startDate,
                endDate,
                it.period
            )
        }
        // Replaces the period copied from the stored target with the spinner's current choice.
        setSalesTargetPeriod(model)


        progressBar.setVisibility(View.VISIBLE)
        saveBtn.setVisibility(View.GONE)
        coroutineScope.launch {
            // The target's id addresses the update, while the body carries the user_id stored on
            // the target.
            val response = try {
                // Any exception, including the one from model!! if model were null, becomes a null
                // response and is handled as an error.
                targetViewModel.updateSalesTarget(selectedSalesTarget?.id, model!!)
            } catch (e: Exception) {
                null
            }
            // If the fragment is no longer attached, activity is null and no dialog is shown.
            activity?.runOnUiThread {
                progressBar.setVisibility(View.GONE)
                // Success needs both a non-null response and isSuccessful; every other case takes
                // the error branch.
                if (response != null && response.isSuccessful) {
                    val pDialog = SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                    pDialog.setTitleText("Success")
                    pDialog.setContentText("Sales target updated successfully")
                    pDialog.setConfirmClickListener { sDialog ->
                        pDialog.dismiss()
                        findNavController().navigateUp()
                    }
                    pDialog.show()
                } else {
                    // The progress bar is already hidden above, so only the button has to come
                    // back for a retry.
                    saveBtn.setVisibility(View.VISIBLE)
                    val pDialog = SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                    pDialog.setTitleText("Error")
                    pDialog.setContentText("An error occured, please try again later")
                    pDialog.setConfirmClickListener { sDialog -> pDialog.dismiss() }
                    pDialog.show()
                }
            }
        }
    }

    /**
     * Shows the prompt only for a completely empty field and never blocks anything itself.
     */
    private fun validateAmountField() {
        if (amountField.text.length == 0) {
            val pDialog = SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
            pDialog.setTitleText("Form validation")
            pDialog.setContentText("Kindly enter the sales target amount")
            pDialog.setConfirmText("ok")
            pDialog.show()
        }
    }

    /**
     * Parses grouped input such as "1,250.00" to 1250 before toInt drops the fraction; with a
     * ParsePosition, text it cannot parse, such as a lone ".", yields null and so 0.
     */
    val dec: DecimalFormat = DecimalFormat("#,###.00")
}
