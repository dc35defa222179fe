/*
 * Binds the QR-scan layout. inflate feeds the inflated ConstraintLayout to bind, which looks up
 * the children in order and builds the object or throws naming the first one absent.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormerio.android.R;

/**
 * Typed handles to the views of R.layout.fragment_scan_qr: the camera preview with a header, a
 * back button and a flash toggle over it. All four children are required.
 */
public final class FragmentScanQRBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Drawing to a SurfaceView goes through its SurfaceHolder. The surface exists only between the
   * holder's surfaceCreated and surfaceDestroyed callbacks.
   */
  @NonNull
  public final SurfaceView cameraView;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView toggleFlash;

  private FragmentScanQRBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull SurfaceView cameraView, @NonNull TextView header, @NonNull ImageView toggleFlash) {
    this.rootView = rootView;
    this.back = back;
    this.cameraView = cameraView;
    this.header = header;
    this.toggleFlash = toggleFlash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanQRBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanQRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation so bind receives the layout root. A true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_scan_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanQRBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so after a break it is the missing one.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // If cameraView has a different view type in the layout, this generic lookup throws
      // ClassCastException at the assignment instead of breaking out.
      id = R.id.cameraView;
      SurfaceView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.toggleFlash;
      ImageView toggleFlash = ViewBindings.findChildViewById(rootView, id);
      if (toggleFlash == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentScanQRBinding((ConstraintLayout) rootView, back, cameraView, header,
          toggleFlash);
    }
    // With toggleFlash missing, id still holds R.id.toggleFlash here, so the message ends in
    // id/toggleFlash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
