/*
 * Binds the one-time-code screen by finding the code input, the phone number text, the resend
 * link, the toolbar and the verify button in R.layout.fragment_otp_verification. inflate creates
 * the tree and always passes it to bind. bind checks the five ids in a fixed order and builds the
 * binding through the private constructor only when all exist, so screen code can use every field
 * without null checks. A missing view ends in a NullPointerException naming its id.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.tormerio.android.R;

/**
 * Typed handles to the views of R.layout.fragment_otp_verification.
 */
public final class FragmentOtpVerificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A TextInputEditText, so the typed code can be read from its text.
   */
  @NonNull
  public final TextInputEditText otpInput;

  @NonNull
  public final TextView phoneNumberTextView;

  @NonNull
  public final TextView resendOTPTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton verifyButton;

  private FragmentOtpVerificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText otpInput, @NonNull TextView phoneNumberTextView,
      @NonNull TextView resendOTPTextView, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialButton verifyButton) {
    this.rootView = rootView;
    this.otpInput = otpInput;
    this.phoneNumberTextView = phoneNumberTextView;
    this.resendOTPTextView = resendOTPTextView;
    this.toolbar = toolbar;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The CoordinatorLayout from bind, which the screen sets as its content.
    return rootView;
  }

  @NonNull
  public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and nothing is attached, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's CoordinatorLayout root. With attach true,
    // inflate would hand back parent and the cast in bind would fail.
    View root = inflater.inflate(R.layout.fragment_otp_verification, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpVerificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in the order otpInput, phoneNumberTextView, resendOTPTextView, toolbar,
      // verifyButton. The first missing id stops the search, so when several views are missing
      // only the earliest is reported.
      id = R.id.otpInput;
      TextInputEditText otpInput = ViewBindings.findChildViewById(rootView, id);
      if (otpInput == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextView;
      TextView phoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.resendOTPTextView;
      TextView resendOTPTextView = ViewBindings.findChildViewById(rootView, id);
      if (resendOTPTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // If verifyButton alone is missing, every earlier lookup has succeeded and id holds
      // R.id.verifyButton when the block is left.
      id = R.id.verifyButton;
      MaterialButton verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // Only here do all five views exist, and the root cast throws ClassCastException if the
      // layout root is not a CoordinatorLayout.
      return new FragmentOtpVerificationBinding((CoordinatorLayout) rootView, otpInput,
          phoneNumberTextView, resendOTPTextView, toolbar, verifyButton);
    }
    // Turns the failed id into its resource name, so the exception message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
