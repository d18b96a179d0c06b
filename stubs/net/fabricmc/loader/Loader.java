// Stand-in for the Fabric loader: reads fabric.mod.json from the class path, hands its mixin
// configs to the Mixin library with the side set to CLIENT, and calls each client entrypoint.
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class Loader {
    private static IMixinTransformer transformer;

    static JsonObject modJson() throws Exception {
        try (InputStreamReader in = new InputStreamReader(
                ClassLoader.getSystemResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }

    /** Boots Mixin with the mod's configs on the first class to transform. */
    static synchronized byte[] transform(String name, byte[] bytes) {
        if (transformer == null) {
            try {
                MixinBootstrap.init();
                for (JsonElement config : modJson().getAsJsonArray("mixins")) {
                    Mixins.addConfiguration(config.getAsString());
                }
                MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
                Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
                gotoPhase.setAccessible(true);
                gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
                gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
                transformer = MixinService.factory.createTransformer();
            } catch (Exception e) {
                throw new IllegalStateException("Mixin could not start", e);
            }
        }
        return transformer.transformClassBytes(name, name, bytes);
    }

    /** The start: each client entrypoint, loaded through the game's class loader. */
    public static void main(String[] args) throws Exception {
        for (JsonElement entry : modJson().getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            Class<?> type = Class.forName(entry.getAsString(), true, ClassLoader.getSystemClassLoader());
            ((ClientModInitializer) type.getDeclaredConstructor().newInstance()).onInitializeClient();
        }
    }
}
