/*
 * Continuation for MainViewModel's shouldShowUpdateDialog suspend function. When the coroutine
 * resumes, invokeSuspend stores the delivered result and sets the top bit of labelState to flag a
 * resumption. It then re-enters the function through its access bridge, passing itself as the
 * continuation.
 */
package app.ui.main;

import com.mivivia.cosmetics.ui.MainViewModel;

import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.mivivia.cosmetics.ui.MainViewModel", f = "MainViewModel.kt", l = 120, m = "shouldShowUpdateDialog")
public final class ShouldShowUpdateDialogContinuation extends ContinuationImpl {

    /**
     * The view model the suspend function is re-entered on.
     */
    public final MainViewModel model;

    public Object result;
    public int labelState;
    public long timeout;
    public TimeUnit timeUnit;

    public ShouldShowUpdateDialogContinuation(MainViewModel viewModel, Continuation completion) {
        super(completion);
        this.model = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return MainViewModel.access$shouldShowUpdateDialog(this.model, 0L, this);
    }
}
