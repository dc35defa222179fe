/*
 * Delegates to Store::id, the same property StoreFieldId wraps, so both touch one field.
 */
package com.meldaBex.models

import kotlin.reflect.KMutableProperty1

internal object StorePrimaryKeyField : KMutableProperty1<Store, Int> by Store::id
