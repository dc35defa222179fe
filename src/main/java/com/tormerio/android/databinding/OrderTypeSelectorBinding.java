/*
 * Binds the order_type_selector layout to eighteen typed view fields, and its root must be a
 * ConstraintLayout. The fields form three parallel groups, delivery, dineIn and pickup, and each
 * group has the same six suffixes: CardView, ComingSoonTextView, DecorationView, DescTextView,
 * IconView and TextView. inflate builds the layout and passes its root to bind. bind resolves all
 * eighteen IDs in the order written and builds the instance only when every one is found. A
 * missing ID stops the lookups and is reported through NullPointerException. A view of the wrong
 * type fails instead with ClassCastException at its assignment in bind.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tormerio.android.R;

public final class OrderTypeSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The cards are typed as MaterialCardView. A plain CardView under this ID therefore makes bind
   * fail with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final MaterialCardView deliveryCardView;

  /**
   * The binding keeps no grouping: the six delivery views are independent fields, and the same
   * holds for dineIn and pickup. Code that changes one group must therefore address each of its
   * views itself.
   */
  @NonNull
  public final TextView deliveryComingSoonTextView;

  @NonNull
  public final ImageView deliveryDecorationView;

  @NonNull
  public final TextView deliveryDescTextView;

  @NonNull
  public final ImageView deliveryIconView;

  @NonNull
  public final TextView deliveryTextView;

  @NonNull
  public final MaterialCardView dineInCardView;

  @NonNull
  public final TextView dineInComingSoonTextView;

  @NonNull
  public final ImageView dineInDecorationView;

  @NonNull
  public final TextView dineInDescTextView;

  @NonNull
  public final ImageView dineInIconView;

  @NonNull
  public final TextView dineInTextView;

  @NonNull
  public final MaterialCardView pickupCardView;

  @NonNull
  public final TextView pickupComingSoonTextView;

  @NonNull
  public final ImageView pickupDecorationView;

  @NonNull
  public final TextView pickupDescTextView;

  @NonNull
  public final ImageView pickupIconView;

  @NonNull
  public final TextView pickupTextView;

  /**
   * Private, so instances come only from bind. The nineteen parameters take the root first and
   * then follow the field order. bind's call must keep that order, because many parameters share a
   * type: swapping deliveryDescTextView and deliveryTextView would still compile and would
   * silently bind the wrong views.
   */
  private OrderTypeSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView deliveryCardView,
      @NonNull TextView deliveryComingSoonTextView, @NonNull ImageView deliveryDecorationView,
      @NonNull TextView deliveryDescTextView, @NonNull ImageView deliveryIconView,
      @NonNull TextView deliveryTextView, @NonNull MaterialCardView dineInCardView,
      @NonNull TextView dineInComingSoonTextView, @NonNull ImageView dineInDecorationView,
      @NonNull TextView dineInDescTextView, @NonNull ImageView dineInIconView,
      @NonNull TextView dineInTextView, @NonNull MaterialCardView pickupCardView,
      @NonNull TextView pickupComingSoonTextView, @NonNull ImageView pickupDecorationView,
      @NonNull TextView pickupDescTextView, @NonNull ImageView pickupIconView,
      @NonNull TextView pickupTextView) {
    this.rootView = rootView;
    this.deliveryCardView = deliveryCardView;
    this.deliveryComingSoonTextView = deliveryComingSoonTextView;
    this.deliveryDecorationView = deliveryDecorationView;
    this.deliveryDescTextView = deliveryDescTextView;
    this.deliveryIconView = deliveryIconView;
    this.deliveryTextView = deliveryTextView;
    this.dineInCardView = dineInCardView;
    this.dineInComingSoonTextView = dineInComingSoonTextView;
    this.dineInDecorationView = dineInDecorationView;
    this.dineInDescTextView = dineInDescTextView;
    this.dineInIconView = dineInIconView;
    this.dineInTextView = dineInTextView;
    this.pickupCardView = pickupCardView;
    this.pickupComingSoonTextView = pickupComingSoonTextView;
    this.pickupDecorationView = pickupDecorationView;
    this.pickupDescTextView = pickupDescTextView;
    this.pickupIconView = pickupIconView;
    this.pickupTextView = pickupTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTypeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from. The layout_
    // attributes on the layout's root element therefore do not become layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the layout's root, which bind needs,
    // rather than the parent. When attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.order_type_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTypeSelectorBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run through delivery, then dineIn, then pickup. Suppose both dineInIconView and
    // pickupTextView are missing: ten lookups succeed, the break happens at dineInIconView, and
    // only that ID reaches the message, because later IDs are never checked.
    missingId: {
      id = R.id.deliveryCardView;
      MaterialCardView deliveryCardView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCardView == null) {
        break missingId;
      }

      id = R.id.deliveryComingSoonTextView;
      TextView deliveryComingSoonTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryComingSoonTextView == null) {
        break missingId;
      }

      id = R.id.deliveryDecorationView;
      ImageView deliveryDecorationView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDecorationView == null) {
        break missingId;
      }

      id = R.id.deliveryDescTextView;
      TextView deliveryDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDescTextView == null) {
        break missingId;
      }

      id = R.id.deliveryIconView;
      ImageView deliveryIconView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIconView == null) {
        break missingId;
      }

      id = R.id.deliveryTextView;
      TextView deliveryTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTextView == null) {
        break missingId;
      }

      id = R.id.dineInCardView;
      MaterialCardView dineInCardView = ViewBindings.findChildViewById(rootView, id);
      if (dineInCardView == null) {
        break missingId;
      }

      id = R.id.dineInComingSoonTextView;
      TextView dineInComingSoonTextView = ViewBindings.findChildViewById(rootView, id);
      if (dineInComingSoonTextView == null) {
        break missingId;
      }

      id = R.id.dineInDecorationView;
      ImageView dineInDecorationView = ViewBindings.findChildViewById(rootView, id);
      if (dineInDecorationView == null) {
        break missingId;
      }

      id = R.id.dineInDescTextView;
      TextView dineInDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (dineInDescTextView == null) {
        break missingId;
      }

      id = R.id.dineInIconView;
      ImageView dineInIconView = ViewBindings.findChildViewById(rootView, id);
      if (dineInIconView == null) {
        break missingId;
      }

      id = R.id.dineInTextView;
      TextView dineInTextView = ViewBindings.findChildViewById(rootView, id);
      if (dineInTextView == null) {
        break missingId;
      }

      id = R.id.pickupCardView;
      MaterialCardView pickupCardView = ViewBindings.findChildViewById(rootView, id);
      if (pickupCardView == null) {
        break missingId;
      }

      id = R.id.pickupComingSoonTextView;
      TextView pickupComingSoonTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickupComingSoonTextView == null) {
        break missingId;
      }

      id = R.id.pickupDecorationView;
      ImageView pickupDecorationView = ViewBindings.findChildViewById(rootView, id);
      if (pickupDecorationView == null) {
        break missingId;
      }

      id = R.id.pickupDescTextView;
      TextView pickupDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickupDescTextView == null) {
        break missingId;
      }

      id = R.id.pickupIconView;
      ImageView pickupIconView = ViewBindings.findChildViewById(rootView, id);
      if (pickupIconView == null) {
        break missingId;
      }

      id = R.id.pickupTextView;
      TextView pickupTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickupTextView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after all eighteen lookups succeed. A root of
      // another type therefore surfaces here as ClassCastException, never as the missing-view
      // message.
      return new OrderTypeSelectorBinding((ConstraintLayout) rootView, deliveryCardView,
          deliveryComingSoonTextView, deliveryDecorationView, deliveryDescTextView,
          deliveryIconView, deliveryTextView, dineInCardView, dineInComingSoonTextView,
          dineInDecorationView, dineInDescTextView, dineInIconView, dineInTextView,
          pickupCardView, pickupComingSoonTextView, pickupDecorationView, pickupDescTextView,
          pickupIconView, pickupTextView);
    }
    // Reached only through a break. getResourceName gives package, type and entry, for example
    // "com.tormerio.android:id/pickupTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
