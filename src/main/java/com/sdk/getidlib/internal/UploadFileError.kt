package com.sdk.getidlib.internal

/**
 * The error side of an upload's Result.
 */
class UploadFileError
