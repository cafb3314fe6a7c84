package e3;

/** Stand-in for Play services' ObjectWrapper. */
public final class b_2<T> {

    public final T a;

    public b_2(T value) {
        a = value;
    }
}
