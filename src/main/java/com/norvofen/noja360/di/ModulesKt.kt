/*
 * Declares the Koin definitions the app uses to build its view models and network services.
 * applicationModules registers view models, plus one singleton, so screens can obtain them from
 * the container. apiModules binds the two API interfaces to instances held by NetworkService.
 * Constructor arguments are resolved from the Koin container at creation time, so every type
 * requested with get must have a definition in some loaded module.
 */
package com.norvofen.noja360.di

import android.app.Application
import com.norvofen.noja360.data.customers.CustomerRepository
import com.norvofen.noja360.data.localdata.UserPreferences
import com.norvofen.noja360.data.transactions.TransactionRepository
import com.norvofen.noja360.modules.annoucement.ui.NewAnnouncementViewModel
import com.norvofen.noja360.modules.biometrics.ui.viewModels.BiometricViewModel
import com.norvofen.noja360.modules.customers.CustomersListViewModel
import com.norvofen.noja360.modules.customers.viewModels.CustomerDetailsViewModel
import com.norvofen.noja360.modules.discount.DiscountViewModel
import com.norvofen.noja360.modules.feedback.viewModels.FeedbackViewModel
import com.norvofen.noja360.modules.invoice.ui.viewModels.InvoiceViewModel
import com.norvofen.noja360.modules.products.ProductViewModel
import com.norvofen.noja360.modules.reminder.ReminderViewModel
import com.norvofen.noja360.modules.sales_target.SalesTargetViewModel
import com.norvofen.noja360.modules.survey.SurveyViewModel
import com.norvofen.noja360.modules.transaction.viewModels.AutoTransactionViewModel
import com.norvofen.noja360.modules.transaction.viewModels.TransactionViewModel
import com.norvofen.noja360.network.ApiService
import com.norvofen.noja360.network.BusinessApiService
import com.norvofen.noja360.network.NetworkService
import com.norvofen.noja360.notifications.NotificationHelper
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

@JvmField
val applicationModules = module {
    viewModel { ReminderViewModel() }
    viewModel { SurveyViewModel() }
    viewModel { ProductViewModel() }
    // androidContext() only works after the Android context is supplied at Koin startup, and the
    // cast throws unless that context is the Application.
    viewModel { SalesTargetViewModel(androidContext() as Application, get<NotificationHelper>()) }
    viewModel { BiometricViewModel() }
    viewModel { FeedbackViewModel() }
    viewModel { DiscountViewModel() }
    viewModel { NewAnnouncementViewModel() }
    viewModel { AutoTransactionViewModel() }
    // Koin creates each view model through its owner's ViewModelStore, so one instance is reused
    // across configuration changes; if a repository has no definition, resolution fails when the
    // screen asks for it.
    viewModel { CustomersListViewModel(get<CustomerRepository>(), get<UserPreferences>()) }
    viewModel {
        TransactionViewModel(
            androidContext() as Application,
            get<TransactionRepository>(),
            get<UserPreferences>()
        )
    }
    viewModel { InvoiceViewModel(androidContext() as Application) }
    viewModel { CustomerDetailsViewModel(androidContext() as Application) }
    viewModel(definition = LoginViewModelDefinition)
    viewModel(definition = WelcomeViewModelDefinition)
    viewModel(definition = BusinessInformationViewModelDefinition)
    viewModel(definition = UserProfileViewModelDefinition)
    viewModel(definition = CustomerSelectorViewModelDefinition)
    viewModel(definition = EmployeeViewModelDefinition)
    viewModel(definition = FollowUpViewModelDefinition)
    viewModel(definition = GroupListViewModelDefinition)
    viewModel(definition = SearchViewModelDefinition)
    // A single is created lazily on first request and then shared by every consumer.
    single(definition = SessionManagerDefinition)
}

val apiModules = module {
    // The lambda reads NetworkService once, on first resolution; Koin then keeps returning that
    // same instance.
    single<ApiService> { NetworkService.apiService }
    single<BusinessApiService> { NetworkService.businessApiService }
}
