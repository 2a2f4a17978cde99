package com.lansatec.lib.http.kt

import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Converter
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.Type

/**
 * Gson converter that first hands the reply's JSON envelope to [check]: it throws (a
 * CodeException) for a reply that is no success, or returns false to refuse it. Request bodies
 * are written as JSON.
 */
class ConverterFactory(private val check: (JSONObject) -> Boolean) : Converter.Factory() {

    private val gson = Gson()

    override fun responseBodyConverter(
        type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Null leaves raw ResponseBody replies to another converter, and the envelope check is not
        // run on them.
        if (type == ResponseBody::class.java) return null
        val adapter = gson.getAdapter(com.google.gson.reflect.TypeToken.get(type))
        return Converter<ResponseBody, Any> { body ->
            val text = body.use { it.string() }
            // Text that is no JSON object throws JSONException before check runs.
            if (!check(JSONObject(text))) throw IOException("refused reply")
            adapter.fromJson(text)
        }
    }

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody> {
        // Every request body is written as JSON with the declared type, whatever its content.
        return Converter<Any, RequestBody> { value ->
            RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), gson.toJson(value, type))
        }
    }
}
