package app.domain.usecase

import app.model.UserProfile
import app.cosmetics.result.ColorSelectionList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(private val upstream: Flow<UserProfile>) : Flow<ColorSelectionList.Success<UserProfile>> {

    override suspend fun collect(downstream: FlowCollector<ColorSelectionList.Success<UserProfile>>) {
        upstream.collect(MappingCollector(downstream))
    }

    private class MappingCollector(private val downstream: FlowCollector<ColorSelectionList.Success<UserProfile>>) :
        FlowCollector<UserProfile> {
        override suspend fun emit(value: UserProfile) {
            downstream.emit(ColorSelectionList.Success(value))
        }

    }
}
