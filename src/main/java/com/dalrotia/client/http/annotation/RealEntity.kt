package com.dalrotia.client.http.annotation

/**
 * Marks an ApiService method whose response body is decoded whole into its declared type; without
 * it the client unwraps the envelope's data (see net.ApiClient).
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class RealEntity
