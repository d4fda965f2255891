/*
 * Runnable that passes a stored height and flags value to the size listener of the owner's target,
 * which it casts to PlayerView. It does nothing when no listener is set.
 */
package ads.binder;

public final class ListenerNotifier implements Runnable {
    public final ListenerDispatcher owner;
    public final int elementHeight;
    public final int flags;

    public ListenerNotifier(ListenerDispatcher owner, int elementHeight, int flags, int rotation, float ratio) {
        this.owner = owner;
        this.elementHeight = elementHeight;
        this.flags = flags;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SizeListener listener = ((PlayerView) ((PlaybackListener) this.owner.target)).sizeListener;
        if (listener != null) {
            listener.onSizeChanged(this.elementHeight, this.flags);
        }
    }
}
