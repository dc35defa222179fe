/*
 * Binds the reorder_bottomsheets layout to typed fields. Either inflate overload builds the layout
 * and hands its root to bind. bind resolves nine child views by ID in the order written, among
 * them a plain View and a ConstraintLayout Barrier. Only when every one is found does it build the
 * instance around the root. The first missing ID ends the lookups and is reported in a
 * NullPointerException, so later IDs are never checked.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tormerio.android.R;

public final class ReorderBottomsheetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheetIndicator;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Typed as Barrier, so the view with this ID must be a Barrier or a subclass of it. Otherwise
   * the assignment in bind throws ClassCastException. It must also exist like every other child,
   * or bind fails.
   */
  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final MaterialButton reorderButton;

  @NonNull
  public final RecyclerView reorderRecyclerview;

  /**
   * Typed as plain View, so any kind of view carrying the separator ID satisfies bind.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView subtotalTextView;

  @NonNull
  public final TextView subtotalTitleTextView;

  @NonNull
  public final TextView titleHeaderTextView;

  private ReorderBottomsheetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomSheetIndicator, @NonNull ImageButton closeButton,
      @NonNull Barrier headerBarrier, @NonNull MaterialButton reorderButton,
      @NonNull RecyclerView reorderRecyclerview, @NonNull View separator,
      @NonNull TextView subtotalTextView, @NonNull TextView subtotalTitleTextView,
      @NonNull TextView titleHeaderTextView) {
    this.rootView = rootView;
    this.bottomSheetIndicator = bottomSheetIndicator;
    this.closeButton = closeButton;
    this.headerBarrier = headerBarrier;
    this.reorderButton = reorderButton;
    this.reorderRecyclerview = reorderRecyclerview;
    this.separator = separator;
    this.subtotalTextView = subtotalTextView;
    this.subtotalTitleTextView = subtotalTitleTextView;
    this.titleHeaderTextView = titleHeaderTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReorderBottomsheetsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent from which to build layout params. The
    // layout_ attributes of the layout's root element are therefore not turned into layout params
    // by this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReorderBottomsheetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout's own root rather than the
    // parent, and bind needs that root. parent still supplies layout params. With attachToParent
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.reorder_bottomsheets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReorderBottomsheetsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block past the return, with id left at the failing
    // ID. For example, if reorderButton is missing, the three earlier lookups succeed, the message
    // names the reorderButton ID, and the remaining five lookups never run.
    missingId: {
      id = R.id.bottomSheetIndicator;
      RelativeLayout bottomSheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetIndicator == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.headerBarrier;
      Barrier headerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headerBarrier == null) {
        break missingId;
      }

      id = R.id.reorderButton;
      MaterialButton reorderButton = ViewBindings.findChildViewById(rootView, id);
      if (reorderButton == null) {
        break missingId;
      }

      id = R.id.reorderRecyclerview;
      RecyclerView reorderRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (reorderRecyclerview == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.subtotalTextView;
      TextView subtotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTextView == null) {
        break missingId;
      }

      id = R.id.subtotalTitleTextView;
      TextView subtotalTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleHeaderTextView;
      TextView titleHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleHeaderTextView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all nine lookups succeed. A root of
      // another type therefore fails here with ClassCastException rather than with the
      // missing-view message.
      return new ReorderBottomsheetsBinding((ConstraintLayout) rootView, bottomSheetIndicator,
          closeButton, headerBarrier, reorderButton, reorderRecyclerview, separator,
          subtotalTextView, subtotalTitleTextView, titleHeaderTextView);
    }
    // Reached only through a break. The message carries the full resource name, for example
    // "com.tormerio.android:id/separator".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
