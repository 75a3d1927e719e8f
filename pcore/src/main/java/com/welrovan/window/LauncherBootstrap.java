/*
 * Sets up the client during Forge initialization. It registers HUD and event handler objects on
 * both the Forge and FML event buses and records a static server host. It then sets the window
 * title and loads two bundled PNG icons into the display.
 */
package com.welrovan.window;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;

import java.io.InputStream;
import java.nio.ByteBuffer;

import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.opengl.Display;

import com.welrovan.client.util.PickleCore;
import com.welrovan.client.hud.HudRenderer;
import com.shop.constants.ModConstants;
import com.shop.events.ModEventHandler;

/**
 * Initializes launcher-specific components.
 */
@Mod(modid = ModConstants.modId, name = ModConstants.modName, version = ModConstants.version)
public class LauncherBootstrap {

    /**
     * Forge calls this in the initialization phase; event registration runs before the window is
     * changed.
     */
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        initialize();
        configureWindow();
    }
	
	/**
	 * Static and assigned only by initialize, so it is null until init has run.
	 */
	public static String serverHost;
    public void initialize() {
    	// Each register call creates a new instance, so each bus holds its own separate
    	// HudRenderer and ModEventHandler object.
    	MinecraftForge.EVENT_BUS.register(new HudRenderer());
    	FMLCommonHandler.instance().bus().register(new HudRenderer());
    	FMLCommonHandler.instance().bus().register(new ModEventHandler());
    	MinecraftForge.EVENT_BUS.register(new ModEventHandler());
    	serverHost = "localhost";
    	
    }

    public void onStart() {
    }

    // Sets the window title and the 16px / 32px window icons
    public void configureWindow() {
        Display.setTitle("Blockhaven Client 0.2");
        try {
        	InputStream is1 = PickleCore.class.getResourceAsStream("/assets/pcore/textures/gui/16bit.png");
     	    InputStream is2 = PickleCore.class.getResourceAsStream("/assets/pcore/textures/gui/32bit.png");
        	// LWJGL takes several icon sizes and chooses the one that fits where the icon is
        	// shown.
        	ByteBuffer[] buffers = new ByteBuffer[] {PickleCore.readTextureBuffer(is1), PickleCore.readTextureBuffer(is2)};
        	Display.setIcon(buffers);
        } catch(Exception e) {
        	e.printStackTrace();
        }
    }
    
    
}
