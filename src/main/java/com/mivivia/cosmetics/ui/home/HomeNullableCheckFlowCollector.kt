package com.mivivia.cosmetics.ui.home

import kotlinx.coroutines.flow.FlowCollector
import app.model.UserProfile

/**
 * Flow collector that converts a nullable [UserProfile] to a [Boolean] emission.
 *
 * Instantiated only by [HomeNullableCheckFlow.collect]; not used in isolation.
 */
class HomeNullableCheckFlowCollector<T>(
	private val collector: FlowCollector<Boolean>,
) : FlowCollector<T> {
	override suspend fun emit(value: T) {
		val profile = value as UserProfile?
		val show = profile != null && profile.isRegisteredUser()
		collector.emit(show)
	}
}
