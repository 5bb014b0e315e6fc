/*
 * Callback that builds an object from two int arguments.
 */
package targeting2;

public interface BiIntFunction {

  Object apply(int i, int j);

}
