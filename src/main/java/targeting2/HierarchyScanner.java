package targeting2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Scans the class hierarchy to find all classes that extend a To-target class ({@link Listener})
 *
 * Classes of targets may form a directed acyclic graph, so the set of target classes might have multiple equal nodes
 * (at same depth or at different depths), therefore this class uses a {@link Set} to prevent duplicates
 */
final class HierarchyScanner
{
    private static final Class LISTENER_CLASS = Listener.class;
    private final Set visited = new HashSet();
    final List classes = new ArrayList();

    public HierarchyScanner(Class targetClass)
    {
        scanHierarchy(targetClass, 0);
    }

    /**
     * Walks the superclass chain while it stays a Listener subtype, recursing into each interface
     * that extends Listener. Leaves are collected in discovery order.
     */
    private void scanHierarchy(Class clazz, int depth)
    {
        while (true)
        {
            // A class that implements Listener directly, with no sub-interface, counts as a leaf
            // itself.
            boolean noInterface = true;

            for (Class anInterface : clazz.getInterfaces())
            {
                // Target type cannot be an interface to target type directly, skip silently
                if (LISTENER_CLASS != anInterface)
                {
                    if (LISTENER_CLASS.isAssignableFrom(anInterface))
                    {
                        noInterface = false;
                        scanHierarchy(anInterface, depth + 1);
                    }
                }
            }

            // A class that has no interfaces that derive from "target type" is considered a leaf
            // Interfaces that do not derive "target type" are ignored
            if (noInterface && visited.add(clazz))
                classes.add(clazz);

            Class superclass = clazz.getSuperclass();
            // getSuperclass is null for interfaces, so a recursive call on an interface ends after
            // its own interfaces.
            if (superclass == null || LISTENER_CLASS.isAssignableFrom(superclass) == false) break;
            depth++;
            clazz = superclass;
        }
    }
}
