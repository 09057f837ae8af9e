/*
 * Binds the home_chat_item_left layout, a RelativeLayout root with thirteen required descendants:
 * five ImageViews, four TextViews, two LinearLayouts, a nested RelativeLayout and a ProgressBar.
 * The inflate overloads funnel into bind, which resolves every child in field order. The binding
 * is built only after all lookups succeed, so any instance holds non-null references to every
 * view. Callers read the views through the public final fields.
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

public final class HomeChatItemLeftBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView vBtnPlay;

  @NonNull
  public final TextView vChatContent;

  @NonNull
  public final ImageView vChatRotHeader;

  @NonNull
  public final LinearLayout vChatRotHeaderRoot;

  @NonNull
  public final TextView vChatRotName;

  @NonNull
  public final TextView vChatVoice2Word;

  @NonNull
  public final ImageView vChatVoiceSignal;

  @NonNull
  public final ImageView vLikeState;

  @NonNull
  public final LinearLayout vLikeStateRoot;

  /**
   * Found by searching the root's descendants, so it is a separate view from rootView even though
   * both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout vMessageLeft;

  @NonNull
  public final ProgressBar vProgress;

  @NonNull
  public final TextView vThinking;

  @NonNull
  public final ImageView vUnLikeState;

  /**
   * The constructor is private, so bind is the only way in, which keeps the all-views-present
   * rule.
   */
  private HomeChatItemLeftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView vBtnPlay,
      @NonNull TextView vChatContent, @NonNull ImageView vChatRotHeader,
      @NonNull LinearLayout vChatRotHeaderRoot, @NonNull TextView vChatRotName,
      @NonNull TextView vChatVoice2Word, @NonNull ImageView vChatVoiceSignal,
      @NonNull ImageView vLikeState, @NonNull LinearLayout vLikeStateRoot,
      @NonNull RelativeLayout vMessageLeft, @NonNull ProgressBar vProgress,
      @NonNull TextView vThinking, @NonNull ImageView vUnLikeState) {
    this.rootView = rootView;
    this.vBtnPlay = vBtnPlay;
    this.vChatContent = vChatContent;
    this.vChatRotHeader = vChatRotHeader;
    this.vChatRotHeaderRoot = vChatRotHeaderRoot;
    this.vChatRotName = vChatRotName;
    this.vChatVoice2Word = vChatVoice2Word;
    this.vChatVoiceSignal = vChatVoiceSignal;
    this.vLikeState = vLikeState;
    this.vLikeStateRoot = vLikeStateRoot;
    this.vMessageLeft = vMessageLeft;
    this.vProgress = vProgress;
    this.vThinking = vThinking;
    this.vUnLikeState = vUnLikeState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeChatItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeChatItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params. When attachToParent is true,
    // parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.home_chat_item_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeChatItemLeftBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the shared error below, reporting its ID.
    int id;
    // Checks run in this order and stop at the first miss, so if several views are missing only
    // the earliest is reported. For example, with both vChatContent and vThinking absent, the
    // error names vChatContent.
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

      id = R.id.vChatRotHeader;
      ImageView vChatRotHeader = ViewBindings.findChildViewById(rootView, id);
      if (vChatRotHeader == null) {
        break missingId;
      }

      id = R.id.vChatRotHeaderRoot;
      LinearLayout vChatRotHeaderRoot = ViewBindings.findChildViewById(rootView, id);
      if (vChatRotHeaderRoot == null) {
        break missingId;
      }

      id = R.id.vChatRotName;
      TextView vChatRotName = ViewBindings.findChildViewById(rootView, id);
      if (vChatRotName == null) {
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

      id = R.id.vLikeState;
      ImageView vLikeState = ViewBindings.findChildViewById(rootView, id);
      if (vLikeState == null) {
        break missingId;
      }

      id = R.id.vLikeStateRoot;
      LinearLayout vLikeStateRoot = ViewBindings.findChildViewById(rootView, id);
      if (vLikeStateRoot == null) {
        break missingId;
      }

      id = R.id.vMessageLeft;
      // If a view with this ID exists but is not a RelativeLayout, the assignment throws
      // ClassCastException rather than reaching the missing-view error.
      RelativeLayout vMessageLeft = ViewBindings.findChildViewById(rootView, id);
      if (vMessageLeft == null) {
        break missingId;
      }

      id = R.id.vProgress;
      ProgressBar vProgress = ViewBindings.findChildViewById(rootView, id);
      if (vProgress == null) {
        break missingId;
      }

      id = R.id.vThinking;
      TextView vThinking = ViewBindings.findChildViewById(rootView, id);
      if (vThinking == null) {
        break missingId;
      }

      id = R.id.vUnLikeState;
      ImageView vUnLikeState = ViewBindings.findChildViewById(rootView, id);
      if (vUnLikeState == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout; otherwise
      // ClassCastException is thrown after all child lookups have passed.
      return new HomeChatItemLeftBinding((RelativeLayout) rootView, vBtnPlay, vChatContent,
          vChatRotHeader, vChatRotHeaderRoot, vChatRotName, vChatVoice2Word, vChatVoiceSignal,
          vLikeState, vLikeStateRoot, vMessageLeft, vProgress, vThinking, vUnLikeState);
    }
    // Reached only through a break, with id set to the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
