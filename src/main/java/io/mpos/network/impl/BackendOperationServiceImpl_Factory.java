/*
 * Builds BackendOperationServiceImpl objects for dependency injection. Each get call pulls an
 * AuthRetrofitBoundary and a TransactionRetrofitService from their providers and passes both to
 * the constructor. create only stores the two providers, while newInstance builds directly from
 * values that are already resolved. Nothing is cached here, so every get yields a new instance,
 * and reuse has to come from a wrapping provider.
 */
package io.mpos.network.impl;

import com.visa.auth.AuthRetrofitBoundary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BackendOperationServiceImpl_Factory implements Factory<BackendOperationServiceImpl> {
  private final Provider<AuthRetrofitBoundary> authRetrofitBoundaryProvider;

  private final Provider<TransactionRetrofitService> transactionRetrofitServiceProvider;

  private BackendOperationServiceImpl_Factory(
      Provider<AuthRetrofitBoundary> authRetrofitBoundaryProvider,
      Provider<TransactionRetrofitService> transactionRetrofitServiceProvider) {
    this.authRetrofitBoundaryProvider = authRetrofitBoundaryProvider;
    this.transactionRetrofitServiceProvider = transactionRetrofitServiceProvider;
  }

  @Override
  public BackendOperationServiceImpl get() {
    // Both providers are asked again on every call, the authentication boundary first, matching
    // the constructor's argument order.
    return newInstance(authRetrofitBoundaryProvider.get(), transactionRetrofitServiceProvider.get());
  }

  public static BackendOperationServiceImpl_Factory create(
      Provider<AuthRetrofitBoundary> authRetrofitBoundaryProvider,
      Provider<TransactionRetrofitService> transactionRetrofitServiceProvider) {
    return new BackendOperationServiceImpl_Factory(authRetrofitBoundaryProvider, transactionRetrofitServiceProvider);
  }

  // Being static, this lets generated components or tests build the service from dependencies they
  // already hold, without making a factory object.
  public static BackendOperationServiceImpl newInstance(AuthRetrofitBoundary authRetrofitBoundary,
      TransactionRetrofitService transactionRetrofitService) {
    return new BackendOperationServiceImpl(authRetrofitBoundary, transactionRetrofitService);
  }
}
