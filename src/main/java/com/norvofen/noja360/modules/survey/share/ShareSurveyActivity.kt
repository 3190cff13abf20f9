/*
 * Lets the user share the survey passed in the intent extra "data" with chosen customers or with a
 * group, using two tabs whose pages come from ShareTabAdapter. The pages report picks through
 * updateSelectedItems and updateSelectedGroup; customer picks build up in a list, and the share
 * button appears only when the current tab has a selection. shareSurveys asks for confirmation,
 * then calls the view model's shareSurvey on an IO coroutine. The result is shown in the same
 * dialog on the main thread.
 */
package com.norvofen.noja360.modules.survey.share

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.tabs.TabLayout
import com.norvofen.noja360.BaseApplication
import com.norvofen.noja360.databinding.ActivityShareSurveyBinding
import com.norvofen.noja360.models.ShareSurveyModel
import com.norvofen.noja360.models.Survey
import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.models.groups.Group
import com.norvofen.noja360.modules.customers.CustomersListViewModel
import com.norvofen.noja360.modules.survey.share.adapters.ShareTabAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.IOException

class ShareSurveyActivity : AppCompatActivity() {

    private lateinit var binding: ActivityShareSurveyBinding

    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager

    lateinit var couroutinScope: CoroutineScope
    /**
     * Holds the selected tab's position: 0 is Customers and 1 is Groups, in the order the tabs are
     * added in onCreate.
     */
    var currentTab = 0

    lateinit var survey: Survey

    /**
     * Filled and emptied only by updateSelectedItems; the button click turns it into the customer
     * id list.
     */
    var selectedCustomerList = mutableListOf<Customer>()
    var selectedGroupList = mutableListOf<Group>()

    val customerViewModel: CustomersListViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityShareSurveyBinding.inflate(layoutInflater)

        setContentView(binding.root)

        tabLayout = binding.tabLayout
        viewPager = binding.viewPager

        tabLayout.addTab(tabLayout.newTab().setText("Customers"))
        tabLayout.addTab(tabLayout.newTab().setText("Groups"))

        tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        // Stays hidden until a selection makes handleShareBtnVisibility show it.
        binding.shareSurveyBtn.visibility = View.GONE

        couroutinScope = CoroutineScope(Dispatchers.IO)

        val adapter = ShareTabAdapter(this, supportFragmentManager)
        viewPager.adapter = adapter

        // Swiping the pager moves the tab indicator, while the tab listener below moves the pager,
        // so both stay in step.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))

        tabLayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tabs and pager pages share positions, so the tab position doubles as the page
                // index and the new currentTab.
                viewPager.currentItem = tab!!.position
                currentTab = tab!!.position

                handleShareBtnVisibility()
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {

            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {

            }
        })

        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        binding.shareSurveyBtn.setOnClickListener {
            val customerIds = mutableListOf<Int>()

            selectedCustomerList.forEach {
                // Throws if a selected customer has a null id.
                customerIds.add(it.id!!)
            }

            // The fourth argument is 0 here; updateSelectedGroup passes group.id in that place and
            // an empty customer list.
            shareSurveys(
                ShareSurveyModel(
                    survey.id!!,
                    customerIds,
                    BaseApplication.sessionManager.user.id,
                    0
                ), false
            )
        }

        if (intent.extras != null) {
            // When there are no extras, survey stays unset, and any later share throws
            // UninitializedPropertyAccessException.
            survey = intent.getSerializableExtra("data") as Survey
        }

    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }


    /**
     * add does not check for duplicates, so adding one customer twice keeps two entries, and
     * remove drops only the first equal one.
     */
    fun updateSelectedItems(customer: Customer, isAddAction: Boolean) {

        if (isAddAction) {

            selectedCustomerList.add(customer)
        } else {
            selectedCustomerList.remove(customer)
        }

        handleShareBtnVisibility()
    }

    // Selecting a group shares the survey with it straight away
    fun updateSelectedGroup(group: Group, isAddAction: Boolean) {
        shareSurveys(
            ShareSurveyModel(survey.id!!, mutableListOf(), BaseApplication.sessionManager.user.id, group.id),
            true
        )
    }


    fun handleShareBtnVisibility() {

        binding.shareSurveyBtn.visibility =
            if ((currentTab == 0 && selectedCustomerList.size > 0) || (currentTab == 1 && selectedGroupList.size > 0)) {
                View.VISIBLE
            } else {
                View.GONE
            }


    }

    fun shareSurveys(shareSurveyModel: ShareSurveyModel, isGroup : Boolean) {

        val sdDialog = SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
        sdDialog.progressHelper.barColor = Color.parseColor("#A5DC86")
        sdDialog.titleText = "Done"
        sdDialog.contentText = "Are you sure you want to share ${survey.title} "
        // Not cancelable, so only the dialog buttons close it.
        sdDialog.setCancelable(false)

        sdDialog.confirmText = "Yes"
        sdDialog.cancelText = "No"

        sdDialog.show()

        sdDialog.setConfirmClickListener {

            // The same dialog switches to a progress spinner instead of opening a new one.
            it
                .showCancelButton(false)
                .setTitleText("Sharing")
                .setContentText("This might take a while please be patient")
                .changeAlertType(SweetAlertDialog.PROGRESS_TYPE)

            // Runs on the IO scope created in onCreate; the result is handed back through
            // runOnUiThread because the dialog may only be changed on the main thread.
            // Taken here: a view model is created on the main thread only, and the call below runs on IO.
            val customerViewModel = customerViewModel
            couroutinScope.launch {

                // Only IOException becomes a null response and falls into the error branch; other
                // exceptions are not caught here.
                val response = try {
                    customerViewModel.shareSurvey(shareSurveyModel)
                } catch (e: IOException) {
                    null
                }

                runOnUiThread {
                    // A response counts as success only when it is non-null and isSuccessful.
                    if (response?.isSuccessful == true) {

                        it
                            .apply { changeAlertType(SweetAlertDialog.SUCCESS_TYPE) }
                            .setTitleText("Successful")
                            .setContentText("Survey shared successfully")
                            .setConfirmClickListener {
                                it.dismiss()

                                // Closes the share screen after the user acknowledges success.
                                finish()
                            }
                    } else {
                        // The confirm listener is still this one, so pressing "Retry" turns the
                        // dialog back into progress and sends the same model again.
                        it
                            .apply { changeAlertType(SweetAlertDialog.ERROR_TYPE) }
                            .setTitleText("Error")
                            .setContentText((response?.body()?.error?.userMessage?:"Oops an error occurred"))
                            .setConfirmText("Retry")
                            .setCancelText("Close")
                            .showCancelButton(true)
                    }
                }
            }


        }
    }
}
