/*
 * Lists the businesses of the User received as a navigation argument. A tap on one asks the
 * activity-scoped view model to select it. When onBusinessSelected reports true, the session is
 * marked logged in and MainActivity starts in a fresh task; when it reports false, a toast is
 * shown. While the screen is resumed, the status bar is tinted gray, and it goes back to white
 * when the fragment stops.
 */
package com.norvofen.noja360.modules.business_information.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.norvofen.noja360.MainActivity
import com.norvofen.noja360.R
import com.norvofen.noja360.data.SessionManager
import com.norvofen.noja360.databinding.FragmentSelectBusinessBinding
import com.norvofen.noja360.helpers.showToast
import com.norvofen.noja360.models.userprofile.User
import com.norvofen.noja360.modules.business_information.adapter.SelectBusinessAdapter
import com.norvofen.noja360.modules.business_information.view_models.BusinessInformationViewModel
import org.koin.android.ext.android.inject

class SelectBusinessFragment : Fragment() {
    private var _binding: FragmentSelectBusinessBinding? = null
    private val binding get() = _binding!!


    private var adapter: SelectBusinessAdapter? = null
    private val sessionManager: SessionManager by inject()

    /**
     * navArgs reads the fragment arguments lazily. They are read in onCreate, so user is set
     * before onCreateView builds the adapter.
     */
    private val userArgs: SelectBusinessFragmentArgs by navArgs()
    private lateinit var user: User


    private lateinit var businessInformationViewModel: BusinessInformationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        businessInformationViewModel = ViewModelProvider(requireActivity())[BusinessInformationViewModel::class.java]
        user = userArgs.userModel

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSelectBusinessBinding.inflate(inflater, container, false)
        // The tapped business is sent with the user id and the business id converted to Long, and
        // business_user.id passed unchanged.
        adapter = SelectBusinessAdapter { business ->

            businessInformationViewModel.selectBusiness(
                user.id.toLong(),
                business.id.toLong(),
                business.business_user.id

            )
        }

        binding.recyclerSelectBusiness.adapter = adapter
        // The list is filled only from the User passed in the arguments, once each time the view
        // is created.
        adapter?.updateItems(user.businesses)

        observeData()

        return binding.root
    }

    private fun observeData() {
        businessInformationViewModel.onBusinessSelected.observe(viewLifecycleOwner) {
            if (it) {
                // The login flag is set before the restart, so the new task starts with the
                // session already marked.
                sessionManager.isLoggedIn = true
                navigateToMain()
            } else{
                showToast("Failed Selecting this business")
            }
        }
    }

    private fun navigateToMain() {
        startActivity(Intent(requireActivity(), MainActivity::class.java).apply {
            flags= Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
    }


    override fun onStop() {
        super.onStop()
        setStatusBarColor(R.color.white)
    }

    override fun onResume() {
        super.onResume()
        // This pairs with onStop, which puts back white each time the fragment leaves the
        // foreground.
        setStatusBarColor(R.color.transparent_gray_bg)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This releases the view, so any later use of binding throws instead of touching a
        // destroyed layout.
        _binding = null
    }

    private fun setStatusBarColor(colorId: Int) {
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), colorId)
    }
}
