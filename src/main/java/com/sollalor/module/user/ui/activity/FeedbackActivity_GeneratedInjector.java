/*
 * Declares one method, injectFeedbackActivity, that takes a FeedbackActivity and returns nothing.
 */
package com.sollalor.module.user.ui.activity;

public interface FeedbackActivity_GeneratedInjector {
  void injectFeedbackActivity(FeedbackActivity feedbackActivity);
}
