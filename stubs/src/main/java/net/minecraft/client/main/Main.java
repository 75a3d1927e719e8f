// Stand-in of the game's main class: loads the mod named by its argument as FML does, then reads
// commands from standard input that open screens, move the mouse, click and join a server.
package net.minecraft.client.main;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.network.FMLNetworkEvent;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiChest;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import org.lwjgl.opengl.Display;

public class Main {

    private static final String USAGE = "commands: open inventory|chest|menu, hover X Y, click X Y, connect ADDRESS";

    public static void main(String[] args) throws Exception {
        Class<?> modClass = Class.forName(args[0]);
        Mod mod = modClass.getAnnotation(Mod.class);
        if (mod == null) {
            System.out.println(args[0] + " has no @Mod annotation");
            return;
        }
        System.out.println("mod " + mod.modid() + " \"" + mod.name() + "\" version " + mod.version());
        Object instance = modClass.getConstructor().newInstance();
        for (Method method : modClass.getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class)) {
                // Every method marked @Mod.EventHandler gets an FMLInitializationEvent, whatever
                // its parameter type. FML calls each such method only with the event type its
                // parameter names.
                method.invoke(instance, new FMLInitializationEvent());
            }
        }
        System.out.println("window title: " + Display.getTitle());
        for (ByteBuffer icon : Display.getIcons()) {
            int side = (int) Math.sqrt(icon.remaining() / 4);
            System.out.println("window icon: " + side + "x" + side);
        }

        Minecraft mc = Minecraft.func_71410_x();
        GuiScreen screen = null;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && mc.running; line = in.readLine()) {
            String[] words = line.trim().split("\\s+");
            try {
                if (words[0].equals("open") && words.length == 2) {
                    GuiScreen opened = open(words[1]);
                    screen = opened == null ? screen : opened;
                } else if ((words[0].equals("hover") || words[0].equals("click")) && words.length == 3) {
                    int x = Integer.parseInt(words[1]);
                    int y = Integer.parseInt(words[2]);
                    if (screen == null) {
                        System.out.println("no screen is open");
                    } else if (words[0].equals("hover")) {
                        hover(mc, screen, x, y);
                    } else {
                        click(screen, x, y);
                    }
                } else if (words[0].equals("connect") && words.length == 2) {
                    mc.singlePlayer = false;
                    mc.currentServerData = new ServerData(words[1]);
                    FMLCommonHandler.instance().bus().post(new FMLNetworkEvent.ClientConnectedToServerEvent());
                    System.out.println(mc.running ? "joined " + words[1] + "; the game still runs"
                            : "joined " + words[1] + "; the mod shut the game down");
                } else {
                    System.out.println(USAGE);
                }
            } catch (NumberFormatException e) {
                System.out.println(words[0] + " takes two whole numbers: X Y");
            }
        }
    }

    /** Opens a 427x240 screen of that kind and lets the mods add their buttons; null for an unknown kind. */
    private static GuiScreen open(String kind) {
        GuiScreen screen = kind.equals("inventory") ? new GuiInventory()
                : kind.equals("chest") ? new GuiChest() : kind.equals("menu") ? new GuiScreen() : null;
        if (screen == null) {
            System.out.println("open takes inventory, chest or menu");
            return null;
        }
        // The size is fixed here; the game gives a screen the scaled window size.
        screen.field_146294_l = 427;
        screen.field_146295_m = 240;
        // The game posts InitGuiEvent.Pre, clears buttonList, runs initGui and then posts
        // InitGuiEvent.Post. Here a single event is posted and initGui never runs.
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent(screen, screen.buttonList));
        System.out.println(kind + " open (427x240) with " + screen.buttonList.size() + " button(s)");
        for (GuiButton button : screen.buttonList) {
            System.out.println("  button " + button.field_146127_k + " at " + button.field_146128_h + ","
                    + button.field_146129_i + " size " + button.field_146120_f + "x" + button.field_146121_g);
        }
        return screen;
    }

    private static void hover(Minecraft mc, GuiScreen screen, int x, int y) {
        Gui.drawn.clear();
        for (GuiButton button : screen.buttonList) {
            button.func_146112_a(mc, x, y);
        }
        for (String drawn : Gui.drawn) {
            System.out.println("  drawn: " + drawn);
        }
    }

    /** Presses the button whose box holds x, y, as the game does. */
    private static void click(GuiScreen screen, int x, int y) {
        for (GuiButton button : screen.buttonList) {
            // Checks only the box. In the game, a press also needs the button to be enabled and
            // visible, and it plays a click sound.
            if (x >= button.field_146128_h && y >= button.field_146129_i
                    && x < button.field_146128_h + button.field_146120_f && y < button.field_146129_i + button.field_146121_g) {
                System.out.println("button " + button.field_146127_k + " pressed");
                MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.ActionPerformedEvent.Post(screen, button));
                return;
            }
        }
        System.out.println("no button under the mouse");
    }
}
