package r3;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** Stand-in for Play services' Task: a result that completes when its executor runs the work. */
public final class Task<T> {

    public final CompletableFuture<T> future;

    public Task(CompletableFuture<T> future) {
        this.future = future;
    }

    /** continueWithTask: once this task is done, the continuation runs on the executor with it. */
    public <R> Task<R> f(Executor executor, Continuation<? super Task<T>, R> continuation) {
        return new Task<>(future.handle((result, error) -> this)
                .thenComposeAsync(done -> then(continuation, done), executor));
    }

    /** onSuccessTask on the thread that completes this task. */
    public <R> Task<R> n(Continuation<? super T, R> continuation) {
        // The real onSuccessTask without an executor runs the continuation on the main thread
        // instead.
        return m(Runnable::run, continuation);
    }

    /** onSuccessTask: after a success, the continuation runs on the executor with the result. */
    public <R> Task<R> m(Executor executor, Continuation<? super T, R> continuation) {
        return new Task<>(future.thenComposeAsync(result -> then(continuation, result), executor));
    }

    private static <I, R> CompletableFuture<R> then(Continuation<? super I, R> continuation, I input) {
        try {
            return continuation.a(input).future;
        } catch (Exception e) {
            return CompletableFuture.failedFuture(e);
        }
    }
}
