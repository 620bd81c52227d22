/*
 * Adapts RetrofitNetworkModule's provideTransactionRetrofitService method to Dagger's Factory
 * interface. get reads the boundary from its provider, then calls the stored module with it. The
 * static provider method rejects a null result from the module. The Singleton scope metadata only
 * records the binding's scope: this class caches nothing itself, and the component gets one shared
 * instance by wrapping this factory in DoubleCheck.
 */
package io.mpos.network.impl;

import com.visa.auth.AuthRetrofitBoundary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("KotlinInternal")
public final class RetrofitNetworkModule_ProvideTransactionRetrofitServiceFactory implements Factory<TransactionRetrofitService> {
  private final RetrofitNetworkModule module;

  private final Provider<AuthRetrofitBoundary> retrofitBoundaryProvider;

  private RetrofitNetworkModule_ProvideTransactionRetrofitServiceFactory(
      RetrofitNetworkModule module,
      Provider<AuthRetrofitBoundary> retrofitBoundaryProvider) {
    this.module = module;
    this.retrofitBoundaryProvider = retrofitBoundaryProvider;
  }

  @Override
  public TransactionRetrofitService get() {
    // The boundary is fetched from its provider anew on each call rather than held in a field.
    return provideTransactionRetrofitService(module, retrofitBoundaryProvider.get());
  }

  public static RetrofitNetworkModule_ProvideTransactionRetrofitServiceFactory create(
      RetrofitNetworkModule module,
      Provider<AuthRetrofitBoundary> retrofitBoundaryProvider) {
    return new RetrofitNetworkModule_ProvideTransactionRetrofitServiceFactory(module, retrofitBoundaryProvider);
  }

  public static TransactionRetrofitService provideTransactionRetrofitService(
      RetrofitNetworkModule instance, AuthRetrofitBoundary retrofitBoundary) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of passing null on to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionRetrofitService(retrofitBoundary));
  }
}
