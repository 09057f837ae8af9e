/*
 * Binds a layout with a LinearLayout root and a single RecyclerView child, exposed as a non-null
 * field. inflate produces the tree and bind resolves the RecyclerView by id, throwing an exception
 * with its resource name when it is absent.
 */
package com.sollalor.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.module.user.R;

public final class UserGradePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView vGradeRv;

  private UserGradePickerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView vGradeRv) {
    this.rootView = rootView;
    this.vGradeRv = vGradeRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserGradePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserGradePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the flag below alone decides whether the root is added to the
    // parent.
    View root = inflater.inflate(R.layout.user_grade_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserGradePickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With only one lookup the labeled block has a single exit, so a failure always names
    // vGradeRv.
    missingId: {
      id = R.id.vGradeRv;
      RecyclerView vGradeRv = ViewBindings.findChildViewById(rootView, id);
      if (vGradeRv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new UserGradePickerBinding((LinearLayout) rootView, vGradeRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
