/*
 * Builds the ordered list of entries a color picker shows, from default colors read from
 * resources, selected colors and custom colors from preferences. The init block feeds the
 * custom-color flow into a one-slot shared flow, and items combines all three sources, staying an
 * empty list until the custom colors first arrive.
 */
package com.mivivia.cosmetics.ui.color

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import colorpicker.ColorItem
import colorpicker.ColorSingleton
import com.mivivia.cosmetics.R
import app.cosmetics.result.successOr
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import domain.usecase.prefs.AddCustomColorUseCase
import domain.usecase.prefs.DeleteCustomColorUseCase
import domain.usecase.prefs.GetCustomColorsFlowUseCase
import divider.ColorDivider
import app.ui2.AnalyticsHelper

class ColorPickerViewModel(
    application: Application,
    getCustomColorsFlowUseCase: GetCustomColorsFlowUseCase,
    val colorStore: AddCustomColorUseCase,
    val colorRepository: DeleteCustomColorUseCase,
    @JvmField val analytics: AnalyticsHelper,
) : AndroidViewModel(application) {

    val selectedColor = MutableStateFlow(emptyList<ColorItem>())
    /**
     * Second name for the same flow, so writes through either one reach the selected section of
     * items.
     */
    @JvmField val extractedColors = selectedColor

    val defaultColors = MutableStateFlow(
        application.resources.getStringArray(R.array.color_picker_default).map { ColorItem(it, false) })
    /**
     * Replay of 1 with DROP_OLDEST keeps only the newest custom list, so emit never suspends and a
     * new collector still gets that list.
     */
    private val itemUpdates = MutableSharedFlow<List<ColorItem>>(
        1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Order is an empty entry, a divider, the defaults, a divider, the selected colors plus a
     * divider only when non-empty, the custom colors, then the singleton; e.g. 3 defaults, no
     * selection and 2 custom colors give 9 entries.
     */
    val items = combine(selectedColor, defaultColors, itemUpdates) { selected, defaults, customColors ->
        buildList {
            add(ColorItem(null, false))
            add(ColorDivider)
            addAll(defaults)
            add(ColorDivider)
            if (selected.isNotEmpty()) {
                addAll(selected)
                add(ColorDivider)
            }
            addAll(customColors)
            add(ColorSingleton.INSTANCE)
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(
            0L,
            Long.MAX_VALUE
        ),
        emptyList()
    )

    init {
        viewModelScope.launch {
            getCustomColorsFlowUseCase(Unit).collect {
                // Non-success results fall back to an empty custom list, and each stored color is
                // wrapped with true, unlike the defaults.
                itemUpdates.emit(it.successOr(emptyList()).map { ColorItem(it, true) })
            }
        }
    }

}
