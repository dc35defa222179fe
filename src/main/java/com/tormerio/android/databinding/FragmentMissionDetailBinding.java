/*
 * Binds fragment_mission_detail under a ConstraintLayout root. inflate builds the tree, and bind
 * resolves fifteen required children, three of them Barrier helpers, before the private
 * constructor stores them. Barriers carry ids like ordinary views and are looked up the same way,
 * so a layout that drops one fails bind just as a missing text view would. Each field is assigned
 * once, and bind throws rather than return with any of them absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.tormerio.android.R;

public final class FragmentMissionDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; bind casts the incoming root to that type before
   * storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Barrier is a ConstraintLayout helper view; bottomNameBarrier, dateBarrier and startNameBarrier
   * hold the very helper objects found in the layout.
   */
  @NonNull
  public final Barrier bottomNameBarrier;

  @NonNull
  public final ImageView checkIconView;

  @NonNull
  public final ImageView clockIconView;

  @NonNull
  public final Barrier dateBarrier;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView missionImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final RecyclerView objectiveRecyclerView;

  @NonNull
  public final TextView pointTextView;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final Barrier startNameBarrier;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView termsAndConditionTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentMissionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Barrier bottomNameBarrier,
      @NonNull ImageView checkIconView, @NonNull ImageView clockIconView,
      @NonNull Barrier dateBarrier, @NonNull TextView dateTextView,
      @NonNull ImageView missionImageView, @NonNull TextView nameTextView,
      @NonNull RecyclerView objectiveRecyclerView, @NonNull TextView pointTextView,
      @NonNull View separatorView, @NonNull Barrier startNameBarrier, @NonNull TextView statusTextView,
      @NonNull TextView termsAndConditionTextView, @NonNull MaterialToolbar toolbar) {
    // Reached only from bind, after all fifteen views passed their null checks.
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomNameBarrier = bottomNameBarrier;
    this.checkIconView = checkIconView;
    this.clockIconView = clockIconView;
    this.dateBarrier = dateBarrier;
    this.dateTextView = dateTextView;
    this.missionImageView = missionImageView;
    this.nameTextView = nameTextView;
    this.objectiveRecyclerView = objectiveRecyclerView;
    this.pointTextView = pointTextView;
    this.separatorView = separatorView;
    this.startNameBarrier = startNameBarrier;
    this.statusTextView = statusTextView;
    this.termsAndConditionTextView = termsAndConditionTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; whether to attach is decided on the next
    // lines.
    View root = inflater.inflate(R.layout.fragment_mission_detail, parent, false);
    // Needs a non-null parent when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissionDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Only id is declared outside the block, so it is the one value available to build the message
    // after a break.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottomNameBarrier;
      // A Barrier goes through the same findChildViewById call and null check as the widgets; a
      // missing barrier fails bind in the same way.
      Barrier bottomNameBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomNameBarrier == null) {
        break missingId;
      }

      id = R.id.checkIconView;
      ImageView checkIconView = ViewBindings.findChildViewById(rootView, id);
      if (checkIconView == null) {
        break missingId;
      }

      id = R.id.clockIconView;
      ImageView clockIconView = ViewBindings.findChildViewById(rootView, id);
      if (clockIconView == null) {
        break missingId;
      }

      id = R.id.dateBarrier;
      Barrier dateBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dateBarrier == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.missionImageView;
      ImageView missionImageView = ViewBindings.findChildViewById(rootView, id);
      if (missionImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // Looked up by id like the other views; a null here ends the lookups and reports
      // R.id.objectiveRecyclerView.
      id = R.id.objectiveRecyclerView;
      RecyclerView objectiveRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (objectiveRecyclerView == null) {
        break missingId;
      }

      id = R.id.pointTextView;
      TextView pointTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointTextView == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.startNameBarrier;
      Barrier startNameBarrier = ViewBindings.findChildViewById(rootView, id);
      if (startNameBarrier == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.termsAndConditionTextView;
      TextView termsAndConditionTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionTextView == null) {
        break missingId;
      }

      // toolbar is checked last, so its absence is reported only when all fourteen earlier views
      // were found.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when every child
      // lookup succeeded.
      return new FragmentMissionDetailBinding((ConstraintLayout) rootView, appBar, bottomNameBarrier,
          checkIconView, clockIconView, dateBarrier, dateTextView, missionImageView, nameTextView,
          objectiveRecyclerView, pointTextView, separatorView, startNameBarrier, statusTextView,
          termsAndConditionTextView, toolbar);
    }
    // Produces text like "com.tormerio.android:id/toolbar" from the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
