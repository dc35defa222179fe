/*
 * Binds the success_redeem_reward_dialog layout, a RelativeLayout root with a close image and two
 * text views. Both inflate overloads funnel into bind, which resolves closeButton, titleTextView
 * and voucherNameTextView in that order. If any is missing, bind throws with that view's resource
 * name.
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

import com.tormerio.android.R;

public final class SuccessRedeemRewardDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView, matching the confirmation dialog's closeButton, not the ImageButton used
   * in the reward detail sheet.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView voucherNameTextView;

  /**
   * Only bind constructs this, once all three lookups have succeeded.
   */
  private SuccessRedeemRewardDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView titleTextView,
      @NonNull TextView voucherNameTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.titleTextView = titleTextView;
    this.voucherNameTextView = voucherNameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessRedeemRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessRedeemRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below with addView instead of by the inflater. attachToParent set to true
    // with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.success_redeem_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessRedeemRewardDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out leaves id holding the first ID that was not found, which the code after the
    // block reports.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.voucherNameTextView;
      TextView voucherNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (voucherNameTextView == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root and throws ClassCastException for a view inflated
      // from another layout.
      return new SuccessRedeemRewardDialogBinding((RelativeLayout) rootView, closeButton,
          titleTextView, voucherNameTextView);
    }
    // Runs only after a break. It converts the failing ID to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
