/*
 * Supplies the current account's phone number as a plain String binding. Each get() fetches a
 * DataStoreManager from its provider and asks DatabaseModule.INSTANCE to derive the number from
 * it.
 */
package ir.taldalia.zibazi.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.taldalia.zibazi.data.local.DataStoreManager;

import javax.inject.Provider;

public final class DatabaseModule_ProvideCurrentAccountPhoneNumberFactory implements Factory<String> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public DatabaseModule_ProvideCurrentAccountPhoneNumberFactory(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public String get() {
    // This factory keeps no value of its own, so every call rereads the DataStoreManager and
    // recomputes the number.
    return provideCurrentAccountPhoneNumber(dataStoreManagerProvider.get());
  }

  public static DatabaseModule_ProvideCurrentAccountPhoneNumberFactory create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new DatabaseModule_ProvideCurrentAccountPhoneNumberFactory(dataStoreManagerProvider);
  }

  public static String provideCurrentAccountPhoneNumber(DataStoreManager dataStoreManager) {
    // A null from the module method makes checkNotNullFromProvides throw, so consumers never
    // receive a null phone number from this path.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCurrentAccountPhoneNumber(dataStoreManager));
  }
}
