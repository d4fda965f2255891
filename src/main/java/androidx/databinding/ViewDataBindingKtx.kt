/*
 * updateStateFlowRegistration is what a generated binding calls for a flow-typed field. It
 * registers through ViewDataBinding.updateRegistration with a factory that builds a
 * StateFlowListener, whose WeakListener links the binding and its local field id to the flow. Each
 * listener keeps at most one collecting Job. The Job starts once both a lifecycle owner and a flow
 * target are known, and is cancelled or restarted when either changes. Every emission reports a
 * change with field id 0, which the generated onChange handlers accept as "value changed".
 */
package androidx.databinding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Lets a binding observe a [Flow] (a StateFlow in the bindings) as it observes LiveData: while the
 * binding's lifecycle owner is started, each value the flow emits marks the field dirty and
 * re-runs the bindings.
 */
object ViewDataBindingKtx {
    /**
     * A factory handed to updateRegistration; it creates one listener per observed field.
     */
    private val CREATE_STATE_FLOW_LISTENER = CreateWeakListener { binding, localFieldId, referenceQueue ->
        StateFlowListener(binding, localFieldId, referenceQueue).getListener()
    }

    @JvmStatic
    fun updateStateFlowRegistration(
        viewDataBinding: ViewDataBinding,
        localFieldId: Int,
        observable: Flow<*>?
    ): Boolean {
        // The flag is true only for the duration of this call. The finally block resets it even if
        // updateRegistration throws.
        viewDataBinding.mInStateFlowRegisterObserver = true
        try {
            return viewDataBinding.updateRegistration(localFieldId, observable, CREATE_STATE_FLOW_LISTENER)
        } finally {
            viewDataBinding.mInStateFlowRegisterObserver = false
        }
    }

    internal class StateFlowListener(
        binding: ViewDataBinding?,
        localFieldId: Int,
        referenceQueue: ReferenceQueue<ViewDataBinding>
    ) : ObservableReference<Flow<Any?>> {
        /**
         * Held weakly so the listener does not keep a fragment's view lifecycle alive.
         */
        private var lifecycleOwnerRef: WeakReference<LifecycleOwner>? = null
        private var observerJob: Job? = null
        private val listener = WeakListener<Flow<Any?>>(binding, localFieldId, this, referenceQueue)

        override fun getListener(): WeakListener<Flow<Any?>> = listener

        override fun addListener(target: Flow<Any?>?) {
            // With no owner yet there is nothing to collect in. setLifecycleOwner starts
            // collection later from listener.target.
            val owner = lifecycleOwnerRef?.get() ?: return
            if (target != null) startCollection(owner, target)
        }

        override fun removeListener(target: Flow<Any?>?) {
            // The target argument is ignored: there is only one job, and cancelling it stops
            // updates.
            observerJob?.cancel()
            observerJob = null
        }

        override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
            // The same owner keeps the running collection instead of restarting it.
            if (lifecycleOwnerRef?.get() === lifecycleOwner) return
            observerJob?.cancel()
            observerJob = null
            if (lifecycleOwner == null) {
                lifecycleOwnerRef = null
                return
            }
            lifecycleOwnerRef = WeakReference(lifecycleOwner)
            // The target may have been registered before the owner arrived; it is picked up here.
            val target = listener.target
            if (target != null) startCollection(lifecycleOwner, target)
        }

        private fun startCollection(owner: LifecycleOwner, flow: Flow<Any?>) {
            // Cancels any previous job so that two collectors never update the same field.
            observerJob?.cancel()
            observerJob = owner.lifecycleScope.launch {
                // Collection stops when the owner drops below STARTED and restarts when it
                // returns. A StateFlow then re-emits its current value, so the views catch up.
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect {
                        // binder is null once the binding has been collected; the change is then
                        // ignored.
                        listener.binder?.handleFieldChange(listener.mLocalFieldId, listener.target, 0)
                    }
                }
            }
        }
    }
}
