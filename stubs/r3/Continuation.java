package r3;

/** Stand-in for Play services' Continuation and SuccessContinuation: the next task from an input. */
public interface Continuation<I, R> {

    Task<R> a(I input) throws Exception;
}
