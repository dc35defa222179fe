/*
 * Wraps one inflated reward item layout and keeps direct references to its linear root and its
 * description, image and name views, so callers skip repeated id lookups. Both inflate overloads
 * end in bind. bind finds every required child by id, then either builds the holder or throws with
 * the first id it could not find.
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

public final class ItemHomeRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Reward's description
   */
  @NonNull
  public final TextView rewardDescription;

  /**
   * Reward's image
   */
  @NonNull
  public final ImageView rewardImage;

  /**
   * Reward's name
   */
  @NonNull
  public final TextView rewardName;

  /**
   * This is the same object as the private root. bind casts the one rootView and passes it for
   * both constructor parameters, so getRoot() and this field can be used interchangeably.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ItemHomeRewardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rewardDescription, @NonNull ImageView rewardImage,
      @NonNull TextView rewardName, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.rewardDescription = rewardDescription;
    this.rewardImage = rewardImage;
    this.rewardName = rewardName;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater take layout params from the parent while
    // still returning the inflated root rather than the parent, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.item_home_reward, parent, false);
    // When attachToParent is true, parent must be non-null; the one-argument overload always
    // passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rewardDescription;
      TextView rewardDescription = ViewBindings.findChildViewById(rootView, id);
      if (rewardDescription == null) {
        break missingId;
      }

      id = R.id.rewardImage;
      ImageView rewardImage = ViewBindings.findChildViewById(rootView, id);
      if (rewardImage == null) {
        break missingId;
      }

      id = R.id.rewardName;
      TextView rewardName = ViewBindings.findChildViewById(rootView, id);
      if (rewardName == null) {
        break missingId;
      }

      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ItemHomeRewardBinding((LinearLayout) rootView, rewardDescription, rewardImage,
          rewardName, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
