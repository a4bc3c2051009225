package config

import com.lzy.okgo.model.HttpHeaders
import java.net.URI
import java.security.MessageDigest
import java.util.UUID

/**
 * Base of the API path tables (config.ApiPaths, app.api.urls.ApiPaths): the hosts the app's API
 * lives on, and the nonce and signed headers some calls send. The hosts are the product's names;
 * every request is sent to this machine's server (see com.lzy.okgo.utils.MMCHostManage).
 */
open class ApiBase {
    companion object {
        private const val API_HOST = "https://api.example"

        @JvmStatic
        fun getApiHost(): String = API_HOST

        @JvmStatic
        fun getActivationHost(): String = API_HOST

        @JvmStatic
        fun getAppOneHost(): String = "https://h5.example"

        @JvmStatic
        fun getLuopanHost(): String = API_HOST

        @JvmStatic
        fun baseUrl(): String = getApiHost()

        /** A fresh random token for one request. */
        @JvmStatic
        fun nonce(): String = UUID.randomUUID().toString().replace("-", "")

        /**
         * Headers that tie a call to its verb and path: nonce, time (seconds) and the SHA-256 of
         * "METHOD\npath\ntime\nnonce".
         */
        @JvmStatic
        fun buildHeaders(nonce: String, method: String, url: String): HttpHeaders {
            val path = try {
                URI(url).rawPath ?: url
            } catch (e: Exception) {
                url
            }
            val timestamp = (System.currentTimeMillis() / 1000).toString()
            val digest = MessageDigest.getInstance("SHA-256")
                .digest("$method\n$path\n$timestamp\n$nonce".toByteArray(Charsets.UTF_8))
            val headers = HttpHeaders()
            headers.put("x-nonce", nonce)
            headers.put("x-timestamp", timestamp)
            headers.put("x-sign", digest.joinToString("") { "%02x".format(it) })
            return headers
        }
    }
}
