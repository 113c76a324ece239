// Stand-in for Fabric Loader: reads fabric.mod.json, has Mixin apply the mod's mixins, calls the entry points and starts the game stand-in.
package net.fabricmc.loader.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class Launcher {
    /** The mod's entry points by key, as the loader hands them to the game and to other mods. */
    public static final Map<String, List<Object>> ENTRYPOINTS = new HashMap<>();
    static ClassLoader loader;

    public static void main(String[] args) throws Exception {
        start().loadClass("net.minecraft.class_310").getMethod("console").invoke(null);
    }

    /** Starts the game once, up to its title screen, and returns the class loader of the game and the mods. */
    public static synchronized ClassLoader start() throws Exception {
        if (loader != null) return loader;
        ClassLoader parent = Launcher.class.getClassLoader();
        JsonObject mod = new JsonParser().parse(new InputStreamReader(parent.getResourceAsStream("fabric.mod.json"))).getAsJsonObject();
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        loader = new GameClassLoader(parent, StubMixinService.factory().createTransformer());
        for (Map.Entry<String, JsonElement> key : mod.getAsJsonObject("entrypoints").entrySet()) {
            for (JsonElement name : key.getValue().getAsJsonArray()) {
                Object entrypoint = loader.loadClass(name.getAsString()).getConstructor().newInstance();
                ENTRYPOINTS.computeIfAbsent(key.getKey(), k -> new ArrayList<>()).add(entrypoint);
            }
        }
        for (Object entrypoint : ENTRYPOINTS.get("client")) entrypoint.getClass().getMethod("onInitializeClient").invoke(entrypoint);
        loader.loadClass("net.minecraft.class_310").getMethod("start").invoke(null);
        return loader;
    }
}
