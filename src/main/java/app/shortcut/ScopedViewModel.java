package app.shortcut;

import b.p.ViewModel;

import g.Unit;
import g.c.Continuation;
import g.c.CoroutineContext;
import g.c.EmptyCoroutineContext;
import g.f.a.Function2;
import g.f.b.Intrinsics;

import h.a.BuildersKt;
import h.a.CoroutineScope;
import h.a.CoroutineScopeKt;
import h.a.CoroutineStart;
import h.a.Job;
import h.a.ba;
import h.a.k_2;
import h.a.r;

/**
 * Base view model whose coroutines share one job, so all of them stop when the view model is
 * cleared or cancel is called.
 */
public abstract class ScopedViewModel extends ViewModel {
    public final k_2 viewModelJob;
    public final CoroutineScope scope;

    public ScopedViewModel(r mainDispatcher) {
        viewModelJob = ba.a(null, 1, null);
        // The scope combines the shared job with the given dispatcher, so launched work runs there
        // unless a context overrides it.
        scope = CoroutineScopeKt.a(viewModelJob.plus(mainDispatcher));
    }

    /**
     * Default argument bridge: mask bit 1 uses an empty context, bit 2 uses default start; a
     * non-null last argument is rejected.
     */
    public static Job launch$default(ScopedViewModel instance, CoroutineContext context, CoroutineStart start, Function2 block, int paramsMask, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: launch");
        }
        return instance.launch((paramsMask & 1) != 0 ? EmptyCoroutineContext.a : context, (paramsMask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    public final Job launch(CoroutineContext context, CoroutineStart start, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        Intrinsics.b(context, "context");
        Intrinsics.b(start, "start");
        Intrinsics.b(block, "block");
        return BuildersKt.a(scope, context, start, block);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Cancelling the shared job stops every coroutine launched through launch.
        Job.DefaultImpls.a(viewModelJob, null, 1, null);
    }

    public void cancel() {
        // After cancel the job stays cancelled, so later launches on this scope do not run.
        Job.DefaultImpls.a(viewModelJob, null, 1, null);
    }
}
