/*
 * Supplies RemoteDataSourceImp objects to Dagger. The factory keeps two providers, and get()
 * resolves the ZibaziApiService and UploadsApiService from them before calling the constructor
 * through newInstance.
 */
package ir.taldalia.zibazi.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteDataSourceImp_Factory implements Factory<RemoteDataSourceImp> {
  private final Provider<ZibaziApiService> zibaziApiServiceProvider;

  private final Provider<UploadsApiService> uploadsApiServiceProvider;

  public RemoteDataSourceImp_Factory(Provider<ZibaziApiService> zibaziApiServiceProvider,
      Provider<UploadsApiService> uploadsApiServiceProvider) {
    this.zibaziApiServiceProvider = zibaziApiServiceProvider;
    this.uploadsApiServiceProvider = uploadsApiServiceProvider;
  }

  @Override
  public RemoteDataSourceImp get() {
    return newInstance(zibaziApiServiceProvider.get(), uploadsApiServiceProvider.get());
  }

  public static RemoteDataSourceImp_Factory create(
      Provider<ZibaziApiService> zibaziApiServiceProvider,
      Provider<UploadsApiService> uploadsApiServiceProvider) {
    return new RemoteDataSourceImp_Factory(zibaziApiServiceProvider, uploadsApiServiceProvider);
  }

  /**
   * newInstance does not use the providers, so a caller that already holds both services can build
   * the data source directly. get() routes through it so that construction happens in one place.
   */
  public static RemoteDataSourceImp newInstance(ZibaziApiService zibaziApiService,
      UploadsApiService uploadsApiService) {
    return new RemoteDataSourceImp(zibaziApiService, uploadsApiService);
  }
}
