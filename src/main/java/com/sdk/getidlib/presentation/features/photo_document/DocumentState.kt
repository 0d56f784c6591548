/*
 * Page layouts a document can have; they choose the back screen's title.
 */
package com.sdk.getidlib.presentation.features.photo_document

enum class DocumentState {
  SINGLE,
  FRONT_BACK,
  TOP_BOTTOM,
  BOOKLET
}
