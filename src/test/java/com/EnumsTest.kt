/*
 * Checks under Robolectric that OrderType.byValue(1) has a display string resource, and that this
 * resource resolves in the app's resources to "Delivery".
 */
package com

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EnumsTest {

    @Test
    fun orderTypeShowsItsLinkedString() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Delivery", context.getString(OrderType.byValue(1).displayResource))
    }
}
