package targeting2;

/**
 * An empty marker interface that declares no members.
 */
public interface Marker {}
