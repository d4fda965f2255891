/*
 * Saves the given profile, then fetches remote cosmetics for its uid, or closes the cosmetic store
 * when the uid is null.
 */
package app.domain.usecase

import app.cosmetics.data.CosmeticStore
import app.cosmetics.data.UserRepository
import app.model.UserProfile
import kotlinx.coroutines.CoroutineDispatcher
import usecase.CoroutineUseCase

class SetUserUseCase(
    private val userRepository: UserRepository,
    private val cosmeticRepository: CosmeticStore,
    coroutineContext: CoroutineDispatcher
) : CoroutineUseCase<UserProfile, Unit>(coroutineContext) {

    override suspend fun execute(parameters: UserProfile) {
        // The profile is saved first, so the cosmetics step never runs if saving throws.
        userRepository.setUser(parameters)
        parameters.uid?.let { cosmeticRepository.fetchRemoteCosmetics(it) }
            ?: cosmeticRepository.close()
    }
}
