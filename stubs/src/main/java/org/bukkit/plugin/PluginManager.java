// Stand-in for the Bukkit API, which cannot be had here: only what the plug-in and the stand-in
// server call. A build for a real server uses the real API in its place.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
    private final List<Listener> listeners = new ArrayList<>();
    private final List<Method> handlers = new ArrayList<>();

    /** Takes in each of the listener's @EventHandler methods, after those registered before. */
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                listeners.add(listener);
                handlers.add(method);
            }
        }
    }

    /**
     * Hands the event to each handler that takes its kind, in the order they were registered,
     * skipping an ignoreCancelled handler once the event is cancelled.
     */
    public void callEvent(Event event) {
        for (int i = 0; i < handlers.size(); i++) {
            Method handler = handlers.get(i);
            boolean cancelled = event instanceof Cancellable && ((Cancellable) event).isCancelled();
            if (!handler.getParameterTypes()[0].isInstance(event)
                    || (cancelled && handler.getAnnotation(EventHandler.class).ignoreCancelled())) {
                continue;
            }
            try {
                handler.invoke(listeners.get(i), event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName()
                        + " to " + handler, e.getCause());
            }
        }
    }
}
