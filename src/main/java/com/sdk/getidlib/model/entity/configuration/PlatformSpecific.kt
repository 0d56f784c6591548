package com.sdk.getidlib.model.entity.configuration

/**
 * Settings the server keeps for one platform; this library reads none of them.
 */
class PlatformSpecific
