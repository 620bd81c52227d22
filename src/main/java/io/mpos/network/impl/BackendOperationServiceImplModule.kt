/*
 * Binds BackendOperationServiceImpl as the singleton BackendOperationService, which Dagger builds
 * through its injected constructor.
 */
package io.mpos.network.impl

import dagger.Binds
import dagger.Module
import io.mpos.network.api.BackendOperationService
import javax.inject.Singleton

@Module
internal interface BackendOperationServiceImplModule {

    @Binds
    @Singleton
    fun bindBackendOperationsService(backendOperationServiceImpl: BackendOperationServiceImpl): BackendOperationService

}
