/*
 * Turns the fragment_home layout into one object holding typed references to its root
 * CoordinatorLayout and 60 descendant views, so callers reach each view through a field. Control
 * flows from either inflate overload into bind. bind looks up each view by its R.id in a fixed
 * order and stops at the first absent one by throwing through missingId. Otherwise it passes every
 * view to the private constructor. Because bind is the only caller of that constructor, every
 * public field of a returned binding is non-null and points into the tree whose root getRoot
 * returns. Instances share no state, and each inflate or bind call builds a new object.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.marcinmoskala.arcseekbar.ArcSeekBar;
import com.tormerio.android.R;
import com.tormerio.android.core.customView.OrderTypeSelector;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Every field is final and set once by the private constructor, so a binding cannot be repointed
 * at other views. To cover a fresh hierarchy, call inflate or bind again and use the new instance.
 */
public final class FragmentHomeBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding interface. Its
   * CoordinatorLayout type comes from the cast in bind, so the layout's top element must be a
   * CoordinatorLayout or a subclass.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field is non-null once construction finishes, because bind throws before the
   * constructor runs if any lookup fails. These are strong references into the inflated tree, so
   * keeping a binding reachable also keeps each of these views reachable.
   */
  @NonNull
  public final RelativeLayout activeOrderCardView;

  @NonNull
  public final CircleIndicator2 bannerIndicator;

  @NonNull
  public final RecyclerView bannerRecyclerView;

  /**
   * A ConstraintLayout Barrier is a layout helper with no content of its own; its position follows
   * the views it references in the layout XML.
   */
  @NonNull
  public final Barrier bigBoxBarrier;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to each view it references.
   * Toggling this one field therefore changes all of those views together.
   */
  @NonNull
  public final Group bigBoxGroup;

  @NonNull
  public final TextView bigBoxMissionAvailableTextView;

  @NonNull
  public final MaterialCardView bigBoxMissionCardView;

  @NonNull
  public final ImageView bigBoxMissionDecorationView;

  @NonNull
  public final TextView bigBoxMissionDescTextView;

  @NonNull
  public final ImageView bigBoxMissionIconView;

  @NonNull
  public final TextView bigBoxMissionTextView;

  @NonNull
  public final TextView bigBoxRewardAvailableTextView;

  @NonNull
  public final MaterialCardView bigBoxRewardCardView;

  @NonNull
  public final ImageView bigBoxRewardDecorationView;

  @NonNull
  public final TextView bigBoxRewardDescTextView;

  @NonNull
  public final ImageView bigBoxRewardIconView;

  @NonNull
  public final TextView bigBoxRewardTextView;

  @NonNull
  public final MaterialCardView cardActiveOrderAndVoucher;

  @NonNull
  public final TextView copyrightTextView;

  @NonNull
  public final TextView expiringStampsTextView;

  @NonNull
  public final ImageView footerImageView;

  @NonNull
  public final ImageView homeRewardBackground;

  @NonNull
  public final MaterialButton homeRewardButtonView;

  @NonNull
  public final ImageView homeRewardIconView;

  @NonNull
  public final TextView homeRewardTitleTextView;

  @NonNull
  public final ProgressBar loadingSpendingTo;

  @NonNull
  public final TextView memberNameTextView;

  @NonNull
  public final ArcSeekBar memberProgressBar;

  @NonNull
  public final TextView orderAgainLabel;

  @NonNull
  public final LinearLayout orderAgainLayout;

  @NonNull
  public final RecyclerView orderAgainRecyclerView;

  /**
   * A project custom view. The element with this id must be an OrderTypeSelector or a subclass, or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final OrderTypeSelector orderTypeLayout;

  @NonNull
  public final MaterialButton ourStoryButtonView;

  @NonNull
  public final ConstraintLayout pointLayout;

  @NonNull
  public final TextView pointTextView;

  @NonNull
  public final TextView pointTitleTextView;

  @NonNull
  public final LinearLayout productGroupLayout;

  @NonNull
  public final RecyclerView productGroupTitleRecyclerView;

  @NonNull
  public final RecyclerView recyclerViewProductGroupHome;

  @NonNull
  public final RecyclerView recyclerViewRewards;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton signInButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tierTextView;

  @NonNull
  public final ImageView timsLeafImageView;

  @NonNull
  public final ImageView timsSmallLogoImageView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView totalActiveOrder;

  @NonNull
  public final TextView totalVoucher;

  @NonNull
  public final RelativeLayout upgradeRequirementLayout;

  @NonNull
  public final TextView upgradeRequirementTextView;

  @NonNull
  public final MaterialCardView userInfoCardView;

  @NonNull
  public final RelativeLayout viewAllRewardLayout;

  @NonNull
  public final ImageView voucherArrowImageView;

  /**
   * Typed as ConstraintLayout, not as a card view, so only ViewGroup and ConstraintLayout methods
   * are reachable through this field.
   */
  @NonNull
  public final ConstraintLayout voucherCardView;

  @NonNull
  public final ImageView voucherIconImageView;

  /**
   * Holds a RelativeLayout, not a TextView, so there is no setText on this field despite its name.
   */
  @NonNull
  public final RelativeLayout voucherInfoTextView;

  @NonNull
  public final TextView voucherLabel;

  @NonNull
  public final TextView weCantWaitTextView;

  /**
   * Private so that bind is the only way to build an instance. Most parameters share a type with
   * others (many are TextView or ImageView), so the argument order in bind must match this list
   * exactly. Swapping two same-typed arguments would still compile but would wire fields to the
   * wrong views.
   */
  private FragmentHomeBinding(
          @NonNull CoordinatorLayout rootView,
          @NonNull RelativeLayout activeOrderCardView,
          @NonNull CircleIndicator2 bannerIndicator,
          @NonNull RecyclerView bannerRecyclerView,
          @NonNull Barrier bigBoxBarrier,
          @NonNull Group bigBoxGroup,
          @NonNull TextView bigBoxMissionAvailableTextView,
          @NonNull MaterialCardView bigBoxMissionCardView,
          @NonNull ImageView bigBoxMissionDecorationView,
          @NonNull TextView bigBoxMissionDescTextView,
          @NonNull ImageView bigBoxMissionIconView,
          @NonNull TextView bigBoxMissionTextView,
          @NonNull TextView bigBoxRewardAvailableTextView,
          @NonNull MaterialCardView bigBoxRewardCardView,
          @NonNull ImageView bigBoxRewardDecorationView,
          @NonNull TextView bigBoxRewardDescTextView,
          @NonNull ImageView bigBoxRewardIconView,
          @NonNull TextView bigBoxRewardTextView,
          @NonNull MaterialCardView cardActiveOrderAndVoucher,
          @NonNull TextView copyrightTextView,
          @NonNull TextView expiringStampsTextView,
          @NonNull ImageView footerImageView,
          @NonNull ImageView homeRewardBackground,
          @NonNull MaterialButton homeRewardButtonView,
          @NonNull ImageView homeRewardIconView,
          @NonNull TextView homeRewardTitleTextView,
          @NonNull ProgressBar loadingSpendingTo,
          @NonNull TextView memberNameTextView,
          @NonNull ArcSeekBar memberProgressBar,
          @NonNull TextView orderAgainLabel,
          @NonNull LinearLayout orderAgainLayout,
          @NonNull RecyclerView orderAgainRecyclerView,
          @NonNull OrderTypeSelector orderTypeLayout,
          @NonNull MaterialButton ourStoryButtonView,
          @NonNull ConstraintLayout pointLayout,
          @NonNull TextView pointTextView,
          @NonNull TextView pointTitleTextView,
          @NonNull LinearLayout productGroupLayout,
          @NonNull RecyclerView productGroupTitleRecyclerView,
          @NonNull RecyclerView recyclerViewProductGroupHome,
          @NonNull RecyclerView recyclerViewRewards,
          @NonNull LinearLayout rewardLayout,
          @NonNull NestedScrollView scrollView,
          @NonNull MaterialButton signInButton,
          @NonNull SwipeRefreshLayout swipeRefreshLayout,
          @NonNull TextView tierTextView,
          @NonNull ImageView timsLeafImageView,
          @NonNull ImageView timsSmallLogoImageView,
          @NonNull MaterialToolbar toolbar,
          @NonNull TextView totalActiveOrder,
          @NonNull TextView totalVoucher,
          @NonNull RelativeLayout upgradeRequirementLayout,
          @NonNull TextView upgradeRequirementTextView,
          @NonNull MaterialCardView userInfoCardView,
          @NonNull RelativeLayout viewAllRewardLayout,
          @NonNull ImageView voucherArrowImageView,
          @NonNull ConstraintLayout voucherCardView,
          @NonNull ImageView voucherIconImageView,
          @NonNull RelativeLayout voucherInfoTextView,
          @NonNull TextView voucherLabel,
          @NonNull TextView weCantWaitTextView) {
    this.rootView = rootView;
    this.activeOrderCardView = activeOrderCardView;
    this.bannerIndicator = bannerIndicator;
    this.bannerRecyclerView = bannerRecyclerView;
    this.bigBoxBarrier = bigBoxBarrier;
    this.bigBoxGroup = bigBoxGroup;
    this.bigBoxMissionAvailableTextView = bigBoxMissionAvailableTextView;
    this.bigBoxMissionCardView = bigBoxMissionCardView;
    this.bigBoxMissionDecorationView = bigBoxMissionDecorationView;
    this.bigBoxMissionDescTextView = bigBoxMissionDescTextView;
    this.bigBoxMissionIconView = bigBoxMissionIconView;
    this.bigBoxMissionTextView = bigBoxMissionTextView;
    this.bigBoxRewardAvailableTextView = bigBoxRewardAvailableTextView;
    this.bigBoxRewardCardView = bigBoxRewardCardView;
    this.bigBoxRewardDecorationView = bigBoxRewardDecorationView;
    this.bigBoxRewardDescTextView = bigBoxRewardDescTextView;
    this.bigBoxRewardIconView = bigBoxRewardIconView;
    this.bigBoxRewardTextView = bigBoxRewardTextView;
    this.cardActiveOrderAndVoucher = cardActiveOrderAndVoucher;
    this.copyrightTextView = copyrightTextView;
    this.expiringStampsTextView = expiringStampsTextView;
    this.footerImageView = footerImageView;
    this.homeRewardBackground = homeRewardBackground;
    this.homeRewardButtonView = homeRewardButtonView;
    this.homeRewardIconView = homeRewardIconView;
    this.homeRewardTitleTextView = homeRewardTitleTextView;
    this.loadingSpendingTo = loadingSpendingTo;
    this.memberNameTextView = memberNameTextView;
    this.memberProgressBar = memberProgressBar;
    this.orderAgainLabel = orderAgainLabel;
    this.orderAgainLayout = orderAgainLayout;
    this.orderAgainRecyclerView = orderAgainRecyclerView;
    this.orderTypeLayout = orderTypeLayout;
    this.ourStoryButtonView = ourStoryButtonView;
    this.pointLayout = pointLayout;
    this.pointTextView = pointTextView;
    this.pointTitleTextView = pointTitleTextView;
    this.productGroupLayout = productGroupLayout;
    this.productGroupTitleRecyclerView = productGroupTitleRecyclerView;
    this.recyclerViewProductGroupHome = recyclerViewProductGroupHome;
    this.recyclerViewRewards = recyclerViewRewards;
    this.rewardLayout = rewardLayout;
    this.scrollView = scrollView;
    this.signInButton = signInButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tierTextView = tierTextView;
    this.timsLeafImageView = timsLeafImageView;
    this.timsSmallLogoImageView = timsSmallLogoImageView;
    this.toolbar = toolbar;
    this.totalActiveOrder = totalActiveOrder;
    this.totalVoucher = totalVoucher;
    this.upgradeRequirementLayout = upgradeRequirementLayout;
    this.upgradeRequirementTextView = upgradeRequirementTextView;
    this.userInfoCardView = userInfoCardView;
    this.viewAllRewardLayout = viewAllRewardLayout;
    this.voucherArrowImageView = voucherArrowImageView;
    this.voucherCardView = voucherCardView;
    this.voucherIconImageView = voucherIconImageView;
    this.voucherInfoTextView = voucherInfoTextView;
    this.voucherLabel = voucherLabel;
    this.weCantWaitTextView = weCantWaitTextView;
  }

  /**
   * Returns the same CoordinatorLayout that was passed to bind, with no lookup or copy, so
   * repeated calls return one object.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, by delegating with null and false.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container from which to build LayoutParams. The
    // root's own layout_width, layout_height and other layout_ attributes are therefore not turned
    // into params by this call.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against an optional parent and, when attachToParent is true, adds the root
   * to that parent before binding.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent, and that root is what bind needs. Passing the parent still lets the inflater build
    // LayoutParams for the root that match the parent's type.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it without a check. When attachToParent is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after the root was attached, the root stays inside parent, since nothing
    // removes it.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated view. Each lookup uses
   * ViewBindings.findChildViewById, which searches the root's descendants but not the root itself.
   * It returns null when the root is not a ViewGroup, so such a root ends in missingId at the
   * first lookup.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {

    // Reassigned inside each lookup expression, so at every null check it holds exactly the id
    // just searched for, and missingId reports the matching resource.
    int id;

    // Views are looked up in order; the first missing one is reported.
    RelativeLayout activeOrderCardView = ViewBindings.findChildViewById(rootView, id = R.id.activeOrderCardView);
    // Worked example: if no descendant has the id activeOrderCardView, id equals
    // R.id.activeOrderCardView here and missingId throws. The message then ends with
    // ":id/activeOrderCardView" after the package prefix. Nothing after this line runs, so later
    // views are never checked.
    if (activeOrderCardView == null) missingId(rootView, id);

    CircleIndicator2 bannerIndicator = ViewBindings.findChildViewById(rootView, id = R.id.bannerIndicator);
    if (bannerIndicator == null) missingId(rootView, id);

    RecyclerView bannerRecyclerView = ViewBindings.findChildViewById(rootView, id = R.id.bannerRecyclerView);
    if (bannerRecyclerView == null) missingId(rootView, id);

    // findChildViewById is generic, so the type check happens at this assignment. An element of
    // another class carrying this id throws ClassCastException here rather than going through
    // missingId.
    Barrier bigBoxBarrier = ViewBindings.findChildViewById(rootView, id = R.id.bigBoxBarrier);
    if (bigBoxBarrier == null) missingId(rootView, id);

    Group bigBoxGroup = ViewBindings.findChildViewById(rootView, id = R.id.bigBoxGroup);
    if (bigBoxGroup == null) missingId(rootView, id);

    TextView bigBoxMissionAvailableTextView = ViewBindings.findChildViewById(rootView, id = R.id.bigBoxMissionAvailableTextView);
    if (bigBoxMissionAvailableTextView == null) missingId(rootView, id);

    MaterialCardView bigBoxMissionCardView = ViewBindings.findChildViewById(rootView, id = R.id.bigBoxMissionCardView);
    if (bigBoxMissionCardView == null) missingId(rootView, id);

    ImageView bigBoxMissionDecorationView = ViewBindings.findChildViewById(rootView, id = R.id.bigBoxMissionDecorationView);
    if (bigBoxMissionDecorationView == null) missingId(rootView, id);

    TextView bigBoxMissionDescTextView = ViewBindings.findChildViewById(rootView, id = R.id.bigBoxMissionDescTextView);
    if (bigBoxMissionDescTextView == null) missingId(rootView, id);

    ImageView bigBoxMissionIconView = ViewBindings.findChildViewById(rootView, id = R.id.bigBoxMissionIconView);
    if (bigBoxMissionIconView == null) missingId(rootView, id);

    TextView bigBoxMissionTextView = ViewBindings.findChildViewById(rootView, id = R.id.bigBoxMissionTextView);
    if (bigBoxMissionTextView == null) missingId(rootView, id);

    TextView bigBoxRewardAvailableTextView = ViewBindings.findChildViewById(rootView, id = R.id.bigBoxRewardAvailableTextView);
    if (bigBoxRewardAvailableTextView == null) missingId(rootView, id);

    MaterialCardView bigBoxRewardCardView = ViewBindings.findChildViewById(rootView, id = R.id.bigBoxRewardCardView);
    if (bigBoxRewardCardView == null) missingId(rootView, id);

    ImageView bigBoxRewardDecorationView = ViewBindings.findChildViewById(rootView, id = R.id.bigBoxRewardDecorationView);
    if (bigBoxRewardDecorationView == null) missingId(rootView, id);

    TextView bigBoxRewardDescTextView = ViewBindings.findChildViewById(rootView, id = R.id.bigBoxRewardDescTextView);
    if (bigBoxRewardDescTextView == null) missingId(rootView, id);

    ImageView bigBoxRewardIconView = ViewBindings.findChildViewById(rootView, id = R.id.bigBoxRewardIconView);
    if (bigBoxRewardIconView == null) missingId(rootView, id);

    TextView bigBoxRewardTextView = ViewBindings.findChildViewById(rootView, id = R.id.bigBoxRewardTextView);
    if (bigBoxRewardTextView == null) missingId(rootView, id);

    MaterialCardView cardActiveOrderAndVoucher = ViewBindings.findChildViewById(rootView, id = R.id.cardActiveOrderAndVoucher);
    if (cardActiveOrderAndVoucher == null) missingId(rootView, id);

    TextView copyrightTextView = ViewBindings.findChildViewById(rootView, id = R.id.copyrightTextView);
    if (copyrightTextView == null) missingId(rootView, id);

    TextView expiringStampsTextView = ViewBindings.findChildViewById(rootView, id = R.id.expiringStampsTextView);
    if (expiringStampsTextView == null) missingId(rootView, id);

    ImageView footerImageView = ViewBindings.findChildViewById(rootView, id = R.id.footerImageView);
    if (footerImageView == null) missingId(rootView, id);

    ImageView homeRewardBackground = ViewBindings.findChildViewById(rootView, id = R.id.homeRewardBackground);
    if (homeRewardBackground == null) missingId(rootView, id);

    MaterialButton homeRewardButtonView = ViewBindings.findChildViewById(rootView, id = R.id.homeRewardButtonView);
    if (homeRewardButtonView == null) missingId(rootView, id);

    ImageView homeRewardIconView = ViewBindings.findChildViewById(rootView, id = R.id.homeRewardIconView);
    if (homeRewardIconView == null) missingId(rootView, id);

    TextView homeRewardTitleTextView = ViewBindings.findChildViewById(rootView, id = R.id.homeRewardTitleTextView);
    if (homeRewardTitleTextView == null) missingId(rootView, id);

    // Lookups run in alphabetical order of field name, which fixes which view is reported when
    // several are absent. For instance, with both loadingSpendingTo and memberNameTextView
    // missing, only loadingSpendingTo appears in the exception.
    ProgressBar loadingSpendingTo = ViewBindings.findChildViewById(rootView, id = R.id.loadingSpendingTo);
    if (loadingSpendingTo == null) missingId(rootView, id);

    TextView memberNameTextView = ViewBindings.findChildViewById(rootView, id = R.id.memberNameTextView);
    if (memberNameTextView == null) missingId(rootView, id);

    ArcSeekBar memberProgressBar = ViewBindings.findChildViewById(rootView, id = R.id.memberProgressBar);
    if (memberProgressBar == null) missingId(rootView, id);

    TextView orderAgainLabel = ViewBindings.findChildViewById(rootView, id = R.id.orderAgainLabel);
    if (orderAgainLabel == null) missingId(rootView, id);

    LinearLayout orderAgainLayout = ViewBindings.findChildViewById(rootView, id = R.id.orderAgainLayout);
    if (orderAgainLayout == null) missingId(rootView, id);

    RecyclerView orderAgainRecyclerView = ViewBindings.findChildViewById(rootView, id = R.id.orderAgainRecyclerView);
    if (orderAgainRecyclerView == null) missingId(rootView, id);

    OrderTypeSelector orderTypeLayout = ViewBindings.findChildViewById(rootView, id = R.id.orderTypeLayout);
    if (orderTypeLayout == null) missingId(rootView, id);

    MaterialButton ourStoryButtonView = ViewBindings.findChildViewById(rootView, id = R.id.ourStoryButtonView);
    if (ourStoryButtonView == null) missingId(rootView, id);

    ConstraintLayout pointLayout = ViewBindings.findChildViewById(rootView, id = R.id.pointLayout);
    if (pointLayout == null) missingId(rootView, id);

    TextView pointTextView = ViewBindings.findChildViewById(rootView, id = R.id.pointTextView);
    if (pointTextView == null) missingId(rootView, id);

    TextView pointTitleTextView = ViewBindings.findChildViewById(rootView, id = R.id.pointTitleTextView);
    if (pointTitleTextView == null) missingId(rootView, id);

    LinearLayout productGroupLayout = ViewBindings.findChildViewById(rootView, id = R.id.productGroupLayout);
    if (productGroupLayout == null) missingId(rootView, id);

    RecyclerView productGroupTitleRecyclerView = ViewBindings.findChildViewById(rootView, id = R.id.productGroupTitleRecyclerView);
    if (productGroupTitleRecyclerView == null) missingId(rootView, id);

    RecyclerView recyclerViewProductGroupHome = ViewBindings.findChildViewById(rootView, id = R.id.recyclerViewProductGroupHome);
    if (recyclerViewProductGroupHome == null) missingId(rootView, id);

    RecyclerView recyclerViewRewards = ViewBindings.findChildViewById(rootView, id = R.id.recyclerViewRewards);
    if (recyclerViewRewards == null) missingId(rootView, id);

    LinearLayout rewardLayout = ViewBindings.findChildViewById(rootView, id = R.id.rewardLayout);
    if (rewardLayout == null) missingId(rootView, id);

    // Container views are found the same way as leaf views. The search descends through every
    // nesting level, so views placed inside this scroll container or the refresh layout are still
    // found from the root.
    NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id = R.id.scrollView);
    if (scrollView == null) missingId(rootView, id);

    MaterialButton signInButton = ViewBindings.findChildViewById(rootView, id = R.id.signInButton);
    if (signInButton == null) missingId(rootView, id);

    SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id = R.id.swipeRefreshLayout);
    if (swipeRefreshLayout == null) missingId(rootView, id);

    TextView tierTextView = ViewBindings.findChildViewById(rootView, id = R.id.tierTextView);
    if (tierTextView == null) missingId(rootView, id);

    ImageView timsLeafImageView = ViewBindings.findChildViewById(rootView, id = R.id.timsLeafImageView);
    if (timsLeafImageView == null) missingId(rootView, id);

    ImageView timsSmallLogoImageView = ViewBindings.findChildViewById(rootView, id = R.id.timsSmallLogoImageView);
    if (timsSmallLogoImageView == null) missingId(rootView, id);

    // The toolbar is looked up like any other child; bind only stores the reference and configures
    // nothing on it.
    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id = R.id.toolbar);
    if (toolbar == null) missingId(rootView, id);

    TextView totalActiveOrder = ViewBindings.findChildViewById(rootView, id = R.id.totalActiveOrder);
    if (totalActiveOrder == null) missingId(rootView, id);

    TextView totalVoucher = ViewBindings.findChildViewById(rootView, id = R.id.totalVoucher);
    if (totalVoucher == null) missingId(rootView, id);

    RelativeLayout upgradeRequirementLayout = ViewBindings.findChildViewById(rootView, id = R.id.upgradeRequirementLayout);
    if (upgradeRequirementLayout == null) missingId(rootView, id);

    TextView upgradeRequirementTextView = ViewBindings.findChildViewById(rootView, id = R.id.upgradeRequirementTextView);
    if (upgradeRequirementTextView == null) missingId(rootView, id);

    MaterialCardView userInfoCardView = ViewBindings.findChildViewById(rootView, id = R.id.userInfoCardView);
    if (userInfoCardView == null) missingId(rootView, id);

    RelativeLayout viewAllRewardLayout = ViewBindings.findChildViewById(rootView, id = R.id.viewAllRewardLayout);
    if (viewAllRewardLayout == null) missingId(rootView, id);

    ImageView voucherArrowImageView = ViewBindings.findChildViewById(rootView, id = R.id.voucherArrowImageView);
    if (voucherArrowImageView == null) missingId(rootView, id);

    ConstraintLayout voucherCardView = ViewBindings.findChildViewById(rootView, id = R.id.voucherCardView);
    if (voucherCardView == null) missingId(rootView, id);

    ImageView voucherIconImageView = ViewBindings.findChildViewById(rootView, id = R.id.voucherIconImageView);
    if (voucherIconImageView == null) missingId(rootView, id);

    RelativeLayout voucherInfoTextView = ViewBindings.findChildViewById(rootView, id = R.id.voucherInfoTextView);
    if (voucherInfoTextView == null) missingId(rootView, id);

    TextView voucherLabel = ViewBindings.findChildViewById(rootView, id = R.id.voucherLabel);
    if (voucherLabel == null) missingId(rootView, id);

    TextView weCantWaitTextView = ViewBindings.findChildViewById(rootView, id = R.id.weCantWaitTextView);
    // Last required lookup. Reaching the return below means all 60 lookups returned non-null views
    // of the declared types.
    if (weCantWaitTextView == null) missingId(rootView, id);

    // This cast runs only after every child lookup succeeded, so a missing child is reported
    // before a root of the wrong type. A root that is a ViewGroup but not a CoordinatorLayout
    // fails here with ClassCastException instead of the missingId error.
    return new FragmentHomeBinding(
            (CoordinatorLayout) rootView,
            activeOrderCardView,
            bannerIndicator,
            bannerRecyclerView,
            bigBoxBarrier,
            bigBoxGroup,
            bigBoxMissionAvailableTextView,
            bigBoxMissionCardView,
            bigBoxMissionDecorationView,
            bigBoxMissionDescTextView,
            bigBoxMissionIconView,
            bigBoxMissionTextView,
            bigBoxRewardAvailableTextView,
            bigBoxRewardCardView,
            bigBoxRewardDecorationView,
            bigBoxRewardDescTextView,
            bigBoxRewardIconView,
            bigBoxRewardTextView,
            cardActiveOrderAndVoucher,
            copyrightTextView,
            expiringStampsTextView,
            footerImageView,
            homeRewardBackground,
            homeRewardButtonView,
            homeRewardIconView,
            homeRewardTitleTextView,
            loadingSpendingTo,
            memberNameTextView,
            memberProgressBar,
            orderAgainLabel,
            orderAgainLayout,
            orderAgainRecyclerView,
            orderTypeLayout,
            ourStoryButtonView,
            pointLayout,
            pointTextView,
            pointTitleTextView,
            productGroupLayout,
            productGroupTitleRecyclerView,
            recyclerViewProductGroupHome,
            recyclerViewRewards,
            rewardLayout,
            scrollView,
            signInButton,
            swipeRefreshLayout,
            tierTextView,
            timsLeafImageView,
            timsSmallLogoImageView,
            toolbar,
            totalActiveOrder,
            totalVoucher,
            upgradeRequirementLayout,
            upgradeRequirementTextView,
            userInfoCardView,
            viewAllRewardLayout,
            voucherArrowImageView,
            voucherCardView,
            voucherIconImageView,
            voucherInfoTextView,
            voucherLabel,
            weCantWaitTextView
    );
  }

  // Always throws; the return type only lets callers write it as an expression.
  @NonNull
  private static NullPointerException missingId(@NonNull View root, int id) {
    // getResourceName returns the full "package:type/entry" form, so the message names the view's
    // resource rather than the bare integer id.
    String name = root.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that name. For example, a failed toolbar lookup
    // gives the prefix followed by "<package>:id/toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
