/*
 * Binds the item_cart_item layout to typed references for its twenty child views, so callers use
 * fields instead of repeated id lookups. A caller either inflates the layout through one of the
 * inflate methods, which pass the new root to bind, or passes an already inflated root straight to
 * bind. bind looks up each view under the root in a fixed order and builds the object only once
 * all twenty are found. The first absent id ends the search with an exception naming that id. The
 * fields are final and set once by the private constructor, so each instance holds the views of
 * exactly one inflated layout.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tormerio.android.R;

public final class ItemCartItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view that was passed to bind, and it
   * is also the search root for every field below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton editCardLayout;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final TextView editNote;

  @NonNull
  public final TextView initialPrice;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView modifierList;

  @NonNull
  public final TextView notes;

  @NonNull
  public final MaterialCardView notesCardView;

  @NonNull
  public final TextView notesCounter;

  @NonNull
  public final EditText notesInput;

  @NonNull
  public final RelativeLayout notesInputLayout;

  @NonNull
  public final LinearLayout outOfStockLayout;

  @NonNull
  public final ImageView qtyDecrement;

  @NonNull
  public final ImageView qtyIncrement;

  @NonNull
  public final TextView qtyTextView;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final ImageView trashIcon;

  @NonNull
  public final LinearLayout updateQtyLayout;

  @NonNull
  public final TextView variantSize;

  private ItemCartItemBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton editCardLayout,
      @NonNull ConstraintLayout editLayout, @NonNull TextView editNote,
      @NonNull TextView initialPrice, @NonNull ImageView itemImage, @NonNull TextView itemName,
      @NonNull TextView modifierList, @NonNull TextView notes,
      @NonNull MaterialCardView notesCardView, @NonNull TextView notesCounter,
      @NonNull EditText notesInput, @NonNull RelativeLayout notesInputLayout,
      @NonNull LinearLayout outOfStockLayout, @NonNull ImageView qtyDecrement,
      @NonNull ImageView qtyIncrement, @NonNull TextView qtyTextView, @NonNull TextView totalPrice,
      @NonNull ImageView trashIcon, @NonNull LinearLayout updateQtyLayout,
      @NonNull TextView variantSize) {
    this.rootView = rootView;
    this.editCardLayout = editCardLayout;
    this.editLayout = editLayout;
    this.editNote = editNote;
    this.initialPrice = initialPrice;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.modifierList = modifierList;
    this.notes = notes;
    this.notesCardView = notesCardView;
    this.notesCounter = notesCounter;
    this.notesInput = notesInput;
    this.notesInputLayout = notesInputLayout;
    this.outOfStockLayout = outOfStockLayout;
    this.qtyDecrement = qtyDecrement;
    this.qtyIncrement = qtyIncrement;
    this.qtyTextView = qtyTextView;
    this.totalPrice = totalPrice;
    this.trashIcon = trashIcon;
    this.updateQtyLayout = updateQtyLayout;
    this.variantSize = variantSize;
  }

  /**
   * Returns the stored root itself. Adding it to a parent or changing it therefore affects the
   * same tree these fields point into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root carries no layout parameters from a
   * container until a caller adds it somewhere.
   */
  @NonNull
  public static ItemCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * An attachToParent of true requires a non-null parent, because this method calls parent.addView
   * itself.
   */
  @NonNull
  public static ItemCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attaching, so the call returns the
    // layout's own root rather than the parent. The parent is still passed so that the root gets
    // layout parameters suited to it.
    View root = inflater.inflate(R.layout.item_cart_item, parent, false);
    if (attachToParent) {
      // Attaches only after inflation, so the view handed to bind is the layout root either way.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all twenty ids. On every call it repeats all the lookups
   * and returns a new binding object.
   */
  @NonNull
  public static ItemCartItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id so it can be reported below.
    int id;
    // Assigning id before each search keeps the reported id in step with the failed lookup. Moving
    // an assignment after its search would report the previous view's id instead.
    missingId: {
      id = R.id.editCardLayout;
      // Checks run in declaration order, so when several views are missing only the first is
      // reported. With both notesInput and trashIcon absent, the exception names notesInput.
      MaterialButton editCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (editCardLayout == null) {
        break missingId;
      }

      id = R.id.editLayout;
      ConstraintLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.editNote;
      TextView editNote = ViewBindings.findChildViewById(rootView, id);
      if (editNote == null) {
        break missingId;
      }

      id = R.id.initialPrice;
      TextView initialPrice = ViewBindings.findChildViewById(rootView, id);
      if (initialPrice == null) {
        break missingId;
      }

      id = R.id.itemImage;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.modifierList;
      TextView modifierList = ViewBindings.findChildViewById(rootView, id);
      if (modifierList == null) {
        break missingId;
      }

      id = R.id.notes;
      TextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.notesCardView;
      MaterialCardView notesCardView = ViewBindings.findChildViewById(rootView, id);
      if (notesCardView == null) {
        break missingId;
      }

      id = R.id.notesCounter;
      TextView notesCounter = ViewBindings.findChildViewById(rootView, id);
      if (notesCounter == null) {
        break missingId;
      }

      id = R.id.notesInput;
      EditText notesInput = ViewBindings.findChildViewById(rootView, id);
      if (notesInput == null) {
        break missingId;
      }

      id = R.id.notesInputLayout;
      RelativeLayout notesInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (notesInputLayout == null) {
        break missingId;
      }

      id = R.id.outOfStockLayout;
      LinearLayout outOfStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockLayout == null) {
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

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.trashIcon;
      ImageView trashIcon = ViewBindings.findChildViewById(rootView, id);
      if (trashIcon == null) {
        break missingId;
      }

      id = R.id.updateQtyLayout;
      LinearLayout updateQtyLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateQtyLayout == null) {
        break missingId;
      }

      id = R.id.variantSize;
      TextView variantSize = ViewBindings.findChildViewById(rootView, id);
      if (variantSize == null) {
        break missingId;
      }

      // The root is cast only here, after all twenty lookups, so a root that is not a LinearLayout
      // passes every check and then fails with ClassCastException.
      return new ItemCartItemBinding((LinearLayout) rootView, editCardLayout, editLayout,
          editNote, initialPrice, itemImage, itemName, modifierList, notes, notesCardView,
          notesCounter, notesInput, notesInputLayout, outOfStockLayout, qtyDecrement, qtyIncrement,
          qtyTextView, totalPrice, trashIcon, updateQtyLayout, variantSize);
    }
    // Reached only through a break, with id set to the first missing view. For example, the
    // message ends in a name such as "com.tormerio.android:id/notesInput".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it reaches whichever caller inflated or bound the
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
