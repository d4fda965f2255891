package colorpicker

import com.mivivia.cosmetics.ui.color.ColorPickerViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes a long-pressed custom colour (ColorSaveHandler, the list's long-click handler).
 */
class ColorLongPressTask(
    private val viewModel: ColorPickerViewModel,
    private val color: String,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.colorRepository(color)
    }
}
