/*
 * Supplies the local storage objects: one Room database and one DataStoreManager for the whole
 * app. It also supplies the stored phone number and a FileManager built from it. Because the phone
 * number is read fresh each time it is injected, each FileManager gets the value current at the
 * moment it is created.
 */
package ir.taldalia.zibazi.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import ir.taldalia.zibazi.data.local.AccountDatabase
import ir.taldalia.zibazi.data.local.DataStoreManager
import ir.taldalia.zibazi.data.local.DataStoreManagerImp
import ir.taldalia.zibazi.util.FileManager
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    @Provides
    @Singleton
    fun provideAccountDatabase(
        @ApplicationContext context: Context
    ) = Room.databaseBuilder(
        context, AccountDatabase::class.java, "account"
    ).build()

    @Provides
    @Singleton
    fun provideDataStoreManager(
        @ApplicationContext context: Context
    ): DataStoreManager = DataStoreManagerImp(context)

    /**
     * This provider is unscoped, so the value is read again on every injection. runBlocking holds
     * the injecting thread until the IO-dispatcher read finishes, and a null result falls back to
     * "default".
     */
    @Provides
    @Named("phoneNumber")
    fun provideCurrentAccountPhoneNumber(
        dataStoreManager: DataStoreManager
    ): String = runBlocking(Dispatchers.IO) {
        dataStoreManager.getPhoneNumber()
    } ?: "default"

    /**
     * Also unscoped, so each injection builds a new FileManager tied to whatever phone number was
     * stored at that moment.
     */
    @Provides
    fun provideFileManager(
        @Named("phoneNumber")
        phoneNumber: String,
        @ApplicationContext
        context: Context
    ) = FileManager(
        phoneNumber = phoneNumber,
        context = context
    )
}
