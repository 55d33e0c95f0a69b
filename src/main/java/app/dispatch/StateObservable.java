/*
 * Tracks whether an encoder input is active, cancels its pending jobs when it goes inactive, and
 * tells each registered observer about every real change on that observer's own executor. Adding
 * and removing observers is posted to the owning encoder's executor, and fetchData wraps a
 * TaskDispatcher in a future.
 */
package app.dispatch;

import androidx.camera.core.Logger;
import androidx.camera.core.impl.Observable;

import com.google.common.util.concurrent.ListenableFuture;

import futures.FutureAdapters;
import status.ActiveState;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class StateObservable implements EncoderInput, Observable {
    public final CodecEncoder owner;
    /**
     * Entries pair an observer with the executor used to notify it, and insertion order fixes the
     * notification order.
     */
    public final LinkedHashMap observers;
    public ActiveState state;
    public ActiveState currentState;
    public final ArrayList pendingJobs;

    public StateObservable(CodecEncoder owner) {
        this.owner = owner;
        this.observers = new LinkedHashMap();
        this.state = ActiveState.INACTIVE;
        this.pendingJobs = new ArrayList();
    }

    public final void setActive(boolean active) {
        ActiveState inactive = ActiveState.INACTIVE;
        ActiveState newState = active ? ActiveState.ACTIVE : inactive;
        // Setting the current state again is a no-op, so observers hear only real changes.
        if (this.state == newState) {
            return;
        }
        this.state = newState;
        if (newState == inactive) {
            // Going inactive cancels every pending job, with interruption allowed, and then
            // empties the list.
            ArrayList jobs = this.pendingJobs;
            for (ListenableFuture job : (ArrayList<ListenableFuture>) jobs) {
                job.cancel(true);
            }
            jobs.clear();
        }
        for (Map.Entry entry : (Set<Map.Entry>) this.observers.entrySet()) {
            try {
                ((Executor) entry.getValue()).execute(new TwoArgTask(3, entry, newState));
            } catch (RejectedExecutionException e) {
                Logger.e(this.owner.tag, "Unable to post to the supplied executor.", e);
            }
        }
    }

    @Override // androidx.camera.core.impl.Observable
    public final void addObserver(Executor executor, Observable.Observer observer) {
        this.owner.executor.execute(new DispatchTask(this, observer, executor, 2));
    }

    @Override // androidx.camera.core.impl.Observable
    public final ListenableFuture fetchData() {
        return FutureAdapters.toFuture(new TaskDispatcher(this, 0));
    }

    @Override // androidx.camera.core.impl.Observable
    public final void removeObserver(Observable.Observer observer) {
        this.owner.executor.execute(new TwoArgTask(4, this, observer));
    }
}
