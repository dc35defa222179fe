/*
 * Gives typed access to the five child views of the item_objective layout and to its
 * ConstraintLayout root. Both inflate overloads turn R.layout.item_objective into a view tree and
 * hand it to bind. bind finds each child by id, in the order the fields are declared, and
 * constructs the binding only when all five are found. The first lookup that fails ends the search
 * and is reported by resource name in a NullPointerException.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormerio.android.R;

/**
 * Typed handles to the views of R.layout.item_objective: one numbered mission objective row.
 */
public final class ItemObjectiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group completedGroup;

  @NonNull
  public final TextView completedInfoTextView;

  /**
   * Declared as a plain View, so the view under this id may be of any class and bind still accepts
   * it.
   */
  @NonNull
  public final View iconView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView numberTextView;

  private ItemObjectiveBinding(@NonNull ConstraintLayout rootView, @NonNull Group completedGroup,
      @NonNull TextView completedInfoTextView, @NonNull View iconView,
      @NonNull TextView nameTextView, @NonNull TextView numberTextView) {
    this.rootView = rootView;
    this.completedGroup = completedGroup;
    this.completedInfoTextView = completedInfoTextView;
    this.iconView = iconView;
    this.nameTextView = nameTextView;
    this.numberTextView = numberTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObjectiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand below. That step
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_objective, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObjectiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.completedGroup;
      // Group is a ConstraintLayout helper that draws nothing, yet it is looked up like the other
      // children, and its absence fails the bind.
      Group completedGroup = ViewBindings.findChildViewById(rootView, id);
      if (completedGroup == null) {
        break missingId;
      }

      id = R.id.completedInfoTextView;
      TextView completedInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (completedInfoTextView == null) {
        break missingId;
      }

      id = R.id.iconView;
      View iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      TextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemObjectiveBinding((ConstraintLayout) rootView, completedGroup,
          completedInfoTextView, iconView, nameTextView, numberTextView);
    }
    // If several views are missing, only the first in lookup order is named. For example,
    // completedGroup is reported even when numberTextView is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
