/*
 * Declares the method that injects dependencies into a QuestionsAnswerActivity.
 */
package com.sollalor.module.home.ui.activity;

public interface QuestionsAnswerActivity_GeneratedInjector {
  void injectQuestionsAnswerActivity(QuestionsAnswerActivity questionsAnswerActivity);
}
