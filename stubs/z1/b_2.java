package z1;

import android.view.View;

/** Stand-in for ButterKnife's DebouncingOnClickListener: a second click in the same frame is skipped. */
public abstract class b_2 implements View.OnClickListener {

    private static boolean enabled = true;
    private static final Runnable ENABLE_AGAIN = () -> enabled = true;

    @Override
    public final void onClick(View view) {
        if (enabled) {
            enabled = false;
            view.post(ENABLE_AGAIN);
            a(view);
        }
    }

    /** Does the click. */
    public abstract void a(View view);
}
