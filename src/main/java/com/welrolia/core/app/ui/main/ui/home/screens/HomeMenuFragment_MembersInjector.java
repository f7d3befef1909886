/*
 * Sets the field-injected dependencies of a HomeMenuFragment. The injector holds one provider for
 * each dependency, and injectMembers pulls a value from each and writes it straight into the
 * fragment's fields through the static inject methods. Those static methods also work alone, so a
 * caller that already has a value can set a single field without any provider.
 */
package com.welrolia.core.app.ui.main.ui.home.screens;

import com.welrolia.core.app.ads.AdsContainer;
import com.welrolia.core.app.ui.main.ui.home.WifiAccessManager;
import com.welrolia.core.app.utils.NetworkState;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMenuFragment_MembersInjector implements MembersInjector<HomeMenuFragment> {
  private final Provider<WifiAccessManager> wifiAccessManagerProvider;

  private final Provider<NetworkState> networkStateProvider;

  private final Provider<AdsContainer> adsContainerProvider;

  public HomeMenuFragment_MembersInjector(Provider<WifiAccessManager> wifiAccessManagerProvider,
      Provider<NetworkState> networkStateProvider, Provider<AdsContainer> adsContainerProvider) {
    this.wifiAccessManagerProvider = wifiAccessManagerProvider;
    this.networkStateProvider = networkStateProvider;
    this.adsContainerProvider = adsContainerProvider;
  }

  public static MembersInjector<HomeMenuFragment> create(
      Provider<WifiAccessManager> wifiAccessManagerProvider,
      Provider<NetworkState> networkStateProvider, Provider<AdsContainer> adsContainerProvider) {
    return new HomeMenuFragment_MembersInjector(wifiAccessManagerProvider, networkStateProvider, adsContainerProvider);
  }

  /**
   * Each call runs every provider once more, so the provider's scope decides whether the fragment
   * gets a shared or a new instance. A provider that throws leaves the fields before it already
   * set.
   */
  @Override
  public void injectMembers(HomeMenuFragment instance) {
    injectWifiAccessManager(instance, wifiAccessManagerProvider.get());
    injectNetworkState(instance, networkStateProvider.get());
    injectAdsContainer(instance, adsContainerProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private.
   */
  public static void injectWifiAccessManager(HomeMenuFragment instance,
      WifiAccessManager wifiAccessManager) {
    instance.wifiAccessManager = wifiAccessManager;
  }

  public static void injectNetworkState(HomeMenuFragment instance, NetworkState networkState) {
    instance.networkState = networkState;
  }

  public static void injectAdsContainer(HomeMenuFragment instance, AdsContainer adsContainer) {
    instance.adsContainer = adsContainer;
  }
}
