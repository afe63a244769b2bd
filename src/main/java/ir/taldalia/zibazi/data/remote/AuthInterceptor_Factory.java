/*
 * Builds AuthInterceptor instances for Dagger's object graph by taking a LocalDataSource and an
 * UploadsApiService from the providers given at construction and passing them to the interceptor's
 * constructor.
 */
package ir.taldalia.zibazi.data.remote;

import dagger.internal.Factory;

import ir.taldalia.zibazi.data.local.LocalDataSource;

import javax.inject.Provider;

public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<UploadsApiService> uploadsApiServiceProvider;

  public AuthInterceptor_Factory(Provider<LocalDataSource> localDataSourceProvider,
      Provider<UploadsApiService> uploadsApiServiceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.uploadsApiServiceProvider = uploadsApiServiceProvider;
  }

  @Override
  public AuthInterceptor get() {
    // Each call asks both providers again, local data source first and uploads service second.
    // Whether they return shared or fresh objects depends on how the providers were bound.
    return newInstance(localDataSourceProvider.get(), uploadsApiServiceProvider.get());
  }

  public static AuthInterceptor_Factory create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<UploadsApiService> uploadsApiServiceProvider) {
    return new AuthInterceptor_Factory(localDataSourceProvider, uploadsApiServiceProvider);
  }

  public static AuthInterceptor newInstance(LocalDataSource localDataSource,
      UploadsApiService uploadsApiService) {
    return new AuthInterceptor(localDataSource, uploadsApiService);
  }
}
