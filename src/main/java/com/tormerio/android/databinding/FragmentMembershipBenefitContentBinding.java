/*
 * Binds fragment_membership_benefit_content, whose root is a NestedScrollView. inflate builds the
 * tree, bind finds six required children by id, and the private constructor stores them with the
 * root. benefitRecyclerView and faqRecyclerView are two separate lists, located by separate ids in
 * the same tree. A missing id, or a root of another type, stops bind with an exception, so a
 * returned binding has all its fields set.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormerio.android.R;

public final class FragmentMembershipBenefitContentBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, matching the cast in bind, so getRoot can return it without a
   * further cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView benefitRecyclerView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final LinearLayout faqLayout;

  @NonNull
  public final RecyclerView faqRecyclerView;

  @NonNull
  public final ImageView membershipImageView;

  @NonNull
  public final TextView tierBenefitTitleTextView;

  private FragmentMembershipBenefitContentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView benefitRecyclerView, @NonNull TextView descriptionTextView,
      @NonNull LinearLayout faqLayout, @NonNull RecyclerView faqRecyclerView,
      @NonNull ImageView membershipImageView, @NonNull TextView tierBenefitTitleTextView) {
    this.rootView = rootView;
    this.benefitRecyclerView = benefitRecyclerView;
    this.descriptionTextView = descriptionTextView;
    this.faqLayout = faqLayout;
    this.faqRecyclerView = faqRecyclerView;
    this.membershipImageView = membershipImageView;
    this.tierBenefitTitleTextView = tierBenefitTitleTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembershipBenefitContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembershipBenefitContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching is decided below.
    View root = inflater.inflate(R.layout.fragment_membership_benefit_content, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipBenefitContentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Only id outlives this block, so after a break it carries the id that was not found.
    missingId: {
      id = R.id.benefitRecyclerView;
      RecyclerView benefitRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (benefitRecyclerView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.faqLayout;
      // faqLayout is located from rootView like the other views; faqRecyclerView is also searched
      // from rootView, not from inside faqLayout.
      LinearLayout faqLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqLayout == null) {
        break missingId;
      }

      id = R.id.faqRecyclerView;
      RecyclerView faqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (faqRecyclerView == null) {
        break missingId;
      }

      id = R.id.membershipImageView;
      ImageView membershipImageView = ViewBindings.findChildViewById(rootView, id);
      if (membershipImageView == null) {
        break missingId;
      }

      id = R.id.tierBenefitTitleTextView;
      TextView tierBenefitTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tierBenefitTitleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView, even when all six
      // children were found.
      return new FragmentMembershipBenefitContentBinding((NestedScrollView) rootView,
          benefitRecyclerView, descriptionTextView, faqLayout, faqRecyclerView, membershipImageView,
          tierBenefitTitleTextView);
    }
    // Turns the failing id into its resource name for the exception text below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
