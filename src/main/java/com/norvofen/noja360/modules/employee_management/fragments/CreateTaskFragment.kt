/*
 * Lets a manager build a task for one employee from a title, description, due date and time,
 * priority and a list of attached items, then submits it through EmployeeViewModel. Item choices
 * come back from other screens through this screen's back stack saved state. Each observer turns a
 * returned value into a SelectedTaskItem, adds it to the view model's list, refreshes the adapter
 * and then clears the key so the value is not handled twice. Priority arrives the same way and is
 * written into the view model's createTaskRequest, which submission fills further before calling
 * createTask. When onTaskCreated fires, the outcome is read from the view model's responseStatus.
 */
package com.norvofen.noja360.modules.employee_management.fragments

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import cn.pedant.SweetAlert.SweetAlertDialog
import com.afollestad.vvalidator.form
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.FragmentCreateTaskBinding
import com.norvofen.noja360.helpers.Utility
import com.norvofen.noja360.models.SalesTargetResponse
import com.norvofen.noja360.models.Transaction
import com.norvofen.noja360.models.userprofile.EmployeeData
import com.norvofen.noja360.models.userprofile.SelectedTaskItem
import com.norvofen.noja360.modules.customers.SelectCustomerBottomSheet
import com.norvofen.noja360.modules.employee_management.adapters.SelectedTaskAdapter
import com.norvofen.noja360.modules.employee_management.viewModels.EmployeeViewModel
import com.norvofen.noja360.modules.invoice.InvoiceData
import com.norvofen.noja360.modules.products.Product
import com.norvofen.noja360.network.ResponseStatus
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar
import java.util.Date

/**
 * Passed as the "start_dest" argument when the associate-task sheet opens the invoice, product and
 * transaction lists.
 */
const val SELECT_INVOICE_DEST = "select_invoice_dest"
const val SELECT_PRODUCT_DEST = "select_product_dest"

const val SELECT_TRANSACTION_DEST = "select_transaction_dest"

class CreateTaskFragment : Fragment() {

    private val employeeViewModel: EmployeeViewModel by viewModel()

    private var _binding: FragmentCreateTaskBinding? = null
    private val binding get() = _binding!!

    private var selectedTaskAdapter: SelectedTaskAdapter? = null

    /**
     * Read once from the "employee" argument in onCreate and stays null when that key is absent;
     * every later use reads it through safe calls.
     */
    var employee: EmployeeData? = null

    /**
     * Assigned in onViewCreated before any handler can read it, and reassigned by both pickers.
     */
    lateinit var dueDate: Date

    /**
     * Both pickers share one Calendar, so picking a date keeps the chosen hour and minute, and
     * picking a time keeps the chosen day. It starts at the moment the fragment is created.
     */
    private val calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            employee = if (it.containsKey("employee")) {
                it.get("employee") as EmployeeData?
            } else {
                null
            }

        }
    }
    /**
     * The tint is applied on every resume and restored to white in onStop, so it shows only while
     * this screen is visible.
     */
    override fun onResume() {
        super.onResume()
       setStatusBarColor(R.color.transparent_gray_bg)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreateTaskBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()

        setupObservers()

        // Taken from the shared calendar, which the pickers update, so a recreated view keeps
        // showing the last picked date and time.
        dueDate = calendar.time
        binding.selectDateContainer.text = Utility.formatDateDay(dueDate)
        binding.selectTimeContainer.text = Utility.formatTime(dueDate)
    }

    private fun setupObservers() {
        // Looks up this screen's own entry by id, because the associate sheet writes "item" to its
        // previous entry, which is this one. A "customer" value opens the customer picker here.
        // LiveData hands its last value to new observers, so resetting "item" to an empty string
        // stops a recreated view from reopening the picker.
        findNavController().getBackStackEntry(R.id.createTaskFragment).savedStateHandle
            .getLiveData<String>("item").observe(viewLifecycleOwner){ itemType ->
                if(itemType == "customer"){
                    SelectCustomerBottomSheet { customer ->
                        employeeViewModel.addSelectedTaskItem(SelectedTaskItem(customer))
                        updatedSelectedTasks()
                    }.show(childFragmentManager,"customer")

                    //dispose selection
                    findNavController().getBackStackEntry(R.id.createTaskFragment).savedStateHandle
                        .set("item","")
                }
            }

        //Notify adapter for selected item
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<InvoiceData>("selected_invoice")
            ?.observe(viewLifecycleOwner) { invoiceData ->
                // Handle the selected invoice data
                invoiceData?.let {
                    employeeViewModel.addSelectedTaskItem(SelectedTaskItem(it))
                    updatedSelectedTasks()
                }

                //dispose selection
                findNavController().getBackStackEntry(R.id.createTaskFragment).savedStateHandle
                    .remove<InvoiceData>("selected_invoice")
            }

        // Here currentBackStackEntry is this screen's own entry, the same one the removal below
        // finds by id; the invoice, product and transaction observers work the same way. Removing
        // the key means an observer on a recreated view starts with no value, so the same target
        // is not added twice.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<SalesTargetResponse>("selected_target")
            ?.observe(viewLifecycleOwner) { response ->
                // Handle the selected sales target
                response?.let {
                    employeeViewModel.addSelectedTaskItem(SelectedTaskItem(it))
                    updatedSelectedTasks()
                }

                //dispose selection
                findNavController().getBackStackEntry(R.id.createTaskFragment).savedStateHandle
                    .remove<SalesTargetResponse>("selected_target")
            }

        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Product>("selected_product")
            ?.observe(viewLifecycleOwner) { product ->
                // Handle the selected product
                product?.let {
                    employeeViewModel.addSelectedTaskItem(SelectedTaskItem(product))
                    updatedSelectedTasks()
                }

                //dispose selection
                findNavController().getBackStackEntry(R.id.createTaskFragment).savedStateHandle
                    .remove<Product>("selected_product")
            }

        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Transaction>("selected_transaction")
            ?.observe(viewLifecycleOwner) { transaction->
                // Handle the selected transaction
                transaction?.let {
                    employeeViewModel.addSelectedTaskItem(SelectedTaskItem(it))
                    updatedSelectedTasks()
                }

                //dispose selection
                findNavController().getBackStackEntry(R.id.createTaskFragment).savedStateHandle
                    .remove<Transaction>("selected_transaction")
            }

        // Priority is never cleared, so a recreated view receives the last value again and
        // reapplies its tint. If createTaskRequest is null the value is not stored, but the icon
        // still changes. A value other than high, medium or low leaves the icon as it was.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<String>("priority")?.observe(viewLifecycleOwner){ priority ->
                employeeViewModel.createTaskRequest?.priority = priority
                when(priority){
                    "high" -> formatPriorityIcon(Color.parseColor("#1AEB5757"),Color.parseColor("#EB5757"))
                    "medium" -> formatPriorityIcon(Color.parseColor("#1A0362B5"),Color.parseColor("#0362B5"))
                    "low" -> formatPriorityIcon(Color.parseColor("#1AF2994A"),Color.parseColor("#F2994A"))
                }
            }

        // The emitted value is ignored, and the branch taken depends on responseStatus at the
        // moment of emission. Loading swaps the submit button for the progress bar so it cannot be
        // pressed twice. Success navigates to the task list with the employee id, which is null
        // when no employee was passed.
        employeeViewModel.onTaskCreated.observe(viewLifecycleOwner) { created ->
            when (employeeViewModel.responseStatus) {
                ResponseStatus.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.btnCreateTask.visibility = View.GONE
                }

                ResponseStatus.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    binding.btnCreateTask.visibility = View.VISIBLE
                    showErrorDialog("Error",
                        "Cannot Create Task!")
                }

                ResponseStatus.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    binding.btnCreateTask.visibility = View.VISIBLE

                    val bundle = bundleOf(
                        "employeeId" to employee?.id
                    )

                    findNavController().navigate(R.id.action_createTaskFragment_to_tasksFragment,bundle)
                }

                else -> {}
            }
        }



    }

    /**
     * Only shows the list when items exist; the removal callback in setupViews hides it again when
     * the list empties.
     */
    fun updatedSelectedTasks(){
        if(employeeViewModel.selectedTaskItems.isNotEmpty()){
            binding.recyclerTask.visibility = View.VISIBLE
            binding.containerTip.visibility = View.GONE
        }
        selectedTaskAdapter?.updateItems(employeeViewModel.selectedTaskItems)
    }

    private fun setupViews() {
        val hint = "what do you want ${employee?.user?.full_name} to do..."
        binding.editTaskTitle.hint = hint

        // The callback receives the position of the removed row. removeAt throws if that index
        // lies outside the view model's list, so the adapter's positions must match that list.
        selectedTaskAdapter = SelectedTaskAdapter {
            employeeViewModel.selectedTaskItems.removeAt(it)
            if (employeeViewModel.selectedTaskItems.isEmpty()) {
                binding.recyclerTask.visibility = View.GONE
                binding.containerTip.visibility = View.VISIBLE
            }
            selectedTaskAdapter?.updateItems(employeeViewModel.selectedTaskItems)
        }
        binding.recyclerTask.adapter = selectedTaskAdapter

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.tvEmployeeName.text = employee?.fullName

        binding.btnPriority.setOnClickListener {
            findNavController().navigate(R.id.action_createTaskFragment_to_taskPriorityBottomSheet)
        }

        binding.selectDateContainer.setOnClickListener {
            // DatePickerDialog uses the same zero-based month as Calendar, so the values pass
            // straight through; for example, picking 5 March gives month 2.
            DatePickerDialog(
                requireContext(),
                { _, year, month, dayOfMonth ->

                    // Update the calendar with selected date
                    calendar.set(year, month, dayOfMonth)

                    dueDate = calendar.time
                    // Display the selected date
                    binding.selectDateContainer.text = Utility.formatDateDay(calendar.time)
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        binding.selectTimeContainer.setOnClickListener {
            // Only hour and minute are replaced, while seconds and milliseconds stay as they were
            // captured when calendar was created. For example, choosing 14:30 with a creation time
            // of 09:12:45 yields 14:30:45.
            val timePickerDialog = TimePickerDialog(
                requireContext(),
                { _, hourOfDay, minute ->
                    // Handle the time selection here
                    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                    calendar.set(Calendar.MINUTE, minute)
                    dueDate = calendar.time
                    // Display the selected time
                    binding.selectTimeContainer.text = Utility.formatTime(calendar.time)
                },
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                true // Set to true for 24-hour format
            )

            timePickerDialog.show()
        }

        binding.btnAddItem.setOnClickListener {
            findNavController().navigate(R.id.action_createTaskFragment_to_associateTaskBottomSheet)
        }

        //Validate fields
        form {
            input(binding.editTaskTitle) {
                isNotEmpty()
            }

            input(binding.editTaskDescription) {
                isNotEmpty()
            }
            submitWith(binding.btnCreateTask) {
                employeeViewModel.createTaskRequest?.title = binding.editTaskTitle.text.toString()
                employeeViewModel.createTaskRequest?.description =
                    binding.editTaskDescription.text.toString()
                employeeViewModel.createTaskRequest?.due_date = Utility.formatDate(dueDate)
                employeeViewModel.createTaskRequest?.due_time = Utility.formatTime(dueDate)
                employeeViewModel.createTask(employee?.id.toString())
            }
        }

    }

    /**
     * Each call builds a new dialog; confirming only dismisses it, and the user stays on the form.
     */
    private fun showErrorDialog(title: String, description: String) {
        var errorDialog = SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
        errorDialog.titleText = title
        errorDialog.contentText = description
        errorDialog.setConfirmClickListener {
            errorDialog.dismiss()
        }
        errorDialog.show()
    }

    override fun onStop() {
        super.onStop()
        setStatusBarColor(R.color.white)
    }

    fun setStatusBarColor(@ColorRes colorId: Int) {
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), colorId)
    }

    /**
     * mutate gives the button its own copy of the drawable before tinting, so other views that
     * share the same background resource are not tinted as well.
     */
    fun formatPriorityIcon(backgroundColor: Int, flagColor: Int) {
        binding.btnPriority.background.mutate().setTint(backgroundColor)
        binding.imageFlag.setColorFilter(flagColor)
    }

    /**
     * The observers are bound to viewLifecycleOwner, so they stop before the binding is cleared
     * here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


}
