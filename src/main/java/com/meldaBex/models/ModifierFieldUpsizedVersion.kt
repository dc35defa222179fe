package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Accessor for Modifier.upsizedVersion, a link to another Modifier; set casts to Modifier?, so
 * null clears the link and other types fail.
 */
internal object ModifierFieldUpsizedVersion : MutablePropertyReference1Impl(Modifier::class.java,"upsizedVersion","getUpsizedVersion()Lcom/meldaBex/models/Modifier;",0) { 
    override fun get(thisRef: Any?) = (thisRef as Modifier).upsizedVersion 
    override fun set(thisRef: Any?, value: Any?) { (thisRef as Modifier).upsizedVersion = value as Modifier? } 
}
