package ir.taldalia.zibazi.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.taldalia.zibazi.data.local.DataStoreManager;

import javax.inject.Provider;

/**
 * Builds the DataStoreManager from the application context. The component keeps one instance
 * (the binding is @Singleton); this factory itself builds a new one on every get().
 */
public final class DatabaseModule_ProvideDataStoreManagerFactory implements Factory<DataStoreManager> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDataStoreManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStoreManager get() {
    return provideDataStoreManager(contextProvider.get());
  }

  public static DatabaseModule_ProvideDataStoreManagerFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDataStoreManagerFactory(contextProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static DataStoreManager provideDataStoreManager(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDataStoreManager(context));
  }
}
