/*
 * Declares one method that takes a BaseWebActivity for member injection.
 */
package com.sollalor.baseframe.common.ui;

public interface BaseWebActivity_GeneratedInjector {
  void injectBaseWebActivity(BaseWebActivity baseWebActivity);
}
