/*
 * Produces DashboardRepositoryImp objects for Dagger, resolving a single RemoteDataSource from its
 * provider on every get() and handing it to the repository constructor.
 */
package ir.taldalia.zibazi.data.repository;

import dagger.internal.Factory;

import ir.taldalia.zibazi.data.remote.RemoteDataSource;

import javax.inject.Provider;

public final class DashboardRepositoryImp_Factory implements Factory<DashboardRepositoryImp> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public DashboardRepositoryImp_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DashboardRepositoryImp get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  /**
   * create only wraps the provider; no RemoteDataSource is resolved until get() is called.
   */
  public static DashboardRepositoryImp_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new DashboardRepositoryImp_Factory(remoteDataSourceProvider);
  }

  /**
   * Direct construction path used by get(), with the data source supplied by the caller.
   */
  public static DashboardRepositoryImp newInstance(RemoteDataSource remoteDataSource) {
    return new DashboardRepositoryImp(remoteDataSource);
  }
}
