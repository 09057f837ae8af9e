/*
 * Inflates home_fragment_plan and binds its FrameLayout root, a RecyclerView and a StateLayout.
 * Both inflate overloads delegate to bind, which looks up the two children by id and throws on the
 * first one that is absent.
 */
package com.sollalor.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.sollalor.module.home.R;

public final class HomeFragmentPlanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView vPlanRv;

  @NonNull
  public final StateLayout vState;

  private HomeFragmentPlanBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView vPlanRv,
      @NonNull StateLayout vState) {
    this.rootView = rootView;
    this.vPlanRv = vPlanRv;
    this.vState = vState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.home_fragment_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentPlanBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing view. For example,
    // if vPlanRv is absent, vState is never searched and the message names vPlanRv.
    missingId: {
      id = R.id.vPlanRv;
      RecyclerView vPlanRv = ViewBindings.findChildViewById(rootView, id);
      if (vPlanRv == null) {
        break missingId;
      }

      id = R.id.vState;
      StateLayout vState = ViewBindings.findChildViewById(rootView, id);
      if (vState == null) {
        break missingId;
      }

      // A root that is not a FrameLayout causes ClassCastException here.
      return new HomeFragmentPlanBinding((FrameLayout) rootView, vPlanRv, vState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
