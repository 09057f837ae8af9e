/*
 * Binds the home_activity_chat layout, whose root is a ConstraintLayout, to twenty typed fields.
 * These cover a header with back button, title, user avatar and name, and three SVGA animation
 * views, plus two RecyclerViews, a SwipeRefreshLayout, a StateLayout, voice-input containers and
 * an included sound-record layout. Both inflate overloads delegate to bind, which finds each child
 * by ID in a fixed order and throws on the first one absent. Two things differ from a flat
 * binding: the root itself is also exposed as vChatRoot, and the included layout is exposed as its
 * own HomeChatSoundRecordBinding rather than as a View.
 */
package com.sollalor.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.sollalor.module.home.R;

public final class HomeActivityChatBinding implements ViewBinding {
  /**
   * The same object as vChatRoot, since bind passes the one cast root into both constructor slots.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView vBack;

  @NonNull
  public final RelativeLayout vChatBottom;

  @NonNull
  public final ConstraintLayout vChatHeader;

  @NonNull
  public final LinearLayout vChatOtherQue;

  @NonNull
  public final RecyclerView vChatOtherRv;

  /**
   * Not found by a lookup; bind takes it straight from the root view, so it always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout vChatRoot;

  @NonNull
  public final RecyclerView vChatRv;

  /**
   * A nested binding, not a view: the included layout's views are reached through this object's
   * fields and its getRoot.
   */
  @NonNull
  public final HomeChatSoundRecordBinding vChatSoundRecordInclude;

  @NonNull
  public final RelativeLayout vChatVoice;

  @NonNull
  public final LinearLayout vChatVoiceRoot;

  @NonNull
  public final TextView vChatVoiceText;

  @NonNull
  public final ConstraintLayout vHeaderRoot;

  @NonNull
  public final SVGAImageView vLeftLink;

  @NonNull
  public final SVGAImageView vPhoneImg;

  @NonNull
  public final SwipeRefreshLayout vRefreshLayout;

  @NonNull
  public final SVGAImageView vRightLink;

  @NonNull
  public final StateLayout vState;

  @NonNull
  public final TextView vTitle;

  @NonNull
  public final ImageView vUserHeader;

  @NonNull
  public final TextView vUserName;

  /**
   * Private so that bind is the only caller, which guarantees that every argument is non-null,
   * including the nested include binding.
   */
  private HomeActivityChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView vBack,
      @NonNull RelativeLayout vChatBottom, @NonNull ConstraintLayout vChatHeader,
      @NonNull LinearLayout vChatOtherQue, @NonNull RecyclerView vChatOtherRv,
      @NonNull ConstraintLayout vChatRoot, @NonNull RecyclerView vChatRv,
      @NonNull HomeChatSoundRecordBinding vChatSoundRecordInclude,
      @NonNull RelativeLayout vChatVoice, @NonNull LinearLayout vChatVoiceRoot,
      @NonNull TextView vChatVoiceText, @NonNull ConstraintLayout vHeaderRoot,
      @NonNull SVGAImageView vLeftLink, @NonNull SVGAImageView vPhoneImg,
      @NonNull SwipeRefreshLayout vRefreshLayout, @NonNull SVGAImageView vRightLink,
      @NonNull StateLayout vState, @NonNull TextView vTitle, @NonNull ImageView vUserHeader,
      @NonNull TextView vUserName) {
    this.rootView = rootView;
    this.vBack = vBack;
    this.vChatBottom = vChatBottom;
    this.vChatHeader = vChatHeader;
    this.vChatOtherQue = vChatOtherQue;
    this.vChatOtherRv = vChatOtherRv;
    this.vChatRoot = vChatRoot;
    this.vChatRv = vChatRv;
    this.vChatSoundRecordInclude = vChatSoundRecordInclude;
    this.vChatVoice = vChatVoice;
    this.vChatVoiceRoot = vChatVoiceRoot;
    this.vChatVoiceText = vChatVoiceText;
    this.vHeaderRoot = vHeaderRoot;
    this.vLeftLink = vLeftLink;
    this.vPhoneImg = vPhoneImg;
    this.vRefreshLayout = vRefreshLayout;
    this.vRightLink = vRightLink;
    this.vState = vState;
    this.vTitle = vTitle;
    this.vUserHeader = vUserHeader;
    this.vUserName = vUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params and the returned
    // root is the chat ConstraintLayout rather than the parent.
    View root = inflater.inflate(R.layout.home_activity_chat, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityChatBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then holds the missing view's ID.
    int id;
    // Lookups run in field order and the first failure wins: if vChatRv is absent, id is
    // R.id.vChatRv at the break, and the include and every later view are never looked up.
    missingId: {
      id = R.id.vBack;
      ImageView vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      id = R.id.vChatBottom;
      RelativeLayout vChatBottom = ViewBindings.findChildViewById(rootView, id);
      if (vChatBottom == null) {
        break missingId;
      }

      id = R.id.vChatHeader;
      ConstraintLayout vChatHeader = ViewBindings.findChildViewById(rootView, id);
      if (vChatHeader == null) {
        break missingId;
      }

      id = R.id.vChatOtherQue;
      LinearLayout vChatOtherQue = ViewBindings.findChildViewById(rootView, id);
      if (vChatOtherQue == null) {
        break missingId;
      }

      id = R.id.vChatOtherRv;
      RecyclerView vChatOtherRv = ViewBindings.findChildViewById(rootView, id);
      if (vChatOtherRv == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only beneath
      // the root; this field therefore has no missing-view check.
      ConstraintLayout vChatRoot = (ConstraintLayout) rootView;

      id = R.id.vChatRv;
      RecyclerView vChatRv = ViewBindings.findChildViewById(rootView, id);
      if (vChatRv == null) {
        break missingId;
      }

      id = R.id.vChatSoundRecordInclude;
      // Typed as a plain View because the include is checked only for presence here; its inner
      // views are handled by the nested binding built next.
      View vChatSoundRecordInclude = ViewBindings.findChildViewById(rootView, id);
      if (vChatSoundRecordInclude == null) {
        break missingId;
      }
      // Builds the nested binding from the included subtree before the remaining lookups, so
      // anything that call does happens before vChatVoice is checked.
      HomeChatSoundRecordBinding binding_vChatSoundRecordInclude = HomeChatSoundRecordBinding.bind(vChatSoundRecordInclude);

      id = R.id.vChatVoice;
      RelativeLayout vChatVoice = ViewBindings.findChildViewById(rootView, id);
      if (vChatVoice == null) {
        break missingId;
      }

      id = R.id.vChatVoiceRoot;
      LinearLayout vChatVoiceRoot = ViewBindings.findChildViewById(rootView, id);
      if (vChatVoiceRoot == null) {
        break missingId;
      }

      id = R.id.vChatVoiceText;
      TextView vChatVoiceText = ViewBindings.findChildViewById(rootView, id);
      if (vChatVoiceText == null) {
        break missingId;
      }

      id = R.id.vHeaderRoot;
      ConstraintLayout vHeaderRoot = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderRoot == null) {
        break missingId;
      }

      id = R.id.vLeftLink;
      SVGAImageView vLeftLink = ViewBindings.findChildViewById(rootView, id);
      if (vLeftLink == null) {
        break missingId;
      }

      id = R.id.vPhoneImg;
      SVGAImageView vPhoneImg = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneImg == null) {
        break missingId;
      }

      id = R.id.vRefreshLayout;
      SwipeRefreshLayout vRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (vRefreshLayout == null) {
        break missingId;
      }

      id = R.id.vRightLink;
      SVGAImageView vRightLink = ViewBindings.findChildViewById(rootView, id);
      if (vRightLink == null) {
        break missingId;
      }

      id = R.id.vState;
      StateLayout vState = ViewBindings.findChildViewById(rootView, id);
      if (vState == null) {
        break missingId;
      }

      id = R.id.vTitle;
      TextView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.vUserHeader;
      ImageView vUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (vUserHeader == null) {
        break missingId;
      }

      id = R.id.vUserName;
      TextView vUserName = ViewBindings.findChildViewById(rootView, id);
      if (vUserName == null) {
        break missingId;
      }

      // Runs only after every lookup succeeds; the cast assumes the layout root is a
      // ConstraintLayout, and any other root type throws ClassCastException here.
      return new HomeActivityChatBinding((ConstraintLayout) rootView, vBack, vChatBottom,
          vChatHeader, vChatOtherQue, vChatOtherRv, vChatRoot, vChatRv,
          binding_vChatSoundRecordInclude, vChatVoice, vChatVoiceRoot, vChatVoiceText, vHeaderRoot,
          vLeftLink, vPhoneImg, vRefreshLayout, vRightLink, vState, vTitle, vUserHeader, vUserName);
    }
    // Reached only through a break; converts id to its resource name so the exception message
    // names the view, for example one ending in id/vChatRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
