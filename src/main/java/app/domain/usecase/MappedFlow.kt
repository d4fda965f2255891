/*
 * Wraps each user profile from the upstream flow in Result.Success and passes it on in order;
 * every collect call collects the upstream again.
 */
package app.domain.usecase

import app.model.UserProfile
import app.cosmetics.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(private val upstream: Flow<UserProfile>) : Flow<Result.Success<UserProfile>> {

    override suspend fun collect(downstream: FlowCollector<Result.Success<UserProfile>>) {
        upstream.collect(MappingCollector(downstream))
    }

    private class MappingCollector(private val downstream: FlowCollector<Result.Success<UserProfile>>) :
        FlowCollector<UserProfile> {
        override suspend fun emit(value: UserProfile) {
            // Suspends until the downstream collector has handled the wrapped value.
            downstream.emit(Result.Success(value))
        }

    }
}
