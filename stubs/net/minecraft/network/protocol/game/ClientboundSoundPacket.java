// Stand-in for Minecraft's ClientboundSoundPacket.
package net.minecraft.network.protocol.game;

/**
 * Keeps coordinates as doubles, while Minecraft stores each as an int eight times larger.
 */
public record ClientboundSoundPacket(Object sound, Object source, double x, double y, double z, float volume,
        float pitch, long seed) {
}
