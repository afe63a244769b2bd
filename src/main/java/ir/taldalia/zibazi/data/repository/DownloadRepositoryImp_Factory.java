/*
 * Produces DownloadRepositoryImp objects for Dagger. get() pulls a RemoteDataSource from the
 * stored provider each time and passes it to the constructor via newInstance.
 */
package ir.taldalia.zibazi.data.repository;

import dagger.internal.Factory;

import ir.taldalia.zibazi.data.remote.RemoteDataSource;

import javax.inject.Provider;

public final class DownloadRepositoryImp_Factory implements Factory<DownloadRepositoryImp> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public DownloadRepositoryImp_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DownloadRepositoryImp get() {
    // The provider is queried on each call, so repeated get() calls create separate repository
    // objects, each wrapping whatever the provider returns.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static DownloadRepositoryImp_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new DownloadRepositoryImp_Factory(remoteDataSourceProvider);
  }

  public static DownloadRepositoryImp newInstance(RemoteDataSource remoteDataSource) {
    return new DownloadRepositoryImp(remoteDataSource);
  }
}
