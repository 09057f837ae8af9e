/*
 * Binds the user_write_off_account layout to a header frame, an SCardView and a CheckBox under a
 * LinearLayout root. inflate creates the tree and hands its root to bind, which looks the three
 * views up by id in that order and builds the binding only if all exist.
 */
package com.sollalor.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meetsl.scardview.SCardView;
import com.sollalor.module.user.R;

public final class UserWriteOffAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout vHeaderLayout;

  @NonNull
  public final SCardView vWriteOffAccount;

  @NonNull
  public final CheckBox vWriteOffAccountCheckBox;

  private UserWriteOffAccountBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout vHeaderLayout, @NonNull SCardView vWriteOffAccount,
      @NonNull CheckBox vWriteOffAccountCheckBox) {
    this.rootView = rootView;
    this.vHeaderLayout = vHeaderLayout;
    this.vWriteOffAccount = vWriteOffAccount;
    this.vWriteOffAccountCheckBox = vWriteOffAccountCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserWriteOffAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent; the caller must add it to a container before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserWriteOffAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root that bind expects;
    // attaching, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.user_write_off_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserWriteOffAccountBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break leaves it pointing at the missing view; a
    // missing vWriteOffAccount yields a message ending in id/vWriteOffAccount.
    missingId: {
      id = R.id.vHeaderLayout;
      FrameLayout vHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderLayout == null) {
        break missingId;
      }

      id = R.id.vWriteOffAccount;
      SCardView vWriteOffAccount = ViewBindings.findChildViewById(rootView, id);
      if (vWriteOffAccount == null) {
        break missingId;
      }

      id = R.id.vWriteOffAccountCheckBox;
      CheckBox vWriteOffAccountCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (vWriteOffAccountCheckBox == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new UserWriteOffAccountBinding((LinearLayout) rootView, vHeaderLayout, vWriteOffAccount,
          vWriteOffAccountCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
