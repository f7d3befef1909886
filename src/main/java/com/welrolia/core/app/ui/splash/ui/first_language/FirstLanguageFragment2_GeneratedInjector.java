/*
 * Declares the method through which Hilt field-injects a FirstLanguageFragment2.
 */
package com.welrolia.core.app.ui.splash.ui.first_language;

public interface FirstLanguageFragment2_GeneratedInjector {
  void injectFirstLanguageFragment2(FirstLanguageFragment2 fragment);
}
