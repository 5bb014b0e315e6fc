/*
 * Logger that writes every message to standard output, whatever its level, with no level prefix or
 * filtering. Debug output is therefore always shown and looks the same as info. Formatted
 * overloads with one to three arguments go through the private printFormatted helpers, which call
 * MessageFormatter and println.
 */
package targeting2;

final class SystemLogger implements Logger
{
    @Override
    public final void info(String msg)
    {
        // Plain messages are printed as given, so any {} in them stays literal.
        System.out.println(msg);
    }

    @Override
    public final void debug(String debugMessage)
    {
        System.out.println(debugMessage);
    }

    @Override
    public final void info(String format, Object p0)
    {
        printFormatted(format, p0);
    }

    @Override
    public final void debug(String format, Object p0)
    {
        printFormatted(format, p0);
    }

    @Override
    public final void info(String format, Object p0, Object p1)
    {
        printFormatted(format, p0, p1);
    }

    @Override
    public final void debug(String format, Object p0, Object p1)
    {
        printFormatted(format, p0, p1);
    }

    @Override
    public final void warn(String msg, Object p0, Object p1) {
        printFormatted(msg, p0, p1);
    }

    @Override
    public final void info(String format, Object p0, Object p1, Object p2)
    {
        printFormatted(format, p0, p1, p2);
    }

    @Override
    public final void debug(String format, Object p0, Object p1, Object p2)
    {
        printFormatted(format, p0, p1, p2);
    }

    @Override
    public final void info(String format, Object p0, Object p1, Object p2, Object p3)
    {
        // There is no four-argument helper, so this formats directly; the four-argument debug
        // delegates here.
        final String formattedString = MessageFormatter.format(format, p0, p1, p2, p3);
        System.out.println(formattedString);
    }

    @Override
    public final void debug(String format, Object p0, Object p1, Object p2, Object p3)
    {
        info(format, p0, p1, p2, p3);
    }

    @Override
    public final void warn(String format, Object p0)
    {
        printFormatted(format, p0);
    }

    @Override
    public final void warn(String format, Object p0, Object p1, Object p2)
    {
        printFormatted(format, p0, p1, p2);
    }

    @Override
    public final void error(Object error)
    {
        // Prints the object behind an "error " prefix through a {} placeholder.
        printFormatted("error {}", error);
    }

    @Override
    public final void log(String message)
    {
        // Printed unformatted, like the single-argument info and debug.
        System.out.println(message);
    }

    @Override
    public final void log(String format, Object p0, Object p1, Object p2)
    {
        printFormatted(format, p0, p1, p2);
    }

    private static void printFormatted(CharSequence format, Object p0)
    {
        final String formattedString = MessageFormatter.format(format, p0);
        System.out.println(formattedString);
    }

    private static void printFormatted(CharSequence format, Object p0, Object p1)
    {
        final String formattedString = MessageFormatter.format(format, p0, p1);
        System.out.println(formattedString);
    }

    private static void printFormatted(CharSequence format, Object p0, Object p1, Object p2)
    {
        final String formattedString = MessageFormatter.format(format, p0, p1, p2);
        System.out.println(formattedString);
    }
}
