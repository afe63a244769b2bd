/*
 * Turns a kotlinx.serialization Json instance into a Retrofit Converter.Factory through
 * NetworkModule.INSTANCE.provideJsonConverterFactory. The Json settings chosen upstream therefore
 * govern how request and response bodies are converted.
 */
package ir.taldalia.zibazi.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import retrofit2.Converter;

public final class NetworkModule_ProvideJsonConverterFactoryFactory implements Factory<Converter.Factory> {
  private final Provider<Json> jsonProvider;

  public NetworkModule_ProvideJsonConverterFactoryFactory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Converter.Factory get() {
    // A fresh Json lookup and a module call happen on every get(), because no converter is cached
    // here.
    return provideJsonConverterFactory(jsonProvider.get());
  }

  public static NetworkModule_ProvideJsonConverterFactoryFactory create(
      Provider<Json> jsonProvider) {
    return new NetworkModule_ProvideJsonConverterFactoryFactory(jsonProvider);
  }

  public static Converter.Factory provideJsonConverterFactory(Json json) {
    // A null converter factory from the module method causes an exception here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideJsonConverterFactory(json));
  }
}
