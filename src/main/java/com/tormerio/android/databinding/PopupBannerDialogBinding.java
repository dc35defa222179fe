/*
 * Binds the popup_banner_dialog layout, with a ConstraintLayout root, to three typed views: a
 * container, an image and a button. inflate produces the root and passes it to bind. bind looks up
 * the three IDs in the order written and either returns the instance or throws
 * NullPointerException naming the first ID it could not find.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormerio.android.R;

public final class PopupBannerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ImageView bannerImage;

  /**
   * Typed as Button, so the view with this ID must be a Button or a subclass of it. Otherwise bind
   * fails with ClassCastException at its assignment, not with the missing-view error.
   */
  @NonNull
  public final Button okeButton;

  private PopupBannerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull ImageView bannerImage,
      @NonNull Button okeButton) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerImage = bannerImage;
    this.okeButton = okeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBannerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBannerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's root for bind. A true
    // attachToParent then adds that root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_banner_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBannerDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failed lookup. For example, if bannerImage is missing, the message
    // names its ID and okeButton is never looked up.
    missingId: {
      id = R.id.bannerContainer;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.okeButton;
      Button okeButton = ViewBindings.findChildViewById(rootView, id);
      if (okeButton == null) {
        break missingId;
      }

      return new PopupBannerDialogBinding((ConstraintLayout) rootView, bannerContainer, bannerImage,
          okeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
