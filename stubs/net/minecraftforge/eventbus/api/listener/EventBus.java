// Stand-in for Forge's event bus: a posted event goes to each static @SubscribeEvent method, of
// the registered @Mod.EventBusSubscriber classes, that takes the event's type.
package net.minecraftforge.eventbus.api.listener;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.common.Mod;

public class EventBus {
    private final List<Method> listeners = new ArrayList<>();

    public void register(Class<?> subscriber) {
        if (!subscriber.isAnnotationPresent(Mod.EventBusSubscriber.class)) return;
        for (Method method : subscriber.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) listeners.add(method);
        }
    }

    public void post(Object event) throws ReflectiveOperationException {
        for (Method listener : listeners) {
            if (listener.getParameterTypes()[0].isInstance(event)) listener.invoke(null, event);
        }
    }
}
