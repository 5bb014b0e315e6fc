package targeting2;

/**
 * Handles exceptions thrown by listeners.
 */
public interface ExceptionHandler {
    /**
     * Rethrows the exception unchanged, which stops delivery to later listeners.
     */
    ExceptionHandler RETHROW = e -> {
        throw e;
    };

    void handle(RuntimeException exception);
}
