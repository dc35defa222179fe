/*
 * Binds the fragment_membership_benefit layout. inflate creates the tree and forwards its root to
 * bind, which resolves nine required children by id and builds a holder for them alongside the
 * CoordinatorLayout root. Lookups happen once, in bind, and the fields are final. If a view is
 * later removed from the tree, its field still points to the old object rather than being looked
 * up again.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.tormerio.android.R;

public final class FragmentMembershipBenefitBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind casts the view it receives to CoordinatorLayout before
   * storing it here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView memberSinceTextView;

  @NonNull
  public final MaterialCardView pointConversionLayout;

  @NonNull
  public final TextView pointConversionTextView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tierTextView;

  @NonNull
  public final ImageView timsSmallLogoImageView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView upgradeRequirementTextView;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMembershipBenefitBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView memberSinceTextView, @NonNull MaterialCardView pointConversionLayout,
      @NonNull TextView pointConversionTextView, @NonNull TabLayout tabLayout,
      @NonNull TextView tierTextView, @NonNull ImageView timsSmallLogoImageView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView upgradeRequirementTextView,
      @NonNull ViewPager2 viewPager) {
    // Only bind calls this constructor, after each argument has passed a null check.
    this.rootView = rootView;
    this.memberSinceTextView = memberSinceTextView;
    this.pointConversionLayout = pointConversionLayout;
    this.pointConversionTextView = pointConversionTextView;
    this.tabLayout = tabLayout;
    this.tierTextView = tierTextView;
    this.timsSmallLogoImageView = timsSmallLogoImageView;
    this.toolbar = toolbar;
    this.upgradeRequirementTextView = upgradeRequirementTextView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembershipBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembershipBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only so the inflater can build fitting layout params; attaching happens
    // separately on the next lines.
    View root = inflater.inflate(R.layout.fragment_membership_benefit, parent, false);
    // Requires a non-null parent whenever attachToParent is true; addView on a null parent throws
    // before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipBenefitBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // break jumps past the return to the error code after the block, leaving id set to the lookup
    // that failed.
    missingId: {
      id = R.id.memberSinceTextView;
      // A null result means no view with this id exists in the tree; each following lookup is
      // handled the same way.
      TextView memberSinceTextView = ViewBindings.findChildViewById(rootView, id);
      if (memberSinceTextView == null) {
        break missingId;
      }

      id = R.id.pointConversionLayout;
      MaterialCardView pointConversionLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointConversionLayout == null) {
        break missingId;
      }

      id = R.id.pointConversionTextView;
      TextView pointConversionTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointConversionTextView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tierTextView;
      TextView tierTextView = ViewBindings.findChildViewById(rootView, id);
      if (tierTextView == null) {
        break missingId;
      }

      id = R.id.timsSmallLogoImageView;
      ImageView timsSmallLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (timsSmallLogoImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upgradeRequirementTextView;
      TextView upgradeRequirementTextView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeRequirementTextView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // viewPager is checked last, so its absence is reported only when all eight earlier lookups
      // succeeded.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root itself to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMembershipBenefitBinding((CoordinatorLayout) rootView, memberSinceTextView,
          pointConversionLayout, pointConversionTextView, tabLayout, tierTextView,
          timsSmallLogoImageView, toolbar, upgradeRequirementTextView, viewPager);
    }
    // id still holds the value assigned just before the break, e.g. R.id.tabLayout when only the
    // tab bar is absent, so the text names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with an exception instead of returning null, so any binding that is returned has all
    // nine fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
