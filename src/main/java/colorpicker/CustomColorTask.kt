package colorpicker

import com.mivivia.cosmetics.ui.color.ColorPickerViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stores a colour picked in the custom colour dialog (ColorDialogListener) as a custom colour.
 */
class CustomColorTask(
    private val viewModel: ColorPickerViewModel,
    private val color: String,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.colorStore(color)
    }
}
