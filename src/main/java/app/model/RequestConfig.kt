package app.model

import app.http.cache.ResultCode

/** Base of request results: the code the request ended with, its error text and what it was about. */
open class RequestConfig(open val code: ResultCode?, open val error: String?, open val about: String?)
