/*
 * Binds the views of the fragment_delivery_info layout to typed fields: two TextInputLayout and
 * TextInputEditText pairs, a counter and two label TextViews, a container, an app bar, a toolbar
 * and a button. Both inflate overloads delegate to bind. bind resolves eleven required children by
 * id in a fixed order and either builds the binding or throws a NullPointerException naming the
 * first absent id. The binding itself only holds references and attaches no listeners or behaviour
 * to any view.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tormerio.android.R;

public final class FragmentDeliveryInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as MaterialToolbar. findChildViewById's generic result is cast on assignment in bind, so
   * the layout view with this id must be a MaterialToolbar, or bind throws ClassCastException.
   */
  @NonNull
  public final MaterialToolbar backButton;

  @NonNull
  public final MaterialButton continueButton;

  /**
   * The editable view. Its wrapping TextInputLayout is bound separately as deliveryNotesLayout,
   * and bind does not check that one contains the other.
   */
  @NonNull
  public final TextInputEditText deliveryNotes;

  /**
   * A plain TextView bound on its own. Nothing in this class keeps it in step with the text of
   * deliveryNotes.
   */
  @NonNull
  public final TextView deliveryNotesCounter;

  @NonNull
  public final TextView deliveryNotesLabel;

  @NonNull
  public final TextInputLayout deliveryNotesLayout;

  @NonNull
  public final TextInputEditText fullAddressInput;

  @NonNull
  public final TextInputLayout fullAddressInputLayout;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView nameLabel;

  /**
   * Private and called only from bind with every argument already checked for null, so the fields
   * can be read without null checks.
   */
  private FragmentDeliveryInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialToolbar backButton,
      @NonNull MaterialButton continueButton, @NonNull TextInputEditText deliveryNotes,
      @NonNull TextView deliveryNotesCounter, @NonNull TextView deliveryNotesLabel,
      @NonNull TextInputLayout deliveryNotesLayout, @NonNull TextInputEditText fullAddressInput,
      @NonNull TextInputLayout fullAddressInputLayout, @NonNull LinearLayout mainContainer,
      @NonNull TextView nameLabel) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backButton = backButton;
    this.continueButton = continueButton;
    this.deliveryNotes = deliveryNotes;
    this.deliveryNotesCounter = deliveryNotesCounter;
    this.deliveryNotesLabel = deliveryNotesLabel;
    this.deliveryNotesLayout = deliveryNotesLayout;
    this.fullAddressInput = fullAddressInput;
    this.fullAddressInputLayout = fullAddressInputLayout;
    this.mainContainer = mainContainer;
    this.nameLabel = nameLabel;
  }

  /**
   * Returns the same view bind received, narrowed to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is returned detached and without parent-derived layout
   * params.
   */
  @NonNull
  public static FragmentDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it directly.
   */
  @NonNull
  public static FragmentDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root, which
    // is what bind expects. The parent is still used to build layout params.
    View root = inflater.inflate(R.layout.fragment_delivery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing child, so the reported id depends on the lookup order below. If
   * both deliveryNotesCounter and nameLabel were absent, deliveryNotesCounter would be named.
   */
  @NonNull
  public static FragmentDeliveryInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backButton;
      MaterialToolbar backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.deliveryNotes;
      // The assignment casts the generic lookup result to the declared type. A view with this id
      // but of another class therefore raises ClassCastException rather than being reported as
      // missing.
      TextInputEditText deliveryNotes = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNotes == null) {
        break missingId;
      }

      id = R.id.deliveryNotesCounter;
      TextView deliveryNotesCounter = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNotesCounter == null) {
        break missingId;
      }

      id = R.id.deliveryNotesLabel;
      TextView deliveryNotesLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNotesLabel == null) {
        break missingId;
      }

      id = R.id.deliveryNotesLayout;
      TextInputLayout deliveryNotesLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNotesLayout == null) {
        break missingId;
      }

      id = R.id.fullAddressInput;
      TextInputEditText fullAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (fullAddressInput == null) {
        break missingId;
      }

      id = R.id.fullAddressInputLayout;
      TextInputLayout fullAddressInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullAddressInputLayout == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      // Only reached after all eleven lookups succeed. The cast throws ClassCastException if the
      // inflated root is not a CoordinatorLayout.
      return new FragmentDeliveryInfoBinding((CoordinatorLayout) rootView, appBar, backButton,
          continueButton, deliveryNotes, deliveryNotesCounter, deliveryNotesLabel,
          deliveryNotesLayout, fullAddressInput, fullAddressInputLayout, mainContainer, nameLabel);
    }
    // id now holds the failed lookup's id. getResourceName converts it to a package:id/name form
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
