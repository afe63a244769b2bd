/*
 * Builds two Retrofit services that share one base URL and one kotlinx JSON converter.
 * ZibaziApiService runs on a client that applies AuthInterceptor and then Chucker.
 * UploadsApiService gets its own client with Chucker only, so requests through it never pass
 * through AuthInterceptor. No provider is scoped, so each injection creates a fresh OkHttpClient
 * and service.
 */
package ir.taldalia.zibazi.di

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import ir.taldalia.zibazi.data.remote.AuthInterceptor
import ir.taldalia.zibazi.data.remote.UploadsApiService
import ir.taldalia.zibazi.data.remote.ZibaziApiService
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    /**
     * Retrofit requires a base URL that ends in a slash, or building the service throws.
     */
    private const val BASE_URL = "https://backend.example/"

    @Provides
    fun provideOkHttpClient(
        @ApplicationContext contexts: Context,
        authInterceptor: AuthInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(authInterceptor)
        .addInterceptor(ChuckerInterceptor(contexts))
        .build()

    @Provides
    fun provideApiService(
        okHttpClient: OkHttpClient,
        converterFactory: Converter.Factory
    ): ZibaziApiService {
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(converterFactory)
            .client(okHttpClient)
            .build()
            .create(ZibaziApiService::class.java)
    }

    @Provides
    fun provideUploadsApiService(
        @ApplicationContext
        contexts: Context,
        converterFactory: Converter.Factory
    ): UploadsApiService {
        // A separate client without AuthInterceptor, so any headers it would add are missing from
        // upload requests.
        val okHttpClient = OkHttpClient
            .Builder()
            .addInterceptor(ChuckerInterceptor(contexts))
            .build()

        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .build()
            .create(UploadsApiService::class.java)
    }

    @Provides
    fun provideJsonConverterFactory(json: Json): Converter.Factory {
        // The content type the converter attaches to request bodies it encodes.
        val contentType = "application/json".toMediaType()
        return json.asConverterFactory(contentType)
    }

    @Provides
    fun provideJson() =
        Json {
            // Response fields with no matching property are skipped instead of failing decoding.
            ignoreUnknownKeys = true
            // Null properties are left out when encoding, and missing fields decode as null for
            // nullable properties.
            explicitNulls = false
        }
}
