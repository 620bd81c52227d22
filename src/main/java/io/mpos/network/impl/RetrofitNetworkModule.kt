/*
 * Supplies the singleton TransactionRetrofitService, created from the bound AuthRetrofitBoundary's
 * authenticatedRetrofit, so every endpoint call goes through that Retrofit instance's
 * configuration.
 */
package io.mpos.network.impl

import com.visa.auth.AuthRetrofitBoundary
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal class RetrofitNetworkModule {

    @Provides
    @Singleton
    fun provideTransactionRetrofitService(
        retrofitBoundary: AuthRetrofitBoundary,
    ): TransactionRetrofitService =
        retrofitBoundary.authenticatedRetrofit.create(TransactionRetrofitService::class.java)

}
