package com.VljtROFI2VTQ6ddc.VljtROFI2VTQ6ddc.hud;

/**
 * Registered on the Forge and FML buses by LauncherBootstrap; it subscribes to no event yet.
 */
public class HudRenderer {
}
