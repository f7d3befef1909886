/*
 * Sets the one field-injected dependency of a FirstLanguageFragment2, its AdsContainer.
 * injectMembers reads a value from the stored provider and assigns it through the static
 * injectAdsContainer. Callers that already have a value can use that static method directly.
 */
package com.welrolia.core.app.ui.splash.ui.first_language;

import com.welrolia.core.app.ads.AdsContainer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirstLanguageFragment2_MembersInjector implements MembersInjector<FirstLanguageFragment2> {
  private final Provider<AdsContainer> adsContainerProvider;

  public FirstLanguageFragment2_MembersInjector(Provider<AdsContainer> adsContainerProvider) {
    this.adsContainerProvider = adsContainerProvider;
  }

  public static MembersInjector<FirstLanguageFragment2> create(
      Provider<AdsContainer> adsContainerProvider) {
    return new FirstLanguageFragment2_MembersInjector(adsContainerProvider);
  }

  @Override
  public void injectMembers(FirstLanguageFragment2 instance) {
    // A new provider lookup on each call, so the provider's scope decides whether the container is
    // shared.
    injectAdsContainer(instance, adsContainerProvider.get());
  }

  public static void injectAdsContainer(FirstLanguageFragment2 instance, AdsContainer adsContainer) {
    instance.adsContainer = adsContainer;
  }
}
