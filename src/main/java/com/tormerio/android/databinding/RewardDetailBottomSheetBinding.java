/*
 * Wraps the reward_detail_bottom_sheet layout in an object holding typed references to its
 * ConstraintLayout root and eleven named child views. Callers either inflate the layout through
 * one of the inflate overloads or pass an already inflated view to bind. Both paths end in bind,
 * which looks up each child by resource ID and throws as soon as one is absent. Once built, the
 * binding holds no other state and every field is final, so the references stay tied to the view
 * tree they were found in.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tormerio.android.R;

public final class RewardDetailBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheetIndicator;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Barrier footerBarrier;

  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final TextView pointTextView;

  @NonNull
  public final MaterialButton redeemButton;

  @NonNull
  public final TextView rewardDescriptionTextView;

  @NonNull
  public final ImageView rewardImageView;

  @NonNull
  public final TextView rewardNameTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView yourPointTextView;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private RewardDetailBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomSheetIndicator, @NonNull ImageButton closeButton,
      @NonNull Barrier footerBarrier, @NonNull Barrier headerBarrier,
      @NonNull TextView pointTextView, @NonNull MaterialButton redeemButton,
      @NonNull TextView rewardDescriptionTextView, @NonNull ImageView rewardImageView,
      @NonNull TextView rewardNameTextView, @NonNull TextView titleTextView,
      @NonNull TextView yourPointTextView) {
    this.rootView = rootView;
    this.bottomSheetIndicator = bottomSheetIndicator;
    this.closeButton = closeButton;
    this.footerBarrier = footerBarrier;
    this.headerBarrier = headerBarrier;
    this.pointTextView = pointTextView;
    this.redeemButton = redeemButton;
    this.rewardDescriptionTextView = rewardDescriptionTextView;
    this.rewardImageView = rewardImageView;
    this.rewardNameTextView = rewardNameTextView;
    this.titleTextView = titleTextView;
    this.yourPointTextView = yourPointTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from its layout_
    // attributes, but attachment is always false here and done by addView below instead. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.reward_detail_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDetailBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the ID that was not found. For example, if closeButton is absent the block exits
    // after the second lookup and the message names closeButton, even if later views are also
    // missing.
    missingId: {
      id = R.id.bottomSheetIndicator;
      // findChildViewById searches the root's descendants, not the root view itself.
      RelativeLayout bottomSheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetIndicator == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.footerBarrier;
      Barrier footerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (footerBarrier == null) {
        break missingId;
      }

      id = R.id.headerBarrier;
      Barrier headerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headerBarrier == null) {
        break missingId;
      }

      id = R.id.pointTextView;
      TextView pointTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointTextView == null) {
        break missingId;
      }

      id = R.id.redeemButton;
      MaterialButton redeemButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemButton == null) {
        break missingId;
      }

      id = R.id.rewardDescriptionTextView;
      TextView rewardDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.rewardImageView;
      ImageView rewardImageView = ViewBindings.findChildViewById(rootView, id);
      if (rewardImageView == null) {
        break missingId;
      }

      id = R.id.rewardNameTextView;
      TextView rewardNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardNameTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.yourPointTextView;
      TextView yourPointTextView = ViewBindings.findChildViewById(rootView, id);
      if (yourPointTextView == null) {
        break missingId;
      }

      return new RewardDetailBottomSheetBinding((ConstraintLayout) rootView, bottomSheetIndicator,
          closeButton, footerBarrier, headerBarrier, pointTextView, redeemButton,
          rewardDescriptionTextView, rewardImageView, rewardNameTextView, titleTextView,
          yourPointTextView);
    }
    // Reached only after a break, because a full match returns from inside the block.
    // getResourceName turns the numeric ID into its package:type/name form so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
