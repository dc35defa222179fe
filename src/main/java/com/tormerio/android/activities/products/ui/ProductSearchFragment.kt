/*
 * Wires a search box to ProductSearchViewModel and shows its productWithVariants in a
 * ProductIndexAdapter. Typed text reaches the view model through a 300 ms debounce tied to
 * lifecycleScope. Text shorter than three characters clears the list at once and starts no search.
 * The keyboard's search action hides the keyboard and goes through the same debounce. Tapping a
 * result navigates to the product detail with the id under "productId".
 */
package com.tormerio.android.activities.products.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.jalraNix.models.products.Product
import com.tormerio.android.R
import com.tormerio.android.activities.products.viewModels.ProductSearchViewModel
import com.tormerio.android.core.utils.Utils
import com.tormerio.android.core.utils.debounce
import com.tormerio.android.core.utils.getOmniDB
import com.tormerio.android.core.utils.safeNavigate
import com.tormerio.android.databinding.FragmentProductSearchBinding

/**
 * Searches the menu of the session's order type from three typed characters on; a result opens
 * the product detail.
 */
class ProductSearchFragment : Fragment() {
    private lateinit var binding: FragmentProductSearchBinding
    private lateinit var adapter: ProductIndexAdapter
    private val viewModel: ProductSearchViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProductSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val room = requireContext().getOmniDB()
        // A tap on a product carries only its id; the detail screen loads the rest itself.
        adapter = ProductIndexAdapter(requireContext(), object : ProductIndexAdapter.ProductIndexAdapterImplementation {
            override fun onClick(product: Product) {
                findNavController().safeNavigate(R.id.productDetailFragment, bundleOf("productId" to product.id))
            }
        }, true)
        binding.recyclerView.adapter = adapter

        // The debounced search is the single entry point for both typing and the search action.
        val search = debounce(300L, lifecycleScope) { keyword ->
            if (keyword == binding.searchEditText.text.toString()) viewModel.searchProduct(requireContext(), room, keyword)
        }
        binding.searchEditText.doAfterTextChanged {
            val keyword = it?.toString().orEmpty()
            // Example: "bu" (two characters) empties the list, while "bur" goes to the debounced
            // search.
            if (keyword.length >= 3) search(keyword) else adapter.submitList(emptyList())
        }
        binding.searchEditText.setOnEditorActionListener { v, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            Utils.dismissKeyboard(v)
            // This path skips the three-character check, so a shorter text can still be searched
            // with the search key.
            search(binding.searchEditText.text.toString())
            // Returning true marks the search action as handled. Any other action returns false
            // above and is left to the default handling.
            true
        }
        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }

        // Every result list from the view model replaces the list shown.
        viewModel.productWithVariants.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }
}
