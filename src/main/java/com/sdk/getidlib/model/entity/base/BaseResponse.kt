package com.sdk.getidlib.model.entity.base

/**
 * Base of the server's answers; responseCode is the HTTP status, set by the repository that made
 * the call (it is not read from JSON).
 */
open class BaseResponse {
    /**
     * Gson skips transient fields, so this is never read from or written to JSON.
     */
    @Transient
    var responseCode: Int? = null
}
