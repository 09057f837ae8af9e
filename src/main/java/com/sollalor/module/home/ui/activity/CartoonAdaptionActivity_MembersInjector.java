/*
 * Fills the cartoonItemHAdapter field of CartoonAdaptionActivity. injectMembers pulls one adapter
 * from its provider and hands it to the static setter, which other code can also call directly.
 */
package com.sollalor.module.home.ui.activity;

import com.sollalor.module.home.adapter.CartoonItemHAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartoonAdaptionActivity_MembersInjector implements MembersInjector<CartoonAdaptionActivity> {
  private final Provider<CartoonItemHAdapter> cartoonItemHAdapterProvider;

  public CartoonAdaptionActivity_MembersInjector(
      Provider<CartoonItemHAdapter> cartoonItemHAdapterProvider) {
    this.cartoonItemHAdapterProvider = cartoonItemHAdapterProvider;
  }

  public static MembersInjector<CartoonAdaptionActivity> create(
      Provider<CartoonItemHAdapter> cartoonItemHAdapterProvider) {
    return new CartoonAdaptionActivity_MembersInjector(cartoonItemHAdapterProvider);
  }

  @Override
  public void injectMembers(CartoonAdaptionActivity instance) {
    // The provider is queried on each injection, so reuse depends on its scope.
    injectCartoonItemHAdapter(instance, cartoonItemHAdapterProvider.get());
  }

  public static void injectCartoonItemHAdapter(CartoonAdaptionActivity instance,
      CartoonItemHAdapter cartoonItemHAdapter) {
    // Plain field write, so the field cannot be private.
    instance.cartoonItemHAdapter = cartoonItemHAdapter;
  }
}
