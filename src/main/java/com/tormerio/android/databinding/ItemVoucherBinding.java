/*
 * Resolves every view of the item_voucher layout that callers need, including buttons, images,
 * texts and a ConstraintLayout Group, into final fields once, so later access is just a field
 * read. inflate creates the layout and hands the root to bind. bind walks the ids in a fixed order
 * and stops at the first absent one, throwing with that id's resource name, so a binding is never
 * built with a null field.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tormerio.android.R;

public final class ItemVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final ImageView clockIcon;

  /**
   * A ConstraintLayout Group is a helper view found by id like any other; it is required here, so
   * a layout without it fails bind.
   */
  @NonNull
  public final Group expiredDateGroup;

  @NonNull
  public final TextView expiredDateTextView;

  @NonNull
  public final TextView voucherDescriptionTextView;

  @NonNull
  public final MaterialCardView voucherImageCard;

  @NonNull
  public final ImageView voucherLandscapeImageView;

  @NonNull
  public final TextView voucherNameTextView;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * was found.
   */
  private ItemVoucherBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton applyButton,
      @NonNull ImageView clockIcon, @NonNull Group expiredDateGroup,
      @NonNull TextView expiredDateTextView, @NonNull TextView voucherDescriptionTextView,
      @NonNull MaterialCardView voucherImageCard, @NonNull ImageView voucherLandscapeImageView,
      @NonNull TextView voucherNameTextView) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.clockIcon = clockIcon;
    this.expiredDateGroup = expiredDateGroup;
    this.expiredDateTextView = expiredDateTextView;
    this.voucherDescriptionTextView = voucherDescriptionTextView;
    this.voucherImageCard = voucherImageCard;
    this.voucherLandscapeImageView = voucherLandscapeImageView;
    this.voucherNameTextView = voucherNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Example: inflate(inflater, list, true) inflates against list for layout params, then calls
   * list.addView(root) before binding. With attachToParent false, the root is returned unattached
   * and the caller adds it.
   */
  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report the id that was last looked up.
    int id;
    // Lookups run in field order; if both applyButton and clockIcon are missing, only applyButton
    // is reported, because the block is left at the first null.
    missingId: {
      id = R.id.applyButton;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.clockIcon;
      ImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.expiredDateGroup;
      Group expiredDateGroup = ViewBindings.findChildViewById(rootView, id);
      if (expiredDateGroup == null) {
        break missingId;
      }

      id = R.id.expiredDateTextView;
      TextView expiredDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (expiredDateTextView == null) {
        break missingId;
      }

      id = R.id.voucherDescriptionTextView;
      TextView voucherDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (voucherDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.voucherImageCard;
      MaterialCardView voucherImageCard = ViewBindings.findChildViewById(rootView, id);
      if (voucherImageCard == null) {
        break missingId;
      }

      id = R.id.voucherLandscapeImageView;
      ImageView voucherLandscapeImageView = ViewBindings.findChildViewById(rootView, id);
      if (voucherLandscapeImageView == null) {
        break missingId;
      }

      id = R.id.voucherNameTextView;
      TextView voucherNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (voucherNameTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ItemVoucherBinding((LinearLayout) rootView, applyButton, clockIcon,
          expiredDateGroup, expiredDateTextView, voucherDescriptionTextView, voucherImageCard,
          voucherLandscapeImageView, voucherNameTextView);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
