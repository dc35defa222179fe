/*
 * Holds typed references to the views of R.layout.fragment_order_detail so callers reach them
 * without repeated id lookups. A caller either calls inflate, which inflates that layout and
 * passes its root to bind, or hands an already inflated tree straight to bind. bind looks up each
 * required child by id in a fixed order, throws a NullPointerException naming the first id it
 * cannot find, and otherwise passes the found views to the private constructor, which stores them
 * in final fields. The root is kept privately and returned through getRoot.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.tormerio.android.R;

/**
 * Implements ViewBinding so code that only knows the interface can still obtain the root through
 * getRoot. Instances are immutable: every field is final and is assigned exactly once in the
 * private constructor.
 */
public final class FragmentOrderDetailBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot. This field and every
   * public field hold strong references, so the whole view tree stays reachable for as long as the
   * binding object is.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialToolbar backButton;

  @NonNull
  public final ImageView completeOrderIcon;

  @NonNull
  public final RelativeLayout grandTotalContainer;

  @NonNull
  public final TextView grandTotalTextView;

  /**
   * Separators and lines are bound as plain View, so only View methods such as setVisibility are
   * available on them without a cast.
   */
  @NonNull
  public final View headerSeparator;

  @NonNull
  public final TextView helpLabel;

  @NonNull
  public final TextView helpTextNotice;

  /**
   * Only the RecyclerView widget itself is bound here. It lays out and shows nothing until the
   * caller sets a LayoutManager and an adapter on it.
   */
  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final View itemSeparator;

  @NonNull
  public final TextView orderCompletedTextView;

  @NonNull
  public final TextView orderCreatedTextView;

  @NonNull
  public final TextView orderExpireTextView;

  @NonNull
  public final TextView orderNumberTextView;

  @NonNull
  public final TextView orderPlacedTextView;

  @NonNull
  public final TextView orderProcessedTextView;

  @NonNull
  public final TextView orderStatusTextView;

  @NonNull
  public final TextView orderTypeTextView;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references.
   * Changing one referenced view's visibility directly can be overridden by the Group at the next
   * layout pass, so show or hide those views through this object.
   */
  @NonNull
  public final Group payGroup;

  @NonNull
  public final MaterialButton payNowButton;

  @NonNull
  public final ConstraintLayout paymentDetailContainer;

  @NonNull
  public final MaterialCardView paymentFailedCardView;

  @NonNull
  public final TextView paymentFailedTextView;

  @NonNull
  public final TextView paymentMethodLabel;

  @NonNull
  public final View paymentMethodSeparator;

  @NonNull
  public final TextView paymentMethodTextView;

  @NonNull
  public final MaterialCardView pickupCardView;

  @NonNull
  public final ImageView pickupInfoIconView;

  @NonNull
  public final TextView pickupInfoTextView;

  @NonNull
  public final TextView pickupTimeTextView;

  @NonNull
  public final ImageView placedOrderIcon;

  @NonNull
  public final View placedOrderLine;

  @NonNull
  public final ImageView processedOrderIcon;

  @NonNull
  public final View processedOrderLine;

  @NonNull
  public final ConstraintLayout progressLayout;

  /**
   * A ConstraintLayout Barrier positions itself from the views it references and draws nothing.
   * Through this reference, its referenced ids or direction can be changed at run time.
   */
  @NonNull
  public final Barrier promotionBarrier;

  @NonNull
  public final Group promotionGroup;

  @NonNull
  public final TextView promotionLabelTextView;

  @NonNull
  public final TextView promotionValueTextView;

  @NonNull
  public final TextView queueLabel;

  @NonNull
  public final TextView queueNumberTextView;

  /**
   * Behaves like payGroup: visibility set on this Group governs each view it references.
   */
  @NonNull
  public final Group scheduledPickupGroup;

  @NonNull
  public final Group stampsEarnedGroup;

  @NonNull
  public final TextView stampsEarnedLabel;

  @NonNull
  public final View stampsEarnedSeparator;

  @NonNull
  public final TextView stampsEarnedTextView;

  @NonNull
  public final RelativeLayout statusLayout;

  @NonNull
  public final View statusSeparator;

  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final TextView storeNameTextView;

  @NonNull
  public final View storeSeparator;

  @NonNull
  public final Barrier subtotalBarrier;

  @NonNull
  public final TextView subtotalLabelTextView;

  @NonNull
  public final TextView subtotalTextView;

  /**
   * The refresh spinner and pull gesture are controlled through this reference. Once refreshing
   * has been started, the spinner keeps showing until setRefreshing(false) is called on it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Barrier taxBarrier;

  @NonNull
  public final TextView taxLabelTextView;

  @NonNull
  public final TextView taxTextView;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked
   * every argument for null before this runs. The arguments are positional and many share a type
   * (TextView, View, Group, Barrier), so swapping two of them in the call in bind still compiles
   * but wires the wrong view to a field.
   */
  private FragmentOrderDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialToolbar backButton, @NonNull ImageView completeOrderIcon,
      @NonNull RelativeLayout grandTotalContainer, @NonNull TextView grandTotalTextView,
      @NonNull View headerSeparator, @NonNull TextView helpLabel, @NonNull TextView helpTextNotice,
      @NonNull RecyclerView itemRecyclerView, @NonNull View itemSeparator,
      @NonNull TextView orderCompletedTextView, @NonNull TextView orderCreatedTextView,
      @NonNull TextView orderExpireTextView, @NonNull TextView orderNumberTextView,
      @NonNull TextView orderPlacedTextView, @NonNull TextView orderProcessedTextView,
      @NonNull TextView orderStatusTextView, @NonNull TextView orderTypeTextView,
      @NonNull Group payGroup, @NonNull MaterialButton payNowButton,
      @NonNull ConstraintLayout paymentDetailContainer,
      @NonNull MaterialCardView paymentFailedCardView, @NonNull TextView paymentFailedTextView,
      @NonNull TextView paymentMethodLabel, @NonNull View paymentMethodSeparator,
      @NonNull TextView paymentMethodTextView, @NonNull MaterialCardView pickupCardView,
      @NonNull ImageView pickupInfoIconView, @NonNull TextView pickupInfoTextView,
      @NonNull TextView pickupTimeTextView, @NonNull ImageView placedOrderIcon,
      @NonNull View placedOrderLine, @NonNull ImageView processedOrderIcon,
      @NonNull View processedOrderLine, @NonNull ConstraintLayout progressLayout,
      @NonNull Barrier promotionBarrier, @NonNull Group promotionGroup,
      @NonNull TextView promotionLabelTextView, @NonNull TextView promotionValueTextView,
      @NonNull TextView queueLabel, @NonNull TextView queueNumberTextView,
      @NonNull Group scheduledPickupGroup, @NonNull Group stampsEarnedGroup,
      @NonNull TextView stampsEarnedLabel, @NonNull View stampsEarnedSeparator,
      @NonNull TextView stampsEarnedTextView, @NonNull RelativeLayout statusLayout,
      @NonNull View statusSeparator, @NonNull ImageView storeIcon,
      @NonNull TextView storeNameTextView, @NonNull View storeSeparator,
      @NonNull Barrier subtotalBarrier, @NonNull TextView subtotalLabelTextView,
      @NonNull TextView subtotalTextView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Barrier taxBarrier, @NonNull TextView taxLabelTextView, @NonNull TextView taxTextView) {
    // Stored as the concrete CoordinatorLayout type so getRoot can return it without a cast.
    this.rootView = rootView;
    this.appBar = appBar;
    this.backButton = backButton;
    this.completeOrderIcon = completeOrderIcon;
    this.grandTotalContainer = grandTotalContainer;
    this.grandTotalTextView = grandTotalTextView;
    this.headerSeparator = headerSeparator;
    this.helpLabel = helpLabel;
    this.helpTextNotice = helpTextNotice;
    this.itemRecyclerView = itemRecyclerView;
    this.itemSeparator = itemSeparator;
    this.orderCompletedTextView = orderCompletedTextView;
    this.orderCreatedTextView = orderCreatedTextView;
    this.orderExpireTextView = orderExpireTextView;
    this.orderNumberTextView = orderNumberTextView;
    this.orderPlacedTextView = orderPlacedTextView;
    this.orderProcessedTextView = orderProcessedTextView;
    this.orderStatusTextView = orderStatusTextView;
    this.orderTypeTextView = orderTypeTextView;
    this.payGroup = payGroup;
    this.payNowButton = payNowButton;
    this.paymentDetailContainer = paymentDetailContainer;
    this.paymentFailedCardView = paymentFailedCardView;
    this.paymentFailedTextView = paymentFailedTextView;
    this.paymentMethodLabel = paymentMethodLabel;
    this.paymentMethodSeparator = paymentMethodSeparator;
    this.paymentMethodTextView = paymentMethodTextView;
    this.pickupCardView = pickupCardView;
    this.pickupInfoIconView = pickupInfoIconView;
    this.pickupInfoTextView = pickupInfoTextView;
    this.pickupTimeTextView = pickupTimeTextView;
    this.placedOrderIcon = placedOrderIcon;
    this.placedOrderLine = placedOrderLine;
    this.processedOrderIcon = processedOrderIcon;
    this.processedOrderLine = processedOrderLine;
    this.progressLayout = progressLayout;
    this.promotionBarrier = promotionBarrier;
    this.promotionGroup = promotionGroup;
    this.promotionLabelTextView = promotionLabelTextView;
    this.promotionValueTextView = promotionValueTextView;
    this.queueLabel = queueLabel;
    this.queueNumberTextView = queueNumberTextView;
    this.scheduledPickupGroup = scheduledPickupGroup;
    this.stampsEarnedGroup = stampsEarnedGroup;
    this.stampsEarnedLabel = stampsEarnedLabel;
    this.stampsEarnedSeparator = stampsEarnedSeparator;
    this.stampsEarnedTextView = stampsEarnedTextView;
    this.statusLayout = statusLayout;
    this.statusSeparator = statusSeparator;
    this.storeIcon = storeIcon;
    this.storeNameTextView = storeNameTextView;
    this.storeSeparator = storeSeparator;
    this.subtotalBarrier = subtotalBarrier;
    this.subtotalLabelTextView = subtotalLabelTextView;
    this.subtotalTextView = subtotalTextView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.taxBarrier = taxBarrier;
    this.taxLabelTextView = taxLabelTextView;
    this.taxTextView = taxTextView;
  }

  /**
   * Narrows the ViewBinding return type from View to CoordinatorLayout. The result is the same
   * instance bind received, not a copy.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree. With no parent, the inflater cannot create LayoutParams for the
   * root, so layout_width and layout_height on the layout's root element are ignored until the
   * view is added to a parent that supplies its own.
   */
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it to build LayoutParams for the root even though
   * attaching is deferred. If attachToParent is true, parent must not be null, because addView is
   * then called on it.
   */
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return parent rather than the
    // layout's own root, and bind must receive the layout root.
    View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
    // Attaching happens only after inflation, and addView without an index appends the root as the
    // parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached. A missing id therefore throws after the
    // view may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout, whether it came from inflate or from elsewhere.
   * It never returns null: it either returns a binding with every field filled or throws.
   */
  @NonNull
  public static FragmentOrderDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Each step assigns id before its lookup, so on a break id names exactly the view that was not
    // found. Lookups run in the order written below, starting with appBar. If several ids are
    // absent, only the first one checked is reported.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when no descendant carries the id. The result type is inferred from the variable, so
      // a view of another class under this id fails with a ClassCastException at this assignment
      // rather than producing a null.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backButton;
      MaterialToolbar backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.completeOrderIcon;
      ImageView completeOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (completeOrderIcon == null) {
        break missingId;
      }

      id = R.id.grandTotalContainer;
      RelativeLayout grandTotalContainer = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalContainer == null) {
        break missingId;
      }

      id = R.id.grandTotalTextView;
      TextView grandTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalTextView == null) {
        break missingId;
      }

      id = R.id.headerSeparator;
      View headerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparator == null) {
        break missingId;
      }

      id = R.id.helpLabel;
      TextView helpLabel = ViewBindings.findChildViewById(rootView, id);
      if (helpLabel == null) {
        break missingId;
      }

      id = R.id.helpTextNotice;
      TextView helpTextNotice = ViewBindings.findChildViewById(rootView, id);
      if (helpTextNotice == null) {
        break missingId;
      }

      id = R.id.itemRecyclerView;
      RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.itemSeparator;
      View itemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (itemSeparator == null) {
        break missingId;
      }

      id = R.id.orderCompletedTextView;
      TextView orderCompletedTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderCompletedTextView == null) {
        break missingId;
      }

      id = R.id.orderCreatedTextView;
      TextView orderCreatedTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderCreatedTextView == null) {
        break missingId;
      }

      id = R.id.orderExpireTextView;
      TextView orderExpireTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderExpireTextView == null) {
        break missingId;
      }

      id = R.id.orderNumberTextView;
      TextView orderNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTextView == null) {
        break missingId;
      }

      id = R.id.orderPlacedTextView;
      TextView orderPlacedTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderPlacedTextView == null) {
        break missingId;
      }

      id = R.id.orderProcessedTextView;
      TextView orderProcessedTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderProcessedTextView == null) {
        break missingId;
      }

      id = R.id.orderStatusTextView;
      TextView orderStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTextView == null) {
        break missingId;
      }

      id = R.id.orderTypeTextView;
      TextView orderTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTextView == null) {
        break missingId;
      }

      id = R.id.payGroup;
      // Group and Barrier helpers are views too, so they are found by id the same way and a
      // missing one fails the bind just like a visible widget.
      Group payGroup = ViewBindings.findChildViewById(rootView, id);
      if (payGroup == null) {
        break missingId;
      }

      id = R.id.payNowButton;
      MaterialButton payNowButton = ViewBindings.findChildViewById(rootView, id);
      if (payNowButton == null) {
        break missingId;
      }

      id = R.id.paymentDetailContainer;
      ConstraintLayout paymentDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailContainer == null) {
        break missingId;
      }

      id = R.id.paymentFailedCardView;
      MaterialCardView paymentFailedCardView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFailedCardView == null) {
        break missingId;
      }

      id = R.id.paymentFailedTextView;
      TextView paymentFailedTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFailedTextView == null) {
        break missingId;
      }

      id = R.id.paymentMethodLabel;
      TextView paymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.paymentMethodSeparator;
      View paymentMethodSeparator = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodSeparator == null) {
        break missingId;
      }

      id = R.id.paymentMethodTextView;
      TextView paymentMethodTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTextView == null) {
        break missingId;
      }

      id = R.id.pickupCardView;
      MaterialCardView pickupCardView = ViewBindings.findChildViewById(rootView, id);
      if (pickupCardView == null) {
        break missingId;
      }

      id = R.id.pickupInfoIconView;
      ImageView pickupInfoIconView = ViewBindings.findChildViewById(rootView, id);
      if (pickupInfoIconView == null) {
        break missingId;
      }

      id = R.id.pickupInfoTextView;
      TextView pickupInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickupInfoTextView == null) {
        break missingId;
      }

      id = R.id.pickupTimeTextView;
      TextView pickupTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickupTimeTextView == null) {
        break missingId;
      }

      id = R.id.placedOrderIcon;
      ImageView placedOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (placedOrderIcon == null) {
        break missingId;
      }

      id = R.id.placedOrderLine;
      View placedOrderLine = ViewBindings.findChildViewById(rootView, id);
      if (placedOrderLine == null) {
        break missingId;
      }

      id = R.id.processedOrderIcon;
      ImageView processedOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (processedOrderIcon == null) {
        break missingId;
      }

      id = R.id.processedOrderLine;
      View processedOrderLine = ViewBindings.findChildViewById(rootView, id);
      if (processedOrderLine == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.promotionBarrier;
      Barrier promotionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (promotionBarrier == null) {
        break missingId;
      }

      id = R.id.promotionGroup;
      Group promotionGroup = ViewBindings.findChildViewById(rootView, id);
      if (promotionGroup == null) {
        break missingId;
      }

      id = R.id.promotionLabelTextView;
      TextView promotionLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (promotionLabelTextView == null) {
        break missingId;
      }

      id = R.id.promotionValueTextView;
      TextView promotionValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (promotionValueTextView == null) {
        break missingId;
      }

      id = R.id.queueLabel;
      TextView queueLabel = ViewBindings.findChildViewById(rootView, id);
      if (queueLabel == null) {
        break missingId;
      }

      id = R.id.queueNumberTextView;
      TextView queueNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (queueNumberTextView == null) {
        break missingId;
      }

      id = R.id.scheduledPickupGroup;
      Group scheduledPickupGroup = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPickupGroup == null) {
        break missingId;
      }

      id = R.id.stampsEarnedGroup;
      Group stampsEarnedGroup = ViewBindings.findChildViewById(rootView, id);
      if (stampsEarnedGroup == null) {
        break missingId;
      }

      id = R.id.stampsEarnedLabel;
      TextView stampsEarnedLabel = ViewBindings.findChildViewById(rootView, id);
      if (stampsEarnedLabel == null) {
        break missingId;
      }

      id = R.id.stampsEarnedSeparator;
      View stampsEarnedSeparator = ViewBindings.findChildViewById(rootView, id);
      if (stampsEarnedSeparator == null) {
        break missingId;
      }

      id = R.id.stampsEarnedTextView;
      TextView stampsEarnedTextView = ViewBindings.findChildViewById(rootView, id);
      if (stampsEarnedTextView == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      RelativeLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.statusSeparator;
      View statusSeparator = ViewBindings.findChildViewById(rootView, id);
      if (statusSeparator == null) {
        break missingId;
      }

      id = R.id.storeIcon;
      ImageView storeIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeIcon == null) {
        break missingId;
      }

      id = R.id.storeNameTextView;
      TextView storeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTextView == null) {
        break missingId;
      }

      id = R.id.storeSeparator;
      View storeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (storeSeparator == null) {
        break missingId;
      }

      id = R.id.subtotalBarrier;
      Barrier subtotalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (subtotalBarrier == null) {
        break missingId;
      }

      id = R.id.subtotalLabelTextView;
      TextView subtotalLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtotalLabelTextView == null) {
        break missingId;
      }

      id = R.id.subtotalTextView;
      TextView subtotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTextView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // Because lookups only match descendants, a successful lookup here means the
      // SwipeRefreshLayout sits somewhere under the CoordinatorLayout root rather than being the
      // root.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.taxBarrier;
      Barrier taxBarrier = ViewBindings.findChildViewById(rootView, id);
      if (taxBarrier == null) {
        break missingId;
      }

      id = R.id.taxLabelTextView;
      TextView taxLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (taxLabelTextView == null) {
        break missingId;
      }

      // Last required lookup. Once it succeeds, no break can occur and the block always ends in
      // the return below.
      id = R.id.taxTextView;
      TextView taxTextView = ViewBindings.findChildViewById(rootView, id);
      if (taxTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to CoordinatorLayout comes last, so a
      // root of another class that contains all the ids fails here with a ClassCastException
      // rather than with the missing-view error.
      return new FragmentOrderDetailBinding((CoordinatorLayout) rootView, appBar, backButton,
          completeOrderIcon, grandTotalContainer, grandTotalTextView, headerSeparator, helpLabel,
          helpTextNotice, itemRecyclerView, itemSeparator, orderCompletedTextView,
          orderCreatedTextView, orderExpireTextView, orderNumberTextView, orderPlacedTextView,
          orderProcessedTextView, orderStatusTextView, orderTypeTextView, payGroup, payNowButton,
          paymentDetailContainer, paymentFailedCardView, paymentFailedTextView, paymentMethodLabel,
          paymentMethodSeparator, paymentMethodTextView, pickupCardView, pickupInfoIconView,
          pickupInfoTextView, pickupTimeTextView, placedOrderIcon, placedOrderLine,
          processedOrderIcon, processedOrderLine, progressLayout, promotionBarrier, promotionGroup,
          promotionLabelTextView, promotionValueTextView, queueLabel, queueNumberTextView,
          scheduledPickupGroup, stampsEarnedGroup, stampsEarnedLabel, stampsEarnedSeparator,
          stampsEarnedTextView, statusLayout, statusSeparator, storeIcon, storeNameTextView,
          storeSeparator, subtotalBarrier, subtotalLabelTextView, subtotalTextView,
          swipeRefreshLayout, taxBarrier, taxLabelTextView, taxTextView);
    }
    // Runs only after a break out of the labeled block. getResourceName turns the numeric id into
    // its full resource name of the form package:id/entry. For example, a missing taxTextView
    // gives a name ending in id/taxTextView.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding. The
    // message joins the fixed prefix with the resource name, so a missing payNowButton reads as
    // the prefix followed by a name ending in id/payNowButton.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
