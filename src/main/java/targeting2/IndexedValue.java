package targeting2;

public interface IndexedValue extends Timed {

    @Override
    int getIndex();

    Object getValue();
}
