package com.jalraNix.utils

import androidx.room.TypeConverter

/** A list of ints is stored as one comma-separated text, e.g. [1, 2] as "1,2"; [] as "". */
class ListConverter {

    @TypeConverter
    fun fromString(value: String?): List<Int> = value.orEmpty().split(",").mapNotNull { it.trim().toIntOrNull() }

    @TypeConverter
    fun toString(list: List<Int>): String = list.joinToString(",")
}
