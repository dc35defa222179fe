/*
 * Lists three environments, each with a numeric value and display name, and looks one up by its
 * number.
 */
package com.ixdavik

/**
 * Application environment.
 */
enum class Environment(var value: Int, var display: String) {

    PRODUCTION(1, "Production"),
    DEVELOPMENT(2, "Development"),
    UNITTEST(3, "Unittest");

    companion object {
        fun byValue(_value: Int): Environment? {
            for (environment in Environment.values()) {
                if (environment.value == _value)
                    return environment
            }
            // Reached when no constant matches, so byValue(4) yields null.
            return null
        }
    }
}
