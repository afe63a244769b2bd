/*
 * Creates GameInfoRepositoryImp objects for Dagger from four dependencies: a remote data source, a
 * local data source, a FileManager and an Android Context. The constructor stores one provider per
 * dependency. get() resolves all four in a fixed order and passes them to newInstance, which calls
 * the repository constructor. create() is the static entry point and only wraps the providers.
 */
package ir.taldalia.zibazi.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import ir.taldalia.zibazi.data.local.LocalDataSource;
import ir.taldalia.zibazi.data.remote.RemoteDataSource;
import ir.taldalia.zibazi.util.FileManager;

import javax.inject.Provider;

public final class GameInfoRepositoryImp_Factory implements Factory<GameInfoRepositoryImp> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<FileManager> fileManagerProvider;

  /**
   * Which Context this yields is decided by the binding that supplies the provider, not by this
   * factory.
   */
  private final Provider<Context> contextProvider;

  public GameInfoRepositoryImp_Factory(Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider, Provider<FileManager> fileManagerProvider,
      Provider<Context> contextProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GameInfoRepositoryImp get() {
    // The arguments must stay in constructor order: remote, local, file manager, context.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), fileManagerProvider.get(), contextProvider.get());
  }

  public static GameInfoRepositoryImp_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider, Provider<FileManager> fileManagerProvider,
      Provider<Context> contextProvider) {
    return new GameInfoRepositoryImp_Factory(remoteDataSourceProvider, localDataSourceProvider, fileManagerProvider, contextProvider);
  }

  public static GameInfoRepositoryImp newInstance(RemoteDataSource remoteDataSource,
      LocalDataSource localDataSource, FileManager fileManager, Context context) {
    return new GameInfoRepositoryImp(remoteDataSource, localDataSource, fileManager, context);
  }
}
