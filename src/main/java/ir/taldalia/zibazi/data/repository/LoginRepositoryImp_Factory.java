/*
 * Creates LoginRepositoryImp objects for Dagger from a remote data source, a local data source and
 * a FileManager. The providers are captured at construction, either by create() or by the
 * constructor. Nothing is resolved until get(), which fetches all three and hands them to
 * newInstance for the actual constructor call.
 */
package ir.taldalia.zibazi.data.repository;

import dagger.internal.Factory;

import ir.taldalia.zibazi.data.local.LocalDataSource;
import ir.taldalia.zibazi.data.remote.RemoteDataSource;
import ir.taldalia.zibazi.util.FileManager;

import javax.inject.Provider;

public final class LoginRepositoryImp_Factory implements Factory<LoginRepositoryImp> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<FileManager> fileManagerProvider;

  public LoginRepositoryImp_Factory(Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider, Provider<FileManager> fileManagerProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public LoginRepositoryImp get() {
    // The provider calls happen in argument order, remote then local then file manager, matching
    // the repository constructor's parameter list.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), fileManagerProvider.get());
  }

  public static LoginRepositoryImp_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider, Provider<FileManager> fileManagerProvider) {
    return new LoginRepositoryImp_Factory(remoteDataSourceProvider, localDataSourceProvider, fileManagerProvider);
  }

  /**
   * Usable without providers when all three dependencies are already at hand.
   */
  public static LoginRepositoryImp newInstance(RemoteDataSource remoteDataSource,
      LocalDataSource localDataSource, FileManager fileManager) {
    return new LoginRepositoryImp(remoteDataSource, localDataSource, fileManager);
  }
}
