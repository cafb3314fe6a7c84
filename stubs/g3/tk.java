package g3;

/** Stand-in for Mobile Ads' flag store: {@code d.c.a(flag)} reads a flag's value, its default. */
public final class tk {

    public static final tk d = new tk();
    public final tk c = this;

    public <T> T a(co<T> flag) {
        return flag.a;
    }
}
