/*
 * Binds the item_promotion layout: a LinearLayout root holding a promotion image and a name text.
 * inflate builds the tree and hands its root to bind, which looks up the two children and throws
 * naming the first one missing.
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

public final class ItemPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView promotionImage;

  @NonNull
  public final TextView promotionName;

  /**
   * Private, so callers obtain instances only through bind or inflate, after both children were
   * found.
   */
  private ItemPromotionBinding(@NonNull LinearLayout rootView, @NonNull ImageView promotionImage,
      @NonNull TextView promotionName) {
    this.rootView = rootView;
    this.promotionImage = promotionImage;
    this.promotionName = promotionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this item's root; when attachToParent is
    // true the root is added to parent by hand, so parent must be non-null.
    View root = inflater.inflate(R.layout.item_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated item_promotion tree; the root must be a LinearLayout for the cast
   * at construction to succeed.
   */
  @NonNull
  public static ItemPromotionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // promotionImage is checked before promotionName, so if both are absent the error names
    // promotionImage.
    missingId: {
      id = R.id.promotionImage;
      ImageView promotionImage = ViewBindings.findChildViewById(rootView, id);
      if (promotionImage == null) {
        break missingId;
      }

      id = R.id.promotionName;
      TextView promotionName = ViewBindings.findChildViewById(rootView, id);
      if (promotionName == null) {
        break missingId;
      }

      return new ItemPromotionBinding((LinearLayout) rootView, promotionImage, promotionName);
    }
    // Reached only by a break, with id holding the missing view's id, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
