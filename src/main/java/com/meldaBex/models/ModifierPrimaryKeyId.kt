package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Primary-key accessor over Modifier.id, reading and writing the same field as the id accessor;
 * set requires a non-null Int.
 */
internal object ModifierPrimaryKeyId : MutablePropertyReference1Impl(Modifier::class.java,"id","getId()I",0) { 
    override fun get(thisRef: Any?) = (thisRef as Modifier).id 
    override fun set(thisRef: Any?, value: Any?) { (thisRef as Modifier).id = value as Int } 
}
