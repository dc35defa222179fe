/*
 * Gives typed access to the item_reward layout: a RelativeLayout root with a center view, an inner
 * reward container, a description, an image and a name. inflate builds the tree and hands its root
 * to bind. bind resolves the five children in a fixed order and either returns a binding whose
 * fields never change or throws for the first missing id.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormerio.android.R;

public final class ItemRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so any kind of view with this id satisfies the lookup in bind.
   */
  @NonNull
  public final View centerView;

  /**
   * A RelativeLayout nested inside the root; it is a separate object from rootView even though
   * both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rewardContainer;

  @NonNull
  public final TextView rewardDescription;

  @NonNull
  public final ImageView rewardImage;

  @NonNull
  public final TextView rewardName;

  private ItemRewardBinding(@NonNull RelativeLayout rootView, @NonNull View centerView,
      @NonNull RelativeLayout rewardContainer, @NonNull TextView rewardDescription,
      @NonNull ImageView rewardImage, @NonNull TextView rewardName) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.rewardContainer = rewardContainer;
    this.rewardDescription = rewardDescription;
    this.rewardImage = rewardImage;
    this.rewardName = rewardName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the item root is returned; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a tree inflated from item_reward whose root is a RelativeLayout; the final cast
   * throws ClassCastException for any other root type.
   */
  @NonNull
  public static ItemRewardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run centerView first and rewardName last; with rewardContainer and rewardName both
    // missing, the error names rewardContainer.
    missingId: {
      id = R.id.centerView;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.rewardContainer;
      RelativeLayout rewardContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardContainer == null) {
        break missingId;
      }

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

      // Reached only once all five lookups succeed, so every field is non-null.
      return new ItemRewardBinding((RelativeLayout) rootView, centerView, rewardContainer,
          rewardDescription, rewardImage, rewardName);
    }
    // Runs only after a break; turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
