// Stand-in for Minecraft 1.21.4's EntityRenderState (class_10017): what a renderer keeps of an
// entity for one frame; the mod's states add their own fields.
package net.minecraft;

public class class_10017 {
}
