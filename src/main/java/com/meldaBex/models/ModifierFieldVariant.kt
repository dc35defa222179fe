package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Accessor for Modifier.variant; set accepts a Variant or null, and both methods throw if the
 * receiver is not a Modifier.
 */
internal object ModifierFieldVariant : MutablePropertyReference1Impl(Modifier::class.java,"variant","getVariant()Lcom/meldaBex/models/Variant;",0) { 
    override fun get(thisRef: Any?) = (thisRef as Modifier).variant 
    override fun set(thisRef: Any?, value: Any?) { (thisRef as Modifier).variant = value as Variant? } 
}
