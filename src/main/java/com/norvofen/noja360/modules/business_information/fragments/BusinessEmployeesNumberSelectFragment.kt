/*
 * Lets the user pick one of four employee-count ranges by tapping cards, and on Continue passes
 * the pick on and moves to the next screen. onCreate gets the view model shared across the
 * activity, and onCreateView inflates the binding. onViewCreated installs the click listeners
 * first and only then restores a saved choice by simulating a tap on the matching card, so a
 * restored choice and a real tap go through the same code. The chosen key lives in numOfEmployees
 * until Continue copies it into the view model's request params.
 */
package com.norvofen.noja360.modules.business_information.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.FragmentEmployersBinding
import com.norvofen.noja360.modules.business_information.view_models.BusinessInformationViewModel

class BusinessEmployeesNumberSelectFragment : Fragment(R.layout.fragment_employers) {

    /**
     * Obtained from the activity, so every fragment of this flow that does the same shares one
     * instance and its data.
     */
    private lateinit var businessInformationViewModel: BusinessInformationViewModel

    private var _binding: FragmentEmployersBinding? = null

    /**
     * Valid only after onCreateView has set _binding; reading it earlier throws.
     */
    val binding
        get() = _binding!!

    /**
     * Holds one of the four card keys; a card tap or a restored value must set it before Continue
     * reads it.
     */
    private lateinit var numOfEmployees: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        businessInformationViewModel =
            ViewModelProvider(requireActivity()).get(BusinessInformationViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentEmployersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before the restore step, whose performClick calls would otherwise find no
        // listeners and do nothing.
        setupViews()
        populateFieldsWithUserData()
    }

    private fun populateFieldsWithUserData() {
        // Null means nothing was saved, so no card is highlighted.
        businessInformationViewModel.businessInfo.numOfEmployees?.let {
            numOfEmployees = it

            when (it) {
                "Myself" -> {
                    // Runs the cardMyself listener, which sets the key, highlights the card and
                    // enables Continue. For example, a saved "OneToSix" clicks cardOne and leaves
                    // only cardOne activated.
                    binding.cardMyself.performClick()
                }

                "OneToSix" -> {
                    binding.cardOne.performClick()
                }

                "SevenToFifteen" -> {
                    binding.cardSeven.performClick()
                }

                "SixteenAndMore" -> {
                    binding.cardMore.performClick()
                }
            }
        }
    }

    private fun setupViews() {
        setUpCards()
        binding.tvBack.setOnClickListener {
            it.findNavController().popBackStack()
        }
        binding.buttonContinue.setOnClickListener {
            // Writes to businessRequestParams, while the restore step reads businessInfo.
            businessInformationViewModel.businessRequestParams.numOfEmployees = numOfEmployees

            it.findNavController().navigate(BusinessEmployeesNumberSelectFragmentDirections.actionEmployersFragmentToLocationOnlinePresenceFragment())

        }
    }

    private fun setUpCards() {
        with(binding) {
            // Each listener sets the key, highlights only its own card, then enables Continue.
            cardMyself.setOnClickListener {
                numOfEmployees = "Myself"
                toggleSelectedCard(isMyself = true)
                activateContinueButton()
            }
            cardOne.setOnClickListener {
                numOfEmployees = "OneToSix"

                toggleSelectedCard(isOne = true)
                activateContinueButton()
            }
            cardSeven.setOnClickListener {
                numOfEmployees = "SevenToFifteen"
                toggleSelectedCard(isSeven = true)
                activateContinueButton()
            }
            cardMore.setOnClickListener {
                numOfEmployees = "SixteenAndMore"
                toggleSelectedCard(isMore = true)
                activateContinueButton()
            }
        }
    }

    private fun activateContinueButton() {
        binding.buttonContinue.isEnabled = true
        // The activated state is what state-list drawables can use to style the button.
        binding.buttonContinue.isActivated = true
    }

    /**
     * Defaults let a caller name only the chosen card, and all four cards are reset on each call,
     * so at most one stays activated. For example, toggleSelectedCard(isSeven = true) leaves only
     * cardSeven activated.
     */
    private fun toggleSelectedCard(
        isMyself: Boolean = false,
        isOne: Boolean = false,
        isSeven: Boolean = false,
        isMore: Boolean = false
    ) {
        binding.cardMyself.isActivated = isMyself
        binding.cardOne.isActivated = isOne
        binding.cardSeven.isActivated = isSeven
        binding.cardMore.isActivated = isMore
    }

}
