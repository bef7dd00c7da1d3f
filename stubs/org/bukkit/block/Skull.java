/* Stand-in for Bukkit 1.8's Skull: the state of a SKULL block, its owner and facing. */
package org.bukkit.block;

public class Skull extends BlockState {

    private String owner;
    private BlockFace rotation;

    public Skull(Block block) {
        super(block);
        owner = block.owner;
        rotation = block.rotation;
    }

    public String getOwner() { return owner; }

    public boolean setOwner(String owner) {
        this.owner = owner;
        return true;
    }

    public BlockFace getRotation() { return rotation; }

    public void setRotation(BlockFace rotation) { this.rotation = rotation; }

    public boolean update() {
        block.owner = owner;
        block.rotation = rotation;
        return true;
    }

}
