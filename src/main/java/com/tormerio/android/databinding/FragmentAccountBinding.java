/*
 * Binds the account screen's inflated view tree to typed fields so callers never look views up by
 * ID themselves. Both inflate overloads build the tree from R.layout.fragment_account and pass it
 * to bind, which resolves every field and builds the instance through the private constructor. The
 * root is a SwipeRefreshLayout, and it is exposed twice: through getRoot and through the public
 * swipeRefreshLayout field. Every field is final and is set once during bind. If any required
 * child is absent, bind throws and no partial binding is returned.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tormerio.android.R;

public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot; it is the same object that
   * swipeRefreshLayout holds.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout contactUsLayout;

  @NonNull
  public final ConstraintLayout creditCardSettingLayout;

  @NonNull
  public final View creditCardSettingsSeparator;

  @NonNull
  public final TextView deleteAccountTextView;

  @NonNull
  public final ImageView editProfileArrowImageView;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view; changing its visibility changes
   * the visibility of the views it references.
   */
  @NonNull
  public final Group editProfileGroup;

  @NonNull
  public final TextView editProfileTextView;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final ConstraintLayout faqLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView logOutTextView;

  @NonNull
  public final ConstraintLayout membershipBenefitLayout;

  @NonNull
  public final ConstraintLayout missionsLayout;

  @NonNull
  public final View missionsSeparator;

  @NonNull
  public final TextView mobileNumberTextView;

  @NonNull
  public final ConstraintLayout myRewardsLayout;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ConstraintLayout orderHistoryLayout;

  @NonNull
  public final ConstraintLayout privacyPolicyLayout;

  /**
   * Not a child: bind fills this from a cast of the root view, so it and getRoot() return the same
   * instance.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout termsAndConditionsLayout;

  @NonNull
  public final MaterialCardView tierLayout;

  @NonNull
  public final TextView tierTextView;

  @NonNull
  public final ConstraintLayout timsNearMeLayout;

  @NonNull
  public final ImageView timsSmallLogoImageView;

  @NonNull
  public final TextView versionNumberTextView;

  /**
   * Only bind calls this, after it has checked each reference for null, so the constructor stores
   * the references without checks of its own.
   */
  private FragmentAccountBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout contactUsLayout,
      @NonNull ConstraintLayout creditCardSettingLayout, @NonNull View creditCardSettingsSeparator,
      @NonNull TextView deleteAccountTextView, @NonNull ImageView editProfileArrowImageView,
      @NonNull Group editProfileGroup, @NonNull TextView editProfileTextView,
      @NonNull TextView emailTextView, @NonNull ConstraintLayout faqLayout,
      @NonNull ConstraintLayout headerLayout, @NonNull TextView logOutTextView,
      @NonNull ConstraintLayout membershipBenefitLayout, @NonNull ConstraintLayout missionsLayout,
      @NonNull View missionsSeparator, @NonNull TextView mobileNumberTextView,
      @NonNull ConstraintLayout myRewardsLayout, @NonNull TextView nameTextView,
      @NonNull ConstraintLayout orderHistoryLayout, @NonNull ConstraintLayout privacyPolicyLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ConstraintLayout termsAndConditionsLayout, @NonNull MaterialCardView tierLayout,
      @NonNull TextView tierTextView, @NonNull ConstraintLayout timsNearMeLayout,
      @NonNull ImageView timsSmallLogoImageView, @NonNull TextView versionNumberTextView) {
    this.rootView = rootView;
    this.contactUsLayout = contactUsLayout;
    this.creditCardSettingLayout = creditCardSettingLayout;
    this.creditCardSettingsSeparator = creditCardSettingsSeparator;
    this.deleteAccountTextView = deleteAccountTextView;
    this.editProfileArrowImageView = editProfileArrowImageView;
    this.editProfileGroup = editProfileGroup;
    this.editProfileTextView = editProfileTextView;
    this.emailTextView = emailTextView;
    this.faqLayout = faqLayout;
    this.headerLayout = headerLayout;
    this.logOutTextView = logOutTextView;
    this.membershipBenefitLayout = membershipBenefitLayout;
    this.missionsLayout = missionsLayout;
    this.missionsSeparator = missionsSeparator;
    this.mobileNumberTextView = mobileNumberTextView;
    this.myRewardsLayout = myRewardsLayout;
    this.nameTextView = nameTextView;
    this.orderHistoryLayout = orderHistoryLayout;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.termsAndConditionsLayout = termsAndConditionsLayout;
    this.tierLayout = tierLayout;
    this.tierTextView = tierTextView;
    this.timsNearMeLayout = timsNearMeLayout;
    this.timsSmallLogoImageView = timsSmallLogoImageView;
    this.versionNumberTextView = versionNumberTextView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot create LayoutParams from one, and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to LayoutInflater is always false, and the parent is used only to
    // build LayoutParams for the root; this keeps the returned View as the inflated root instead
    // of the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is bound after any attach, so the fields point into the same views that were added
    // to the parent.
    return bind(root);
  }

  /**
   * Resolves each field in declaration order and returns a binding only if every lookup succeeds;
   * the root's own type is checked by cast, not by lookup.
   */
  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup leaves the block at once with id still holding the ID that failed, so the
    // code after the block can report it.
    missingId: {
      id = R.id.contactUsLayout;
      // findChildViewById searches the children of rootView and their descendants but not rootView
      // itself, and returns null when nothing matches; the result is typed by the target variable,
      // so a view of the wrong class causes a ClassCastException here rather than a null.
      ConstraintLayout contactUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactUsLayout == null) {
        break missingId;
      }

      id = R.id.creditCardSettingLayout;
      ConstraintLayout creditCardSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditCardSettingLayout == null) {
        break missingId;
      }

      id = R.id.creditCardSettingsSeparator;
      View creditCardSettingsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (creditCardSettingsSeparator == null) {
        break missingId;
      }

      id = R.id.deleteAccountTextView;
      TextView deleteAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountTextView == null) {
        break missingId;
      }

      id = R.id.editProfileArrowImageView;
      ImageView editProfileArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (editProfileArrowImageView == null) {
        break missingId;
      }

      id = R.id.editProfileGroup;
      Group editProfileGroup = ViewBindings.findChildViewById(rootView, id);
      if (editProfileGroup == null) {
        break missingId;
      }

      id = R.id.editProfileTextView;
      TextView editProfileTextView = ViewBindings.findChildViewById(rootView, id);
      if (editProfileTextView == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.faqLayout;
      ConstraintLayout faqLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.logOutTextView;
      TextView logOutTextView = ViewBindings.findChildViewById(rootView, id);
      if (logOutTextView == null) {
        break missingId;
      }

      id = R.id.membershipBenefitLayout;
      ConstraintLayout membershipBenefitLayout = ViewBindings.findChildViewById(rootView, id);
      if (membershipBenefitLayout == null) {
        break missingId;
      }

      id = R.id.missionsLayout;
      ConstraintLayout missionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (missionsLayout == null) {
        break missingId;
      }

      id = R.id.missionsSeparator;
      View missionsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (missionsSeparator == null) {
        break missingId;
      }

      id = R.id.mobileNumberTextView;
      TextView mobileNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberTextView == null) {
        break missingId;
      }

      id = R.id.myRewardsLayout;
      ConstraintLayout myRewardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (myRewardsLayout == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.orderHistoryLayout;
      ConstraintLayout orderHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryLayout == null) {
        break missingId;
      }

      id = R.id.privacyPolicyLayout;
      ConstraintLayout privacyPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      // The root's own ID would not be found by findChildViewById, so the root is cast instead; a
      // root that is not a SwipeRefreshLayout fails here with ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.termsAndConditionsLayout;
      ConstraintLayout termsAndConditionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsLayout == null) {
        break missingId;
      }

      id = R.id.tierLayout;
      MaterialCardView tierLayout = ViewBindings.findChildViewById(rootView, id);
      if (tierLayout == null) {
        break missingId;
      }

      id = R.id.tierTextView;
      TextView tierTextView = ViewBindings.findChildViewById(rootView, id);
      if (tierTextView == null) {
        break missingId;
      }

      id = R.id.timsNearMeLayout;
      ConstraintLayout timsNearMeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timsNearMeLayout == null) {
        break missingId;
      }

      id = R.id.timsSmallLogoImageView;
      ImageView timsSmallLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (timsSmallLogoImageView == null) {
        break missingId;
      }

      id = R.id.versionNumberTextView;
      TextView versionNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionNumberTextView == null) {
        break missingId;
      }

      // All lookups have succeeded at this point; the first and the twenty-first arguments are the
      // same root object.
      return new FragmentAccountBinding((SwipeRefreshLayout) rootView, contactUsLayout,
          creditCardSettingLayout, creditCardSettingsSeparator, deleteAccountTextView,
          editProfileArrowImageView, editProfileGroup, editProfileTextView, emailTextView,
          faqLayout, headerLayout, logOutTextView, membershipBenefitLayout, missionsLayout,
          missionsSeparator, mobileNumberTextView, myRewardsLayout, nameTextView, orderHistoryLayout,
          privacyPolicyLayout, swipeRefreshLayout, termsAndConditionsLayout, tierLayout, tierTextView,
          timsNearMeLayout, timsSmallLogoImageView, versionNumberTextView);
    }
    // For example, if contactUsLayout is found but creditCardSettingLayout is not, id still holds
    // R.id.creditCardSettingLayout, and getResourceName turns it into a name in package:id/entry
    // form that ends in id/creditCardSettingLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first missing view, so only one ID is named even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
