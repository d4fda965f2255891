/*
 * Shows a category's stored cosmetics in one RecyclerView whose layout manager switches among
 * grid, list and gallery to follow the view model's selected filter. onCreateView builds a
 * delegate adapter whose three cosmetic delegates share two callbacks, one opening the detail
 * screen and one asking to delete. The three layout managers are built once and kept in fields, so
 * the filter collector started in onViewCreated can swap between them. onViewCreated loads items
 * for the "id" argument, and onResume reloads them when the calendar date has changed since the
 * view model's recorded calendar.
 */
package app.stored

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import delegates.DelegateAdapter
import app.databinding.CategoryBinding
import app.ui2.AdManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mivivia.cosmetics.R
import com.mivivia.cosmetics.ui.detail.DetailActivity
import com.mivivia.cosmetics.ui.home.category.CategoryViewModel
import java.util.Calendar
import kotlinx.coroutines.launch

class CategoryFragment : HiltBindingFragment<CategoryBinding>() {

    /**
     * viewModels() scopes the view model to this fragment, so its state outlives view recreation.
     */
    val viewModel: CategoryViewModel by viewModels()

    lateinit var adManager: AdManager

    /**
     * These are set in onCreateView, so applyLayoutManager must not run before onCreateView.
     */
    private lateinit var gridLayoutManager: GridLayoutManager
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var galleryLayoutManager: GridLayoutManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val recyclerView = binding.recyclerView

        val gridCosmeticDelegate = GridAdapterDelegate(
            { id: String -> openDetail(id) },
            { id: String -> showDeleteDialog(id) },
        )

        val listCosmeticDelegate = ListAdapterDelegate(
            { id: String -> openDetail(id) },
            { id: String -> showDeleteDialog(id) },
        )

        val galleryCosmeticDelegate = StoredCosmeticGalleryDelegate(
            { id: String -> openDetail(id) },
            { id: String -> showDeleteDialog(id) }
        )

        val subHeaderDelegate =
            StateGroupHeaderDelegate()

        val bridge = NativeAdDelegate(
            NativeAdBinder(this)
        )

        val adapter = DelegateAdapter<Any>(2)
        adapter.add(gridCosmeticDelegate)
        adapter.add(listCosmeticDelegate)
        adapter.add(galleryCosmeticDelegate)
        adapter.add(subHeaderDelegate)
        adapter.add(bridge)
        recyclerView.adapter = adapter.build()

        // The same span count goes to both the manager and its span lookup, so they agree on the
        // row width.
        val count = resources.getInteger(R.integer.stored_cosmetic_grid_count)
        gridLayoutManager = GridLayoutManager(context, count)
        gridLayoutManager.spanSizeLookup = GridSpanLookup(recyclerView, gridCosmeticDelegate, count)

        linearLayoutManager = LinearLayoutManager(context)
        
        val galleryCount = resources.getInteger(R.integer.stored_cosmetic_gallery_count)
        galleryLayoutManager = GridLayoutManager(context, galleryCount)
        galleryLayoutManager.spanSizeLookup = GallerySpanLookup(recyclerView, galleryCosmeticDelegate, galleryCount)

        // Apply the current filter at once so the list has a layout manager before the collector
        // in onViewCreated first emits.
        applyLayoutManager(recyclerView, viewModel.selectedFilter.value)
        recyclerView.addItemDecoration(SubHeaderDecoration(recyclerView.context))

        // Turn off change animations for item updates.
        (recyclerView.itemAnimator as? DefaultItemAnimator)?.apply {
            changeDuration = 0
            supportsChangeAnimations = false
        }

        binding.viewModel = viewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        with(viewModel) {
            val nowCalendar = Calendar.getInstance()
            // Year, month and day are compared separately, so only a change of date triggers a
            // reload: resuming at 00:01 after creation at 23:59 the day before reloads, but
            // resuming hours later on the same day does not.
            if (calendarAtCreated.get(Calendar.YEAR) != nowCalendar.get(Calendar.YEAR) ||
                calendarAtCreated.get(Calendar.MONTH) != nowCalendar.get(Calendar.MONTH) ||
                calendarAtCreated.get(Calendar.DAY_OF_MONTH) != nowCalendar.get(Calendar.DAY_OF_MONTH)
            ) {
                // The new calendar is stored first, so later resumes on the same day skip the
                // reload.
                calendarAtCreated = nowCalendar
                viewModelScope.launch {
                    loadItems(categoryId)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment has no arguments, and a missing "id" falls back
        // to an empty string.
        viewModel.loadItems(requireArguments().getString("id") ?: "")

        // The collection is suspended while the view is below STARTED and is tied to the view's
        // lifecycle, not the fragment's.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            launch {
                viewModel.selectedFilter.collect { filter ->
                    applyLayoutManager(binding.recyclerView, filter)
                }
            }
        }
    }

    private fun applyLayoutManager(categoryList: RecyclerView, filter: Int) {
        // Any filter other than LAYOUT_GRID (0) or LAYOUT_LIST (1) selects the gallery layout.
        val manager = when (filter) {
            LAYOUT_GRID -> {
                gridLayoutManager
            }
            LAYOUT_LIST -> {
                linearLayoutManager
            }
            else -> {
                galleryLayoutManager
            }
        }
        categoryList.layoutManager = manager
    }

    fun openDetail(cosmeticId: String) {
        // When the fragment is detached, activity is null and nothing is launched.
        activity?.let {
            DetailActivity.Companion.launch(it, cosmeticId)
        }
    }

    fun showDeleteDialog(cosmeticId: String) {
        activity?.let {
            MaterialAlertDialogBuilder(it).apply {
                setMessage(R.string.delete_cosmetic_dialog_message)
                // Deletion runs only on the positive button; cancel has no listener and just
                // closes the dialog.
                setPositiveButton(R.string.delete) { _, _ ->
                    viewModel.deleteStoredCosmetic(cosmeticId)
                }
                setNegativeButton(R.string.cancel, null)
            }.show()
        }
    }

    companion object {
        const val LAYOUT_GRID = 0
        const val LAYOUT_LIST = 1
    }
}
