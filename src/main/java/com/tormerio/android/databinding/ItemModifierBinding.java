/*
 * Binds a modifier item whose linear root contains seventeen required children: name, price and
 * image views, quantity controls, a card, and several sub-layouts. Every child is exposed as a
 * final field, so code that fills the row needs no further findViewById calls. inflate builds the
 * tree and passes its root to bind. bind finds the children in field order and throws on the first
 * absent id, so the layout must carry all seventeen ids.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tormerio.android.R;

public final class ItemModifierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Add modifier button
   */
  @NonNull
  public final ImageView addModifierButton;

  /**
   * Container modifier
   */
  @NonNull
  public final LinearLayout modifierContainerLayout;

  /**
   * Modifier image
   */
  @NonNull
  public final ImageView modifierImage;

  /**
   * Modifier item name
   */
  @NonNull
  public final TextView modifierName;

  /**
   * Quantity selection layout
   */
  @NonNull
  public final LinearLayout modifierNumberAddLayout;

  /**
   * Modifier item price
   */
  @NonNull
  public final TextView modifierPrice;

  /**
   * Two selection images are bound side by side, the plain one and the compact one; both ids must
   * exist in the layout for bind to succeed.
   */
  @NonNull
  public final ImageView modifierSelectionImage;

  @NonNull
  public final ImageView modifierSelectionImageCompact;

  /**
   * Numeric typed layout
   */
  @NonNull
  public final RelativeLayout numericModifierLayout;

  /**
   * Numeric type modifier item name
   */
  @NonNull
  public final TextView numericModifierName;

  /**
   * This field is required like the numeric name before it; a missing id here stops bind before
   * any of the quantity views are looked up.
   */
  @NonNull
  public final TextView numericModifierPrice;

  /**
   * Decrement qty
   */
  @NonNull
  public final ImageView qtyDecrement;

  /**
   * Increment qty
   */
  @NonNull
  public final ImageView qtyIncrement;

  /**
   * Qty text
   */
  @NonNull
  public final TextView qtyTextView;

  /**
   * Select modifier card
   */
  @NonNull
  public final MaterialCardView selectModifier;

  /**
   * Selection typed layout
   */
  @NonNull
  public final RelativeLayout selectionModifierLayout;

  /**
   * Sold out layout
   */
  @NonNull
  public final RelativeLayout soldOutLayout;

  /**
   * Takes the root plus the seventeen children in the same order bind finds them. Several
   * neighbouring parameters share a type, so swapping two TextView or ImageView arguments would
   * still compile but would wire the wrong view to a field.
   */
  private ItemModifierBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addModifierButton, @NonNull LinearLayout modifierContainerLayout,
      @NonNull ImageView modifierImage, @NonNull TextView modifierName,
      @NonNull LinearLayout modifierNumberAddLayout, @NonNull TextView modifierPrice,
      @NonNull ImageView modifierSelectionImage, @NonNull ImageView modifierSelectionImageCompact,
      @NonNull RelativeLayout numericModifierLayout, @NonNull TextView numericModifierName,
      @NonNull TextView numericModifierPrice, @NonNull ImageView qtyDecrement,
      @NonNull ImageView qtyIncrement, @NonNull TextView qtyTextView,
      @NonNull MaterialCardView selectModifier, @NonNull RelativeLayout selectionModifierLayout,
      @NonNull RelativeLayout soldOutLayout) {
    this.rootView = rootView;
    this.addModifierButton = addModifierButton;
    this.modifierContainerLayout = modifierContainerLayout;
    this.modifierImage = modifierImage;
    this.modifierName = modifierName;
    this.modifierNumberAddLayout = modifierNumberAddLayout;
    this.modifierPrice = modifierPrice;
    this.modifierSelectionImage = modifierSelectionImage;
    this.modifierSelectionImageCompact = modifierSelectionImageCompact;
    this.numericModifierLayout = numericModifierLayout;
    this.numericModifierName = numericModifierName;
    this.numericModifierPrice = numericModifierPrice;
    this.qtyDecrement = qtyDecrement;
    this.qtyIncrement = qtyIncrement;
    this.qtyTextView = qtyTextView;
    this.selectModifier = selectModifier;
    this.selectionModifierLayout = selectionModifierLayout;
    this.soldOutLayout = soldOutLayout;
  }

  /**
   * Returns the view that bind cast to LinearLayout, which is the root whose descendants are the
   * fields above.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from. The root's own
   * layout_ attributes are therefore not applied until the view is added to a container.
   */
  @NonNull
  public static ItemModifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root; attaching here would make
    // inflate return parent instead.
    View root = inflater.inflate(R.layout.item_modifier, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModifierBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id first, then breaks to the throw if the lookup returns null. Only
    // the first absent id in field order is reported, even if later ones are missing too. For
    // example, a layout without both qtyTextView and soldOutLayout reports only qtyTextView.
    missingId: {
      id = R.id.addModifierButton;
      ImageView addModifierButton = ViewBindings.findChildViewById(rootView, id);
      if (addModifierButton == null) {
        break missingId;
      }

      id = R.id.modifierContainerLayout;
      LinearLayout modifierContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (modifierContainerLayout == null) {
        break missingId;
      }

      id = R.id.modifierImage;
      ImageView modifierImage = ViewBindings.findChildViewById(rootView, id);
      if (modifierImage == null) {
        break missingId;
      }

      id = R.id.modifierName;
      TextView modifierName = ViewBindings.findChildViewById(rootView, id);
      if (modifierName == null) {
        break missingId;
      }

      id = R.id.modifierNumberAddLayout;
      LinearLayout modifierNumberAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (modifierNumberAddLayout == null) {
        break missingId;
      }

      id = R.id.modifierPrice;
      TextView modifierPrice = ViewBindings.findChildViewById(rootView, id);
      if (modifierPrice == null) {
        break missingId;
      }

      id = R.id.modifierSelectionImage;
      ImageView modifierSelectionImage = ViewBindings.findChildViewById(rootView, id);
      if (modifierSelectionImage == null) {
        break missingId;
      }

      id = R.id.modifierSelectionImageCompact;
      ImageView modifierSelectionImageCompact = ViewBindings.findChildViewById(rootView, id);
      if (modifierSelectionImageCompact == null) {
        break missingId;
      }

      id = R.id.numericModifierLayout;
      RelativeLayout numericModifierLayout = ViewBindings.findChildViewById(rootView, id);
      if (numericModifierLayout == null) {
        break missingId;
      }

      id = R.id.numericModifierName;
      TextView numericModifierName = ViewBindings.findChildViewById(rootView, id);
      if (numericModifierName == null) {
        break missingId;
      }

      id = R.id.numericModifierPrice;
      TextView numericModifierPrice = ViewBindings.findChildViewById(rootView, id);
      if (numericModifierPrice == null) {
        break missingId;
      }

      id = R.id.qtyDecrement;
      ImageView qtyDecrement = ViewBindings.findChildViewById(rootView, id);
      if (qtyDecrement == null) {
        break missingId;
      }

      id = R.id.qtyIncrement;
      ImageView qtyIncrement = ViewBindings.findChildViewById(rootView, id);
      if (qtyIncrement == null) {
        break missingId;
      }

      id = R.id.qtyTextView;
      TextView qtyTextView = ViewBindings.findChildViewById(rootView, id);
      if (qtyTextView == null) {
        break missingId;
      }

      // If the view with this id has another type, the implicit cast at this assignment throws
      // ClassCastException rather than the missing-view error.
      id = R.id.selectModifier;
      MaterialCardView selectModifier = ViewBindings.findChildViewById(rootView, id);
      if (selectModifier == null) {
        break missingId;
      }

      id = R.id.selectionModifierLayout;
      RelativeLayout selectionModifierLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectionModifierLayout == null) {
        break missingId;
      }

      id = R.id.soldOutLayout;
      RelativeLayout soldOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (soldOutLayout == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root cast throws ClassCastException
      // if the layout's outer element is not a LinearLayout.
      return new ItemModifierBinding((LinearLayout) rootView, addModifierButton,
          modifierContainerLayout, modifierImage, modifierName, modifierNumberAddLayout,
          modifierPrice, modifierSelectionImage, modifierSelectionImageCompact,
          numericModifierLayout, numericModifierName, numericModifierPrice, qtyDecrement,
          qtyIncrement, qtyTextView, selectModifier, selectionModifierLayout, soldOutLayout);
    }
    // Builds the message from the resource name of the id left by the failed step. For example, a
    // missing qtyTextView yields a name ending in id/qtyTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
