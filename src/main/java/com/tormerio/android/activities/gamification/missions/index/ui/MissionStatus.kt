package com.tormerio.android.activities.gamification.missions.index.ui

/**
 * Which missions a list shows; value travels in fragment arguments.
 */
enum class MissionStatus(val value: Int) {
    AVAILABLE(1),
    PAST(2);

    companion object {
        fun byValue(value: Int) = values().firstOrNull { it.value == value }
    }
}
