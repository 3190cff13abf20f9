/*
 * Holds employee and task data for the employee screens and exposes one Boolean LiveData flag per
 * kind of request. Most request methods set responseStatus to LOADING and their flag to false,
 * then pass the call to connectToAPi. handleNetworkResponse stores a result chosen by the runtime
 * type of the response's data and sets the matching flag to true, while handleNetworkError sets
 * the status to ERROR and pushes false to six flags at once. responseStatus is a single field
 * shared by every request, so an observer sees whatever status the latest request left.
 */
package com.norvofen.noja360.modules.employee_management.viewModels

import androidx.lifecycle.MutableLiveData
import com.norvofen.noja360.commons.BaseViewModel
import com.norvofen.noja360.helpers.checkError
import com.norvofen.noja360.models.BaseModel
import com.norvofen.noja360.models.SalesTargetResponse
import com.norvofen.noja360.models.Transaction
import com.norvofen.noja360.models.TaskModel
import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.models.userprofile.AddEmployeeRequest
import com.norvofen.noja360.models.userprofile.CreateTaskData
import com.norvofen.noja360.models.userprofile.CreateTaskRequest
import com.norvofen.noja360.models.userprofile.EmployeeData
import com.norvofen.noja360.models.userprofile.EmployeePosition
import com.norvofen.noja360.models.userprofile.EmployeesData
import com.norvofen.noja360.models.userprofile.SelectedTaskItem
import com.norvofen.noja360.models.userprofile.TaskItem
import com.norvofen.noja360.modules.invoice.InvoiceData
import com.norvofen.noja360.modules.products.Product
import com.norvofen.noja360.network.BusinessApiService
import com.norvofen.noja360.network.ResponseStatus
import org.koin.core.component.inject
import retrofit2.HttpException
import retrofit2.Response

class EmployeeViewModel : BaseViewModel() {
    /**
     * Serves the business-wide task list and task updates; every other call here goes through
     * apiService.
     */
    private val businessService: BusinessApiService by inject()
    var employeeModel: EmployeeData? = null
    var employeeRequestModel: AddEmployeeRequest? = null
    var onEmployeeCreated: MutableLiveData<Boolean> = MutableLiveData()
    var employeePositions: List<EmployeePosition>? = null
    var employees: List<EmployeeData>? = null
    /**
     * Filled from either a TaskModel payload or a bare task list; null until the first successful
     * task load.
     */
    var tasks: List<CreateTaskData>? = null
    var onEmployeePositionsFetched: MutableLiveData<Boolean> = MutableLiveData()
    var onEmployeesFetched: MutableLiveData<Boolean> = MutableLiveData()
    var onTaskCreated: MutableLiveData<Boolean> = MutableLiveData()
    var onTasksFetched: MutableLiveData<Boolean> = MutableLiveData()
    var onTaskDeleted: MutableLiveData<Boolean> = MutableLiveData()
    var onTaskCompleted: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Grown by addSelectedTaskItem and read by createTask, which does not clear it.
     */
    var selectedTaskItems: MutableList<SelectedTaskItem<Any>> = mutableListOf()
    /**
     * Starts non-null, so the !! in createTask holds unless a caller sets this to null.
     */
    var createTaskRequest: CreateTaskRequest? = CreateTaskRequest()
    var errorMessage: String? = null


    fun createEmployee(
        fullName: String,
        phone: String,
        roleId: Int,
        roleTitle: String,
        email: String?,
        employeeNumber: String?,
        addressLine: String?
    ) {
        responseStatus = ResponseStatus.LOADING
        onEmployeeCreated.value = false

        employeeRequestModel = AddEmployeeRequest(
            address = addressLine,
            email = email,
            employeeNumber = employeeNumber,
            fullName = fullName,
            mobile = phone,
            roleId = roleId,
            roleTitle = roleTitle
        )

        // The !! holds because employeeRequestModel was assigned just above.
        connectToAPi(
            apiService.createEmployee(employeeRequestModel!!)
        )
    }

    fun fetchEmployeePositions() {
        responseStatus = ResponseStatus.LOADING
        onEmployeePositionsFetched.value = false
        connectToAPi(
            apiService.getEmployeePositions()
        )
    }

    fun fetchEmployees() {
        responseStatus = ResponseStatus.LOADING
        onEmployeesFetched.value = false
        connectToAPi(
            apiService.getEmployees()
        )
    }

    fun createTask(employeeId: String) {
        responseStatus = ResponseStatus.LOADING
        onTaskCreated.value = false

        // Each kind of selection maps to a typed item; anything else becomes an empty TaskItem
        // but is still sent, keeping the list the same length.
        createTaskRequest?.items = selectedTaskItems.map {
            when (it.selectedTaskItem) {
                is Customer -> TaskItem(
                    id = (it.selectedTaskItem as Customer).id,
                    type = "customer"
                )
                is InvoiceData -> TaskItem(
                    id = (it.selectedTaskItem as InvoiceData).id,
                    type = "invoice"
                )
                is SalesTargetResponse -> TaskItem(
                    id = (it.selectedTaskItem as SalesTargetResponse).id,
                    type = "sales_target"
                )
                is Product -> TaskItem(
                    id = (it.selectedTaskItem as Product).id,
                    type = "product"
                )
                is Transaction -> TaskItem(
                    id = (it.selectedTaskItem as Transaction).id,
                    type = "transaction"
                )
                else -> TaskItem()
            }
        }.toMutableList()

        connectToAPi(
            apiService.createTask(
                userId = employeeId,
                taskRequest = createTaskRequest!!
            )
        )
    }

    /**
     * completed null asks for every task, while true or false picks one status; a null employeeId
     * switches to the business-wide endpoint.
     */
    fun getTasks(employeeId: Int?, completed: Boolean?) {
        responseStatus = ResponseStatus.LOADING
        onTasksFetched.value = false

        if (employeeId == null) {
            connectToAPi(businessService.fetchBusinessTasks(completed = completed))
            return
        }

        connectToAPi(
            apiService.getTasks(
                userId = employeeId.toString(),
                completed = completed
            )
        )
    }

    /**
     * Sets neither responseStatus nor a flag beforehand; success shows up only as an Int payload,
     * which handleNetworkResponse turns into onTaskDeleted = true.
     */
    fun deleteTask(id: Int?) {
        connectToAPi(apiService.deleteTask(id))
    }

    /**
     * Bypasses connectToAPi and the flags: the caller gets the raw Response and checks
     * isSuccessful itself. Throws if task.id is null.
     */
    suspend fun updateTask(task: CreateTaskData): Response<BaseModel<Any>> =
        businessService.updateEmployeeTask(task.id!!, task)

    override fun <T> handleNetworkResponse(model: T) {
        // Set before any flag so that observers reading responseStatus during LiveData dispatch,
        // as TasksFragment does, already see SUCCESS; a payload of an unlisted type leaves SUCCESS
        // set with no flag fired.
        responseStatus = ResponseStatus.SUCCESS

        if (model is BaseModel<*>) {
            when (model.data) {
                is EmployeeData -> {
                    employeeModel = (model.data as EmployeeData)
                    onEmployeeCreated.value = true
                }
                is TaskModel -> {
                    // Example: data of type TaskModel stores its employeeTasks and fires
                    // onTasksFetched, the same flag a bare task list fires below.
                    tasks = (model.data as TaskModel).employeeTasks
                    onTasksFetched.value = true
                }
                is MutableList<*> -> {
                    // The list is routed by its element type; an empty list sets both
                    // employeePositions and tasks and fires both flags.
                    if ((model.data as MutableList<*>).all { it is EmployeePosition }) {
                        employeePositions = model.data as MutableList<EmployeePosition>
                        onEmployeePositionsFetched.value = true
                    }
                    if ((model.data as MutableList<*>).all { it is CreateTaskData }) {
                        tasks = model.data as MutableList<CreateTaskData>
                        onTasksFetched.value = true
                    }
                }
                is EmployeesData -> {
                    // The cast expects business_users to be a mutable list of EmployeeData.
                    employees = (model.data as EmployeesData).business_users as MutableList<EmployeeData>
                    onEmployeesFetched.value = true
                }
                is CreateTaskData -> {
                    onTaskCreated.value = true
                    // Observers of the old instance get this true; later values go only to the new
                    // instance, which has to be observed again.
                    onTaskCreated = MutableLiveData()
                }
                is Int -> {
                    // Any Int payload counts as a successful delete, whatever its value.
                    onTaskDeleted.value = true
                }
            }
        }
    }

    override fun handleNetworkError(error: Throwable) {
        if (error is BaseModel<*>) {
            errorMessage = error.message
        }
        responseStatus = ResponseStatus.ERROR
        // onTaskCompleted is the one flag not reset here; because every other flag gets false, a
        // failed delete also reaches TasksFragment's task-list observer in the ERROR state.
        onEmployeeCreated.value = false
        onEmployeePositionsFetched.value = false
        onEmployeesFetched.value = false
        onTaskCreated.value = false
        onTasksFetched.value = false
        onTaskDeleted.value = false
        when (error) {
            is HttpException -> {
                // Only HTTP failures have their status code passed to checkError; other errors
                // just set the flags and status above.
                error.code().let { checkError(it) }
            }
        }
    }

    fun addSelectedTaskItem(selectedTaskItem: SelectedTaskItem<Any>) {
        // Items are appended in call order and duplicates are kept, so each becomes its own
        // request item in createTask.
        selectedTaskItems.add(selectedTaskItem)
    }
}
