// Stand-in for Bukkit's server, its own plug-in manager.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.*;

public class Server
{
    private final List<Listener> listeners = new ArrayList<>();

    public Server getPluginManager() { return this; }
    public void registerEvents(final Listener listener, final Object plugin) { this.listeners.add(listener); }

    /**
     * Ignores handler priority and ignoreCancelled; Bukkit runs handlers in priority order.
     */
    public void callEvent(final Object event) throws ReflectiveOperationException {
        for (final Listener listener : this.listeners) {
            for (final Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }
}
