/*
 * Wires a dependency-injection component that turns a caller-supplied AuthRetrofitBoundary into a
 * BackendOperationService. factory().create checks the boundary, then builds the component with a
 * fresh RetrofitNetworkModule. initialize chains the providers: the boundary becomes a constant
 * provider, which feeds the module's transaction-service factory, and both feed the service
 * factory. getService goes through a caching provider, so the first call builds the service and
 * later calls on the same component return that instance.
 */
package io.mpos.network.impl;

import com.visa.auth.AuthRetrofitBoundary;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.mpos.network.api.BackendOperationService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerBackendOperationServiceComponent {
  private DaggerBackendOperationServiceComponent() {
  }

  public static BackendOperationServiceComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements BackendOperationServiceComponent.Factory {
    @Override
    public BackendOperationServiceComponent create(AuthRetrofitBoundary retrofitBoundary) {
      // A null boundary fails here with a NullPointerException, before any provider is built.
      Preconditions.checkNotNull(retrofitBoundary);
      // Each create call makes its own module and component, so cached instances are shared only
      // within one component.
      return new BackendOperationServiceComponentImpl(new RetrofitNetworkModule(), retrofitBoundary);
    }
  }

  private static final class BackendOperationServiceComponentImpl implements BackendOperationServiceComponent {
    private final BackendOperationServiceComponentImpl backendOperationServiceComponentImpl = this;

    Provider<AuthRetrofitBoundary> retrofitBoundaryProvider;

    Provider<TransactionRetrofitService> provideTransactionRetrofitServiceProvider;

    Provider<BackendOperationServiceImpl> backendOperationServiceImplProvider;

    Provider<BackendOperationService> bindBackendOperationsServiceProvider;

    BackendOperationServiceComponentImpl(RetrofitNetworkModule retrofitNetworkModuleParam,
        AuthRetrofitBoundary retrofitBoundaryParam) {
      initialize(retrofitNetworkModuleParam, retrofitBoundaryParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RetrofitNetworkModule retrofitNetworkModuleParam,
        final AuthRetrofitBoundary retrofitBoundaryParam) {
      // Each provider must be assigned before it is handed to the next line; reordering these
      // steps would pass null providers along.
      this.retrofitBoundaryProvider = InstanceFactory.create(retrofitBoundaryParam);
      // DoubleCheck creates the transaction service at most once per component and reuses it for
      // every later lookup.
      this.provideTransactionRetrofitServiceProvider = DoubleCheck.provider(RetrofitNetworkModule_ProvideTransactionRetrofitServiceFactory.create(retrofitNetworkModuleParam, retrofitBoundaryProvider));
      // This provider is unscoped and would make a new impl on each get, but it is only reached
      // through the caching wrapper below.
      this.backendOperationServiceImplProvider = BackendOperationServiceImpl_Factory.create(retrofitBoundaryProvider, provideTransactionRetrofitServiceProvider);
      // The raw cast lets the impl provider serve the BackendOperationService interface, and
      // DoubleCheck keeps the one service built per component.
      this.bindBackendOperationsServiceProvider = DoubleCheck.provider((Provider) backendOperationServiceImplProvider);
    }

    @Override
    public BackendOperationService getService() {
      return bindBackendOperationsServiceProvider.get();
    }
  }
}
