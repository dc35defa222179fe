/*
 * Binds the banner detail screen's tree, rooted at a CoordinatorLayout, to four typed child views.
 * The inflate overloads build the tree from R.layout.fragment_banner_detail and then call bind.
 * bind either resolves all four children or throws naming the first missing ID.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.tormerio.android.R;

public final class FragmentBannerDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView bannerDescriptionTextView;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final TextView bannerTitleTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentBannerDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView bannerDescriptionTextView, @NonNull ImageView bannerImageView,
      @NonNull TextView bannerTitleTextView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.bannerDescriptionTextView = bannerDescriptionTextView;
    this.bannerImageView = bannerImageView;
    this.bannerTitleTextView = bannerTitleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the inflated root is what is returned; if attachToParent
    // is true, it is added afterwards to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_banner_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves the failing ID ready for the error
    // message.
    missingId: {
      id = R.id.bannerDescriptionTextView;
      TextView bannerDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (bannerDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.bannerImageView;
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.bannerTitleTextView;
      TextView bannerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast without a lookup; a root that is not a CoordinatorLayout throws
      // ClassCastException here.
      return new FragmentBannerDetailBinding((CoordinatorLayout) rootView,
          bannerDescriptionTextView, bannerImageView, bannerTitleTextView, toolbar);
    }
    // For example, a missing toolbar leaves id equal to R.id.toolbar, so the message ends in
    // id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
