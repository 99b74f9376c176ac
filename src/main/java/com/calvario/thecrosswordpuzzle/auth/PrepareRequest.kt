/*
 * POST request that identifies the device by its Android id, model and package name. It reports a
 * device id taken from the reply's headers rather than from its body.
 */
package com.calvario.thecrosswordpuzzle.auth

import android.os.Build
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest

class PrepareRequest(url: String,
                     private val androidId: String,
                     private val responseListener: (String) -> Unit,
                     private val errorListener: (Exception) -> Unit
) : StringRequest(Method.POST, url, null, null) {

    override fun getParams(): MutableMap<String, String>? {
        return mutableMapOf(Pair("configuration", androidId), Pair("device", Build.MODEL), Pair("packageName", "com.calvario.thecrosswordpuzzle"))
    }

    /**
     * This runs on Volley's network thread, so responseListener is called there before the body is
     * parsed. Header values "A" and "B" give "AB", and a missing header adds the text null.
     */
    override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
        // The device id is built from two response headers
        response.headers?.let {
            responseListener.invoke(it["Blockchain-Header"].toString() + it["Period-Time-Code"])
        }
        // The parsed body is still returned, but no code here reads it.
        return super.parseNetworkResponse(response)
    }

    /**
     * Failures reach errorListener as the VolleyError itself.
     */
    override fun deliverError(error: VolleyError) {
        error.printStackTrace()
        errorListener.invoke(error)
    }
}
