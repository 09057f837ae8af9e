/*
 * Binds a layout whose root is a FrameLayout with one TextView child, and exposes both the
 * TextView and the root itself as non-null fields. bind resolves the TextView by id and throws an
 * exception naming it when it is absent; the root field needs no lookup.
 */
package com.sollalor.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.module.user.R;

public final class UserGradePickerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView vGradeItem;

  @NonNull
  public final FrameLayout vGradeItemRoot;

  private UserGradePickerItemBinding(@NonNull FrameLayout rootView, @NonNull TextView vGradeItem,
      @NonNull FrameLayout vGradeItemRoot) {
    this.rootView = rootView;
    this.vGradeItem = vGradeItem;
    this.vGradeItemRoot = vGradeItemRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserGradePickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserGradePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added next, and only if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.user_grade_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserGradePickerItemBinding bind(@NonNull View rootView) {
    // With one required child, the check is done inline without a labeled block.
    int id = R.id.vGradeItem;
    TextView vGradeItem = ViewBindings.findChildViewById(rootView, id);
    if (vGradeItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // vGradeItemRoot is the root cast to FrameLayout, the same object getRoot returns; a root of
    // another type throws ClassCastException here.
    FrameLayout vGradeItemRoot = (FrameLayout) rootView;

    return new UserGradePickerItemBinding((FrameLayout) rootView, vGradeItem, vGradeItemRoot);
  }
}
