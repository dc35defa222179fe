/*
 * Binds the item_choices layout, rooted in a ConstraintLayout, to a name text view, a radio button
 * and a radio group. inflate creates the views and hands the root to bind. bind finds all three
 * ids under that root and returns a binding, or throws naming the first id not found.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormerio.android.R;

public final class ItemChoicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView choicesNameTextView;

  @NonNull
  public final RadioButton choicesRadioButton;

  @NonNull
  public final RadioGroup choicesRadioGroup;

  /**
   * Called only from bind, after all three lookups succeed.
   */
  private ItemChoicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView choicesNameTextView, @NonNull RadioButton choicesRadioButton,
      @NonNull RadioGroup choicesRadioGroup) {
    this.rootView = rootView;
    this.choicesNameTextView = choicesNameTextView;
    this.choicesRadioButton = choicesRadioButton;
    this.choicesRadioGroup = choicesRadioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout root, not the parent, is returned, then adds the root
    // by hand when asked. An attachToParent of true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoicesBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id so it can be reported below.
    int id;
    missingId: {
      id = R.id.choicesNameTextView;
      TextView choicesNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (choicesNameTextView == null) {
        break missingId;
      }

      // The button and the group are each found by id under the root. Nothing here checks whether
      // the button lies inside the group.
      id = R.id.choicesRadioButton;
      RadioButton choicesRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (choicesRadioButton == null) {
        break missingId;
      }

      id = R.id.choicesRadioGroup;
      RadioGroup choicesRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (choicesRadioGroup == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after the lookups, so a layout with a different root
      // type passes every check and then fails with ClassCastException.
      return new ItemChoicesBinding((ConstraintLayout) rootView, choicesNameTextView,
          choicesRadioButton, choicesRadioGroup);
    }
    // Turns the failed int id into its resource name for the message. A layout missing both the
    // text view and the group reports only choicesNameTextView, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
