/*
 * Binds the home_chat_answer_item layout, a FrameLayout root whose single required child is the
 * TextView vChatAnswer. With only one lookup, bind needs no labeled block: it checks the one
 * result and throws directly.
 */
package com.sollalor.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.module.home.R;

public final class HomeChatAnswerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView vChatAnswer;

  private HomeChatAnswerItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView vChatAnswer) {
    this.rootView = rootView;
    this.vChatAnswer = vChatAnswer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeChatAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeChatAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the shorter overload's path, the view is built detached and added to parent afterwards
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.home_chat_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeChatAnswerItemBinding bind(@NonNull View rootView) {
    int id = R.id.vChatAnswer;
    TextView vChatAnswer = ViewBindings.findChildViewById(rootView, id);
    if (vChatAnswer == null) {
      // getResourceName yields the full package:type/entry form, so the message points at the
      // exact layout ID that could not be found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new HomeChatAnswerItemBinding((FrameLayout) rootView, vChatAnswer);
  }
}
