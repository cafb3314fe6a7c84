package g3;

/** Stand-in for a Mobile Ads flag with its default value. */
public final class co<T> {

    public final T a;

    public co(T value) {
        a = value;
    }
}
