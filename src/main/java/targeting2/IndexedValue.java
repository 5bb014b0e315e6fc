/*
 * A Timed item that carries an int number and an arbitrary value; getNumber is redeclared from
 * Timed.
 */
package targeting2;

public interface IndexedValue extends Timed {

    @Override
    int getNumber();

    Object getValue();
}
