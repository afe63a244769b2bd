/*
 * Supplies UploadsApiService from a Context and a Converter.Factory, both passed to
 * NetworkModule.INSTANCE.provideUploadsApiService. Unlike the ZibaziApiService factory, it takes a
 * Context instead of an OkHttpClient, so any client it uses is set up inside the module method.
 */
package ir.taldalia.zibazi.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.taldalia.zibazi.data.remote.UploadsApiService;

import javax.inject.Provider;

import retrofit2.Converter;

public final class NetworkModule_ProvideUploadsApiServiceFactory implements Factory<UploadsApiService> {
  private final Provider<Context> contextProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public NetworkModule_ProvideUploadsApiServiceFactory(Provider<Context> contextProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.contextProvider = contextProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public UploadsApiService get() {
    // The context is resolved first and the converter factory second, and both are resolved anew
    // on each call.
    return provideUploadsApiService(contextProvider.get(), converterFactoryProvider.get());
  }

  public static NetworkModule_ProvideUploadsApiServiceFactory create(
      Provider<Context> contextProvider, Provider<Converter.Factory> converterFactoryProvider) {
    return new NetworkModule_ProvideUploadsApiServiceFactory(contextProvider, converterFactoryProvider);
  }

  public static UploadsApiService provideUploadsApiService(Context context,
      Converter.Factory converterFactory) {
    // A null service from the module method raises an exception here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUploadsApiService(context, converterFactory));
  }
}
