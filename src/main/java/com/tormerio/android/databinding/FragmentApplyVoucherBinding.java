/*
 * Binds the apply-voucher screen's inflated tree, whose root is a CoordinatorLayout, to typed
 * fields. Both inflate overloads build the tree from R.layout.fragment_apply_voucher and hand it
 * to bind. bind looks up each child by ID, stops at the first one that is missing, and then either
 * throws or builds the instance through the private constructor. The root is reachable both
 * through getRoot and through the swipeRefresh field, while swipeRefreshLayout is a separate child
 * view.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tormerio.android.R;

public final class FragmentApplyVoucherBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView noRewardInfoTextView;

  @NonNull
  public final TextView noRewardTextView;

  @NonNull
  public final Group placeholderGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searchVoucerLabel;

  /**
   * Despite its name, this is the root CoordinatorLayout taken by cast in bind, not the
   * SwipeRefreshLayout below it.
   */
  @NonNull
  public final CoordinatorLayout swipeRefresh;

  /**
   * A descendant found by ID, distinct from swipeRefresh and from the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditText voucherCodeInput;

  @NonNull
  public final TextInputLayout voucherCodeInputLayout;

  @NonNull
  public final TextView voucherDescription;

  @NonNull
  public final RecyclerView voucherGroupRecylerView;

  @NonNull
  public final RelativeLayout voucherHeader;

  @NonNull
  public final LinearLayout voucherLayout;

  @NonNull
  public final TextView voucherName;

  @NonNull
  public final MaterialCardView voucherResult;

  /**
   * Reached only from bind, which has already null-checked every argument.
   */
  private FragmentApplyVoucherBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton applyButton,
      @NonNull ImageView emptyIcon, @NonNull TextView noRewardInfoTextView,
      @NonNull TextView noRewardTextView, @NonNull Group placeholderGroup,
      @NonNull RecyclerView recyclerView, @NonNull TextView searchVoucerLabel,
      @NonNull CoordinatorLayout swipeRefresh, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MaterialToolbar toolbar, @NonNull TextInputEditText voucherCodeInput,
      @NonNull TextInputLayout voucherCodeInputLayout, @NonNull TextView voucherDescription,
      @NonNull RecyclerView voucherGroupRecylerView, @NonNull RelativeLayout voucherHeader,
      @NonNull LinearLayout voucherLayout, @NonNull TextView voucherName,
      @NonNull MaterialCardView voucherResult) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.applyButton = applyButton;
    this.emptyIcon = emptyIcon;
    this.noRewardInfoTextView = noRewardInfoTextView;
    this.noRewardTextView = noRewardTextView;
    this.placeholderGroup = placeholderGroup;
    this.recyclerView = recyclerView;
    this.searchVoucerLabel = searchVoucerLabel;
    this.swipeRefresh = swipeRefresh;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.voucherCodeInput = voucherCodeInput;
    this.voucherCodeInputLayout = voucherCodeInputLayout;
    this.voucherDescription = voucherDescription;
    this.voucherGroupRecylerView = voucherGroupRecylerView;
    this.voucherHeader = voucherHeader;
    this.voucherLayout = voucherLayout;
    this.voucherName = voucherName;
    this.voucherResult = voucherResult;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived LayoutParams and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the new root; the parent, if any, supplies
    // only LayoutParams.
    View root = inflater.inflate(R.layout.fragment_apply_voucher, parent, false);
    // A true flag with a null parent fails at addView, so parent is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyVoucherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id set to the ID that was not found; a full pass falls
    // through to the return inside the block.
    missingId: {
      id = R.id.appBar;
      // Searches below rootView only, and yields null on no match; a matching view of another
      // class throws ClassCastException on assignment.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.applyButton;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.emptyIcon;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.noRewardInfoTextView;
      TextView noRewardInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (noRewardInfoTextView == null) {
        break missingId;
      }

      id = R.id.noRewardTextView;
      TextView noRewardTextView = ViewBindings.findChildViewById(rootView, id);
      if (noRewardTextView == null) {
        break missingId;
      }

      id = R.id.placeholderGroup;
      Group placeholderGroup = ViewBindings.findChildViewById(rootView, id);
      if (placeholderGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchVoucerLabel;
      TextView searchVoucerLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchVoucerLabel == null) {
        break missingId;
      }

      // The root is not searched by findChildViewById, so its own field comes from a cast; a root
      // of another type throws ClassCastException here.
      CoordinatorLayout swipeRefresh = (CoordinatorLayout) rootView;

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.voucherCodeInput;
      TextInputEditText voucherCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (voucherCodeInput == null) {
        break missingId;
      }

      id = R.id.voucherCodeInputLayout;
      TextInputLayout voucherCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.voucherDescription;
      TextView voucherDescription = ViewBindings.findChildViewById(rootView, id);
      if (voucherDescription == null) {
        break missingId;
      }

      id = R.id.voucherGroupRecylerView;
      RecyclerView voucherGroupRecylerView = ViewBindings.findChildViewById(rootView, id);
      if (voucherGroupRecylerView == null) {
        break missingId;
      }

      id = R.id.voucherHeader;
      RelativeLayout voucherHeader = ViewBindings.findChildViewById(rootView, id);
      if (voucherHeader == null) {
        break missingId;
      }

      id = R.id.voucherLayout;
      LinearLayout voucherLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherLayout == null) {
        break missingId;
      }

      id = R.id.voucherName;
      TextView voucherName = ViewBindings.findChildViewById(rootView, id);
      if (voucherName == null) {
        break missingId;
      }

      id = R.id.voucherResult;
      MaterialCardView voucherResult = ViewBindings.findChildViewById(rootView, id);
      if (voucherResult == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor; it is the same instance as
      // swipeRefresh.
      return new FragmentApplyVoucherBinding((CoordinatorLayout) rootView, appBar, applyButton,
          emptyIcon, noRewardInfoTextView, noRewardTextView, placeholderGroup, recyclerView,
          searchVoucerLabel, swipeRefresh, swipeRefreshLayout, toolbar, voucherCodeInput,
          voucherCodeInputLayout, voucherDescription, voucherGroupRecylerView, voucherHeader,
          voucherLayout, voucherName, voucherResult);
    }
    // For example, if every view through toolbar is found but voucherCodeInput is missing, id
    // equals R.id.voucherCodeInput, and the resolved name ends in id/voucherCodeInput.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, because lookups stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
