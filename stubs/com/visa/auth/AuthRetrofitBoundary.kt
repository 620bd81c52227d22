// Stands in for the outside authentication module: it hands out a Retrofit instance for the
// backend base URL and the identifier of the merchant the calls are made for.
package com.visa.auth

import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

class AuthRetrofitBoundary(
    baseUrl: String,
    private val merchantId: String,
) {
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Retrofit for the backend base URL, decoding and encoding bodies as JSON through
     * kotlinx.serialization.
     */
    val authenticatedRetrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient())
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()

    fun getCurrentMerchantId(): String = merchantId
}
