/*
 * Binds the store_bottom_sheet layout, a RelativeLayout holding a back button, a search input, a
 * RecyclerView, a shimmer container, a header, and an empty panel with error title and info text.
 * It offers the usual inflate and bind entry points, and bind resolves all ten child views by ID
 * before the constructor runs, so every public field is non-null once a binding exists. The
 * binding only hands out references and decides nothing about which views are shown.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tormerio.android.R;

public final class StoreBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final RelativeLayout bottomSheetIndicator;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView errorInfo;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final ConstraintLayout header;

  /**
   * ShimmerFrameLayout from the Facebook shimmer library draws an animated shimmer over its
   * children.
   */
  @NonNull
  public final ShimmerFrameLayout loadingShimmer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * searchEditText and searchInputLayout are bound separately, so each must carry its own ID in
   * the layout. Reaching the field through the layout wrapper is not how bind finds it.
   */
  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final TextInputLayout searchInputLayout;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private StoreBottomSheetBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton back,
      @NonNull RelativeLayout bottomSheetIndicator, @NonNull LinearLayout emptyLayout,
      @NonNull TextView errorInfo, @NonNull TextView errorTitle, @NonNull ConstraintLayout header,
      @NonNull ShimmerFrameLayout loadingShimmer, @NonNull RecyclerView recyclerView,
      @NonNull TextInputEditText searchEditText, @NonNull TextInputLayout searchInputLayout) {
    this.rootView = rootView;
    this.back = back;
    this.bottomSheetIndicator = bottomSheetIndicator;
    this.emptyLayout = emptyLayout;
    this.errorInfo = errorInfo;
    this.errorTitle = errorTitle;
    this.header = header;
    this.loadingShimmer = loadingShimmer;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.searchInputLayout = searchInputLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually when asked, which requires parent to be non-null in
    // that case.
    View root = inflater.inflate(R.layout.store_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order the fields are declared, so the exception always reports the
    // earliest missing view. For example, with both searchEditText and back absent, the message
    // names back.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottomSheetIndicator;
      RelativeLayout bottomSheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetIndicator == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.errorInfo;
      TextView errorInfo = ViewBindings.findChildViewById(rootView, id);
      if (errorInfo == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loadingShimmer;
      ShimmerFrameLayout loadingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (loadingShimmer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      TextInputEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchInputLayout;
      TextInputLayout searchInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchInputLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout, as produced by store_bottom_sheet, and
      // throws ClassCastException for any other root type.
      return new StoreBottomSheetBinding((RelativeLayout) rootView, back, bottomSheetIndicator,
          emptyLayout, errorInfo, errorTitle, header, loadingShimmer, recyclerView, searchEditText,
          searchInputLayout);
    }
    // Runs only when a lookup broke out of the block. It turns the remaining id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
