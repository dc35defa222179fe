package com.meldaBex.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference for Modifier.photo; set accepts a String or null.
 */
internal object ModifierFieldPhoto : MutablePropertyReference1Impl(Modifier::class.java,"photo","getPhoto()Ljava/lang/String;",0) { 
    override fun get(thisRef: Any?) = (thisRef as Modifier).photo 
    override fun set(thisRef: Any?, value: Any?) { (thisRef as Modifier).photo = value as String? } 
}
