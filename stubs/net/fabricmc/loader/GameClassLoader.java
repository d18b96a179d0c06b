// Stand-in for the Fabric loader's class loader, set as the JVM's system class loader: it defines
// the game's and the mod's classes itself, child-first, passing their bytes through the Mixin
// transformer. The mixin package is left to Mixin, everything else to the parent.
package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStream;

public class GameClassLoader extends ClassLoader {
    public GameClassLoader(ClassLoader parent) {
        super(parent);
    }

    static boolean isGameClass(String name) {
        return name.startsWith("net.minecraft") || name.startsWith("mta2.") && !name.startsWith("mta2.mixin.");
    }

    static byte[] bytes(String name) throws ClassNotFoundException {
        try (InputStream in = getSystemResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            return in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!isGameClass(name)) return super.loadClass(name, resolve);
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null) {
                byte[] bytes = Loader.transform(name, bytes(name));
                loaded = defineClass(name, bytes, 0, bytes.length);
            }
            return loaded;
        }
    }
}
