/*
 * Binds a LinearLayout-rooted layout and exposes its header FrameLayout, an ImageView, an EditText
 * and a TextView as non-null fields. The two inflate overloads both end in bind, which resolves
 * each child by id in a fixed order and throws on the first absent one; only a full set reaches
 * the private constructor. Callers that already hold an inflated view can call bind directly.
 */
package com.sollalor.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.module.user.R;

public final class UserChangNicknameActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout vHeaderLayout;

  @NonNull
  public final ImageView vNackNameClear;

  @NonNull
  public final EditText vNickName;

  @NonNull
  public final TextView vNickNameSubmit;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private UserChangNicknameActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout vHeaderLayout, @NonNull ImageView vNackNameClear,
      @NonNull EditText vNickName, @NonNull TextView vNickNameSubmit) {
    this.rootView = rootView;
    this.vHeaderLayout = vHeaderLayout;
    this.vNackNameClear = vNackNameClear;
    this.vNickName = vNickName;
    this.vNickNameSubmit = vNickNameSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserChangNicknameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserChangNicknameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_chang_nickname_activity, parent, false);
    // attachToParent true with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserChangNicknameActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With four lookups, the first null wins; if vNackNameClear and vNickNameSubmit are both
    // missing, id holds R.id.vNackNameClear when the block is left.
    missingId: {
      id = R.id.vHeaderLayout;
      FrameLayout vHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderLayout == null) {
        break missingId;
      }

      id = R.id.vNackNameClear;
      ImageView vNackNameClear = ViewBindings.findChildViewById(rootView, id);
      if (vNackNameClear == null) {
        break missingId;
      }

      id = R.id.vNickName;
      EditText vNickName = ViewBindings.findChildViewById(rootView, id);
      if (vNickName == null) {
        break missingId;
      }

      id = R.id.vNickNameSubmit;
      TextView vNickNameSubmit = ViewBindings.findChildViewById(rootView, id);
      if (vNickNameSubmit == null) {
        break missingId;
      }

      return new UserChangNicknameActivityBinding((LinearLayout) rootView, vHeaderLayout,
          vNackNameClear, vNickName, vNickNameSubmit);
    }
    // Reached only through a break, so id is the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
