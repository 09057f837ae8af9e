/*
 * Sets the two adapter fields of ChatActivity from their providers. injectMembers assigns
 * chatAdapter first and then chatAnswerAdapter, with one provider call each, through static
 * setters that callers can also use on their own. Each setter writes the field directly, so both
 * fields must be visible within this package.
 */
package com.sollalor.module.home.ui.activity;

import com.sollalor.module.home.adapter.ChatMultiAdapter;
import com.sollalor.module.home.adapter.ChatOtherAnswerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<ChatMultiAdapter> chatAdapterProvider;

  private final Provider<ChatOtherAnswerAdapter> chatAnswerAdapterProvider;

  public ChatActivity_MembersInjector(Provider<ChatMultiAdapter> chatAdapterProvider,
      Provider<ChatOtherAnswerAdapter> chatAnswerAdapterProvider) {
    this.chatAdapterProvider = chatAdapterProvider;
    this.chatAnswerAdapterProvider = chatAnswerAdapterProvider;
  }

  public static MembersInjector<ChatActivity> create(Provider<ChatMultiAdapter> chatAdapterProvider,
      Provider<ChatOtherAnswerAdapter> chatAnswerAdapterProvider) {
    return new ChatActivity_MembersInjector(chatAdapterProvider, chatAnswerAdapterProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    // chatAdapter is set before chatAnswerAdapter; if the first provider throws, the second field
    // stays unset.
    injectChatAdapter(instance, chatAdapterProvider.get());
    injectChatAnswerAdapter(instance, chatAnswerAdapterProvider.get());
  }

  public static void injectChatAdapter(ChatActivity instance, ChatMultiAdapter chatAdapter) {
    instance.chatAdapter = chatAdapter;
  }

  public static void injectChatAnswerAdapter(ChatActivity instance,
      ChatOtherAnswerAdapter chatAnswerAdapter) {
    // Overwrites any value already in the field without checking it.
    instance.chatAnswerAdapter = chatAnswerAdapter;
  }
}
