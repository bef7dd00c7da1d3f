/* Stand-in for Bukkit 1.8's Block: one block of the in-memory world, with a skull's owner and facing. */
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {

    private final World world;
    private final int x;
    private final int y;
    private final int z;
    private Material type = Material.AIR;
    String owner;
    BlockFace rotation;

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Material getType() { return type; }

    /** A new type drops what a skull held. */
    public void setType(Material type) {
        this.type = type;
        owner = null;
        rotation = null;
    }

    /** A block's data plays no part here, so this keeps nothing. */
    public void setData(byte data) {}

    /** A snapshot: a Skull for a skull block, which update() writes back. */
    public BlockState getState() { return type == Material.SKULL ? new Skull(this) : new BlockState(this); }

    public Location getLocation() { return new Location(world, x, y, z); }

}
