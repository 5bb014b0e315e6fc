/*
 * Logging interface with fixed-arity overloads: a format string plus up to four arguments, filled
 * into {} placeholders as its callers here use it. warn and log offer fewer arities than info and
 * debug. logError writes the throwable's text through info, then its stack trace to standard
 * error.
 */
package targeting2;

public interface Logger
{
    void info(String message);

    void debug(String debugMessage);

    void info(String format, Object p0);

    void debug(String format, Object p0);

    void info(String format, Object p0, Object p1);

    void debug(String format, Object p0, Object p1);

    void warn(String format, Object p0, Object p1);

    void info(String format, Object p0, Object p1, Object p2);

    void debug(String format, Object p0, Object p1, Object p2);

    void info(String format, Object p0, Object p1, Object p2, Object p3);

    void debug(String format, Object p0, Object p1, Object p2, Object p3);

    void warn(String format, Object p0);

    void warn(String format, Object p0, Object p1, Object p2);

    void error(Object error);

    void log(String message);

    void log(String format, Object p0, Object p1, Object p2);

    default void logError(Throwable e)
    {
        info("uncaught {}", e.toString());
        e.printStackTrace();
    }
}
