package butterknife;

import android.app.Activity;
import android.view.View;

/** Stand-in for ButterKnife's runtime: runs the activity's generated view binding. */
public final class ButterKnife {

    /** Builds {@code <activity class>_ViewBinding(target, decor view)}. */
    public static Unbinder bind(Activity target) {
        Class<?> targetClass = target.getClass();
        try {
            // Throws when there is no binding class; ButterKnife searches superclasses, then
            // returns Unbinder.EMPTY.
            return (Unbinder) Class.forName(targetClass.getName() + "_ViewBinding")
                    .getConstructor(targetClass, View.class)
                    .newInstance(target, target.getWindow().getDecorView());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to bind views for " + targetClass.getName(), e);
        }
    }
}
