/*
 * Reports data import failures by writing a debug log line and then sending a
 * DataImportErrorOccurred event to the logger/logEvent endpoint. The two helper methods turn an
 * ImportException or a JSONException into a logError call, passing the text of the shared
 * lastFiveApiResponses set as the url. One lazily created instance is shared through getInstance.
 */
package app.dataimport

import android.util.Log
import app.http.cache.ApiRequest
import org.json.JSONException
import org.json.JSONObject

/**
 * Reports data import errors to the event log endpoint
 */
class ImportErrorLogger {
    fun logError(log: String?, url: String?, entity: String?, entityProperty: String?) {
        // When no url is given, the text of the recent responses set is reported in its place.
        val apiUrl = url ?: lastFiveApiResponses.toString()
        Log.d("Data Import Error", "url -> $apiUrl error -> $log")

        val entityVal = entity ?: ""
        val fieldVal = entityProperty ?: ""

        val eventProperties = JSONObject().apply {
            this.put("log", log)
            this.put("url", apiUrl)
            // Only an entity that is exactly a single "|" is cleared to empty; any other text is
            // kept whole.
            this.put("entity", entityVal.replace("^([|])$".toRegex(), ""))
            this.put("entity_property", fieldVal)
        }
        val event = JSONObject().apply {
            this.put("eventName", "DataImportErrorOccurred")
            this.put("eventProperties", eventProperties)
        }

        // send request to event log endpoint
        val request = ApiRequest("logger/logEvent", 0).apply {
            // The event is nested as a JSON string under "data", so the body is a JSON object that
            // holds serialized JSON.
            this.body = JSONObject().apply {
                this.put("data", event.toString())
            }.toString()
        }
        request.send(ValidationListenerAdapter())
    }

    fun logImportException(importException: ImportException) {
        logError(
            importException.message,
            lastFiveApiResponses.toString(),
            importException.details,
            importException.entityName,
        )
    }

    fun logJsonException(jsonException: JSONException, entityName: String?, propertyName: String?) {
        // entityName is passed as entity; a null entity is logged as "".
        logError(
            jsonException.localizedMessage,
            lastFiveApiResponses.toString(),
            entityName,
            propertyName
        )
    }

    companion object {
        @Volatile private var instance: ImportErrorLogger? = null
        @JvmStatic
        fun getInstance(): ImportErrorLogger =
            instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads from each creating an
                // instance.
                instance ?: ImportErrorLogger().also {
                    instance = it
                }
            }

        @JvmField val lastFiveApiResponses = LinkedHashSet<String>(5)
    }
}
