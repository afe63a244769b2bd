/*
 * Builds a FileManager from two inputs, a phone number String and a Context. Each input comes from
 * its own provider and is passed to DatabaseModule.INSTANCE.provideFileManager.
 */
package ir.taldalia.zibazi.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.taldalia.zibazi.util.FileManager;

import javax.inject.Provider;

public final class DatabaseModule_ProvideFileManagerFactory implements Factory<FileManager> {
  /**
   * Supplies the phoneNumber argument, which provideFileManager takes first and the Context
   * second.
   */
  private final Provider<String> phoneNumberProvider;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideFileManagerFactory(Provider<String> phoneNumberProvider,
      Provider<Context> contextProvider) {
    this.phoneNumberProvider = phoneNumberProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileManager get() {
    // Both providers are queried on every call, phone number before context, so each FileManager
    // reflects whatever they return at that moment.
    return provideFileManager(phoneNumberProvider.get(), contextProvider.get());
  }

  public static DatabaseModule_ProvideFileManagerFactory create(
      Provider<String> phoneNumberProvider, Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideFileManagerFactory(phoneNumberProvider, contextProvider);
  }

  public static FileManager provideFileManager(String phoneNumber, Context context) {
    // A null FileManager from the module method is rejected here with an exception rather than
    // being injected.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideFileManager(phoneNumber, context));
  }
}
