/*
 * Runs the mod's init once, as the game does on load, then drives it by posting events on the
 * Forge and FML buses. Each test checks one result: the window title and icons, where buttons
 * land, the drawing entries the Gui records, the links asked to open, or the game's running flag.
 * All tests share one Minecraft instance, one LinkRecorder and the static Gui.drawn list. So the
 * tests that read Gui.drawn or links.opened clear them first, and join resets the running flag
 * before each connect.
 */
package com.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.shop.events.ModEventHandler;
import com.welrovan.client.util.PickleCore;
import com.welrovan.window.LauncherBootstrap;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.network.FMLNetworkEvent;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiChest;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.opengl.Display;

/**
 * Each job of the mod, started once as the game starts it and driven through the game's buses.
 */
public class ModJobsTest {

    /** Records the links the mod would open; adds no buttons of its own. */
    static class LinkRecorder extends ModEventHandler {
        /**
         * Collects every URL given to openUrl instead of opening it; the click test clears it
         * before posting its clicks.
         */
        final List<String> opened = new ArrayList<String>();

        @Override
        public void openUrl(String url) {
            opened.add(url);
        }

        /**
         * Overridden empty so this recorder adds nothing to a screen's buttonList; every button
         * the tests find comes from the handlers registered by init.
         */
        @Override
        public void addShopButton(GuiScreenEvent.InitGuiEvent event) {
        }

        @Override
        public void addDiscordButton(GuiScreenEvent.InitGuiEvent event) {
        }
    }

    /**
     * Static because it is registered on the Forge bus only once, in loadMod, and must be the same
     * object the click test reads.
     */
    static final LinkRecorder links = new LinkRecorder();
    /**
     * The one shared game object; join and the draw calls change its fields, so its state carries
     * from test to test.
     */
    static final Minecraft mc = Minecraft.func_71410_x();

    @BeforeClass
    public static void loadMod() {
        // Init gets a bare event. Nothing in this class sets the window title or icons, so
        // startSetsTitleAndIcons depends on this call having done so.
        new LauncherBootstrap().init(new FMLInitializationEvent());
        // Registered after init, so the recorder's openUrl runs beside whatever handlers init put
        // on the bus.
        MinecraftForge.EVENT_BUS.register(links);
    }

    /**
     * Sets the same 427x240 size that Main uses, so the expected button positions hold. The
     * returned list is the screen's own buttonList, not a copy.
     */
    static List<GuiButton> open(GuiScreen screen) {
        screen.field_146294_l = 427;
        screen.field_146295_m = 240;
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent(screen, screen.buttonList));
        return screen.buttonList;
    }

    static GuiButton byId(List<GuiButton> buttons, int id) {
        for (GuiButton button : buttons) {
            if (button.field_146127_k == id) return button;
        }
        // A missing id fails the test, and the message shows the whole list.
        throw new AssertionError("no button " + id + " in " + buttons);
    }

    /** The handlers run in no set order, so the buttons they add are listed sorted by id. */
    static List<String> places(List<GuiButton> buttons) {
        List<String> places = new ArrayList<String>();
        for (GuiButton button : buttons) places.add(place(button));
        Collections.sort(places);
        return places;
    }

    static String place(GuiButton button) {
        // Gives strings such as 525@283,205 16x16. The string sort in places follows id order only
        // while the ids have the same number of digits, as 525 and 526 do.
        return button.field_146127_k + "@" + button.field_146128_h + "," + button.field_146129_i
                + " " + button.field_146120_f + "x" + button.field_146121_g;
    }

    @Test
    public void startSetsTitleAndIcons() {
        assertEquals("Blockhaven Client 0.2", Display.getTitle());
        ByteBuffer[] icons = Display.getIcons();
        // Two icons are expected. At 4 bytes a pixel from readTextureBuffer, a 16x16 image needs
        // 1024 bytes and a 32x32 image needs 4096.
        assertEquals(2, icons.length);
        assertEquals(16 * 16 * 4, icons[0].remaining());
        assertEquals(32 * 32 * 4, icons[1].remaining());
    }

    @Test
    public void inventoryAndChestGetButtonsOtherScreensNone() {
        // On the inventory the two buttons sit side by side, 20 px apart at y 205. On the chest
        // they are stacked at x 106, 20 px apart. All four are 16x16.
        assertEquals(Arrays.asList("525@283,205 16x16", "526@263,205 16x16"), places(open(new GuiInventory())));
        assertEquals(Arrays.asList("525@106,120 16x16", "526@106,140 16x16"), places(open(new GuiChest())));
        // A plain GuiScreen, the parent class of both screens, must get no buttons.
        assertTrue(open(new GuiScreen()).isEmpty());
    }

    @Test
    public void hoverDrawsRaisedFrameAndTooltip() {
        List<GuiButton> buttons = open(new GuiInventory());
        // Cleared because Gui.drawn is static and keeps entries from earlier draws.
        Gui.drawn.clear();
        byId(buttons, 525).func_146112_a(mc, 290, 210);
        assertTrue(Gui.drawn.toString(), Gui.drawn.contains("texture pcore:textures/gui/buttons2.png 256x256"));
        // The frame starts at 283 - 2, 205 - 2 = 281,203 and is 16 + 4 = 20 px square. Its v is
        // 138, the hovered row, which means this button's textureV is 0.
        assertTrue(Gui.drawn.toString(), Gui.drawn.contains("rect 281 203 u 0 v 138 20x20"));
        // The tooltip text starts at 290 - 105 + 5 + 2 = 192 across and 210 + 5 = 215 down.
        assertTrue(Gui.drawn.toString(), Gui.drawn.contains("string \"Examplecraft Shop\" 192 215 colour 2895404"));

        Gui.drawn.clear();
        byId(buttons, 526).func_146112_a(mc, 270, 210);
        assertTrue(Gui.drawn.toString(), Gui.drawn.contains("texture pcore:textures/gui/buttons.png 256x256"));
        // Button 526 uses another texture and another text but the same offsets: 270 - 98 = 172.
        assertTrue(Gui.drawn.toString(), Gui.drawn.contains("string \"Server Discord\" 172 215 colour 2895404"));

        Gui.drawn.clear();
        byId(buttons, 525).func_146112_a(mc, 0, 0);
        // At 0,0 neither button is hovered, so the frame uses row 118 and no tooltip is drawn. The
        // next assertion also needs the label to be null, because the stub Gui records a centred
        // string for any other label.
        assertTrue(Gui.drawn.toString(), Gui.drawn.contains("rect 281 203 u 0 v 118 20x20"));
        assertFalse(Gui.drawn.toString(), Gui.drawn.toString().contains("string"));
    }

    @Test
    public void clickOpensLinkOnlyOnInventoryAndChest() {
        List<GuiButton> inventory = open(new GuiInventory());
        List<GuiButton> chest = open(new GuiChest());
        // Cleared so that only the four clicks below count.
        links.opened.clear();
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.ActionPerformedEvent.Post(new GuiInventory(), byId(inventory, 525)));
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.ActionPerformedEvent.Post(new GuiChest(), byId(chest, 526)));
        // These two pair a plain GuiScreen with a real shop or Discord button. Since only two URLs
        // are expected, the kind of screen must decide the result, not the button alone.
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.ActionPerformedEvent.Post(new GuiScreen(), byId(inventory, 525)));
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.ActionPerformedEvent.Post(new GuiScreen(), byId(inventory, 526)));
        // Sorted so the comparison does not depend on the order in which the handlers ran.
        Collections.sort(links.opened);
        assertEquals(Arrays.asList("http://examplecraft.example", "https://discord.gg/examplecraft"), links.opened);
    }

    static boolean join(boolean singlePlayer, String address) {
        // Reset first, since an earlier join may have shut the game down and the result is read
        // from this flag.
        mc.running = true;
        mc.singlePlayer = singlePlayer;
        mc.currentServerData = new ServerData(address);
        // Posted on the FML bus, not the Forge one. Running turns false only if a handler calls
        // func_71400_g during the post.
        FMLCommonHandler.instance().bus().post(new FMLNetworkEvent.ClientConnectedToServerEvent());
        return mc.running;
    }

    @Test
    public void joiningKeepsPortAndShutsDownOffTheList() {
        // Set to a value that is not a port, so the first assertion shows that the join wrote the
        // port.
        LauncherBootstrap.serverHost = "localhost";
        assertTrue(join(false, "play.dragonserver.example:25565"));
        assertEquals("25565", LauncherBootstrap.serverHost);
        assertTrue(join(false, "play.dragonserver.example"));
        assertEquals("25565", LauncherBootstrap.serverHost);
        // Here are the cases in order. The listed host with port 25565 keeps the game running and
        // stores 25565. The same host without a port leaves 25565 in place. An unlisted host on
        // port 25566 stops the game but still stores 25566. A single-player join keeps the game
        // running and leaves 25566 rather than 25567.
        assertFalse(join(false, "elsewhere.example:25566"));
        assertTrue(join(true, "elsewhere.example:25567"));
        assertEquals("25566", LauncherBootstrap.serverHost);
    }

    @Test
    public void readTextureBufferGivesRgbaRowByRow() throws Exception {
        BufferedImage image = new BufferedImage(2, 1, BufferedImage.TYPE_INT_ARGB);
        // ARGB 0x40102030 must come out as R 0x10, G 0x20, B 0x30 and then A 0x40. Alpha moves
        // from first place to last, and the pixels follow in row order.
        image.setRGB(0, 0, 0x40102030);
        image.setRGB(1, 0, 0x80506070);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        ByteBuffer pixels = PickleCore.readTextureBuffer(new ByteArrayInputStream(png.toByteArray()));
        byte[] bytes = new byte[pixels.remaining()];
        pixels.get(bytes);
        // 0x80 needs a cast because it is above the range of byte.
        assertTrue(Arrays.equals(new byte[] {0x10, 0x20, 0x30, 0x40, 0x50, 0x60, 0x70, (byte) 0x80}, bytes));
    }
}
