package com.shop.constants;

/**
 * The modId "pcore" is the domain the button textures load from.
 */
public class ModConstants {

    public static final String modId = "pcore"; //The ID of the mod.
    public static final String modName = "PickleCore"; //The name of the mod.
    public static final String version = "0.2"; //The version of the mod.

    //Fully qualified name of the main mod class.
    public static final String modClassName = "com.welrovan.window.LauncherBootstrap";

}
