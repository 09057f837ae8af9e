/*
 * Sets the articleAdapter field of a HomeBooksItemFragment for Dagger: injectMembers takes a
 * HomeBookAdapter from the provider and passes it to the static setter, which can also be called
 * directly with any adapter.
 */
package com.sollalor.module.home.ui.fragment;

import com.sollalor.module.home.adapter.HomeBookAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeBooksItemFragment_MembersInjector implements MembersInjector<HomeBooksItemFragment> {
  /**
   * Read once per injectMembers call, so whether fragments share one adapter depends on this
   * provider.
   */
  private final Provider<HomeBookAdapter> articleAdapterProvider;

  public HomeBooksItemFragment_MembersInjector(Provider<HomeBookAdapter> articleAdapterProvider) {
    this.articleAdapterProvider = articleAdapterProvider;
  }

  public static MembersInjector<HomeBooksItemFragment> create(
      Provider<HomeBookAdapter> articleAdapterProvider) {
    return new HomeBooksItemFragment_MembersInjector(articleAdapterProvider);
  }

  @Override
  public void injectMembers(HomeBooksItemFragment instance) {
    injectArticleAdapter(instance, articleAdapterProvider.get());
  }

  public static void injectArticleAdapter(HomeBooksItemFragment instance,
      HomeBookAdapter articleAdapter) {
    // Plain field write, so articleAdapter must stay visible to this package.
    instance.articleAdapter = articleAdapter;
  }
}
