/*
 * Checks MessageFormatter.format: each {} takes the next value in order, null prints as null,
 * arrays print their elements in brackets, and malformed patterns throw IllegalArgumentException
 * with a fixed message.
 */
package targeting2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * The robot's log lines are formatted with {} placeholders.
 */
public class MessageFormatterTest {

	@Test
	public void placeholdersTakeTheValuesInOrder() {
		assertEquals("12 unknown drop = 2.5; null", MessageFormatter.format("{} unknown drop = {}; {}", 12L, 2.5, null));
		assertEquals("[1, 2] and [a, b]", MessageFormatter.format("{} and {}", new int[] {1, 2}, new Object[] {"a", "b"}));
		// A value that has no {} to take it is left out without error.
		assertEquals("no placeholder", MessageFormatter.format("no placeholder", 1));
		assertEquals("", MessageFormatter.format(""));
	}

	@Test
	public void badPatternsAreRefused() {
		refused("{} {}", "Insufficient arguments", 1);
		refused("{x}", "Invalid format");
		refused("ends with {", "Invalid format");
	}

	private static void refused(String pattern, String message, Object... values) {
		try {
			MessageFormatter.format(pattern, values);
			// Reached only when format threw nothing, so the pattern's text names the failure.
			fail(pattern);
		} catch (IllegalArgumentException e) {
			assertEquals(message, e.getMessage());
		}
	}
}
