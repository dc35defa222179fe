/*
 * Binds a mission item: a constraint-layout root holding two icons, four text views and two
 * barriers, which bind finds by id in the order the fields are declared. Both inflate paths create
 * the view tree and hand its root to bind. bind returns the holder only when all eight children
 * exist; otherwise it throws with the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormerio.android.R;

public final class ItemMissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIconView;

  /**
   * A Barrier is a ConstraintLayout helper, but it is still a view with an id, so it is looked up
   * and required like the other children.
   */
  @NonNull
  public final Barrier dateBarrier;

  @NonNull
  public final ImageView dateIconView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final Barrier nameBarrier;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView pointTextView;

  @NonNull
  public final TextView statusTextView;

  private ItemMissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkIconView, @NonNull Barrier dateBarrier,
      @NonNull ImageView dateIconView, @NonNull TextView dateTextView,
      @NonNull Barrier nameBarrier, @NonNull TextView nameTextView,
      @NonNull TextView pointTextView, @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.checkIconView = checkIconView;
    this.dateBarrier = dateBarrier;
    this.dateIconView = dateIconView;
    this.dateTextView = dateTextView;
    this.nameBarrier = nameBarrier;
    this.nameTextView = nameTextView;
    this.pointTextView = pointTextView;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attachToParent false returns the item root instead of the
    // parent, while still applying the parent's layout params.
    View root = inflater.inflate(R.layout.item_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id, looks up the view and breaks out of the block on null. The break skips
    // construction and lands on the throw with id still set.
    missingId: {
      id = R.id.checkIconView;
      ImageView checkIconView = ViewBindings.findChildViewById(rootView, id);
      if (checkIconView == null) {
        break missingId;
      }

      // Barriers are required too, so removing one from the layout makes bind throw even if every
      // text and icon view is present.
      id = R.id.dateBarrier;
      Barrier dateBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dateBarrier == null) {
        break missingId;
      }

      id = R.id.dateIconView;
      ImageView dateIconView = ViewBindings.findChildViewById(rootView, id);
      if (dateIconView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.nameBarrier;
      Barrier nameBarrier = ViewBindings.findChildViewById(rootView, id);
      if (nameBarrier == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.pointTextView;
      TextView pointTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointTextView == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return means all eight references are non-null,
      // matching the @NonNull fields.
      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      return new ItemMissionBinding((ConstraintLayout) rootView, checkIconView, dateBarrier,
          dateIconView, dateTextView, nameBarrier, nameTextView, pointTextView, statusTextView);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows the
    // id as it is named in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
