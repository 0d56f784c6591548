/*
 * A response type adding no members of its own to BaseResponse.
 */
package com.sdk.getidlib.model.entity.selfie

import com.sdk.getidlib.model.entity.base.BaseResponse

class SelfieData : BaseResponse()
