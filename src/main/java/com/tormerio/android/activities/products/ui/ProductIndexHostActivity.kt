/*
 * Hosts the product index screen by inflating its view binding and setting the binding's root as
 * the content view. The activity holds no other logic.
 */
package com.tormerio.android.activities.products.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.tormerio.android.databinding.ActivityProductIndexHostBinding

class ProductIndexHostActivity : AppCompatActivity() {
    private lateinit var binding: ActivityProductIndexHostBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductIndexHostBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
