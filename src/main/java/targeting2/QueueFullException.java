/*
 * An IllegalStateException signalling that a queue cannot take an element.
 */
package targeting2;

public final class QueueFullException extends IllegalStateException {}
