/*
 * Binds the reward layout, whose root is a SwipeRefreshLayout. Both inflate overloads end in bind,
 * which looks up ten child views in a fixed order and throws on the first missing one. The root is
 * not looked up but reused by casting, so it appears twice in the result: as getRoot and as the
 * swipeRefresh field.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormerio.android.R;

/**
 * Typed handles to the views of R.layout.fragment_reward; the root is swipeRefresh.
 */
public final class FragmentRewardBinding implements ViewBinding {
  /**
   * Same object as swipeRefresh. Both come from casting the one view passed to bind.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView aboutButton;

  @NonNull
  public final TextView expiringStampsTextView;

  @NonNull
  public final ProgressBar memberProgressBar;

  @NonNull
  public final LinearLayout pointConversionLayout;

  @NonNull
  public final TextView pointConversionTextView;

  @NonNull
  public final TextView pointTextView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the root layout itself, not a child, so bind fills it from rootView instead of
   * searching for it. A child carrying the same id would not be picked up.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tierTextView;

  @NonNull
  public final ImageView timsSmallLogoImageView;

  @NonNull
  public final TextView upgradeRequirementTextView;

  private FragmentRewardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView aboutButton, @NonNull TextView expiringStampsTextView,
      @NonNull ProgressBar memberProgressBar, @NonNull LinearLayout pointConversionLayout,
      @NonNull TextView pointConversionTextView, @NonNull TextView pointTextView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tierTextView, @NonNull ImageView timsSmallLogoImageView,
      @NonNull TextView upgradeRequirementTextView) {
    this.rootView = rootView;
    this.aboutButton = aboutButton;
    this.expiringStampsTextView = expiringStampsTextView;
    this.memberProgressBar = memberProgressBar;
    this.pointConversionLayout = pointConversionLayout;
    this.pointConversionTextView = pointConversionTextView;
    this.pointTextView = pointTextView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tierTextView = tierTextView;
    this.timsSmallLogoImageView = timsSmallLogoImageView;
    this.upgradeRequirementTextView = upgradeRequirementTextView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * One-argument form with no parent, so the root's layout params are not generated from any
   * container.
   */
  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the SwipeRefreshLayout and not parent. The
    // manual addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_reward, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.aboutButton;
      // findChildViewById searches below rootView and returns null when nothing matches. A match
      // of the wrong type fails the assignment with ClassCastException instead.
      ImageView aboutButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutButton == null) {
        break missingId;
      }

      id = R.id.expiringStampsTextView;
      TextView expiringStampsTextView = ViewBindings.findChildViewById(rootView, id);
      if (expiringStampsTextView == null) {
        break missingId;
      }

      id = R.id.memberProgressBar;
      ProgressBar memberProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (memberProgressBar == null) {
        break missingId;
      }

      id = R.id.pointConversionLayout;
      LinearLayout pointConversionLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointConversionLayout == null) {
        break missingId;
      }

      id = R.id.pointConversionTextView;
      TextView pointConversionTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointConversionTextView == null) {
        break missingId;
      }

      id = R.id.pointTextView;
      TextView pointTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.upgradeRequirementTextView;
      TextView upgradeRequirementTextView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeRequirementTextView == null) {
        break missingId;
      }

      // Taken from rootView because the root is swipeRefresh. If the layout's root is some other
      // type, this cast throws ClassCastException after all ten children were found.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;
      // The same cast again for the private root field, so getRoot and swipeRefresh return one
      // object.
      return new FragmentRewardBinding((SwipeRefreshLayout) rootView, aboutButton,
          expiringStampsTextView, memberProgressBar, pointConversionLayout, pointConversionTextView,
          pointTextView, recyclerView, swipeRefresh, tierTextView, timsSmallLogoImageView,
          upgradeRequirementTextView);
    }
    // id still holds the value set just before the failing check. For a layout without
    // tierTextView, the name reported is therefore the tierTextView entry, in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
