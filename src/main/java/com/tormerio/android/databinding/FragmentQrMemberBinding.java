/*
 * Binds the QR member screen layout to typed references for its ten public views. inflate creates
 * the view tree and passes its root to bind. bind resolves each view by id in a fixed order and
 * builds the object only once all of them are found, so a binding never holds a null view. The top
 * view must be a CoordinatorLayout, and getRoot and the rootLayout field share it. The fields are
 * final, so a binding describes one inflated tree for its whole life.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.tormerio.android.R;

@SuppressWarnings("ALL")
public final class FragmentQrMemberBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView memberNameTextView;

  @NonNull
  public final TextView memberSinceDateTextView;

  @NonNull
  public final TextView myQrCodeTitleTextView;

  @NonNull
  public final ImageView qrCodeImageView;

  @NonNull
  public final MaterialCardView qrDialogLayout;

  /**
   * bind fills this from the root view itself rather than from a child lookup, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView tierTextView;

  @NonNull
  public final CardView timsCard;

  @NonNull
  public final ImageView timsSmallLogoImageView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentQrMemberBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView memberNameTextView, @NonNull TextView memberSinceDateTextView,
      @NonNull TextView myQrCodeTitleTextView, @NonNull ImageView qrCodeImageView,
      @NonNull MaterialCardView qrDialogLayout, @NonNull CoordinatorLayout rootLayout,
      @NonNull TextView tierTextView, @NonNull CardView timsCard,
      @NonNull ImageView timsSmallLogoImageView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.memberNameTextView = memberNameTextView;
    this.memberSinceDateTextView = memberSinceDateTextView;
    this.myQrCodeTitleTextView = myQrCodeTitleTextView;
    this.qrCodeImageView = qrCodeImageView;
    this.qrDialogLayout = qrDialogLayout;
    this.rootLayout = rootLayout;
    this.tierTextView = tierTextView;
    this.timsCard = timsCard;
    this.timsSmallLogoImageView = timsSmallLogoImageView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must place getRoot into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here stops the inflater from attaching and returning parent, so root stays the
    // layout's own top view. A non-null parent is still used for layout parameters, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.fragment_qr_member, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrMemberBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the id being searched, so the
    // error path knows which view was missing. Only the first absent view in lookup order is
    // reported.
    missingId: {
      id = R.id.memberNameTextView;
      TextView memberNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (memberNameTextView == null) {
        break missingId;
      }

      id = R.id.memberSinceDateTextView;
      TextView memberSinceDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (memberSinceDateTextView == null) {
        break missingId;
      }

      id = R.id.myQrCodeTitleTextView;
      TextView myQrCodeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (myQrCodeTitleTextView == null) {
        break missingId;
      }

      id = R.id.qrCodeImageView;
      ImageView qrCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImageView == null) {
        break missingId;
      }

      id = R.id.qrDialogLayout;
      MaterialCardView qrDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrDialogLayout == null) {
        break missingId;
      }

      // A top view of another type makes this cast throw ClassCastException before the remaining
      // lookups run.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.tierTextView;
      TextView tierTextView = ViewBindings.findChildViewById(rootView, id);
      if (tierTextView == null) {
        break missingId;
      }

      id = R.id.timsCard;
      CardView timsCard = ViewBindings.findChildViewById(rootView, id);
      if (timsCard == null) {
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

      return new FragmentQrMemberBinding((CoordinatorLayout) rootView, memberNameTextView,
          memberSinceDateTextView, myQrCodeTitleTextView, qrCodeImageView, qrDialogLayout,
          rootLayout, tierTextView, timsCard, timsSmallLogoImageView, toolbar);
    }
    // getResourceName gives the readable name behind the numeric id, and that name is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
