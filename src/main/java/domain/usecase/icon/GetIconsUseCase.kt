/*
 * Returns the icon picker's list by calling the repository's load on the given dispatcher and
 * casting the result.
 */
package domain.usecase.icon

import app.cosmetics.data.Refreshable
import com.mivivia.cosmetics.shared.model.Icon
import kotlinx.coroutines.CoroutineDispatcher
import usecase.NonParamCoroutineUseCase

/**
 * Every [Icon] the icon picker offers.
 */
class GetIconsUseCase(
    private val iconRepository: Refreshable,
    coroutineContext: CoroutineDispatcher
) : NonParamCoroutineUseCase<List<Icon>>(coroutineContext) {

    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(): List<Icon> {
        // The cast is unchecked: a list of other types fails only when an element is read as an
        // Icon.
        return iconRepository.load() as List<Icon>
    }
}
