// Stand-in for Minecraft's Stats.
package net.minecraft.stats;

import java.util.Map;

public class Stats {
    public static final String TIME_SINCE_REST = "time_since_rest";
    /**
     * A plain string map, while Minecraft's CUSTOM is a stat type whose get returns Stat objects.
     */
    public static final Map<String, String> CUSTOM = Map.of(TIME_SINCE_REST, "custom:time_since_rest");
}
