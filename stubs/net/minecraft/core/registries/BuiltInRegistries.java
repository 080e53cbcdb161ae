// Stand-in for Minecraft's BuiltInRegistries; a holder is the value itself.
package net.minecraft.core.registries;

public enum BuiltInRegistries {
    SOUND_EVENT;

    public <T> T wrapAsHolder(T value) { return value; }
}
