package app.usecase.remote

import app.cosmetics.data.UserSession
import app.model.NoticeItem
import kotlinx.coroutines.CoroutineDispatcher
import usecase.NonParamCoroutineUseCase

class GetNoticesUseCase(
    private val repository: UserSession,
    coroutineContext: CoroutineDispatcher
) : NonParamCoroutineUseCase<List<NoticeItem>>(coroutineContext) {
    override suspend fun execute(): List<NoticeItem> {
        val notices = repository.logout()
        return notices.map {
            NoticeItem(
                title = it.title,
                body = it.message,
                createdAt = it.updatedAt,
                link = it.link,
                linkText = it.linkText,
                imageUrl = it.imageUrl
            )
        }
    }
}
