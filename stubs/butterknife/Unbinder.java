package butterknife;

/** Stand-in for ButterKnife's Unbinder: the type of a view binding. */
public interface Unbinder {
}
