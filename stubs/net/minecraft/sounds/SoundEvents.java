// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public enum SoundEvents {
    EXPERIENCE_ORB_PICKUP
}
