package com.sdk.getidlib.model.entity.base

/**
 * An answer that wraps its payload; the payload is not read.
 */
class DataResponse<T>
