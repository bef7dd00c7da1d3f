/* Stand-in for Bukkit 1.8's World: its blocks held in memory, made as air when first asked for. */
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class World {

    private final String name;
    private final Map<List<Integer>, Block> blocks = new HashMap<>();

    public World(String name) { this.name = name; }

    public String getName() { return name; }

    public Block getBlockAt(int x, int y, int z) { return blocks.computeIfAbsent(Arrays.asList(x, y, z), key -> new Block(this, x, y, z)); }

    /** Every player in this world sees the effect. */
    public void playEffect(Location location, Effect effect, int data, int radius) {
        for (Player player : Bukkit.getOnlinePlayers()) {
            if (player.getLocation().getWorld() == this) player.receive("effect " + effect + " at " + location);
        }
    }

}
