/*
 * Yields the ZibaziApiService used for remote calls. get() obtains an OkHttpClient and a Retrofit
 * Converter.Factory from their providers and passes both to
 * NetworkModule.INSTANCE.provideApiService, which builds the service from them. The static create
 * and provideApiService let callers build the factory, or reach the module method directly without
 * an instance.
 */
package ir.taldalia.zibazi.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.taldalia.zibazi.data.remote.ZibaziApiService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class NetworkModule_ProvideApiServiceFactory implements Factory<ZibaziApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public NetworkModule_ProvideApiServiceFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public ZibaziApiService get() {
    // The client is requested before the converter factory, and both must be available before the
    // service can be built.
    return provideApiService(okHttpClientProvider.get(), converterFactoryProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterFactoryProvider) {
    return new NetworkModule_ProvideApiServiceFactory(okHttpClientProvider, converterFactoryProvider);
  }

  public static ZibaziApiService provideApiService(OkHttpClient okHttpClient,
      Converter.Factory converterFactory) {
    // checkNotNullFromProvides turns a null service from the module into an immediate exception
    // instead of a later failure on the first call.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiService(okHttpClient, converterFactory));
  }
}
