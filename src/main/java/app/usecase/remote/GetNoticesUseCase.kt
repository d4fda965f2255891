/*
 * Reads the notice list from the remote config repository and maps each entry, keeping its order,
 * to a NoticeItem with its title, message, update time, link, link text and image URL.
 */
package app.usecase.remote

import app.cosmetics.data.RemoteConfigRepository
import app.model.NoticeItem
import kotlinx.coroutines.CoroutineDispatcher
import usecase.NonParamCoroutineUseCase

class GetNoticesUseCase(
    private val repository: RemoteConfigRepository,
    coroutineContext: CoroutineDispatcher
) : NonParamCoroutineUseCase<List<NoticeItem>>(coroutineContext) {
    override suspend fun execute(): List<NoticeItem> {
        val notices = repository.getNotices()
        return notices.map {
            NoticeItem(
                it.title,
                it.message,
                it.updatedAt,
                it.link,
                it.linkText,
                it.imageUrl
            )
        }
    }
}
