/*
 * Binds the item_reward_group layout: a RelativeLayout root holding a card and a name text.
 * inflate builds the tree and passes its root to bind. bind resolves the two children and either
 * wraps them with the root or throws naming the first id not found.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tormerio.android.R;

public final class ItemRewardGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardReward;

  @NonNull
  public final TextView name;

  /**
   * Private, so instances are built only by bind after both lookups succeed.
   */
  private ItemRewardGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardReward, @NonNull TextView name) {
    this.rootView = rootView;
    this.cardReward = cardReward;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the group item's root; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_reward_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated item_reward_group tree; a root that is not a RelativeLayout makes
   * the cast at construction throw ClassCastException.
   */
  @NonNull
  public static ItemRewardGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // cardReward is checked before name, so if both are absent the message names cardReward.
    missingId: {
      id = R.id.cardReward;
      MaterialCardView cardReward = ViewBindings.findChildViewById(rootView, id);
      if (cardReward == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only after both lookups returned views.
      return new ItemRewardGroupBinding((RelativeLayout) rootView, cardReward, name);
    }
    // Runs only after a break; the failing id becomes its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
