/*
 * Wraps the inflated common_base_webview layout in a typed holder for its header frame, nested
 * transparent header, progress bar and X5WebView. Callers either use inflate, which creates the
 * view and passes it to bind, or hand an existing root to bind directly. bind looks up each
 * required child by id and builds the holder only when all of them are found. Otherwise it throws,
 * naming the first id that was missing.
 */
package com.sollalor.baseframe.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.baseframe.base.view.X5WebView;
import com.sollalor.baseframe.common.R;

/**
 * A view binding class for the layout file common_base_webview.xml.
 */
public final class CommonBaseWebviewBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to LinearLayout, so a root of any other type fails with
   * ClassCastException.
   */
  private final LinearLayout rootView;

  public final FrameLayout vHeaderLayout;

  /**
   * Nested binding for the included header; its own bind has already checked for the back button
   * and title.
   */
  public final CommonHeaderViewTransparentBinding vHeaderRoot;

  public final ProgressBar vProgressbar;

  public final X5WebView vWebView;

  private CommonBaseWebviewBinding(LinearLayout rootView, FrameLayout vHeaderLayout,
      CommonHeaderViewTransparentBinding vHeaderRoot, ProgressBar vProgressbar, X5WebView vWebView) {
    this.rootView = rootView;
    this.vHeaderLayout = vHeaderLayout;
    this.vHeaderRoot = vHeaderRoot;
    this.vProgressbar = vProgressbar;
    this.vWebView = vWebView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate method without parent.
   */
  public static CommonBaseWebviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonBaseWebviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent only supplies layout params. addView below attaches
    // when asked, and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.common_base_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonBaseWebviewBinding bind(View rootView) {
    int id;
    // id holds the lookup being tried, so a break leaves it naming the view that was not found.
    // Checks run header layout, header root, progress bar, then web view, so only the first
    // missing one is reported.
    missingId: {
      id = R.id.vHeaderLayout;
      FrameLayout vHeaderLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (vHeaderLayout == null) {
        break missingId;
      }

      id = R.id.vHeaderRoot;
      View vHeaderRoot = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderRoot == null) {
        break missingId;
      }
      CommonHeaderViewTransparentBinding binding_vHeaderRoot = CommonHeaderViewTransparentBinding.bind(vHeaderRoot);

      id = R.id.vProgressbar;
      ProgressBar vProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (vProgressbar == null) {
        break missingId;
      }

      id = R.id.vWebView;
      X5WebView vWebView = (X5WebView) ViewBindings.findChildViewById(rootView, id);
      if (vWebView == null) {
        break missingId;
      }

      return new CommonBaseWebviewBinding((LinearLayout) rootView, vHeaderLayout, binding_vHeaderRoot,
          vProgressbar, vWebView);
    }
    // getResourceName gives the qualified entry name, for example ending in id/vProgressbar when
    // the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
