/*
 * Binds a layout made of a Material toolbar and a WebView under a CoordinatorLayout root. inflate
 * builds the tree and delegates to bind. bind looks up the toolbar first, then the WebView, and
 * wraps both with the root. The root type differs from the other bindings here, so getRoot returns
 * a CoordinatorLayout.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.tormerio.android.R;

public final class ActivityWebviewBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final MaterialToolbar toolbar;
    public final WebView webview;

    private ActivityWebviewBinding(CoordinatorLayout rootView, MaterialToolbar toolbar, WebView webview) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webview = webview;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ActivityWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout parameters. Attaching to parent is a separate
        // step taken only when attachToParent is true, so it needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The WebView is searched only after the toolbar is found. If the toolbar is missing, the
     * message names the toolbar even when the WebView is also absent.
     */
    public static ActivityWebviewBinding bind(View rootView) {
        int id = R.id.toolbar;
        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.webview;
            WebView webview = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webview != null) {
                // The cast requires the layout's top-level element to be a CoordinatorLayout.
                // Another root type throws ClassCastException here.
                return new ActivityWebviewBinding((CoordinatorLayout) rootView, toolbar, webview);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
