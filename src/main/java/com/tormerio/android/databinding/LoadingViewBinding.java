/*
 * Binds the loading_view layout, a RelativeLayout root containing a WebView and a ProgressBar.
 * inflate builds the layout, attaches it to the parent only when asked, and passes its root to
 * bind. bind resolves animationWebView and then loadingProgresBar, throwing with the resource name
 * of the first one missing.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormerio.android.R;

public final class LoadingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found among the root's children like the other views; bind only locates it and loads nothing
   * into it.
   */
  @NonNull
  public final WebView animationWebView;

  @NonNull
  public final ProgressBar loadingProgresBar;

  private LoadingViewBinding(@NonNull RelativeLayout rootView, @NonNull WebView animationWebView,
      @NonNull ProgressBar loadingProgresBar) {
    this.rootView = rootView;
    this.animationWebView = animationWebView;
    this.loadingProgresBar = loadingProgresBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false: with true the inflater would return parent instead of the layout root,
    // and bind needs the root itself. Attaching is instead done by addView below, so the result is
    // the same root either way.
    View root = inflater.inflate(R.layout.loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report the id that was last looked up.
    int id;
    missingId: {
      id = R.id.animationWebView;
      WebView animationWebView = ViewBindings.findChildViewById(rootView, id);
      if (animationWebView == null) {
        break missingId;
      }

      id = R.id.loadingProgresBar;
      ProgressBar loadingProgresBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgresBar == null) {
        break missingId;
      }

      return new LoadingViewBinding((RelativeLayout) rootView, animationWebView,
          loadingProgresBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
