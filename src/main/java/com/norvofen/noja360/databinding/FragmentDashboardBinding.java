/*
 * Binds the fragment_dashboard layout, rooted at a LinearLayout, to thirty typed fields. inflate
 * builds the tree and passes its root to bind, which checks each id in a fixed order. Twenty-six
 * ids are stored directly as views. Four (empty_survey, follow_up_see_all, quick_menu,
 * section_sales_target) are found as plain Views and wrapped by their own binding classes' bind,
 * so whatever those wrappers hold is reached through nested objects such as quickMenu. The private
 * constructor runs only when every lookup succeeds; otherwise the first missing id ends in a
 * NullPointerException that names it.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.norvofen.noja360.NojaWrapViewPager;
import com.norvofen.noja360.R;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the view given to bind, not one found by
   * id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnWelcomeInfoClose;

  @NonNull
  public final LinearLayout cardWelcome;

  @NonNull
  public final LinearLayout containerReminder;

  @NonNull
  public final LinearLayout containerTasks;

  /**
   * Holds a nested binding object rather than a view. bind builds it from the view found under
   * empty_survey.
   */
  @NonNull
  public final EmptySurveyListBinding emptySurvey;

  @NonNull
  public final RecyclerView followUpRecyclerView;

  /**
   * Nested binding built from the view found under follow_up_see_all. Code that needs the raw view
   * must go through this object, not a view field.
   */
  @NonNull
  public final DashboardCustomerListItem1Binding followUpSeeAll;

  @NonNull
  public final RelativeLayout infoSection;

  @NonNull
  public final RecyclerView listCallLog;

  /**
   * Nested binding built from the view found under quick_menu, in the same way as emptySurvey.
   */
  @NonNull
  public final DashboardQuickMenuBinding quickMenu;

  @NonNull
  public final RecyclerView recyclerStarterCards;

  @NonNull
  public final RecyclerView recyclerThankCard;

  @NonNull
  public final RecyclerView reminderRecyclerView;

  @NonNull
  public final LinearLayout sectionFollowUp;

  /**
   * Nested binding built from the view found under section_sales_target. The field name follows
   * the id, while the type is the wrapping binding class.
   */
  @NonNull
  public final DashboardSalesTargetConBinding sectionSalesTarget;

  @NonNull
  public final LinearLayout sectionStatistics;

  @NonNull
  public final ShimmerFrameLayout shimmerDashboardTask;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView statCustomers;

  @NonNull
  public final TextView statFeedbacks;

  @NonNull
  public final TextView statTransactions;

  @NonNull
  public final RecyclerView surveyRecyclerView;

  @NonNull
  public final TabLayout tabStarter;

  @NonNull
  public final TextView tvMyTasks;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvReminderCount;

  @NonNull
  public final TextView tvThank;

  @NonNull
  public final TextView tvThankDesc;

  @NonNull
  public final NojaWrapViewPager viewPagerDashboardTask;

  @NonNull
  public final NojaWrapViewPager viewPagerTips;

  /**
   * Private so that only bind creates instances. bind reaches this call only after all thirty
   * lookups succeeded and the four nested bindings were built, so every NonNull field is set.
   */
  private FragmentDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnWelcomeInfoClose, @NonNull LinearLayout cardWelcome,
      @NonNull LinearLayout containerReminder, @NonNull LinearLayout containerTasks,
      @NonNull EmptySurveyListBinding emptySurvey, @NonNull RecyclerView followUpRecyclerView,
      @NonNull DashboardCustomerListItem1Binding followUpSeeAll,
      @NonNull RelativeLayout infoSection, @NonNull RecyclerView listCallLog,
      @NonNull DashboardQuickMenuBinding quickMenu, @NonNull RecyclerView recyclerStarterCards,
      @NonNull RecyclerView recyclerThankCard, @NonNull RecyclerView reminderRecyclerView,
      @NonNull LinearLayout sectionFollowUp,
      @NonNull DashboardSalesTargetConBinding sectionSalesTarget,
      @NonNull LinearLayout sectionStatistics, @NonNull ShimmerFrameLayout shimmerDashboardTask,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView statCustomers,
      @NonNull TextView statFeedbacks, @NonNull TextView statTransactions,
      @NonNull RecyclerView surveyRecyclerView, @NonNull TabLayout tabStarter,
      @NonNull TextView tvMyTasks, @NonNull TextView tvReminder,
      @NonNull TextView tvReminderCount, @NonNull TextView tvThank,
      @NonNull TextView tvThankDesc, @NonNull NojaWrapViewPager viewPagerDashboardTask,
      @NonNull NojaWrapViewPager viewPagerTips) {
    this.rootView = rootView;
    this.btnWelcomeInfoClose = btnWelcomeInfoClose;
    this.cardWelcome = cardWelcome;
    this.containerReminder = containerReminder;
    this.containerTasks = containerTasks;
    this.emptySurvey = emptySurvey;
    this.followUpRecyclerView = followUpRecyclerView;
    this.followUpSeeAll = followUpSeeAll;
    this.infoSection = infoSection;
    this.listCallLog = listCallLog;
    this.quickMenu = quickMenu;
    this.recyclerStarterCards = recyclerStarterCards;
    this.recyclerThankCard = recyclerThankCard;
    this.reminderRecyclerView = reminderRecyclerView;
    this.sectionFollowUp = sectionFollowUp;
    this.sectionSalesTarget = sectionSalesTarget;
    this.sectionStatistics = sectionStatistics;
    this.shimmerDashboardTask = shimmerDashboardTask;
    this.shimmerViewContainer = shimmerViewContainer;
    this.statCustomers = statCustomers;
    this.statFeedbacks = statFeedbacks;
    this.statTransactions = statTransactions;
    this.surveyRecyclerView = surveyRecyclerView;
    this.tabStarter = tabStarter;
    this.tvMyTasks = tvMyTasks;
    this.tvReminder = tvReminder;
    this.tvReminderCount = tvReminderCount;
    this.tvThank = tvThank;
    this.tvThankDesc = tvThankDesc;
    this.viewPagerDashboardTask = viewPagerDashboardTask;
    this.viewPagerTips = viewPagerTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no layout params from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because an attaching inflate returns the
    // parent rather than the layout's root. The parent still supplies layout params, and the
    // addView below does the attaching, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order matters: checks stop at the first failure. If both list_call_log and tv_thank were
    // absent, only list_call_log would be named.
    missingId: {
      id = R.id.btnWelcomeInfoClose;
      ImageButton btnWelcomeInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (btnWelcomeInfoClose == null) {
        break missingId;
      }

      id = R.id.card_welcome;
      LinearLayout cardWelcome = ViewBindings.findChildViewById(rootView, id);
      if (cardWelcome == null) {
        break missingId;
      }

      id = R.id.container_reminder;
      LinearLayout containerReminder = ViewBindings.findChildViewById(rootView, id);
      if (containerReminder == null) {
        break missingId;
      }

      id = R.id.container_tasks;
      LinearLayout containerTasks = ViewBindings.findChildViewById(rootView, id);
      if (containerTasks == null) {
        break missingId;
      }

      id = R.id.empty_survey;
      // Typed as a plain View because only the nested binding needs it. The next line wraps it
      // straight away, so that nested bind runs before any later id here is checked, even if a
      // later lookup then fails.
      View emptySurvey = ViewBindings.findChildViewById(rootView, id);
      if (emptySurvey == null) {
        break missingId;
      }
      EmptySurveyListBinding binding_emptySurvey = EmptySurveyListBinding.bind(emptySurvey);

      id = R.id.follow_up_recycler_view;
      RecyclerView followUpRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (followUpRecyclerView == null) {
        break missingId;
      }

      id = R.id.follow_up_see_all;
      View followUpSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (followUpSeeAll == null) {
        break missingId;
      }
      // Wraps the follow_up_see_all view as soon as it is found, just as empty_survey is wrapped
      // above.
      DashboardCustomerListItem1Binding binding_followUpSeeAll = DashboardCustomerListItem1Binding.bind(followUpSeeAll);

      id = R.id.info_section;
      RelativeLayout infoSection = ViewBindings.findChildViewById(rootView, id);
      if (infoSection == null) {
        break missingId;
      }

      id = R.id.list_call_log;
      RecyclerView listCallLog = ViewBindings.findChildViewById(rootView, id);
      if (listCallLog == null) {
        break missingId;
      }

      id = R.id.quick_menu;
      View quickMenu = ViewBindings.findChildViewById(rootView, id);
      if (quickMenu == null) {
        break missingId;
      }
      // Builds the quick_menu binding before the starter-card lookup that follows. The object
      // passed to the constructor is this wrapper, not the raw view.
      DashboardQuickMenuBinding binding_quickMenu = DashboardQuickMenuBinding.bind(quickMenu);

      id = R.id.recycler_starter_cards;
      RecyclerView recyclerStarterCards = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStarterCards == null) {
        break missingId;
      }

      id = R.id.recycler_thank_card;
      RecyclerView recyclerThankCard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerThankCard == null) {
        break missingId;
      }

      id = R.id.reminder_recycler_view;
      RecyclerView reminderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reminderRecyclerView == null) {
        break missingId;
      }

      id = R.id.section_follow_up;
      LinearLayout sectionFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (sectionFollowUp == null) {
        break missingId;
      }

      id = R.id.section_sales_target;
      View sectionSalesTarget = ViewBindings.findChildViewById(rootView, id);
      if (sectionSalesTarget == null) {
        break missingId;
      }
      // Builds the section_sales_target binding. This is the last of the four nested wraps, and
      // the remaining lookups are all direct views.
      DashboardSalesTargetConBinding binding_sectionSalesTarget = DashboardSalesTargetConBinding.bind(sectionSalesTarget);

      id = R.id.section_statistics;
      LinearLayout sectionStatistics = ViewBindings.findChildViewById(rootView, id);
      if (sectionStatistics == null) {
        break missingId;
      }

      id = R.id.shimmer_dashboard_task;
      ShimmerFrameLayout shimmerDashboardTask = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDashboardTask == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.stat_customers;
      TextView statCustomers = ViewBindings.findChildViewById(rootView, id);
      if (statCustomers == null) {
        break missingId;
      }

      id = R.id.stat_feedbacks;
      TextView statFeedbacks = ViewBindings.findChildViewById(rootView, id);
      if (statFeedbacks == null) {
        break missingId;
      }

      id = R.id.stat_transactions;
      TextView statTransactions = ViewBindings.findChildViewById(rootView, id);
      if (statTransactions == null) {
        break missingId;
      }

      id = R.id.survey_recycler_view;
      RecyclerView surveyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (surveyRecyclerView == null) {
        break missingId;
      }

      id = R.id.tab_starter;
      TabLayout tabStarter = ViewBindings.findChildViewById(rootView, id);
      if (tabStarter == null) {
        break missingId;
      }

      id = R.id.tv_my_tasks;
      TextView tvMyTasks = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTasks == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tv_reminder_count;
      TextView tvReminderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderCount == null) {
        break missingId;
      }

      id = R.id.tv_thank;
      TextView tvThank = ViewBindings.findChildViewById(rootView, id);
      if (tvThank == null) {
        break missingId;
      }

      id = R.id.tv_thank_desc;
      TextView tvThankDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvThankDesc == null) {
        break missingId;
      }

      id = R.id.view_pager_dashboard_task;
      // The lookup's result type is inferred from this variable. A view with this id that is not a
      // NojaWrapViewPager therefore fails with ClassCastException at this assignment, instead of
      // taking the missing-id path.
      NojaWrapViewPager viewPagerDashboardTask = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerDashboardTask == null) {
        break missingId;
      }

      id = R.id.view_pager_tips;
      NojaWrapViewPager viewPagerTips = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTips == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. For the four included ids, the
      // wrapper objects are passed here in place of the raw views found earlier.
      return new FragmentDashboardBinding((LinearLayout) rootView, btnWelcomeInfoClose,
          cardWelcome, containerReminder, containerTasks, binding_emptySurvey, followUpRecyclerView,
          binding_followUpSeeAll, infoSection, listCallLog, binding_quickMenu,
          recyclerStarterCards, recyclerThankCard, reminderRecyclerView, sectionFollowUp,
          binding_sectionSalesTarget, sectionStatistics, shimmerDashboardTask, shimmerViewContainer,
          statCustomers, statFeedbacks, statTransactions, surveyRecyclerView, tabStarter,
          tvMyTasks, tvReminder, tvReminderCount, tvThank, tvThankDesc, viewPagerDashboardTask,
          viewPagerTips);
    }
    // id holds the value from the lookup that broke out. For example, a missing quick_menu yields
    // com.norvofen.noja360:id/quick_menu in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
