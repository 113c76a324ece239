// Stand-in for Minecraft's client (MinecraftClient): the game's state, one client tick, and a console that reads the user's actions.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.terraformersmc.modmenu.api.ModMenuApi;
import com.zurrtum.create.client.catnip.gui.ScreenOpener;
import com.zurrtum.create.client.ponder.foundation.PonderIndex;
import com.zurrtum.create.client.ponder.foundation.PonderTooltipHandler;
import com.zurrtum.create.client.ponder.foundation.ui.PonderUI;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.stub.Launcher;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_746 field_1724;
    public class_437 field_1755;
    public class_638 field_1687;
    private class_1132 server;
    private final List<Runnable> tasks = new ArrayList<>();
    private final CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_1132 method_1576() {
        return server;
    }

    /**
     * Tasks always wait for the next tick here, while Minecraft runs a task at once when it is
     * called on its own thread with no task pending.
     */
    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void method_1507(class_437 screen) {
        if (screen == null && field_1687 == null) screen = new class_442();
        // Unlike Minecraft, this stub does not call removed() on the screen being replaced.
        field_1755 = screen;
        System.out.println("screen: " + (screen == null ? "none" : screen.field_22785.getString() + " [" + screen.getClass().getSimpleName() + "]"));
        // The size is fixed at 427x240 here, while Minecraft uses the window's scaled size.
        if (screen != null) screen.init(this, 427, 240);
    }

    /** Called by the loader stand-in after the client entry points: Create loads its ponder index, commands are registered, the title screen opens. */
    public static void start() {
        PonderIndex.reload();
        ClientCommandRegistrationCallback.EVENT.handlers.forEach(h -> h.register(INSTANCE.dispatcher, new class_7157()));
        class_304.ALL.forEach(k -> System.out.println("controls: " + k));
        INSTANCE.method_1507(null);
    }

    public static void console() {
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(INSTANCE::run);
    }

    /** Carries out one action of the user, then runs one client tick. */
    public void run(String action) {
        String[] words = action.trim().split(" ", 2);
        String arg = words.length > 1 ? words[1] : "";
        try {
            switch (words[0]) {
                case "join" -> {
                    server = new class_1132();
                    field_1687 = new class_638();
                    field_1724 = new class_746();
                    method_1507(null);
                }
                case "server" -> server = new class_1132();
                case "leave" -> {
                    server = null;
                    field_1687 = null;
                    field_1724 = null;
                    method_1507(null);
                }
                case "key" -> class_304.press(Integer.parseInt(arg));
                case "click" -> field_1755.click(Integer.parseInt(arg.split(" ")[0]), Integer.parseInt(arg.split(" ")[1]));
                case "esc" -> field_1755.method_25419();
                case "render" -> field_1755.method_25394(new class_332(), 0, 0, 0);
                case "config" -> {
                    for (Object api : Launcher.ENTRYPOINTS.get("modmenu")) method_1507(((ModMenuApi) api).getModConfigScreenFactory().create(field_1755));
                }
                case "ponder" -> {
                    class_2960 id = class_2960.parse(arg);
                    if (!PonderIndex.getSceneAccess().doScenesExistForId(id)) System.out.println("no ponder scenes for " + id);
                    else {
                        PonderTooltipHandler.trackingStack = new class_1799(class_1792.REGISTRY.get(id));
                        ScreenOpener.transitionTo(PonderUI.of(id));
                    }
                }
                case "equip" -> field_1724.head = new class_1799(class_1792.REGISTRY.get(class_2960.parse(arg)));
                case "unequip" -> field_1724.head = class_1799.EMPTY;
                case "call" -> {
                    Object mod = Launcher.ENTRYPOINTS.get("client").get(0);
                    System.out.println(arg + ": " + mod.getClass().getMethod(arg).invoke(null));
                }
                default -> {
                    if (!action.startsWith("/")) throw new IllegalArgumentException("unknown action: " + action);
                    dispatcher.execute(action.substring(1), null);
                }
            }
        } catch (CommandSyntaxException e) {
            System.out.println(e.getMessage());
        } catch (Exception e) {
            System.out.println("error: " + e);
        }
        tick();
    }

    private void tick() {
        List<Runnable> due = new ArrayList<>(tasks);
        tasks.clear();
        due.forEach(Runnable::run);
        ClientTickEvents.END_CLIENT_TICK.handlers.forEach(h -> h.onEndTick(this));
        PonderTooltipHandler.deferredTick();
    }
}
