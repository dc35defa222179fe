/*
 * Accessor for Modifier.merchantId; get and set cast the receiver to Modifier, and set requires a
 * non-null Int.
 */
package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ModifierFieldMerchantId : MutablePropertyReference1Impl(Modifier::class.java,"merchantId","getMerchantId()I",0) { 
    override fun get(thisRef: Any?) = (thisRef as Modifier).merchantId 
    override fun set(thisRef: Any?, value: Any?) { (thisRef as Modifier).merchantId = value as Int } 
}
