/*
 * Binds the home_dialog_protocol layout, a LinearLayout root holding an SCardView and three
 * TextViews. Both inflate overloads build the tree and pass it to bind. bind looks each child up
 * by ID in field order and builds the binding only if all four are found, so every field of an
 * instance is non-null.
 */
package com.sollalor.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meetsl.scardview.SCardView;
import com.sollalor.module.home.R;

public final class HomeDialogProtocolBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * An SCardView from the com.meetsl library rather than a framework widget; bind requires the
   * view with this ID to be of that type.
   */
  @NonNull
  public final SCardView vAgreeEnterApp;

  @NonNull
  public final TextView vDisagreeEnterApp;

  @NonNull
  public final TextView vProtocolPrivacy;

  @NonNull
  public final TextView vProtocolUser;

  /**
   * Private, so every instance comes from bind after all four lookups succeed.
   */
  private HomeDialogProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull SCardView vAgreeEnterApp, @NonNull TextView vDisagreeEnterApp,
      @NonNull TextView vProtocolPrivacy, @NonNull TextView vProtocolUser) {
    this.rootView = rootView;
    this.vAgreeEnterApp = vAgreeEnterApp;
    this.vDisagreeEnterApp = vDisagreeEnterApp;
    this.vProtocolPrivacy = vProtocolPrivacy;
    this.vProtocolUser = vProtocolUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is built detached with parent used for layout params; it is added only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.home_dialog_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogProtocolBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the shared error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.vAgreeEnterApp;
      // If the view with this ID is not an SCardView, the assignment throws ClassCastException
      // instead of reporting a missing view.
      SCardView vAgreeEnterApp = ViewBindings.findChildViewById(rootView, id);
      if (vAgreeEnterApp == null) {
        break missingId;
      }

      id = R.id.vDisagreeEnterApp;
      TextView vDisagreeEnterApp = ViewBindings.findChildViewById(rootView, id);
      if (vDisagreeEnterApp == null) {
        break missingId;
      }

      id = R.id.vProtocolPrivacy;
      TextView vProtocolPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (vProtocolPrivacy == null) {
        break missingId;
      }

      id = R.id.vProtocolUser;
      TextView vProtocolUser = ViewBindings.findChildViewById(rootView, id);
      if (vProtocolUser == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new HomeDialogProtocolBinding((LinearLayout) rootView, vAgreeEnterApp,
          vDisagreeEnterApp, vProtocolPrivacy, vProtocolUser);
    }
    // With several views missing, only the first in check order is named; for example, with
    // vProtocolPrivacy and vProtocolUser both missing, the error names vProtocolPrivacy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
