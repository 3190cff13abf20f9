/*
 * Ties the views of the fragment_account layout to typed fields so callers reach them without
 * their own lookups. Both inflate overloads build the view tree from that layout and hand its root
 * to bind, which looks up each required child by id in a fixed order and then calls the private
 * constructor with all of them. An instance exists only when all 46 child views were found, so its
 * fields need no null checks. The first absent id instead ends bind with a NullPointerException
 * naming it. The fields are final and set once, so an instance stays tied to one view tree.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;
import com.suke.widget.SwitchButton;

/**
 * Holds one reference per required child view; instances come only from bind, reached through the
 * inflate overloads or by a direct call with an already inflated view.
 */
public final class FragmentAccountBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the view it is given to ScrollView, so a root of
   * another class fails with ClassCastException, but only after every child lookup has succeeded.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below holds the child that bind found under the R.id constant of the same
   * name in snake_case; fields, constructor parameters, lookups in bind and constructor arguments
   * all follow one alphabetical order, and adding a view means updating all four places
   * consistently.
   */
  @NonNull
  public final ImageView btnAddEmployeeMore;

  @NonNull
  public final ImageView btnManageEmployeeMore;

  @NonNull
  public final ImageView btnMoreFeedback;

  @NonNull
  public final ImageView btnMoreInvte;

  @NonNull
  public final ImageView buttonEdit;

  /**
   * The seven CardView fields require views of that class or a subclass at their ids; a view of
   * another class there breaks bind's typed assignment with ClassCastException.
   */
  @NonNull
  public final CardView cardCustomer;

  @NonNull
  public final CardView cardEmployee;

  @NonNull
  public final CardView cardInformation;

  @NonNull
  public final CardView cardMembership;

  @NonNull
  public final CardView cardReferral;

  @NonNull
  public final CardView cardSalesTarget;

  @NonNull
  public final CardView cardSecurity;

  /**
   * Typed as ConstraintLayout, so the view at container_employee must be that class or a subclass
   * of it.
   */
  @NonNull
  public final ConstraintLayout containerEmployee;

  @NonNull
  public final Button logoutBtn;

  /**
   * The three switch fields use the SwitchButton type from the com.suke.widget package rather than
   * an android.widget class, so the layout must declare that type at these ids.
   */
  @NonNull
  public final SwitchButton switchCustomer;

  @NonNull
  public final SwitchButton switchLock;

  @NonNull
  public final SwitchButton switchTarget;

  /**
   * The remaining 29 fields are all TextViews.
   */
  @NonNull
  public final TextView tvActivateLock;

  @NonNull
  public final TextView tvAddEmployee;

  @NonNull
  public final TextView tvAddEmployeeDesc;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvClickToAccess;

  @NonNull
  public final TextView tvCurrentPlan;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvCustomerDesc;

  @NonNull
  public final TextView tvCustomerTitle;

  @NonNull
  public final TextView tvEmployeeManagement;

  @NonNull
  public final TextView tvGetPremium;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteDesc;

  @NonNull
  public final TextView tvLockDesc;

  @NonNull
  public final TextView tvManageEmployee;

  @NonNull
  public final TextView tvManageEmployeeDesc;

  @NonNull
  public final TextView tvMembership;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPlanType;

  @NonNull
  public final TextView tvReferrals;

  @NonNull
  public final TextView tvSalesTarget;

  @NonNull
  public final TextView tvSalesTargetDesc;

  @NonNull
  public final TextView tvSecurity;

  @NonNull
  public final TextView tvSocialBonus;

  @NonNull
  public final TextView tvSocialDesc;

  @NonNull
  public final TextView tvTargetDesc;

  /**
   * Private so that the only way to get an instance is bind, which passes a non-null view for
   * every parameter. Many adjacent parameters share a type, so swapping two here or in bind's
   * argument list would still compile but cross the references.
   */
  private FragmentAccountBinding(@NonNull ScrollView rootView, @NonNull ImageView btnAddEmployeeMore,
      @NonNull ImageView btnManageEmployeeMore, @NonNull ImageView btnMoreFeedback,
      @NonNull ImageView btnMoreInvte, @NonNull ImageView buttonEdit, @NonNull CardView cardCustomer,
      @NonNull CardView cardEmployee, @NonNull CardView cardInformation,
      @NonNull CardView cardMembership, @NonNull CardView cardReferral,
      @NonNull CardView cardSalesTarget, @NonNull CardView cardSecurity,
      @NonNull ConstraintLayout containerEmployee, @NonNull Button logoutBtn,
      @NonNull SwitchButton switchCustomer, @NonNull SwitchButton switchLock,
      @NonNull SwitchButton switchTarget, @NonNull TextView tvActivateLock,
      @NonNull TextView tvAddEmployee, @NonNull TextView tvAddEmployeeDesc,
      @NonNull TextView tvBusiness, @NonNull TextView tvBusinessName,
      @NonNull TextView tvClickToAccess, @NonNull TextView tvCurrentPlan,
      @NonNull TextView tvCustomer, @NonNull TextView tvCustomerDesc,
      @NonNull TextView tvCustomerTitle, @NonNull TextView tvEmployeeManagement,
      @NonNull TextView tvGetPremium, @NonNull TextView tvInformation, @NonNull TextView tvInvite,
      @NonNull TextView tvInviteDesc, @NonNull TextView tvLockDesc,
      @NonNull TextView tvManageEmployee, @NonNull TextView tvManageEmployeeDesc,
      @NonNull TextView tvMembership, @NonNull TextView tvPhone, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvPlanType, @NonNull TextView tvReferrals, @NonNull TextView tvSalesTarget,
      @NonNull TextView tvSalesTargetDesc, @NonNull TextView tvSecurity,
      @NonNull TextView tvSocialBonus, @NonNull TextView tvSocialDesc,
      @NonNull TextView tvTargetDesc) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from bind's lookups
    // made before this call.
    this.rootView = rootView;
    this.btnAddEmployeeMore = btnAddEmployeeMore;
    this.btnManageEmployeeMore = btnManageEmployeeMore;
    this.btnMoreFeedback = btnMoreFeedback;
    this.btnMoreInvte = btnMoreInvte;
    this.buttonEdit = buttonEdit;
    this.cardCustomer = cardCustomer;
    this.cardEmployee = cardEmployee;
    this.cardInformation = cardInformation;
    this.cardMembership = cardMembership;
    this.cardReferral = cardReferral;
    this.cardSalesTarget = cardSalesTarget;
    this.cardSecurity = cardSecurity;
    this.containerEmployee = containerEmployee;
    this.logoutBtn = logoutBtn;
    this.switchCustomer = switchCustomer;
    this.switchLock = switchLock;
    this.switchTarget = switchTarget;
    this.tvActivateLock = tvActivateLock;
    this.tvAddEmployee = tvAddEmployee;
    this.tvAddEmployeeDesc = tvAddEmployeeDesc;
    this.tvBusiness = tvBusiness;
    this.tvBusinessName = tvBusinessName;
    this.tvClickToAccess = tvClickToAccess;
    this.tvCurrentPlan = tvCurrentPlan;
    this.tvCustomer = tvCustomer;
    this.tvCustomerDesc = tvCustomerDesc;
    this.tvCustomerTitle = tvCustomerTitle;
    this.tvEmployeeManagement = tvEmployeeManagement;
    this.tvGetPremium = tvGetPremium;
    this.tvInformation = tvInformation;
    this.tvInvite = tvInvite;
    this.tvInviteDesc = tvInviteDesc;
    this.tvLockDesc = tvLockDesc;
    this.tvManageEmployee = tvManageEmployee;
    this.tvManageEmployeeDesc = tvManageEmployeeDesc;
    this.tvMembership = tvMembership;
    this.tvPhone = tvPhone;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPlanType = tvPlanType;
    this.tvReferrals = tvReferrals;
    this.tvSalesTarget = tvSalesTarget;
    this.tvSalesTargetDesc = tvSalesTargetDesc;
    this.tvSecurity = tvSecurity;
    this.tvSocialBonus = tvSocialBonus;
    this.tvSocialDesc = tvSocialDesc;
    this.tvTargetDesc = tvTargetDesc;
  }

  /**
   * Returns the same ScrollView on every call; it is the top of the tree that all child fields
   * belong to.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root gets no layout params from a parent
   * and the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the new view is added to it with
   * addView.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when attaching is requested: the parent still lets the inflater
    // build layout params for the root, while attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the returned tree's root as the layout's own view rather
      // than parent, which is what bind needs to cast to ScrollView.
      parent.addView(root);
    }
    // A missing child surfaces here as bind's NullPointerException; with attachToParent true, the
    // view has already been added to parent by then.
    return bind(root);
  }

  /**
   * Checks that each of the 46 required children exists below rootView and returns a binding
   * holding them. rootView may come from anywhere as long as it is a ScrollView with all those ids
   * beneath it.
   */
  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return. Control then
    // reaches the error code after the block, with id still holding the id that was not found.
    missingId: {
      id = R.id.btn_add_employee_more;
      // findChildViewById is generic in its return type, so the result is cast to the declared
      // type here; a view of another class at this id throws ClassCastException instead of being
      // reported as missing.
      ImageView btnAddEmployeeMore = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first null, so when several ids are absent only the first one in this
      // order is named in the exception.
      if (btnAddEmployeeMore == null) {
        break missingId;
      }

      id = R.id.btn_manage_employee_more;
      ImageView btnManageEmployeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnManageEmployeeMore == null) {
        break missingId;
      }

      id = R.id.btn_more_feedback;
      ImageView btnMoreFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreFeedback == null) {
        break missingId;
      }

      id = R.id.btn_more_invte;
      ImageView btnMoreInvte = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreInvte == null) {
        break missingId;
      }

      id = R.id.button_edit;
      ImageView buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      // The card lookups follow; reordering these blocks changes only which missing id is reported
      // first, not the result when every view is present.
      id = R.id.card_customer;
      CardView cardCustomer = ViewBindings.findChildViewById(rootView, id);
      if (cardCustomer == null) {
        break missingId;
      }

      id = R.id.card_employee;
      CardView cardEmployee = ViewBindings.findChildViewById(rootView, id);
      if (cardEmployee == null) {
        break missingId;
      }

      id = R.id.card_information;
      CardView cardInformation = ViewBindings.findChildViewById(rootView, id);
      if (cardInformation == null) {
        break missingId;
      }

      id = R.id.card_membership;
      CardView cardMembership = ViewBindings.findChildViewById(rootView, id);
      if (cardMembership == null) {
        break missingId;
      }

      id = R.id.card_referral;
      CardView cardReferral = ViewBindings.findChildViewById(rootView, id);
      if (cardReferral == null) {
        break missingId;
      }

      id = R.id.card_sales_target;
      CardView cardSalesTarget = ViewBindings.findChildViewById(rootView, id);
      if (cardSalesTarget == null) {
        break missingId;
      }

      id = R.id.card_security;
      CardView cardSecurity = ViewBindings.findChildViewById(rootView, id);
      if (cardSecurity == null) {
        break missingId;
      }

      id = R.id.container_employee;
      ConstraintLayout containerEmployee = ViewBindings.findChildViewById(rootView, id);
      if (containerEmployee == null) {
        break missingId;
      }

      // Typed as Button, so any Button subclass at logout_btn also satisfies this lookup.
      id = R.id.logout_btn;
      Button logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      // Fetched as the com.suke.widget SwitchButton type; a platform switch at this id would fail
      // the typed assignment.
      id = R.id.switch_customer;
      SwitchButton switchCustomer = ViewBindings.findChildViewById(rootView, id);
      if (switchCustomer == null) {
        break missingId;
      }

      id = R.id.switch_lock;
      SwitchButton switchLock = ViewBindings.findChildViewById(rootView, id);
      if (switchLock == null) {
        break missingId;
      }

      id = R.id.switch_target;
      SwitchButton switchTarget = ViewBindings.findChildViewById(rootView, id);
      if (switchTarget == null) {
        break missingId;
      }

      // The 29 TextView lookups follow; since Button and EditText extend TextView, views of those
      // classes at these ids also pass.
      id = R.id.tv_activate_lock;
      TextView tvActivateLock = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateLock == null) {
        break missingId;
      }

      id = R.id.tv_add_employee;
      TextView tvAddEmployee = ViewBindings.findChildViewById(rootView, id);
      if (tvAddEmployee == null) {
        break missingId;
      }

      id = R.id.tv_add_employee_desc;
      TextView tvAddEmployeeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddEmployeeDesc == null) {
        break missingId;
      }

      id = R.id.tv_business;
      TextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tv_business_name;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_click_to_access;
      TextView tvClickToAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvClickToAccess == null) {
        break missingId;
      }

      id = R.id.tv_current_plan;
      TextView tvCurrentPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPlan == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_customer_desc;
      TextView tvCustomerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerDesc == null) {
        break missingId;
      }

      id = R.id.tv_customer_title;
      TextView tvCustomerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerTitle == null) {
        break missingId;
      }

      id = R.id.tv_employee_management;
      TextView tvEmployeeManagement = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeManagement == null) {
        break missingId;
      }

      id = R.id.tv_get_premium;
      TextView tvGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPremium == null) {
        break missingId;
      }

      id = R.id.tv_information;
      TextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite_desc;
      TextView tvInviteDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteDesc == null) {
        break missingId;
      }

      id = R.id.tv_lock_desc;
      TextView tvLockDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLockDesc == null) {
        break missingId;
      }

      id = R.id.tv_manage_employee;
      TextView tvManageEmployee = ViewBindings.findChildViewById(rootView, id);
      if (tvManageEmployee == null) {
        break missingId;
      }

      id = R.id.tv_manage_employee_desc;
      TextView tvManageEmployeeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvManageEmployeeDesc == null) {
        break missingId;
      }

      id = R.id.tv_membership;
      TextView tvMembership = ViewBindings.findChildViewById(rootView, id);
      if (tvMembership == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_plan_type;
      TextView tvPlanType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanType == null) {
        break missingId;
      }

      id = R.id.tv_referrals;
      TextView tvReferrals = ViewBindings.findChildViewById(rootView, id);
      if (tvReferrals == null) {
        break missingId;
      }

      id = R.id.tv_sales_target;
      TextView tvSalesTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesTarget == null) {
        break missingId;
      }

      id = R.id.tv_sales_target_desc;
      TextView tvSalesTargetDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesTargetDesc == null) {
        break missingId;
      }

      id = R.id.tv_security;
      TextView tvSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurity == null) {
        break missingId;
      }

      id = R.id.tv_social_bonus;
      TextView tvSocialBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialBonus == null) {
        break missingId;
      }

      id = R.id.tv_social_desc;
      TextView tvSocialDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialDesc == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every one of the 46 children was
      // non-null.
      id = R.id.tv_target_desc;
      TextView tvTargetDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetDesc == null) {
        break missingId;
      }

      // rootView is cast only here, after every child has been found. The argument order must
      // match the constructor's parameter order exactly.
      return new FragmentAccountBinding((ScrollView) rootView, btnAddEmployeeMore,
          btnManageEmployeeMore, btnMoreFeedback, btnMoreInvte, buttonEdit, cardCustomer,
          cardEmployee, cardInformation, cardMembership, cardReferral, cardSalesTarget, cardSecurity,
          containerEmployee, logoutBtn, switchCustomer, switchLock, switchTarget, tvActivateLock,
          tvAddEmployee, tvAddEmployeeDesc, tvBusiness, tvBusinessName, tvClickToAccess,
          tvCurrentPlan, tvCustomer, tvCustomerDesc, tvCustomerTitle, tvEmployeeManagement,
          tvGetPremium, tvInformation, tvInvite, tvInviteDesc, tvLockDesc, tvManageEmployee,
          tvManageEmployeeDesc, tvMembership, tvPhone, tvPhoneNumber, tvPlanType, tvReferrals,
          tvSalesTarget, tvSalesTargetDesc, tvSecurity, tvSocialBonus, tvSocialDesc,
          tvTargetDesc);
    }
    // Converts the numeric id into its full resource name for the message; getResourceName itself
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tv_target_desc is absent, all 45 earlier lookups succeed, the last
    // break leaves id set to R.id.tv_target_desc, and the message ends with that id's resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
