/*
 * Inflates home_fragment_internal_layout under a LinearLayoutCompat root and binds four TextViews
 * and a ConstraintLayout named toolbar. Callers get an instance through either inflate overload or
 * by calling bind on a view they already hold. bind resolves the five children in a fixed order
 * and throws on the first one that is absent, so a returned binding always has every field
 * non-null.
 */
package com.sollalor.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.module.home.R;

public final class HomeFragmentInternalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView loadDataTv;

  @NonNull
  public final TextView loadingStatusTv;

  @NonNull
  public final TextView recreateContTv;

  @NonNull
  public final TextView toolBarTitle;

  @NonNull
  public final ConstraintLayout toolbar;

  private HomeFragmentInternalLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView loadDataTv, @NonNull TextView loadingStatusTv,
      @NonNull TextView recreateContTv, @NonNull TextView toolBarTitle,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.loadDataTv = loadDataTv;
    this.loadingStatusTv = loadingStatusTv;
    this.recreateContTv = recreateContTv;
    this.toolBarTitle = toolBarTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentInternalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentInternalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attachment is left to the flag below, which
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.home_fragment_internal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentInternalLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup share one throw. For example, if loadDataTv and
    // loadingStatusTv resolve but recreateContTv does not, id equals R.id.recreateContTv on exit,
    // and toolBarTitle and toolbar are never checked.
    missingId: {
      id = R.id.loadDataTv;
      TextView loadDataTv = ViewBindings.findChildViewById(rootView, id);
      if (loadDataTv == null) {
        break missingId;
      }

      id = R.id.loadingStatusTv;
      TextView loadingStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingStatusTv == null) {
        break missingId;
      }

      id = R.id.recreateContTv;
      TextView recreateContTv = ViewBindings.findChildViewById(rootView, id);
      if (recreateContTv == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      TextView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      // toolbar is a ConstraintLayout, not a Toolbar widget. Because the lookup's generic result
      // is cast at this assignment, a view of another type under this id would throw
      // ClassCastException here.
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast fails.
      return new HomeFragmentInternalLayoutBinding((LinearLayoutCompat) rootView, loadDataTv,
          loadingStatusTv, recreateContTv, toolBarTitle, toolbar);
    }
    // Resolves the id to its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
