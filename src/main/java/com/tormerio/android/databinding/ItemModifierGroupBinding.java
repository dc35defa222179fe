/*
 * Binds a modifier group header: name, maximum-quantity and required text views plus two
 * separators under a linear root. inflate creates the layout and hands its root to bind. bind
 * looks up all five children in order and builds the holder only when each is found; otherwise it
 * throws with the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormerio.android.R;

public final class ItemModifierGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Modifier group name
   */
  @NonNull
  public final TextView modifierGroupName;

  /**
   * Max quantity text
   */
  @NonNull
  public final TextView modifierMaxQuantity;

  /**
   * Required text
   */
  @NonNull
  public final TextView modifierRequired;

  /**
   * Two separators are bound, this ImageView and the plain View below it; both must exist for bind
   * to succeed.
   */
  @NonNull
  public final ImageView modifierSeparator;

  /**
   * This field is typed as plain View, so the layout may use any widget for this id without the
   * implicit cast failing.
   */
  @NonNull
  public final View separator;

  private ItemModifierGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView modifierGroupName, @NonNull TextView modifierMaxQuantity,
      @NonNull TextView modifierRequired, @NonNull ImageView modifierSeparator,
      @NonNull View separator) {
    this.rootView = rootView;
    this.modifierGroupName = modifierGroupName;
    this.modifierMaxQuantity = modifierMaxQuantity;
    this.modifierRequired = modifierRequired;
    this.modifierSeparator = modifierSeparator;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModifierGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModifierGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned root is the group row and parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_modifier_group, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException; the
    // one-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModifierGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.modifierGroupName;
      TextView modifierGroupName = ViewBindings.findChildViewById(rootView, id);
      if (modifierGroupName == null) {
        break missingId;
      }

      id = R.id.modifierMaxQuantity;
      TextView modifierMaxQuantity = ViewBindings.findChildViewById(rootView, id);
      if (modifierMaxQuantity == null) {
        break missingId;
      }

      id = R.id.modifierRequired;
      TextView modifierRequired = ViewBindings.findChildViewById(rootView, id);
      if (modifierRequired == null) {
        break missingId;
      }

      id = R.id.modifierSeparator;
      ImageView modifierSeparator = ViewBindings.findChildViewById(rootView, id);
      if (modifierSeparator == null) {
        break missingId;
      }

      // This is the last lookup, and the result needs no narrower type because the field is a
      // plain View.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ItemModifierGroupBinding((LinearLayout) rootView, modifierGroupName,
          modifierMaxQuantity, modifierRequired, modifierSeparator, separator);
    }
    // The failing step left its id here. For example, a missing modifierRequired is reported even
    // if modifierSeparator is also gone, because the lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
