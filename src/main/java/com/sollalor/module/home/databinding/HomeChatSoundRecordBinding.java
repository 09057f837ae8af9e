/*
 * Binds the home_chat_sound_record layout, a ConstraintLayout root with two ImageViews and one
 * untyped View. The inflate overloads build the tree and hand it to bind. bind finds the three
 * children by ID, takes the root itself as vSoundRecordRoot, and throws with the first missing ID
 * instead of returning a partial binding.
 */
package com.sollalor.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollalor.module.home.R;

public final class HomeChatSoundRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSoundRecord;

  @NonNull
  public final ImageView vChatVoiceWave;

  /**
   * Declared as plain View, so any view type with this ID is accepted without a cast failure.
   */
  @NonNull
  public final View vSoundRecord;

  /**
   * Refers to the same object as rootView, as bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout vSoundRecordRoot;

  private HomeChatSoundRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSoundRecord, @NonNull ImageView vChatVoiceWave,
      @NonNull View vSoundRecord, @NonNull ConstraintLayout vSoundRecordRoot) {
    this.rootView = rootView;
    this.ivSoundRecord = ivSoundRecord;
    this.vChatVoiceWave = vChatVoiceWave;
    this.vSoundRecord = vSoundRecord;
    this.vSoundRecordRoot = vSoundRecordRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeChatSoundRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeChatSoundRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment is the addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_chat_sound_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeChatSoundRecordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the shared error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.ivSoundRecord;
      ImageView ivSoundRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundRecord == null) {
        break missingId;
      }

      id = R.id.vChatVoiceWave;
      ImageView vChatVoiceWave = ViewBindings.findChildViewById(rootView, id);
      if (vChatVoiceWave == null) {
        break missingId;
      }

      id = R.id.vSoundRecord;
      // Typed as View, so this lookup can fail only by absence, never by a type mismatch.
      View vSoundRecord = ViewBindings.findChildViewById(rootView, id);
      if (vSoundRecord == null) {
        break missingId;
      }

      // Not searched for: the root carries this role, so the cast alone yields it, and a
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout vSoundRecordRoot = (ConstraintLayout) rootView;

      return new HomeChatSoundRecordBinding((ConstraintLayout) rootView, ivSoundRecord,
          vChatVoiceWave, vSoundRecord, vSoundRecordRoot);
    }
    // id names the lookup that returned null, for example vChatVoiceWave when ivSoundRecord is
    // found but it is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
