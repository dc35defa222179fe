/*
 * Holds typed references to the four named views of the reward_redeem_confirmation_dialog layout,
 * whose root is a RelativeLayout. Both inflate overloads pass through bind, which resolves
 * closeButton, redeemButton, rewardNameTextView and titleTextView in that order and throws if any
 * is missing. The binding keeps no state beyond these final references.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tormerio.android.R;

public final class RewardRedeemConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView here, unlike the ImageButton of the same ID in the reward detail sheet. The
   * declared type must match what this layout actually uses, or the assignment in bind fails.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialButton redeemButton;

  @NonNull
  public final TextView rewardNameTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private RewardRedeemConfirmationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull MaterialButton redeemButton,
      @NonNull TextView rewardNameTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.redeemButton = redeemButton;
    this.rewardNameTextView = rewardNameTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardRedeemConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardRedeemConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent itself when attachToParent is true.
    // Parent must be non-null in that case.
    View root = inflater.inflate(R.layout.reward_redeem_confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardRedeemConfirmationDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out with id set to its resource ID, so the first absent view in lookup
    // order is the one reported.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.redeemButton;
      MaterialButton redeemButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemButton == null) {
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

      // Casting rootView to RelativeLayout assumes it came from this layout and throws
      // ClassCastException for any other root type.
      return new RewardRedeemConfirmationDialogBinding((RelativeLayout) rootView, closeButton,
          redeemButton, rewardNameTextView, titleTextView);
    }
    // Runs only on a break. It converts the failing ID to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
