/*
 * Binds the views of the fragment_order_summary layout to typed fields, so callers reach each view
 * without doing their own id lookups. Control enters through one of the inflate overloads, which
 * inflate the layout and pass its root to bind, or goes straight to bind when a view tree already
 * exists. bind looks up every required id under the root in a fixed order. It either builds the
 * object or throws an error that names the first id it could not find. The result holds only final
 * references to views in that tree and keeps no other state.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.tormerio.android.R;

/**
 * Instances cannot change once built. The constructor is private, so the only way to get one is
 * through bind, which builds an instance only after every lookup has found a view.
 */
public final class FragmentOrderSummaryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as CoordinatorLayout because bind casts
   * the root it is given to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is non-null once construction finishes, because bind refuses to build the
   * object if any lookup returned null. Callers can therefore use these fields without null
   * checks.
   */
  @NonNull
  public final MaterialButton addOrderButton;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final RelativeLayout cartSubtotalContainer;

  @NonNull
  public final TextView changeOrderMethod;

  @NonNull
  public final ImageView checkPromoIcon;

  @NonNull
  public final TextView deliveryFee;

  @NonNull
  public final TextView deliveryFeeLabel;

  @NonNull
  public final ImageView deliveryInfoIcon;

  @NonNull
  public final RelativeLayout deliveryTimeContainer;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView discountLabel;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility applies to every view
   * it references, so the views it groups can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group discountViewGroup;

  @NonNull
  public final RecyclerView freeItems;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final TextView orderAddressOrStoreName;

  @NonNull
  public final RelativeLayout orderInfoContainer;

  @NonNull
  public final TextView orderInfoLabel;

  @NonNull
  public final ImageView orderMethodIcon;

  @NonNull
  public final TextView orderMethodTextView;

  @NonNull
  public final RelativeLayout orderMethodTypeContainer;

  @NonNull
  public final TextView orderNotesOrStoreAddress;

  @NonNull
  public final TextInputEditText orderScheduleTimeInput;

  @NonNull
  public final ImageView orderTypeIcon;

  @NonNull
  public final TextView originalTotalTextView;

  @NonNull
  public final TextView packagingFee;

  @NonNull
  public final ImageView packagingFeeInfoIcon;

  @NonNull
  public final TextView packagingFeeLabel;

  @NonNull
  public final ConstraintLayout packagingFeeLayout;

  @NonNull
  public final TextView paymentTotal;

  @NonNull
  public final TextView paymentTotalLabel;

  @NonNull
  public final ImageView promoIcon;

  @NonNull
  public final ConstraintLayout promotionLayout;

  @NonNull
  public final ImageView removePromoIcon;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout storeOrAddressContainer;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final ImageView subtotalIcon;

  @NonNull
  public final TextView subtotalLabel;

  @NonNull
  public final ProgressBar summaryProgressBar;

  @NonNull
  public final TextView tax;

  @NonNull
  public final TextView taxLabel;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialCardView usingPromoLayout;

  @NonNull
  public final TextView voucherCode;

  @NonNull
  public final ImageView voucherIcon;

  @NonNull
  public final TextView voucherTotal;

  @NonNull
  public final TextView voucherTotalTextView;

  /**
   * Only stores its arguments. It runs no checks of its own and relies on bind for the non-null
   * promise the annotations make. Many neighbouring parameters share a type, such as the runs of
   * TextView and ImageView, so a swapped argument in bind would still compile and would silently
   * point a field at the wrong view.
   */
  private FragmentOrderSummaryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton addOrderButton, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout bottomLayout, @NonNull RelativeLayout cartSubtotalContainer,
      @NonNull TextView changeOrderMethod, @NonNull ImageView checkPromoIcon,
      @NonNull TextView deliveryFee, @NonNull TextView deliveryFeeLabel,
      @NonNull ImageView deliveryInfoIcon, @NonNull RelativeLayout deliveryTimeContainer,
      @NonNull TextView discount, @NonNull TextView discountLabel, @NonNull Group discountViewGroup,
      @NonNull RecyclerView freeItems, @NonNull RecyclerView items,
      @NonNull TextView orderAddressOrStoreName, @NonNull RelativeLayout orderInfoContainer,
      @NonNull TextView orderInfoLabel, @NonNull ImageView orderMethodIcon,
      @NonNull TextView orderMethodTextView, @NonNull RelativeLayout orderMethodTypeContainer,
      @NonNull TextView orderNotesOrStoreAddress,
      @NonNull TextInputEditText orderScheduleTimeInput, @NonNull ImageView orderTypeIcon,
      @NonNull TextView originalTotalTextView, @NonNull TextView packagingFee,
      @NonNull ImageView packagingFeeInfoIcon, @NonNull TextView packagingFeeLabel,
      @NonNull ConstraintLayout packagingFeeLayout, @NonNull TextView paymentTotal,
      @NonNull TextView paymentTotalLabel, @NonNull ImageView promoIcon,
      @NonNull ConstraintLayout promotionLayout, @NonNull ImageView removePromoIcon,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout storeOrAddressContainer,
      @NonNull TextView subtotal, @NonNull ImageView subtotalIcon, @NonNull TextView subtotalLabel,
      @NonNull ProgressBar summaryProgressBar, @NonNull TextView tax, @NonNull TextView taxLabel,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialCardView usingPromoLayout,
      @NonNull TextView voucherCode, @NonNull ImageView voucherIcon,
      @NonNull TextView voucherTotal, @NonNull TextView voucherTotalTextView) {
    this.rootView = rootView;
    this.addOrderButton = addOrderButton;
    this.appBar = appBar;
    this.bottomLayout = bottomLayout;
    this.cartSubtotalContainer = cartSubtotalContainer;
    this.changeOrderMethod = changeOrderMethod;
    this.checkPromoIcon = checkPromoIcon;
    this.deliveryFee = deliveryFee;
    this.deliveryFeeLabel = deliveryFeeLabel;
    this.deliveryInfoIcon = deliveryInfoIcon;
    this.deliveryTimeContainer = deliveryTimeContainer;
    this.discount = discount;
    this.discountLabel = discountLabel;
    this.discountViewGroup = discountViewGroup;
    this.freeItems = freeItems;
    this.items = items;
    this.orderAddressOrStoreName = orderAddressOrStoreName;
    this.orderInfoContainer = orderInfoContainer;
    this.orderInfoLabel = orderInfoLabel;
    this.orderMethodIcon = orderMethodIcon;
    this.orderMethodTextView = orderMethodTextView;
    this.orderMethodTypeContainer = orderMethodTypeContainer;
    this.orderNotesOrStoreAddress = orderNotesOrStoreAddress;
    this.orderScheduleTimeInput = orderScheduleTimeInput;
    this.orderTypeIcon = orderTypeIcon;
    this.originalTotalTextView = originalTotalTextView;
    this.packagingFee = packagingFee;
    this.packagingFeeInfoIcon = packagingFeeInfoIcon;
    this.packagingFeeLabel = packagingFeeLabel;
    this.packagingFeeLayout = packagingFeeLayout;
    this.paymentTotal = paymentTotal;
    this.paymentTotalLabel = paymentTotalLabel;
    this.promoIcon = promoIcon;
    this.promotionLayout = promotionLayout;
    this.removePromoIcon = removePromoIcon;
    this.scrollView = scrollView;
    this.storeOrAddressContainer = storeOrAddressContainer;
    this.subtotal = subtotal;
    this.subtotalIcon = subtotalIcon;
    this.subtotalLabel = subtotalLabel;
    this.summaryProgressBar = summaryProgressBar;
    this.tax = tax;
    this.taxLabel = taxLabel;
    this.toolbar = toolbar;
    this.usingPromoLayout = usingPromoLayout;
    this.voucherCode = voucherCode;
    this.voucherIcon = voucherIcon;
    this.voucherTotal = voucherTotal;
    this.voucherTotalTextView = voucherTotalTextView;
  }

  /**
   * Returns the root handed to bind, unchanged and without a new lookup.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that inflates with no parent and no attaching. With no parent, LayoutInflater has no
   * container to build layout params from, so the root's layout attributes from XML are not
   * applied as params until something adds it to a parent.
   */
  @NonNull
  public static FragmentOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A caller that passes attachToParent as true must also pass a non-null parent, because in that
   * case the parent is dereferenced for addView.
   */
  @NonNull
  public static FragmentOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attaching off, even when the caller asked to attach. Passing parent
    // still lets the inflater build layout params that suit the parent. Keeping attaching off
    // means inflate returns the layout's own root rather than the parent, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.fragment_order_summary, parent, false);
    if (attachToParent) {
      // The view is added only after inflation, so it arrives carrying the params generated just
      // above.
      parent.addView(root);
    }
    // Binding runs after any attaching. Since bind searches only under this root, attaching to a
    // parent does not change which ids are found.
    return bind(root);
  }

  /**
   * Builds the binding from an existing tree. The view passed in must be the layout's own
   * top-level CoordinatorLayout, not a container above it, because ids are searched under it and
   * it is cast to that type.
   */
  @NonNull
  public static FragmentOrderSummaryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, leaving its id for the error below.
    int id;
    // The labelled block serves as a jump target. A full pass ends in the return statement inside
    // the block, so the code after the block runs only when some lookup broke out.
    missingId: {
      // id is reassigned before every lookup so that, on a break, it holds exactly the id that
      // failed. A lookup that skipped this assignment would report the previous id in the error
      // message.
      id = R.id.addOrderButton;
      // findChildViewById hands back the match as the declared type. A view that has the right id
      // but a different class would therefore fail with a ClassCastException at this assignment,
      // not with the missing-view error below.
      MaterialButton addOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (addOrderButton == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Resource ids keep the layout's own spelling while fields use camel case. For example,
      // bottom_layout lands in bottomLayout, and delivery_fee later lands in deliveryFee. Code
      // that touches the layout must use the id form, and code that uses the binding must use the
      // field form.
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cartSubtotalContainer;
      RelativeLayout cartSubtotalContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartSubtotalContainer == null) {
        break missingId;
      }

      id = R.id.changeOrderMethod;
      TextView changeOrderMethod = ViewBindings.findChildViewById(rootView, id);
      if (changeOrderMethod == null) {
        break missingId;
      }

      id = R.id.checkPromoIcon;
      ImageView checkPromoIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkPromoIcon == null) {
        break missingId;
      }

      id = R.id.delivery_fee;
      TextView deliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFee == null) {
        break missingId;
      }

      id = R.id.delivery_fee_label;
      TextView deliveryFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeLabel == null) {
        break missingId;
      }

      id = R.id.deliveryInfoIcon;
      ImageView deliveryInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoIcon == null) {
        break missingId;
      }

      id = R.id.deliveryTimeContainer;
      RelativeLayout deliveryTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeContainer == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discount_label;
      TextView discountLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountLabel == null) {
        break missingId;
      }

      // The Group is looked up like any visible view. If it is absent from the layout, binding
      // fails here even though the Group draws nothing on screen.
      id = R.id.discount_view_group;
      Group discountViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (discountViewGroup == null) {
        break missingId;
      }

      // Two separate lists are bound, freeItems and items. Nothing in this class sets adapters on
      // them, so whoever uses the binding has to supply one for each.
      id = R.id.freeItems;
      RecyclerView freeItems = ViewBindings.findChildViewById(rootView, id);
      if (freeItems == null) {
        break missingId;
      }

      id = R.id.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.orderAddressOrStoreName;
      TextView orderAddressOrStoreName = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressOrStoreName == null) {
        break missingId;
      }

      id = R.id.orderInfoContainer;
      RelativeLayout orderInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoContainer == null) {
        break missingId;
      }

      id = R.id.orderInfoLabel;
      TextView orderInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLabel == null) {
        break missingId;
      }

      id = R.id.orderMethodIcon;
      ImageView orderMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderMethodIcon == null) {
        break missingId;
      }

      id = R.id.orderMethodTextView;
      TextView orderMethodTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderMethodTextView == null) {
        break missingId;
      }

      id = R.id.orderMethodTypeContainer;
      RelativeLayout orderMethodTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderMethodTypeContainer == null) {
        break missingId;
      }

      id = R.id.orderNotesOrStoreAddress;
      TextView orderNotesOrStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderNotesOrStoreAddress == null) {
        break missingId;
      }

      // Bound as TextInputEditText, so callers get the edit text itself. None of the fields refers
      // to any wrapper around it.
      id = R.id.orderScheduleTimeInput;
      TextInputEditText orderScheduleTimeInput = ViewBindings.findChildViewById(rootView, id);
      if (orderScheduleTimeInput == null) {
        break missingId;
      }

      id = R.id.orderTypeIcon;
      ImageView orderTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeIcon == null) {
        break missingId;
      }

      id = R.id.originalTotalTextView;
      TextView originalTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (originalTotalTextView == null) {
        break missingId;
      }

      id = R.id.packaging_fee;
      TextView packagingFee = ViewBindings.findChildViewById(rootView, id);
      if (packagingFee == null) {
        break missingId;
      }

      id = R.id.packagingFeeInfoIcon;
      ImageView packagingFeeInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (packagingFeeInfoIcon == null) {
        break missingId;
      }

      id = R.id.packaging_fee_label;
      TextView packagingFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (packagingFeeLabel == null) {
        break missingId;
      }

      // packagingFeeLayout, unlike packaging_fee and packaging_fee_label, uses a camel-case id, so
      // its R constant and field name share one spelling.
      id = R.id.packagingFeeLayout;
      ConstraintLayout packagingFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (packagingFeeLayout == null) {
        break missingId;
      }

      id = R.id.payment_total;
      TextView paymentTotal = ViewBindings.findChildViewById(rootView, id);
      if (paymentTotal == null) {
        break missingId;
      }

      id = R.id.payment_total_label;
      TextView paymentTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentTotalLabel == null) {
        break missingId;
      }

      id = R.id.promoIcon;
      ImageView promoIcon = ViewBindings.findChildViewById(rootView, id);
      if (promoIcon == null) {
        break missingId;
      }

      id = R.id.promotionLayout;
      ConstraintLayout promotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionLayout == null) {
        break missingId;
      }

      id = R.id.removePromoIcon;
      ImageView removePromoIcon = ViewBindings.findChildViewById(rootView, id);
      if (removePromoIcon == null) {
        break missingId;
      }

      // scroll_view becomes scrollView. Only the scroll container's reference is stored here; the
      // views inside it are bound separately by their own ids.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.storeOrAddressContainer;
      LinearLayout storeOrAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeOrAddressContainer == null) {
        break missingId;
      }

      id = R.id.subtotal;
      TextView subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.subtotalIcon;
      ImageView subtotalIcon = ViewBindings.findChildViewById(rootView, id);
      if (subtotalIcon == null) {
        break missingId;
      }

      id = R.id.subtotal_label;
      TextView subtotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtotalLabel == null) {
        break missingId;
      }

      // The progress bar is required like every other view. The binding does not touch its
      // visibility, so showing or hiding it is left to callers.
      id = R.id.summary_progress_bar;
      ProgressBar summaryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (summaryProgressBar == null) {
        break missingId;
      }

      id = R.id.tax;
      TextView tax = ViewBindings.findChildViewById(rootView, id);
      if (tax == null) {
        break missingId;
      }

      id = R.id.tax_label;
      TextView taxLabel = ViewBindings.findChildViewById(rootView, id);
      if (taxLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // usingPromoLayout is a MaterialCardView, while promotionLayout above is a ConstraintLayout.
      // Each has its own lookup and its own type check at assignment.
      id = R.id.usingPromoLayout;
      MaterialCardView usingPromoLayout = ViewBindings.findChildViewById(rootView, id);
      if (usingPromoLayout == null) {
        break missingId;
      }

      id = R.id.voucherCode;
      TextView voucherCode = ViewBindings.findChildViewById(rootView, id);
      if (voucherCode == null) {
        break missingId;
      }

      id = R.id.voucherIcon;
      ImageView voucherIcon = ViewBindings.findChildViewById(rootView, id);
      if (voucherIcon == null) {
        break missingId;
      }

      id = R.id.voucherTotal;
      TextView voucherTotal = ViewBindings.findChildViewById(rootView, id);
      if (voucherTotal == null) {
        break missingId;
      }

      // Last lookup. Getting past it means every id resolved, so the constructor below never
      // receives a null.
      id = R.id.voucherTotalTextView;
      TextView voucherTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (voucherTotalTextView == null) {
        break missingId;
      }

      // The root is cast only after all lookups have passed. If a view is missing and the root
      // also has the wrong type, the missing-view error is reported first, and the
      // ClassCastException would only surface once every id resolves.
      return new FragmentOrderSummaryBinding((CoordinatorLayout) rootView, addOrderButton, appBar,
          bottomLayout, cartSubtotalContainer, changeOrderMethod, checkPromoIcon, deliveryFee,
          deliveryFeeLabel, deliveryInfoIcon, deliveryTimeContainer, discount, discountLabel,
          discountViewGroup, freeItems, items, orderAddressOrStoreName, orderInfoContainer,
          orderInfoLabel, orderMethodIcon, orderMethodTextView, orderMethodTypeContainer,
          orderNotesOrStoreAddress, orderScheduleTimeInput, orderTypeIcon, originalTotalTextView,
          packagingFee, packagingFeeInfoIcon, packagingFeeLabel, packagingFeeLayout, paymentTotal,
          paymentTotalLabel, promoIcon, promotionLayout, removePromoIcon, scrollView,
          storeOrAddressContainer, subtotal, subtotalIcon, subtotalLabel, summaryProgressBar, tax,
          taxLabel, toolbar, usingPromoLayout, voucherCode, voucherIcon, voucherTotal,
          voucherTotalTextView);
    }
    // Runs only after a break, with id holding the id that failed. getResourceName returns the
    // full package:type/entry form, so a missing addOrderButton would give a message ending in
    // something like com.tormerio.android:id/addOrderButton.
    String missingId = rootView.getResources().getResourceName(id);
    // concat adds no separator, which is why the fixed prefix ends with its own space. The
    // exception carries the resource name rather than the bare integer, so the failing view can be
    // found in the layout by name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
