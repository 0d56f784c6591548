package com.sdk.getidlib.model.entity.events

/**
 * Why a flow failed, as reported to the server.
 */
enum class GetIDError {
    /**
     * Reported when the user leaves the video step for the app settings.
     */
    DENY_PERMISSION,
    /**
     * Reported when the user cancels after sending failed.
     */
    SENDING_FAILED
}
