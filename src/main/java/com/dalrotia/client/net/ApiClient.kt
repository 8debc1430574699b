package com.dalrotia.client.net

import com.dalrotia.client.http.annotation.RealEntity
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.log.HttpLoggingInterceptor
import com.dalrotia.client.util.LoginUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/**
 * The Retrofit client behind BasePresenter.apiService (create(ApiService::class.java)). Relative ApiService paths resolve against
 * BASE_URL, the host OkHttpNet sends its api/app requests to; absolute URLs go where they name.
 * Every request carries the login token header as OkHttpNet sends it. A response is the envelope
 * {"code":0,"msg":"...","data":...}: unless the endpoint is marked @RealEntity the client hands on
 * only its data, and a code other than 0 fails the request with ApiException(code, msg).
 */
object ApiClient {

    const val BASE_URL = "https://portal.example/"

    private val gson = Gson()

    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val token = LoginUtils.token
            val request = chain.request()
            chain.proceed(
                if (token.isNullOrEmpty() || request.header("token") != null) request
                else request.newBuilder().header("token", token).build()
            )
        }
        .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
        .build()

    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(okHttpClient)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(EnvelopeConverterFactory(gson))
        .build()

    @JvmStatic
    fun <T> create(service: Class<T>): T = retrofit.create(service)

    /** Unwraps the envelope for endpoints without @RealEntity; the rest go to Gson as they are (String as the body's text). */
    private class EnvelopeConverterFactory(private val gson: Gson) : Converter.Factory() {
        private val plain = GsonConverterFactory.create(gson)

        override fun responseBodyConverter(
            type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
        ): Converter<ResponseBody, *>? {
            if (annotations.any { it is RealEntity }) {
                // A whole body read as String is the body's text (Gson would refuse a JSON object).
                if (type == String::class.java) return Converter<ResponseBody, String> { body -> body.use { it.string() } }
                return plain.responseBodyConverter(type, annotations, retrofit)
            }
            return Converter<ResponseBody, Any?> { body ->
                val envelope = body.use { JsonParser.parseString(it.string()) }.asJsonObject
                val code = envelope.get("code")?.takeUnless { it.isJsonNull }?.asInt ?: ApiException.UNKNOWN_ERROR
                val msg = envelope.get("msg")?.takeUnless { it.isJsonNull }?.asString
                if (code != 0) throw ApiException(code, msg)
                val data = envelope.get("data")?.takeUnless { it.isJsonNull } ?: empty(type)
                if (type == String::class.java && data.isJsonPrimitive) data.asString else gson.fromJson<Any?>(data, type)
            }
        }

        override fun requestBodyConverter(
            type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>,
            retrofit: Retrofit
        ) = plain.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)

        /** A success without data still has to emit a value: an empty string, list or object. */
        private fun empty(type: Type): JsonElement {
            val raw = TypeToken.get(type).rawType
            return when {
                raw == String::class.java -> JsonPrimitive("")
                Collection::class.java.isAssignableFrom(raw) -> JsonArray()
                else -> JsonObject()
            }
        }
    }
}
