package com.jalraNix.models.userPaymentInfo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/** A card stored with Fiserv for a user: its (encrypted) token, last digits and type name. */
@Entity(tableName = "fiserv_card")
data class FiservPaymentData(
    @PrimaryKey val token: String,
    val suffix: String,
    @ColumnInfo("type_display") val typeDisplay: String,
    @ColumnInfo("user_id") val userId: Int
) : Serializable
