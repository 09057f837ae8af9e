/*
 * Binds the home_chat_item_right layout, a RelativeLayout root with nine required descendants. It
 * shares the play button, content, voice and progress views with HomeChatItemLeftBinding but has
 * user header and name views and no like, unlike or thinking views. Both inflate overloads pass
 * the built tree to bind. bind resolves each child by ID in field order and constructs the binding
 * only when all nine are present.
 */
package com.sollalor.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.module.home.R;

public final class HomeChatItemRightBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView vBtnPlay;

  @NonNull
  public final TextView vChatContent;

  @NonNull
  public final ImageView vChatUserHeader;

  @NonNull
  public final LinearLayout vChatUserHeaderRoot;

  @NonNull
  public final TextView vChatUserName;

  @NonNull
  public final TextView vChatVoice2Word;

  @NonNull
  public final ImageView vChatVoiceSignal;

  /**
   * A RelativeLayout looked up among the descendants, so it is a distinct view from the root of
   * the same type.
   */
  @NonNull
  public final RelativeLayout vMessageRight;

  @NonNull
  public final ProgressBar vProgress;

  /**
   * Only bind calls this private constructor, so every instance has all nine views resolved.
   */
  private HomeChatItemRightBinding(@NonNull RelativeLayout rootView, @NonNull ImageView vBtnPlay,
      @NonNull TextView vChatContent, @NonNull ImageView vChatUserHeader,
      @NonNull LinearLayout vChatUserHeaderRoot, @NonNull TextView vChatUserName,
      @NonNull TextView vChatVoice2Word, @NonNull ImageView vChatVoiceSignal,
      @NonNull RelativeLayout vMessageRight, @NonNull ProgressBar vProgress) {
    this.rootView = rootView;
    this.vBtnPlay = vBtnPlay;
    this.vChatContent = vChatContent;
    this.vChatUserHeader = vChatUserHeader;
    this.vChatUserHeaderRoot = vChatUserHeaderRoot;
    this.vChatUserName = vChatUserName;
    this.vChatVoice2Word = vChatVoice2Word;
    this.vChatVoiceSignal = vChatVoiceSignal;
    this.vMessageRight = vMessageRight;
    this.vProgress = vProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeChatItemRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeChatItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the parent for layout params only. A true attachToParent needs a
    // non-null parent for addView below.
    View root = inflater.inflate(R.layout.home_chat_item_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeChatItemRightBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the shared error below, reporting its ID.
    int id;
    // Lookups stop at the first miss, so with vChatUserName and vProgress both missing the error
    // names only vChatUserName.
    missingId: {
      id = R.id.vBtnPlay;
      ImageView vBtnPlay = ViewBindings.findChildViewById(rootView, id);
      if (vBtnPlay == null) {
        break missingId;
      }

      id = R.id.vChatContent;
      TextView vChatContent = ViewBindings.findChildViewById(rootView, id);
      if (vChatContent == null) {
        break missingId;
      }

      id = R.id.vChatUserHeader;
      ImageView vChatUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (vChatUserHeader == null) {
        break missingId;
      }

      id = R.id.vChatUserHeaderRoot;
      // A match that is not a LinearLayout throws ClassCastException at this assignment instead of
      // the missing-view error.
      LinearLayout vChatUserHeaderRoot = ViewBindings.findChildViewById(rootView, id);
      if (vChatUserHeaderRoot == null) {
        break missingId;
      }

      id = R.id.vChatUserName;
      TextView vChatUserName = ViewBindings.findChildViewById(rootView, id);
      if (vChatUserName == null) {
        break missingId;
      }

      id = R.id.vChatVoice2Word;
      TextView vChatVoice2Word = ViewBindings.findChildViewById(rootView, id);
      if (vChatVoice2Word == null) {
        break missingId;
      }

      id = R.id.vChatVoiceSignal;
      ImageView vChatVoiceSignal = ViewBindings.findChildViewById(rootView, id);
      if (vChatVoiceSignal == null) {
        break missingId;
      }

      id = R.id.vMessageRight;
      RelativeLayout vMessageRight = ViewBindings.findChildViewById(rootView, id);
      if (vMessageRight == null) {
        break missingId;
      }

      id = R.id.vProgress;
      ProgressBar vProgress = ViewBindings.findChildViewById(rootView, id);
      if (vProgress == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new HomeChatItemRightBinding((RelativeLayout) rootView, vBtnPlay, vChatContent,
          vChatUserHeader, vChatUserHeaderRoot, vChatUserName, vChatVoice2Word, vChatVoiceSignal,
          vMessageRight, vProgress);
    }
    // id holds the ID whose lookup returned null when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
