package z1;

import android.view.View;

/** Stand-in for ButterKnife's Utils: finds and casts bound views. */
public final class c_2 {

    /** The view with the id, or a throw naming who needs it. */
    public static View b(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) {
            // The message leaves out the view's resource name, which the real Utils includes.
            throw new IllegalStateException("Required view with ID " + id + " for " + who + " was not found.");
        }
        return view;
    }

    /** The view as the given type, or a throw naming who needs it. */
    public static <T> T a(View view, int id, String who, Class<T> type) {
        try {
            return type.cast(view);
        } catch (ClassCastException e) {
            throw new IllegalStateException("View with ID " + id + " for " + who + " was of the wrong type.", e);
        }
    }
}
