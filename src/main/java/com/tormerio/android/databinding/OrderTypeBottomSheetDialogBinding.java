/*
 * Binds the order_type_bottom_sheet_dialog layout to typed fields. inflate builds the view tree
 * and passes its root to bind. bind looks up four child views by ID and wraps them, with the root,
 * in a new instance. If an ID cannot be found, it throws NullPointerException naming the first
 * such ID instead. bind can also be called on a root that was inflated elsewhere.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormerio.android.R;
import com.tormerio.android.core.customView.OrderTypeSelector;

public final class OrderTypeBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheetIndicator;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final OrderTypeSelector orderTypeLayout;

  private OrderTypeBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomSheetIndicator, @NonNull ImageButton close,
      @NonNull ConstraintLayout header, @NonNull OrderTypeSelector orderTypeLayout) {
    this.rootView = rootView;
    this.bottomSheetIndicator = bottomSheetIndicator;
    this.close = close;
    this.header = header;
    this.orderTypeLayout = orderTypeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTypeBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTypeBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, and bind needs that root. parent still supplies the layout params. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.order_type_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTypeBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block past the return, which leaves id at the failing ID.
    // For example, if header is absent, bottomSheetIndicator and close are found first, and the
    // message names the header ID.
    missingId: {
      id = R.id.bottomSheetIndicator;
      RelativeLayout bottomSheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetIndicator == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.orderTypeLayout;
      OrderTypeSelector orderTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeLayout == null) {
        break missingId;
      }

      return new OrderTypeBottomSheetDialogBinding((ConstraintLayout) rootView,
          bottomSheetIndicator, close, header, orderTypeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
