/*
 * Shows one employee's profile screen. The employee in the fragment arguments fills the header
 * texts, and its recent tasks are fetched through EmployeeViewModel and shown in a ViewPager.
 * Buttons publish call or chat events on RxBus, or navigate to related screens with one shared
 * argument bundle. The header collapses with the app bar: a one-time layout pass records the
 * screen positions of the avatar, the title and their toolbar targets. Each app bar offset change
 * then scales and moves the avatar and title between those points, and the status bar is tinted
 * blue while resumed and white on stop.
 */
package com.norvofen.noja360.modules.employee_management.fragments

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.FragmentEmployeeDetailBinding
import com.norvofen.noja360.events.RxBus
import com.norvofen.noja360.events.RxEvent
import com.norvofen.noja360.helpers.AppBarStateChangeListener
import com.norvofen.noja360.helpers.Utility
import com.norvofen.noja360.models.userprofile.EmployeeData
import com.norvofen.noja360.modules.employee_management.adapters.RecentTaskAdapter
import com.norvofen.noja360.modules.employee_management.viewModels.EmployeeViewModel
import com.norvofen.noja360.network.ResponseStatus
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class EmployeeDetailFragment : Fragment() {
    private var _binding: FragmentEmployeeDetailBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView or after onDestroyView
     * clears it.
     */
    private val binding get() = _binding!!

    /**
     * Paired with onStop, which resets the status bar to white, so the blue tint lasts only while
     * this screen is visible.
     */
    override fun onResume() {
        super.onResume()
        setStatusBarColor(R.color.blue_primary)
    }

    /**
     * Avatar edge length in dp at offset 0 (expanded); COLLAPSED_AVATAR_SIZE_DP is the length at
     * offset 1, with sizes in between linear.
     */
    private val EXPAND_AVATAR_SIZE_DP = 48f
    private val COLLAPSED_AVATAR_SIZE_DP = 32f
    /**
     * Removes itself after its first call, so the points below are measured once per view.
     */
    lateinit var listener: ViewTreeObserver.OnGlobalLayoutListener
    private lateinit var mAppBarStateChangeListener: AppBarStateChangeListener
    /**
     * Screen coordinates, x at index 0 and y at index 1, filled by initializePoints and read by
     * translateViews; they stay zero until the first layout pass.
     */
    private var mAvatarPoint = FloatArray(2)
    private var mSpacePoint = FloatArray(2)
    private var mToolbarTextPoint = FloatArray(2)
    private var mTitleTextViewPoint = FloatArray(2)
    /**
     * Title text size in pixels, captured before any scaling so translateViews can interpolate
     * from it.
     */
    private var mTitleTextSize = 0f

    private var employee: EmployeeData? = null
    private var recentTaskAdapter: RecentTaskAdapter? = null
    private val employeeViewModel: EmployeeViewModel by viewModel()
    private var bundle: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the employee only when the key is present; otherwise employee stays null and every
        // use goes through safe calls. The bundle rebuilt from it is the one handed to every
        // navigation action.
        employee = arguments?.takeIf { it.containsKey("employee") }?.get("employee") as EmployeeData?
        bundle = bundleOf("employee" to employee)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentEmployeeDetailBinding.inflate(inflater, container, false)
        // Local copy, so the lambdas below capture this binding instance rather than reading
        // _binding through the getter.
        val binding = binding

        // Must run before the layout listener fires, because initializePoints reads
        // mAppBarStateChangeListener and mTitleTextSize, which this sets.
        setupToolbar()

        recentTaskAdapter = RecentTaskAdapter()
        binding.viewPagerRecentTask.apply {
            // Values are in pixels: 100 px of right padding and a 30 px gap between pages.
            setPadding(0, 0, 100, 0)
            pageMargin = 30
        }
        binding.viewPagerRecentTask.adapter = recentTaskAdapter

        binding.textViewTitle.text = employee?.fullName
        binding.tvEmployeeTitle.text = employee?.roleTitle
        // append keeps the layout's text and adds the name after it.
        binding.tvInvoiceDesc.append(employee?.fullName)
        binding.tvCustomersDesc.append(employee?.fullName)
        binding.tvProductsDesc.append(employee?.fullName)
        binding.tvTransactionsDesc.append(employee?.fullName)

        binding.apply {
            // The mobile number is null when employee or its user is null, and it is published
            // unchecked.
            btnCall.setOnClickListener { RxBus.publish(RxEvent.CallNumberEvent(employee?.user?.mobile)) }
            btnChat.setOnClickListener { RxBus.publish(RxEvent.MessageNumberEvent(employee?.user?.mobile)) }
            btnAddTask.setOnClickListener {
                findNavController().navigate(R.id.action_employeeDetailFragment_to_createTaskFragment, bundle)
            }
            btnInfo.setOnClickListener {
                findNavController().navigate(R.id.action_employeeDetailFragment_to_employeeInfoFragment, bundle)
            }
        }

        // Runs after the app bar is laid out, when getLocationOnScreen returns placed positions.
        listener = ViewTreeObserver.OnGlobalLayoutListener {
            initializePoints()
            binding.appBar.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
        binding.appBar.viewTreeObserver.addOnGlobalLayoutListener(listener)

        binding.btnEmployeeInvoices.setOnClickListener {
            findNavController().navigate(R.id.action_employeeDetailFragment_to_invoicesFragment, bundle)
        }
        binding.btnEmployeeCustomers.setOnClickListener {
            findNavController().navigate(R.id.action_employeeDetailFragment_to_employeeCustomersFragment, bundle)
        }
        binding.btnEmployeeProducts.setOnClickListener {
            findNavController().navigate(R.id.action_employeeDetailFragment_to_productServiceFragment, bundle)
        }
        binding.btnEmployeeTransactions.setOnClickListener {
            findNavController().navigate(R.id.action_employeeDetailFragment_to_transactionHistoryFragment, bundle)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fetchData()
        observeData()
    }
    private fun fetchData() {
        // Requests tasks by the employee's id, which is null if no employee was passed.
        employeeViewModel.getTasks(employee?.id, false)
    }

    private fun observeData() {
        // The emitted value is ignored; the branch comes from the view model's responseStatus at
        // the time of emission, and tasks are read from the view model too.
        employeeViewModel.onTasksFetched.observe(viewLifecycleOwner) {
            when (employeeViewModel.responseStatus) {
                ResponseStatus.LOADING -> {
                    binding.shimmerRecentTask.visibility = View.VISIBLE
                    binding.shimmerRecentTask.startShimmer()
                }
                // Hides the pager but leaves tvRecentTask visible, unlike the empty SUCCESS case.
                ResponseStatus.ERROR -> {
                    binding.shimmerRecentTask.visibility = View.GONE
                    binding.shimmerRecentTask.stopShimmer()
                    binding.viewPagerRecentTask.visibility = View.GONE
                }
                ResponseStatus.SUCCESS -> {
                    recentTaskAdapter?.apply {
                        // A null task list becomes an empty one, which the check below treats as
                        // no tasks.
                        val tasks = employeeViewModel.tasks ?: ArrayList()
                        items = tasks
                    }
                    recentTaskAdapter?.notifyDataSetChanged()
                    binding.shimmerRecentTask.visibility = View.GONE
                    binding.shimmerRecentTask.stopShimmer()

                    // An empty list hides both the pager and its heading tvRecentTask.
                    if (recentTaskAdapter?.items?.isEmpty() == true) {
                        binding.viewPagerRecentTask.visibility = View.GONE
                        binding.tvRecentTask.visibility = View.GONE
                    }
                }
                else -> {}
            }
        }
    }

    private fun setupToolbar() {
        // Read before any collapse sets a new size, so it holds the expanded title size in pixels.
        mTitleTextSize = binding.textViewTitle.textSize
        binding.appBar.layoutParams.apply {
            // Integer math gives a 16:9 app bar: a 1080 px wide screen yields 1080 * 9 / 16 = 607
            // px (607.5 truncated).
            height = Utility.getDisplayMetrics(requireContext()).widthPixels * 9 / 16
        }
        binding.appBar.requestLayout()

        // MainActivity keeps its window action bar (the dashboard's menu is in it), so this
        // toolbar stays the screen's own, with the up arrow of its layout and no title.

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // Only offset changes drive the header; state changes are ignored.
        mAppBarStateChangeListener = object : AppBarStateChangeListener() {
            override fun onStateChange(appBarLayout: AppBarLayout, state: State) {
            }

            override fun onOffsetChanged(state: State, offset: Float) {
                translateViews(offset)
            }
        }
        binding.appBar.addOnOffsetChangedListener(mAppBarStateChangeListener)
    }

    private fun translateViews(offset: Float) {
        // Linear size in dp: offset 0 gives 48, offset 1 gives 32, and offset 0.5 gives 48 - 16 *
        // 0.5 = 40.
        val w = EXPAND_AVATAR_SIZE_DP - (EXPAND_AVATAR_SIZE_DP - COLLAPSED_AVATAR_SIZE_DP) * offset
        val scaledAvatarSize = Utility.convertDpToPixel(w, requireContext())
        val actualAvatarSize = Utility.convertDpToPixel(EXPAND_AVATAR_SIZE_DP, requireContext())

        val offsetXExpandedAvatar = mSpacePoint[0] - mAvatarPoint[0]
        // Half the size lost is taken off the x distance, and the whole loss off y below, matching
        // how initializePoints adjusted mAvatarPoint.
        val translationXNormalizedAvatar =
            offsetXExpandedAvatar - (actualAvatarSize - scaledAvatarSize) / 2f
        // Scaling by offset moves the avatar from its start at 0 to the space view's position at
        // 1.
        val translationXAvatar = translationXNormalizedAvatar * offset

        val offsetYExpandedAvatar = mSpacePoint[1] - mAvatarPoint[1]
        val translationYNormalizedAvatar =
            offsetYExpandedAvatar - (actualAvatarSize - scaledAvatarSize)
        val translationYAvatar = translationYNormalizedAvatar * offset

        binding.imageViewAvatar.layoutParams.width = Math.round(scaledAvatarSize)
        binding.imageViewAvatar.layoutParams.height = Math.round(scaledAvatarSize)
        binding.imageViewAvatar.translationX = translationXAvatar
        binding.imageViewAvatar.translationY = translationYAvatar

        // Interpolates from the expanded title size to toolbarTitle's size; with 60 px and 40 px,
        // offset 0.5 gives 60 - 20 * 0.5 = 50 px.
        val textSize =
            mTitleTextSize - (mTitleTextSize - binding.toolbarTitle.textSize) * offset
        // A copy of the paint, so measuring at other sizes does not change the drawn text.
        val textViewPaint = Paint(binding.textViewTitle.paint)
        textViewPaint.textSize = textSize
        val textViewWidth =
            Utility.getTextWidth(textViewPaint, binding.textViewTitle.text.toString())
        textViewPaint.textSize = mTitleTextSize
        val textViewWidthOriginal =
            Utility.getTextWidth(textViewPaint, binding.textViewTitle.text.toString())
        // In right-to-left layouts each x is shifted by its view's width, so right edges are
        // compared instead of left edges.
        val isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL ||
                binding.viewContainer.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val toolbarLayout = (if (isRtl) binding.toolbarTitle.width else 0)
        val textViewLayout = (if (isRtl) binding.textViewTitle.width else 0)
        // When toolbarTitle is wider than the scaled text, half the width the text has lost is
        // subtracted, the same correction initializePoints removed from mTitleTextViewPoint.
        val toolbarLessWidth = if (binding.toolbarTitle.width > textViewWidth) {
            (textViewWidthOriginal - textViewWidth).toFloat() / 2
        } else {
            0f
        }

        val translationXToolbar =
            (toolbarLayout + mToolbarTextPoint[0] - (textViewLayout + mTitleTextViewPoint[0])
                    - toolbarLessWidth) * offset
        val translationYToolbar = (mToolbarTextPoint[1] - mTitleTextViewPoint[1]) * offset
        // Sets the size in pixels, matching the pixel value read from textSize.
        binding.textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        binding.textViewTitle.translationX = translationXToolbar
        binding.textViewTitle.translationY = translationYToolbar
    }

    private fun initializePoints() {
        // Uses the listener's current offset, so a layout pass while partly collapsed still yields
        // the expanded-state positions.
        val scaledAvatarSize = Utility.convertDpToPixel(
            EXPAND_AVATAR_SIZE_DP - (EXPAND_AVATAR_SIZE_DP - COLLAPSED_AVATAR_SIZE_DP) * mAppBarStateChangeListener.mCurrentOffset,
            requireContext()
        )
        val actualAvatarSize =
            Utility.convertDpToPixel(EXPAND_AVATAR_SIZE_DP, requireContext())

        val imageViewAvatarLocation = IntArray(2)
        binding.imageViewAvatar.getLocationOnScreen(imageViewAvatarLocation)
        // Undoes the current translation and size-loss shift, so mAvatarPoint is the untranslated
        // origin that translateViews measures from.
        mAvatarPoint[0] = imageViewAvatarLocation[0] -
                binding.imageViewAvatar.translationX -
                (actualAvatarSize - scaledAvatarSize) / 2f
        mAvatarPoint[1] =
            imageViewAvatarLocation[1] - binding.imageViewAvatar.translationY - (actualAvatarSize - scaledAvatarSize)

        val spaceLocation = IntArray(2)
        binding.space.getLocationOnScreen(spaceLocation)
        mSpacePoint[0] = spaceLocation[0].toFloat()
        mSpacePoint[1] = spaceLocation[1].toFloat()

        val location = IntArray(2)
        binding.toolbarTitle.getLocationOnScreen(location)
        mToolbarTextPoint[0] = location[0].toFloat()
        mToolbarTextPoint[1] = location[1].toFloat()

        // Measured at the current text size and then at the original size, to get the width lost
        // to scaling so far.
        val textViewPaint = Paint(binding.textViewTitle.paint)
        val textViewWidth =
            Utility.getTextWidth(textViewPaint, binding.textViewTitle.text.toString())
        textViewPaint.textSize = mTitleTextSize
        val textViewWidthOriginal =
            Utility.getTextWidth(textViewPaint, binding.textViewTitle.text.toString())
        val locationTextView = IntArray(2)
        binding.textViewTitle.getLocationOnScreen(locationTextView)
        val toolbarLessWidth = if (binding.toolbarTitle.width > textViewWidth) {
            (textViewWidthOriginal - textViewWidth).toFloat() / 2
        } else {
            0f
        }
        // Removes the current translation and width correction, so translateViews can add its own
        // from this base.
        mTitleTextViewPoint[0] =
            locationTextView[0] - binding.textViewTitle.translationX - toolbarLessWidth
        mTitleTextViewPoint[1] = locationTextView[1] - binding.textViewTitle.translationY
    }

    override fun onStop() {
        super.onStop()
        setStatusBarColor(R.color.white)
    }

    fun setStatusBarColor(colorId: Int) {
        // requireActivity and requireContext throw if the fragment is not attached.
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), colorId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held; binding must not be read
        // after this.
        _binding = null
    }
}
