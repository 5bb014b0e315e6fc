/*
 * Tag type: objects implementing it are dispatched as listeners.
 */
package targeting2;

import java.util.EventListener;

public interface Listener extends EventListener
{
    // Marker interface
}
