/*
 * Builds the OkHttpClient from a Context and an AuthInterceptor. Both are fetched from providers
 * on each get() and passed to NetworkModule.INSTANCE.provideOkHttpClient. What the client does
 * with each of them is decided in that module method.
 */
package ir.taldalia.zibazi.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.taldalia.zibazi.data.remote.AuthInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(Provider<Context> contextProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // This factory holds no client. Every get() resolves the context and the interceptor again, in
    // that order, and calls the module method once more.
    return provideOkHttpClient(contextProvider.get(), authInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(Provider<Context> contextProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(contextProvider, authInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(Context context,
      AuthInterceptor authInterceptor) {
    // The module method must not return null, because checkNotNullFromProvides throws on null
    // rather than passing it on.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(context, authInterceptor));
  }
}
