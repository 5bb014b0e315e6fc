/*
 * Renders an object's public instance fields declared on its own class as {name=value, …},
 * formatting each value with MessageFormatter.
 */
package targeting2;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.StringJoiner;

public final class ObjectDumper {

	public static String dump(final Object object) {
		final StringJoiner j = new StringJoiner(", ", "{", "}");
		final Field[] fields = object.getClass().getDeclaredFields();
		for (final Field field : fields) {
			final int modifiers = field.getModifiers();
			// Inherited and static fields are skipped.
			if ((modifiers & Modifier.STATIC) == 0 && (modifiers & Modifier.PUBLIC) != 0) {
				try {
					j.add(MessageFormatter.format("{}={}", field.getName(), field.get(object)));
				} catch (final IllegalAccessException e) {
					// Ignore
				}
			}
		}
		return j.toString();
	}
}
