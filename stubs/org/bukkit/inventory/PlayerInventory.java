/* Stand-in for Bukkit 1.8's PlayerInventory: what a player carries. */
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

public class PlayerInventory {

    private final List<Material> contents = new ArrayList<>();

    public void clear() { contents.clear(); }

}
