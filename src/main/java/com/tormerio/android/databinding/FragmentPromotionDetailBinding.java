/*
 * Wraps the inflated promotion detail layout and keeps direct references to its twelve public
 * views, so callers do not repeat id lookups. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind finds each required child by id and calls the private
 * constructor only when all are present, so every final field is set once and is never null. The
 * top view must be a SwipeRefreshLayout, and getRoot and the swipeRefresh field both return that
 * same object.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormerio.android.R;

@SuppressWarnings("ALL")
public final class FragmentPromotionDetailBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView copy;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final LinearLayout promotionBanner;

  @NonNull
  public final TextView promotionCode;

  @NonNull
  public final TextView promotionDescription;

  @NonNull
  public final ImageView promotionImage;

  @NonNull
  public final TextView promotionTitle;

  /**
   * bind does not look this up as a child; it fills it with the root view itself, so it and
   * getRoot always refer to one object.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout termLayout;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null when
   * it is stored.
   */
  private FragmentPromotionDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageButton back, @NonNull TextView copy, @NonNull ConstraintLayout header,
      @NonNull ImageView imageIcon, @NonNull LinearLayout promotionBanner,
      @NonNull TextView promotionCode, @NonNull TextView promotionDescription,
      @NonNull ImageView promotionImage, @NonNull TextView promotionTitle,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LinearLayout termLayout,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.back = back;
    this.copy = copy;
    this.header = header;
    this.imageIcon = imageIcon;
    this.promotionBanner = promotionBanner;
    this.promotionCode = promotionCode;
    this.promotionDescription = promotionDescription;
    this.promotionImage = promotionImage;
    this.promotionTitle = promotionTitle;
    this.swipeRefresh = swipeRefresh;
    this.termLayout = termLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view's layout parameters are not built from a container
    // and the view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own top view rather than parent, while a
    // non-null parent still supplies layout parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_promotion_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was just tried.
    // Lookups run in the order written, so if both copy and header were absent, the message would
    // name copy.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.promotionBanner;
      LinearLayout promotionBanner = ViewBindings.findChildViewById(rootView, id);
      if (promotionBanner == null) {
        break missingId;
      }

      id = R.id.promotionCode;
      TextView promotionCode = ViewBindings.findChildViewById(rootView, id);
      if (promotionCode == null) {
        break missingId;
      }

      id = R.id.promotionDescription;
      TextView promotionDescription = ViewBindings.findChildViewById(rootView, id);
      if (promotionDescription == null) {
        break missingId;
      }

      id = R.id.promotionImage;
      ImageView promotionImage = ViewBindings.findChildViewById(rootView, id);
      if (promotionImage == null) {
        break missingId;
      }

      id = R.id.promotionTitle;
      TextView promotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (promotionTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a top view of another type throws
      // ClassCastException here instead of reaching the missing-view error.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.termLayout;
      LinearLayout termLayout = ViewBindings.findChildViewById(rootView, id);
      if (termLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new FragmentPromotionDetailBinding((SwipeRefreshLayout) rootView, back, copy, header,
          imageIcon, promotionBanner, promotionCode, promotionDescription, promotionImage,
          promotionTitle, swipeRefresh, termLayout, titleLayout);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the exception
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
