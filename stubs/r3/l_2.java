package r3;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

/** Stand-in for Play services' Tasks. */
public final class l_2 {

    /** A task of the callable, run on the executor. */
    public static <T> Task<T> b(Executor executor, Callable<T> callable) {
        // A null callable fails the task here; the real Tasks.call throws at once.
        return new Task<>(CompletableFuture.supplyAsync(() -> {
            try {
                return callable.call();
            } catch (Exception e) {
                throw new CompletionException(e);
            }
        }, executor));
    }

    /** A task done with the result. */
    public static <T> Task<T> d(T result) {
        return new Task<>(CompletableFuture.completedFuture(result));
    }
}
