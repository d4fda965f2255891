package com.mivivia.cosmetics.ui.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.model.UserProfile

/**
 * Flow operator that maps a possibly-null [UserProfile] to a [Boolean].
 *
 * Emits:
 * - `true` → the [UserProfile] exists and [UserProfile.isRegisteredUser] returns `true`
 * - `false` → otherwise, including when the [UserProfile] is null
 */
class HomeNullableCheckFlow(private val upstream: Flow<UserProfile?>) : Flow<Boolean> {
	override suspend fun collect(collector: FlowCollector<Boolean>) {
		upstream.collect(HomeNullableCheckFlowCollector(collector))
	}
}
