/*
 * Maps the twenty-one views of the contact us layout onto final, typed fields for direct access.
 * Either inflate overload inflates R.layout.fragment_contact_us without letting the inflater
 * attach it, optionally adds the root to a parent, and calls bind. bind checks each ID below the
 * root in the order the fields are declared and aborts on the first one that is absent. That
 * failure surfaces as a NullPointerException carrying the resource name; success casts the root to
 * CoordinatorLayout and constructs the binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.tormerio.android.R;

public final class FragmentContactUsBinding implements ViewBinding {
  /**
   * Private, returned by getRoot, and typed CoordinatorLayout because bind casts the inflated root
   * to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared as plain View, so any view class with this ID satisfies the lookup. The same holds
   * for infoSectionView, mailSectionView and webSectionView.
   */
  @NonNull
  public final View addressSectionView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView addressTitleTextView;

  @NonNull
  public final ImageView contactUsHeaderImageView;

  @NonNull
  public final ImageView facebookImageView;

  @NonNull
  public final TextView followUsTextView;

  @NonNull
  public final View infoSectionView;

  @NonNull
  public final ImageView instagramImageView;

  /**
   * A ConstraintLayout Group is itself a View, so bind finds it by ID like the others. Changing
   * its visibility also changes the visibility of the views it references.
   */
  @NonNull
  public final Group mailGroup;

  @NonNull
  public final ImageView mailIcon;

  @NonNull
  public final View mailSectionView;

  @NonNull
  public final TextView mailTextView;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final ImageView tiktokImageView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Found independently of mailGroup. Showing or hiding one group does not affect the other.
   */
  @NonNull
  public final Group webGroup;

  @NonNull
  public final ImageView webIcon;

  @NonNull
  public final View webSectionView;

  @NonNull
  public final TextView webTextView;

  /**
   * Looked up like the other image fields. Its lookup fails if the view with this ID is not an
   * ImageView.
   */
  @NonNull
  public final ImageView xImageView;

  @NonNull
  public final ImageView youtubeImageView;

  /**
   * Private, so the only way to obtain an instance is through bind, where every argument has
   * already been checked for null. Because many parameters share ImageView, TextView or View
   * types, a swapped argument would still compile. Their order must follow this list.
   */
  private FragmentContactUsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View addressSectionView, @NonNull TextView addressTextView,
      @NonNull TextView addressTitleTextView, @NonNull ImageView contactUsHeaderImageView,
      @NonNull ImageView facebookImageView, @NonNull TextView followUsTextView,
      @NonNull View infoSectionView, @NonNull ImageView instagramImageView,
      @NonNull Group mailGroup, @NonNull ImageView mailIcon, @NonNull View mailSectionView,
      @NonNull TextView mailTextView, @NonNull LinearLayout textLayout,
      @NonNull ImageView tiktokImageView, @NonNull MaterialToolbar toolbar,
      @NonNull Group webGroup, @NonNull ImageView webIcon, @NonNull View webSectionView,
      @NonNull TextView webTextView, @NonNull ImageView xImageView,
      @NonNull ImageView youtubeImageView) {
    this.rootView = rootView;
    this.addressSectionView = addressSectionView;
    this.addressTextView = addressTextView;
    this.addressTitleTextView = addressTitleTextView;
    this.contactUsHeaderImageView = contactUsHeaderImageView;
    this.facebookImageView = facebookImageView;
    this.followUsTextView = followUsTextView;
    this.infoSectionView = infoSectionView;
    this.instagramImageView = instagramImageView;
    this.mailGroup = mailGroup;
    this.mailIcon = mailIcon;
    this.mailSectionView = mailSectionView;
    this.mailTextView = mailTextView;
    this.textLayout = textLayout;
    this.tiktokImageView = tiktokImageView;
    this.toolbar = toolbar;
    this.webGroup = webGroup;
    this.webIcon = webIcon;
    this.webSectionView = webSectionView;
    this.webTextView = webTextView;
    this.xImageView = xImageView;
    this.youtubeImageView = youtubeImageView;
  }

  /**
   * Returns the root passed to bind; repeated calls give the same object.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and false, so the root's layout_ attributes produce no LayoutParams at
   * inflation time.
   */
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced without a
   * check.
   */
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself even when
    // a parent is given. The parent only contributes LayoutParams.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      // Adding the root manually keeps bind searching from the layout root rather than from
      // parent.
      parent.addView(root);
    }
    // bind runs after the optional addView, so on a missing view the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Every ID must be found below rootView, and rootView itself is not matched. A view with a
   * matching ID but the wrong class throws ClassCastException at its lookup's implied cast instead
   * of breaking out.
   */
  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // IDs are checked in declaration order. If both mailGroup and webGroup are absent, the
    // exception names mailGroup, since it is checked first.
    missingId: {
      // Setting id before each lookup lets the code after the block report exactly which ID
      // failed.
      id = R.id.addressSectionView;
      View addressSectionView = ViewBindings.findChildViewById(rootView, id);
      if (addressSectionView == null) {
        break missingId;
      }

      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.addressTitleTextView;
      TextView addressTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleTextView == null) {
        break missingId;
      }

      id = R.id.contactUsHeaderImageView;
      ImageView contactUsHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (contactUsHeaderImageView == null) {
        break missingId;
      }

      id = R.id.facebookImageView;
      ImageView facebookImageView = ViewBindings.findChildViewById(rootView, id);
      if (facebookImageView == null) {
        break missingId;
      }

      id = R.id.followUsTextView;
      TextView followUsTextView = ViewBindings.findChildViewById(rootView, id);
      if (followUsTextView == null) {
        break missingId;
      }

      id = R.id.infoSectionView;
      View infoSectionView = ViewBindings.findChildViewById(rootView, id);
      if (infoSectionView == null) {
        break missingId;
      }

      id = R.id.instagramImageView;
      ImageView instagramImageView = ViewBindings.findChildViewById(rootView, id);
      if (instagramImageView == null) {
        break missingId;
      }

      id = R.id.mailGroup;
      Group mailGroup = ViewBindings.findChildViewById(rootView, id);
      if (mailGroup == null) {
        break missingId;
      }

      id = R.id.mailIcon;
      ImageView mailIcon = ViewBindings.findChildViewById(rootView, id);
      if (mailIcon == null) {
        break missingId;
      }

      id = R.id.mailSectionView;
      View mailSectionView = ViewBindings.findChildViewById(rootView, id);
      if (mailSectionView == null) {
        break missingId;
      }

      id = R.id.mailTextView;
      TextView mailTextView = ViewBindings.findChildViewById(rootView, id);
      if (mailTextView == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.tiktokImageView;
      ImageView tiktokImageView = ViewBindings.findChildViewById(rootView, id);
      if (tiktokImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webGroup;
      Group webGroup = ViewBindings.findChildViewById(rootView, id);
      if (webGroup == null) {
        break missingId;
      }

      id = R.id.webIcon;
      ImageView webIcon = ViewBindings.findChildViewById(rootView, id);
      if (webIcon == null) {
        break missingId;
      }

      id = R.id.webSectionView;
      View webSectionView = ViewBindings.findChildViewById(rootView, id);
      if (webSectionView == null) {
        break missingId;
      }

      id = R.id.webTextView;
      TextView webTextView = ViewBindings.findChildViewById(rootView, id);
      if (webTextView == null) {
        break missingId;
      }

      id = R.id.xImageView;
      ImageView xImageView = ViewBindings.findChildViewById(rootView, id);
      if (xImageView == null) {
        break missingId;
      }

      id = R.id.youtubeImageView;
      ImageView youtubeImageView = ViewBindings.findChildViewById(rootView, id);
      if (youtubeImageView == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The root cast throws ClassCastException
      // here if the layout root is not a CoordinatorLayout.
      return new FragmentContactUsBinding((CoordinatorLayout) rootView, addressSectionView,
          addressTextView, addressTitleTextView, contactUsHeaderImageView, facebookImageView,
          followUsTextView, infoSectionView, instagramImageView, mailGroup, mailIcon,
          mailSectionView, mailTextView, textLayout, tiktokImageView, toolbar, webGroup, webIcon,
          webSectionView, webTextView, xImageView, youtubeImageView);
    }
    // Runs only after a break, with id holding the first missing ID. getResourceName renders it as
    // package:type/entry so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on failure. Callers get only this exception with the resource name
    // appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
