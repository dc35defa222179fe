package com.meldaBex.models

// Primary key property of Order
internal val idPrimaryKey = Order::id
