/*
 * Dagger factory for AppPreferenceHelper. It holds providers for the context and the preference
 * file name and resolves both only when get() is called, passing them to the constructor in
 * context, name order. create() wraps the constructor for callers that want the Factory type.
 */
package work.waybill.warehouse.data.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AppPreferenceHelper on each get(); the component's DoubleCheck makes it shared.
 */
public final class AppPreferenceHelper_Factory implements Factory<AppPreferenceHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<String> prefFileNameProvider;

  public AppPreferenceHelper_Factory(Provider<Context> contextProvider, Provider<String> prefFileNameProvider) {
    this.contextProvider = contextProvider;
    this.prefFileNameProvider = prefFileNameProvider;
  }

  @Override
  public AppPreferenceHelper get() {
    // Both providers are asked on each call, so the file name is read again for every instance
    // built.
    return new AppPreferenceHelper(contextProvider.get(), prefFileNameProvider.get());
  }

  public static Factory<AppPreferenceHelper> create(Provider<Context> contextProvider, Provider<String> prefFileNameProvider) {
    return new AppPreferenceHelper_Factory(contextProvider, prefFileNameProvider);
  }
}
