/*
 * Base view model that gives subclasses a coroutine scope built from one parent job and a main
 * dispatcher. Coroutines started through launch become children of that job. Cancelling the job,
 * either when the framework clears the view model or through cancel, stops all of them at once.
 */
package app.shortcut;

import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class ScopedViewModel extends ViewModel {
    /**
     * Created with no parent, so only this class's cancel calls end it.
     */
    public final CompletableJob viewModelJob;
    public final CoroutineScope scope;

    public ScopedViewModel(CoroutineDispatcher mainDispatcher) {
        viewModelJob = JobKt.Job((Job) null);
        // Combines the job with the dispatcher, so launched coroutines run on mainDispatcher
        // unless launch passes a context that overrides it.
        scope = CoroutineScopeKt.CoroutineScope(viewModelJob.plus(mainDispatcher));
    }

    /**
     * Bridge for Kotlin default arguments: bit 1 of paramsMask swaps context for
     * EmptyCoroutineContext, and bit 2 swaps start for CoroutineStart.DEFAULT. Mask 3 defaults
     * both; mask 0 keeps the given values.
     */
    public static Job launch$default(ScopedViewModel instance, CoroutineContext context, CoroutineStart start, Function2 block, int paramsMask, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: launch");
        }
        return instance.launch((paramsMask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (paramsMask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    public final Job launch(CoroutineContext context, CoroutineStart start, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(start, "start");
        Intrinsics.checkParameterIsNotNull(block, "block");
        // The extra context is merged onto the scope's context, so its elements win over the
        // dispatcher or job.
        return BuildersKt.launch(scope, context, start, block);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Once cancelled, any later launch on this scope starts a coroutine that is cancelled at
        // once.
        viewModelJob.cancel((java.util.concurrent.CancellationException) null);
    }

    public void cancel() {
        viewModelJob.cancel((java.util.concurrent.CancellationException) null);
    }
}
