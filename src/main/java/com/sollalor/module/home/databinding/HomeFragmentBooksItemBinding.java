/*
 * Inflates the home_fragment_books_item layout and keeps typed references to its FrameLayout root,
 * a RecyclerView and a StateLayout. Both inflate overloads end in bind, which looks up each child
 * by id. It then either builds the holder or throws, naming the first id it could not find.
 */
package com.sollalor.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.sollalor.module.home.R;

public final class HomeFragmentBooksItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView vArticleRv;

  @NonNull
  public final StateLayout vState;

  private HomeFragmentBooksItemBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView vArticleRv, @NonNull StateLayout vState) {
    this.rootView = rootView;
    this.vArticleRv = vArticleRv;
    this.vState = vState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBooksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBooksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and false keeps attaching
    // under the attachToParent flag. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_fragment_books_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBooksItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks straight to the throw below while id still holds the failing id.
    // For example, if vArticleRv is found but vState is not, the message names vState.
    missingId: {
      id = R.id.vArticleRv;
      RecyclerView vArticleRv = ViewBindings.findChildViewById(rootView, id);
      if (vArticleRv == null) {
        break missingId;
      }

      id = R.id.vState;
      StateLayout vState = ViewBindings.findChildViewById(rootView, id);
      if (vState == null) {
        break missingId;
      }

      // If the layout's root is not a FrameLayout, this cast throws ClassCastException instead of
      // the missing-view error.
      return new HomeFragmentBooksItemBinding((FrameLayout) rootView, vArticleRv, vState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
