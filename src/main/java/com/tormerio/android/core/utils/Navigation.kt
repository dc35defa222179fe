package com.tormerio.android.core.utils

import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.NavOptions

/**
 * Navigates by an action of the current destination or to a destination of the graph, and does nothing for an id
 * that is neither from here: a second tap, after the first one left the screen, is ignored instead of crashing.
 */
fun NavController.safeNavigate(id: Int, args: Bundle? = null) {
    if (currentDestination?.getAction(id) != null || graph.findNode(id) != null) navigate(id, args)
}

@JvmName("safeNavigateWith")
fun safeNavigate(navController: NavController, id: Int, args: Bundle? = null) = navController.safeNavigate(id, args)

object NavigationUtils {

    /**
     * As NavigationUI.onNavDestinationSelected, with arguments: opens the item's destination (a tab's graph) on top
     * of the start destination. False when the graph has no such destination.
     */
    fun onNavDestinationSelected(item: MenuItem, navController: NavController, args: Bundle?): Boolean {
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(navController.graph.startDestination, false)
            .build()
        return try {
            navController.navigate(item.itemId, args, options)
            true
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
