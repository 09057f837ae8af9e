/*
 * Declares the method that injects dependencies into a ChatActivity.
 */
package com.sollalor.module.home.ui.activity;

public interface ChatActivity_GeneratedInjector {
  void injectChatActivity(ChatActivity chatActivity);
}
