package app.ui.list

import com.mivivia.cosmetics.shared.model.Category
import com.mivivia.cosmetics.ui.add.AddViewModel

class CollectFlowContinuation(

    private val categoryName: String,


    private val viewModel: AddViewModel
) {
    suspend operator fun invoke() {
        if (categoryName.isNotBlank()) {
            // Category.valueOf throws for a name that is not a known category
            Category.valueOf(categoryName).nameResId
        }
        val results = viewModel.categoriesFlow
        val source = viewModel.cosmeticsByCategoryUseCase
            .invoke(categoryName)
        source.collect(MappingCollector(results))
    }
}

/**
 * Loads the templates of the selected category into the add list; none while no category is
 * selected.
 */
suspend fun loadCategory(viewModel: AddViewModel) {
    val categoryId = viewModel.selectedCategoryState.value
    if (categoryId.isBlank()) {
        viewModel.categoriesFlow.emit(emptyList())
    } else {
        CollectFlowContinuation(categoryId, viewModel).invoke()
    }
}
