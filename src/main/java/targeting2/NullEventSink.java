/*
 * Empty final implementation of Marker2 that adds no members.
 */
package targeting2;

public final class NullEventSink implements Marker2 {}
