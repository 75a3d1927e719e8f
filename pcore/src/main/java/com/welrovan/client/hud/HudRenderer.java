package com.welrovan.client.hud;

/**
 * Registered on the Forge and FML buses by LauncherBootstrap; it subscribes to no event yet.
 */
public class HudRenderer {
}
