// Stand-in for Forge's init event, handed to a mod's init handler.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
