/*
 * Declares one method that receives a HomeBooksItemFragment for member injection.
 */
package com.sollalor.module.home.ui.fragment;

public interface HomeBooksItemFragment_GeneratedInjector {
  void injectHomeBooksItemFragment(HomeBooksItemFragment homeBooksItemFragment);
}
