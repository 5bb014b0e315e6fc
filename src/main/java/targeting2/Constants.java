/*
 * Holds one shared Logger, a SystemLogger created when the class loads.
 */
package targeting2;

public final class Constants {
    public static final Logger EMPTY = new SystemLogger();
}
