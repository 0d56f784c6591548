package com.sdk.getidlib.model.data.repository.photo

/**
 * The photo screens' repository; it holds nothing yet.
 */
class PhotoRepository
