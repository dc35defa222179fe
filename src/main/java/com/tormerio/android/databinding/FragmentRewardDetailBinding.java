/*
 * Binds the reward-detail layout, rooted at a ConstraintLayout, to ten typed child references.
 * inflate always inflates detached, optionally adds the root to parent, and then calls bind. bind
 * fetches each id below the root in the order listed. It either builds the object through the
 * private constructor or throws naming the first id not found.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tormerio.android.R;

/**
 * Typed handles to the views of R.layout.fragment_reward_detail.
 */
public final class FragmentRewardDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageButton. If the layout declares this id on another view type, bind fails with
   * ClassCastException at this lookup.
   */
  @NonNull
  public final ImageButton back;

  /**
   * Shares its name with the payment layout's checkout button. Each binding resolves
   * R.id.checkoutButton only within its own root, so the two do not clash.
   */
  @NonNull
  public final MaterialButton checkoutButton;

  @NonNull
  public final TextView howToUse;

  @NonNull
  public final ImageView rewardImage;

  @NonNull
  public final TextView rewardName;

  @NonNull
  public final TextView rewardPoint;

  @NonNull
  public final TextView rewardPointToRedeem;

  @NonNull
  public final TextView rewardValidity;

  @NonNull
  public final TextView termsConds;

  @NonNull
  public final TextView userPoint;

  /**
   * Private: instances come only from bind, after every argument was checked non-null.
   */
  private FragmentRewardDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
      @NonNull MaterialButton checkoutButton, @NonNull TextView howToUse,
      @NonNull ImageView rewardImage, @NonNull TextView rewardName, @NonNull TextView rewardPoint,
      @NonNull TextView rewardPointToRedeem, @NonNull TextView rewardValidity,
      @NonNull TextView termsConds, @NonNull TextView userPoint) {
    this.rootView = rootView;
    this.back = back;
    this.checkoutButton = checkoutButton;
    this.howToUse = howToUse;
    this.rewardImage = rewardImage;
    this.rewardName = rewardName;
    this.rewardPoint = rewardPoint;
    this.rewardPointToRedeem = rewardPointToRedeem;
    this.rewardValidity = rewardValidity;
    this.termsConds = termsConds;
    this.userPoint = userPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the ConstraintLayout itself, which bind casts.
    // Passing parent only sets layout params.
    View root = inflater.inflate(R.layout.fragment_reward_detail, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order down to userPoint. Only the first missing id is reported,
      // and later ones are not checked.
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.checkoutButton;
      MaterialButton checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = R.id.howToUse;
      TextView howToUse = ViewBindings.findChildViewById(rootView, id);
      if (howToUse == null) {
        break missingId;
      }

      id = R.id.rewardImage;
      ImageView rewardImage = ViewBindings.findChildViewById(rootView, id);
      if (rewardImage == null) {
        break missingId;
      }

      id = R.id.rewardName;
      TextView rewardName = ViewBindings.findChildViewById(rootView, id);
      if (rewardName == null) {
        break missingId;
      }

      id = R.id.rewardPoint;
      TextView rewardPoint = ViewBindings.findChildViewById(rootView, id);
      if (rewardPoint == null) {
        break missingId;
      }

      id = R.id.rewardPointToRedeem;
      TextView rewardPointToRedeem = ViewBindings.findChildViewById(rootView, id);
      if (rewardPointToRedeem == null) {
        break missingId;
      }

      id = R.id.rewardValidity;
      TextView rewardValidity = ViewBindings.findChildViewById(rootView, id);
      if (rewardValidity == null) {
        break missingId;
      }

      id = R.id.termsConds;
      TextView termsConds = ViewBindings.findChildViewById(rootView, id);
      if (termsConds == null) {
        break missingId;
      }

      id = R.id.userPoint;
      TextView userPoint = ViewBindings.findChildViewById(rootView, id);
      if (userPoint == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout is not rooted at a ConstraintLayout.
      return new FragmentRewardDetailBinding((ConstraintLayout) rootView, back, checkoutButton,
          howToUse, rewardImage, rewardName, rewardPoint, rewardPointToRedeem, rewardValidity,
          termsConds, userPoint);
    }
    // Produces a name such as package:id/termsConds for the failing lookup. An id unknown to the
    // resources would make getResourceName itself throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
