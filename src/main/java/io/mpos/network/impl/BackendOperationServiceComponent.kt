/*
 * Dagger singleton graph that turns a supplied AuthRetrofitBoundary into a
 * BackendOperationService. The factory binds the boundary, RetrofitNetworkModule builds the
 * Retrofit service from it, and the impl module binds the implementation.
 */
package io.mpos.network.impl

import com.visa.auth.AuthRetrofitBoundary
import dagger.BindsInstance
import dagger.Component
import io.mpos.network.api.BackendOperationService
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        RetrofitNetworkModule::class,
        BackendOperationServiceImplModule::class,
    ],
)
internal interface BackendOperationServiceComponent {

    val service: BackendOperationService

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance retrofitBoundary: AuthRetrofitBoundary,
        ): BackendOperationServiceComponent
    }
}
