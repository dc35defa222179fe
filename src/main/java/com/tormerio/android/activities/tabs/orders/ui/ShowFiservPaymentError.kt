/*
 * Shows the exception's message as a short toast; requireContext throws when detached.
 */
package com.tormerio.android.activities.tabs.orders.ui

import android.widget.Toast

private fun OrderDetailFragment.showFiservPaymentError(error: Exception) {
    Toast.makeText(requireContext(), error.message, Toast.LENGTH_SHORT).show()
}
