/*
 * Produces LeagueRepositoryImp objects for Dagger. The RemoteDataSource is resolved from its
 * provider inside get() rather than at construction, so the dependency is fetched lazily.
 */
package ir.taldalia.zibazi.data.repository;

import dagger.internal.Factory;

import ir.taldalia.zibazi.data.remote.RemoteDataSource;

import javax.inject.Provider;

public final class LeagueRepositoryImp_Factory implements Factory<LeagueRepositoryImp> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public LeagueRepositoryImp_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public LeagueRepositoryImp get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static LeagueRepositoryImp_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new LeagueRepositoryImp_Factory(remoteDataSourceProvider);
  }

  /**
   * Builds the repository straight from an existing data source without touching any provider;
   * get() delegates here.
   */
  public static LeagueRepositoryImp newInstance(RemoteDataSource remoteDataSource) {
    return new LeagueRepositoryImp(remoteDataSource);
  }
}
