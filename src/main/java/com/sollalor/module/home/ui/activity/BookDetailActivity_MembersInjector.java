/*
 * Fills the studyAdapter field of BookDetailActivity from a provider. injectMembers takes one
 * adapter from the provider and assigns it through the static injectStudyAdapter.
 */
package com.sollalor.module.home.ui.activity;

import com.sollalor.module.home.adapter.BookDetailStudyListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookDetailActivity_MembersInjector implements MembersInjector<BookDetailActivity> {
  private final Provider<BookDetailStudyListAdapter> studyAdapterProvider;

  public BookDetailActivity_MembersInjector(
      Provider<BookDetailStudyListAdapter> studyAdapterProvider) {
    this.studyAdapterProvider = studyAdapterProvider;
  }

  public static MembersInjector<BookDetailActivity> create(
      Provider<BookDetailStudyListAdapter> studyAdapterProvider) {
    return new BookDetailActivity_MembersInjector(studyAdapterProvider);
  }

  @Override
  public void injectMembers(BookDetailActivity instance) {
    // One provider call per injection; scope decides sharing.
    injectStudyAdapter(instance, studyAdapterProvider.get());
  }

  public static void injectStudyAdapter(BookDetailActivity instance,
      BookDetailStudyListAdapter studyAdapter) {
    // Direct field assignment requires studyAdapter to be non-private and reachable from this
    // package.
    instance.studyAdapter = studyAdapter;
  }
}
