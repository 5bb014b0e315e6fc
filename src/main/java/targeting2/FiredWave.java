/*
 * A wave that carries bullet power and heading plus a timestamp.
 */
package targeting2;

public interface FiredWave extends BulletProperties, Timestamped {}
