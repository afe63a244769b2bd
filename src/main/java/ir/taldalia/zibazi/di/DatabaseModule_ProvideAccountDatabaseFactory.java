/*
 * Supplies an AccountDatabase to the Dagger graph by taking a Context from its provider and
 * handing it to DatabaseModule.INSTANCE.provideAccountDatabase. get() and the static
 * provideAccountDatabase follow that same path.
 */
package ir.taldalia.zibazi.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.taldalia.zibazi.data.local.AccountDatabase;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAccountDatabaseFactory implements Factory<AccountDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideAccountDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountDatabase get() {
    // No database is kept here, so each call resolves the Context again and calls the module
    // method again.
    return provideAccountDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideAccountDatabaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideAccountDatabaseFactory(contextProvider);
  }

  public static AccountDatabase provideAccountDatabase(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a null database fails
    // at injection instead of at its first use.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAccountDatabase(context));
  }
}
