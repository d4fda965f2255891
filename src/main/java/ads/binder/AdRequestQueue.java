/*
 * Holds queued ad load requests and dispatches at most one per drainQueue call. Requests are taken
 * from the front of pendingRequests, and any with no slot key or whose slot is at its registry
 * limit are skipped. The first one that passes becomes the ActiveLoad. The activeLoad field is the
 * gate shared between calls, and a LoadCallback is attached to the load's future on the request's
 * own executor.
 */
package ads.binder;

import java.util.ArrayDeque;

public final class AdRequestQueue<R extends AdLoaderTask<AdT>, AdT extends LoadedAd> {
    public final ArrayDeque<QueuedRequest<R, AdT>> pendingRequests;
    public ActiveLoad<R, AdT> activeLoad;
    public final SlotRegistry loaderRegistry;
    public final RequestOptions requestConfig;
    public int concurrencyLimit = 1;

    public AdRequestQueue(
            SlotRegistry loaderRegistry,
            AuctionSource auctionFactory,
            RequestOptions requestConfig) {
        this.loaderRegistry = loaderRegistry;
        this.requestConfig = requestConfig;
        this.pendingRequests = new ArrayDeque<>();
        // Installs an IndexedAction bound to this queue as the auction source's listener.
        auctionFactory.listener = new IndexedAction(this, 12);
    }

    public final void drainQueue() {
        synchronized (this) {
            // When the QUEUE_GATE flag is on and the current settings snapshot has enabled false,
            // every pending request is dropped instead of dispatched.
            boolean bypass = FlagRegistry.instance.reader.read(Flags.QUEUE_GATE).booleanValue() &&
                    !((state.StateSnapshot) runtime.AppRuntime.instance.stateStore.current()).settings().enabled;

            if (bypass) {
                pendingRequests.clear();
                return;
            }

            boolean canDispatch;
            synchronized (this) {
                canDispatch = this.activeLoad == null;
            }

            if (!canDispatch) {
                return;
            }

            // Keep pulling requests until we find one that can be dispatched.
            while (!pendingRequests.isEmpty()) {
                QueuedRequest<R, AdT> next = pendingRequests.pollFirst();
                if (next != null) {
                    if (next.getSlotKey() == null) {
                        continue;
                    }
                    SlotKey slot = next.getSlotKey();
                    synchronized (loaderRegistry) {
                        DefaultSlotRegistry registry = (DefaultSlotRegistry) loaderRegistry;
                        // A slot with no window has nothing counted against it. Otherwise it
                        // passes only while count is below maxConcurrent. With a limit of 2 and 2
                        // counted, the request is polled, discarded and the next one tried.
                        ConcurrencyWindow concurrencyWindow = registry.windows.get(slot);
                        boolean underLimit = concurrencyWindow == null ||
                                concurrencyWindow.count() < registry.limits.maxConcurrent;
                        if (!underLimit) {
                            continue;
                        }
                    }
                }

                // Found a valid request — dispatch it.
                this.activeLoad = new ActiveLoad<>(loaderRegistry, requestConfig, next);
                LoadCallback callback = new LoadCallback(this, next);

                // Attach the callback to the load's future.
                synchronized (activeLoad) {
                    CommonUtil.addCallback(
                            CommonUtil.transform(activeLoad.future, LoadFallback.INSTANCE, next.getExecutor()),
                            callback,
                            next.getExecutor());
                }
                return;
            }
        }
    }
}
