/*
 * Provides typed access to the eighteen views of the fragment_voucher_detail layout. The layout
 * sits under a CoordinatorLayout root and includes ConstraintLayout helpers: two Groups and a
 * Barrier. The two inflate methods build the view tree and pass its root to bind, and bind can
 * also be called on a tree that already exists. bind retrieves each required view by id in a fixed
 * order and returns a binding once all eighteen are found. Otherwise it stops at the first absent
 * view and throws a NullPointerException naming it. The private constructor only stores the
 * references, so the binding does no further work after creation.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tormerio.android.R;

public final class FragmentVoucherDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialCardView closeButtonWrapper;

  /**
   * A ConstraintLayout Barrier, which takes its position from the views it references rather than
   * from a fixed offset; it is looked up like the others, so a layout without it also fails bind.
   */
  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final TextView expiredDateTextView;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View footerBackground;

  /**
   * Group visibility changes apply to every view the Group references, so toggling it affects all
   * of them with one call.
   */
  @NonNull
  public final Group howToUseGroup;

  @NonNull
  public final TextView howToUseTextView;

  @NonNull
  public final TextView howToUseTitleTextView;

  @NonNull
  public final MaterialCardView qrCodeCard;

  @NonNull
  public final ImageView qrCodeImageView;

  /**
   * Same mechanism as howToUseGroup, applied to the views this Group references.
   */
  @NonNull
  public final Group tncGroup;

  @NonNull
  public final TextView tncTextView;

  @NonNull
  public final TextView tncTitleTextView;

  @NonNull
  public final TextView voucherCodeTextView;

  @NonNull
  public final TextView voucherDescriptionTextView;

  @NonNull
  public final ImageView voucherImageView;

  @NonNull
  public final TextView voucherNameTextView;

  /**
   * Private; bind is its only caller and has null-checked every argument before the call.
   */
  private FragmentVoucherDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView clockIcon, @NonNull ImageView closeButton,
      @NonNull MaterialCardView closeButtonWrapper, @NonNull Barrier contentBarrier,
      @NonNull TextView expiredDateTextView, @NonNull View footerBackground,
      @NonNull Group howToUseGroup, @NonNull TextView howToUseTextView,
      @NonNull TextView howToUseTitleTextView, @NonNull MaterialCardView qrCodeCard,
      @NonNull ImageView qrCodeImageView, @NonNull Group tncGroup, @NonNull TextView tncTextView,
      @NonNull TextView tncTitleTextView, @NonNull TextView voucherCodeTextView,
      @NonNull TextView voucherDescriptionTextView, @NonNull ImageView voucherImageView,
      @NonNull TextView voucherNameTextView) {
    this.rootView = rootView;
    this.clockIcon = clockIcon;
    this.closeButton = closeButton;
    this.closeButtonWrapper = closeButtonWrapper;
    this.contentBarrier = contentBarrier;
    this.expiredDateTextView = expiredDateTextView;
    this.footerBackground = footerBackground;
    this.howToUseGroup = howToUseGroup;
    this.howToUseTextView = howToUseTextView;
    this.howToUseTitleTextView = howToUseTitleTextView;
    this.qrCodeCard = qrCodeCard;
    this.qrCodeImageView = qrCodeImageView;
    this.tncGroup = tncGroup;
    this.tncTextView = tncTextView;
    this.tncTitleTextView = tncTitleTextView;
    this.voucherCodeTextView = voucherCodeTextView;
    this.voucherDescriptionTextView = voucherDescriptionTextView;
    this.voucherImageView = voucherImageView;
    this.voucherNameTextView = voucherNameTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): the root is returned unattached and without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_voucher_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups follow the field order, and with several views missing only the earliest is
    // reported; for example, absent clockIcon and tncGroup yield a message about clockIcon.
    missingId: {
      id = R.id.clockIcon;
      ImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeButtonWrapper;
      MaterialCardView closeButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonWrapper == null) {
        break missingId;
      }

      id = R.id.contentBarrier;
      Barrier contentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (contentBarrier == null) {
        break missingId;
      }

      id = R.id.expiredDateTextView;
      TextView expiredDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (expiredDateTextView == null) {
        break missingId;
      }

      id = R.id.footerBackground;
      View footerBackground = ViewBindings.findChildViewById(rootView, id);
      if (footerBackground == null) {
        break missingId;
      }

      id = R.id.howToUseGroup;
      Group howToUseGroup = ViewBindings.findChildViewById(rootView, id);
      if (howToUseGroup == null) {
        break missingId;
      }

      id = R.id.howToUseTextView;
      TextView howToUseTextView = ViewBindings.findChildViewById(rootView, id);
      if (howToUseTextView == null) {
        break missingId;
      }

      id = R.id.howToUseTitleTextView;
      TextView howToUseTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (howToUseTitleTextView == null) {
        break missingId;
      }

      id = R.id.qrCodeCard;
      MaterialCardView qrCodeCard = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeCard == null) {
        break missingId;
      }

      id = R.id.qrCodeImageView;
      ImageView qrCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImageView == null) {
        break missingId;
      }

      id = R.id.tncGroup;
      Group tncGroup = ViewBindings.findChildViewById(rootView, id);
      if (tncGroup == null) {
        break missingId;
      }

      id = R.id.tncTextView;
      TextView tncTextView = ViewBindings.findChildViewById(rootView, id);
      if (tncTextView == null) {
        break missingId;
      }

      id = R.id.tncTitleTextView;
      TextView tncTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tncTitleTextView == null) {
        break missingId;
      }

      id = R.id.voucherCodeTextView;
      TextView voucherCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (voucherCodeTextView == null) {
        break missingId;
      }

      id = R.id.voucherDescriptionTextView;
      TextView voucherDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (voucherDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.voucherImageView;
      ImageView voucherImageView = ViewBindings.findChildViewById(rootView, id);
      if (voucherImageView == null) {
        break missingId;
      }

      // This is the last check, and passing it means every earlier lookup also succeeded, since
      // each failure leaves the block immediately.
      id = R.id.voucherNameTextView;
      TextView voucherNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (voucherNameTextView == null) {
        break missingId;
      }

      // All eighteen references are non-null here; the cast requires the supplied root to be a
      // CoordinatorLayout.
      return new FragmentVoucherDetailBinding((CoordinatorLayout) rootView, clockIcon, closeButton,
          closeButtonWrapper, contentBarrier, expiredDateTextView, footerBackground, howToUseGroup,
          howToUseTextView, howToUseTitleTextView, qrCodeCard, qrCodeImageView, tncGroup,
          tncTextView, tncTitleTextView, voucherCodeTextView, voucherDescriptionTextView,
          voucherImageView, voucherNameTextView);
    }
    // id holds the failed lookup, and getResourceName converts it to the package:type/entry form
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
