/*
 * Shows the tasks of one employee, or of the whole business when no employeeId argument is given,
 * with search, status filtering, deletion and completion. Lists load through
 * EmployeeViewModel.getTasks and come back via onTasksFetched, which is read together with the
 * shared responseStatus to choose spinner, error dialog or list. Answers from the bottom sheets it
 * opens are read from this back stack entry's savedStateHandle under current_filter and
 * AppConstants.taskOptions. Tapping a task stores selectedTask before opening the options sheet,
 * and the delete and complete dialogs later act on that stored task.
 */
package com.norvofen.noja360.modules.employee_management.fragments

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AccelerateInterpolator
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import cn.pedant.SweetAlert.SweetAlertDialog
import com.norvofen.noja360.AppConstants
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.FragmentTasksBinding
import com.norvofen.noja360.models.userprofile.CreateTaskData
import com.norvofen.noja360.modules.employee_management.adapters.TasksAdapter
import com.norvofen.noja360.modules.employee_management.viewModels.EmployeeViewModel
import com.norvofen.noja360.network.ResponseStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.IOException

const val TASKS_DESC = "tasks_desc"

class TasksFragment : Fragment() {

    private var _binding: FragmentTasksBinding? = null
    private val binding get() = _binding!!

    /**
     * Created in onCreate on the IO dispatcher; used only by the complete-task dialog, whose
     * result handling hops back to the main thread.
     */
    lateinit var couroutinScope: CoroutineScope
    private val employeeViewModel: EmployeeViewModel by viewModel()

    private var tasksAdapter: TasksAdapter? = null
    private var selectedTask: CreateTaskData? = null
    private var alertDialog: SweetAlertDialog? = null
    /**
     * Empty until the filter sheet answers; it is sent back to that sheet and mapped to the
     * completed flag when a task is completed.
     */
    private var currentFilter: String = ""
    /**
     * Only becomes true after animateSearchButton has assigned anim, so the reverse() branch never
     * meets an uninitialised anim.
     */
    private var isExpanded: Boolean = false
    private lateinit var anim: ValueAnimator


    private var shouldPopToDashboard = false
    /**
     * Null means no employeeId argument was passed, which makes getTasks use the business-wide
     * endpoint.
     */
    private var employeeId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // containsKey is checked first because getInt returns 0 for a missing key, which would
        // look like a real id.
        employeeId = if (arguments?.containsKey("employeeId") == true) {
            requireArguments().getInt("employeeId")
        } else {
            null
        }
        // True only when the key is present and set to true; a missing key or false keeps the
        // default back navigation.
        shouldPopToDashboard =
            arguments?.containsKey("popToDashboard") == true && arguments?.getBoolean("popToDashboard") == true

        couroutinScope = CoroutineScope(Dispatchers.IO)

    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the status bar colour is reapplied each time the screen becomes
        // visible again.
        setStatusBarColor(R.color.transparent_white)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTasksBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews runs before observeData so tasksAdapter exists when the first success
        // arrives; otherwise updateItems on the null adapter would be skipped.
        setupViews()
        fetchData()
        observeData()
    }

    private fun fetchData() {
        //fetch data
        employeeViewModel.getTasks(employeeId, null)
    }

    private fun observeData() {
        // The Boolean value is ignored; the branch is picked by responseStatus at delivery time.
        // Example: getTasks sets LOADING then false, showing the spinner; a successful response
        // sets SUCCESS then true, filling the list.
        employeeViewModel.onTasksFetched.observe(viewLifecycleOwner) { response ->
            when (employeeViewModel.responseStatus) {
                //LOADING STATE
                ResponseStatus.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                //ERROR STATE
                ResponseStatus.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    showErrorDialog("Error", "Cannot Load Tasks!")
                }
                //SUCCESS STATE
                ResponseStatus.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    // A null task list still clears the adapter, since it is replaced by an empty
                    // list.
                    tasksAdapter?.updateItems((employeeViewModel.tasks ?: arrayListOf()).toMutableList())
                    employeeViewModel.tasks?.let {
                        // The empty-list notice shows only for a loaded but empty list; a null
                        // list keeps it hidden.
                        if (it.isEmpty()) binding.emptyListInfo.visibility = View.VISIBLE
                        else binding.emptyListInfo.visibility = View.GONE
                    } ?: run {
                        binding.emptyListInfo.visibility = View.GONE
                    }
                    // Suggestions are rebuilt from task titles after each successful load, so they
                    // follow the current filter.
                    val autocompleteList = employeeViewModel.tasks?.map { it.title } ?: emptyList()
                    val adapter = ArrayAdapter(
                        requireContext(),
                        android.R.layout.simple_dropdown_item_1line,
                        autocompleteList.toTypedArray()
                    )
                    binding.searchBar.setAdapter(adapter)

                }
                else -> {}
            }
        }

        employeeViewModel.onTaskDeleted.observe(viewLifecycleOwner) { taskDeleted ->
            if (taskDeleted) {
                // alertDialog holds whichever dialog was created last, normally the delete dialog
                // left in its progress state; this turns that same instance into a success
                // message.
                alertDialog?.apply {
                    setCancelable(true)
                    changeAlertType(SweetAlertDialog.SUCCESS_TYPE)
                    contentText = "Task Deleted successfully"
                    confirmText = "Done"
                    setConfirmClickListener {
                        it.dismissWithAnimation()
                    }

                }
                // Reloads with no status filter, the same request as the first load.
                fetchData()
            } else {
                // On false the same dialog instance is switched to the error type.
                alertDialog?.apply {
                    changeAlertType(SweetAlertDialog.ERROR_TYPE)
                    contentText = "Unable to delete Task"
                }
            }
        }

        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<String>("current_filter")
            ?.observe(viewLifecycleOwner) { filter ->
                currentFilter = filter
                // Any other filter value only updates currentFilter and triggers no reload.
                when (filter) {
                    "completed" -> {
                        employeeViewModel.getTasks(employeeId, true)
                        binding.btnStatus.text = "Completed"
                        binding.btnStatus.visibility = View.VISIBLE
                    }

                    "pending" -> {
                        employeeViewModel.getTasks(employeeId, false)
                        binding.btnStatus.text = "Pending"
                        binding.btnStatus.visibility = View.VISIBLE
                    }

                    "all" -> {
                        employeeViewModel.getTasks(employeeId, null)
                        binding.btnStatus.text = "All"
                        binding.btnStatus.visibility = View.VISIBLE
                    }
                }
            }

        val taskOptionsHandle = findNavController().currentBackStackEntry?.savedStateHandle
        taskOptionsHandle?.getLiveData<String>(
            AppConstants.taskOptions
        )?.observe(viewLifecycleOwner) { taskOption ->
            if (taskOption != null) taskOptionsHandle?.set<String>(AppConstants.taskOptions, null)

            if (taskOption == AppConstants.deleteTask) {
                showDeleteDialog()
            } else if (taskOption == AppConstants.completeTask) {
                showCompleteTaskDialog()
            }

        }
    }

    private fun setupViews() {
        binding.apply {
            toolbar.setNavigationOnClickListener {
                if (shouldPopToDashboard) {
                    findNavController().popBackStack()
                } else
                    findNavController().popBackStack(R.id.employeeDetailFragment, false)
            }


            // The tapped task is stored before navigating so the option chosen in the sheet can
            // act on it when the answer comes back.
            tasksAdapter = TasksAdapter { task ->

                selectedTask = task
                findNavController().navigate(R.id.action_tasksFragment_to_taskOptionBottomSheet)
            }

            recyclerTask.adapter = tasksAdapter

            binding.btnSort.setOnClickListener {
                // Sends the current filter string under the same key that the filter answer is
                // read from.
                val bundle = Bundle().apply {
                    putString("current_filter", currentFilter)
                }

                findNavController().navigate(
                    R.id.action_tasksFragment_to_filterTasksBottomSheet,
                    bundle
                )
            }

            binding.buttonSearch.setOnClickListener {
                if (!isExpanded) {
                    animateSearchButton(binding.searchBar)
                    isExpanded = true
                } else {
                    anim.reverse()
                    isExpanded = false
                }
            }


            binding.searchBar.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Runs on every edit; the lambda handed to the adapter shows a No result
                    // toast.
                    tasksAdapter?.search(s.toString()) {
                        Toast.makeText(requireContext(), "No result", Toast.LENGTH_SHORT).show()
                    }
                }
            })

        }
    }

    private fun showErrorDialog(title: String, description: String) {
        // This local dialog shadows the alertDialog field, so the delete observer never touches
        // it; it uses the nullable context rather than requireContext.
        val alertDialog = SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
        alertDialog.apply {
            titleText = title
            contentText = description
            setConfirmClickListener { it.dismiss() }
            show()
        }

    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Changes the activity's window, so the colour stays after this fragment leaves.
     */
    fun setStatusBarColor(colorResId: Int) {
        val window: Window = requireActivity().window
        window.statusBarColor = ContextCompat.getColor(requireContext(), colorResId)
    }

    private fun showDeleteDialog() {
        // Confirming turns this dialog into a progress dialog in place; the delete outcome then
        // arrives through the onTaskDeleted observer, which updates this same instance through the
        // alertDialog field.
        alertDialog = SweetAlertDialog(requireActivity(), SweetAlertDialog.WARNING_TYPE).apply {
            this.progressHelper.barColor = Color.parseColor("#A5DC86")
            titleText = "Delete Task"
            contentText = "Are you sure you want to delete this task?"
            setCancelable(false)
            setConfirmClickListener {
                it.showCancelButton(false)
                it.titleText = "Deleting"
                it.contentText = "Please wait..."
                it.changeAlertType(SweetAlertDialog.PROGRESS_TYPE)
                selectedTask?.let { task -> employeeViewModel.deleteTask(task.id) }
            }
            confirmText = "Yes"
            cancelText = "No"
            show()
        }
    }

    private fun showCompleteTaskDialog() {
        // Unlike deletion, completion bypasses the view model's LiveData and handles the result
        // inside this coroutine.
        alertDialog = SweetAlertDialog(requireActivity(), SweetAlertDialog.WARNING_TYPE).apply {
            this.progressHelper.barColor = Color.parseColor("#A5DC86")
            titleText = "Complete Task"
            contentText = "Are you sure you want to complete this task?"
            setCancelable(false)
            setConfirmClickListener {
                it.showCancelButton(false)
                it.titleText = "processing"
                it.contentText = "Please wait..."
                it.changeAlertType(SweetAlertDialog.PROGRESS_TYPE)

                selectedTask?.let { task ->
                    couroutinScope.launch {
                        // The request body is the stored task itself with completed set to true.
                        task.completed = true
                        // An IOException becomes a null response, which takes the error branch
                        // below just like an unsuccessful HTTP status.
                        val response = try { employeeViewModel.updateTask(task) } catch (e: IOException) { null }
                        // Dialog changes and the LiveData writes inside getTasks must run on the
                        // main thread; if the fragment is no longer attached, activity is null and
                        // the block is skipped.
                        activity?.runOnUiThread {
                            // The list is reloaded with the status filter chosen earlier, whatever
                            // the result.
                            employeeViewModel.getTasks(employeeId, when (currentFilter) { "completed" -> true; "pending" -> false; else -> null })
                            this@apply.setCancelable(true)
                            // Success needs a response whose isSuccessful is true; a null response
                            // or a 500 status both show the error alert.
                            this@apply.changeAlertType(if (response?.isSuccessful == true) SweetAlertDialog.SUCCESS_TYPE else SweetAlertDialog.ERROR_TYPE)
                            this@apply.titleText = task.title
                            this@apply.contentText =
                                if (response?.isSuccessful == true) "Task Completed successfully" else "Oops an error occurred please try again later"
                            this@apply.confirmText = "Done"
                            this@apply.setConfirmClickListener {
                                it.dismissWithAnimation()
                            }
                        }
                    }
                }
            }
            confirmText = "Yes"
            cancelText = "No"
            show()
        }
    }

    private fun animateSearchButton(etSearch: View) {
        // Converts 44 dp to pixels for the current screen; at a density of 2.0 that is 88 px.
        val targetHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            44f,
            resources.displayMetrics
        ).roundToInt()

        etSearch.visibility = View.VISIBLE
        anim = ValueAnimator.ofInt(etSearch.measuredHeight, targetHeight).apply {
            interpolator = AccelerateInterpolator()
            duration = 300
            addUpdateListener { animation ->
                val layoutParams = etSearch.layoutParams as ViewGroup.LayoutParams
                // The height follows the fraction times the target, so it grows from 0 whatever
                // the measured start value; at fraction 0.5 with an 88 px target it is 44 px, and
                // reverse() shrinks it back to 0 while the view stays VISIBLE.
                layoutParams.height = (targetHeight * animation.animatedFraction).toInt()
                etSearch.layoutParams = layoutParams
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {
                    val layoutParams = etSearch.layoutParams as ViewGroup.LayoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            })
        }
        anim.start()
    }

}
