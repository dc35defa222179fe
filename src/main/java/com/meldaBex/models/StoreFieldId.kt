/*
 * Singleton property object that reads and writes Store.id through Store::id.
 */
package com.meldaBex.models

import kotlin.reflect.KMutableProperty1

internal object StoreFieldId : KMutableProperty1<Store, Int> by Store::id
