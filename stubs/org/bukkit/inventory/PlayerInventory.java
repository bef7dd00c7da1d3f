/* Stand-in for Bukkit 1.8's PlayerInventory: what a player carries; players here carry nothing. */
package org.bukkit.inventory;

public class PlayerInventory {

    public void clear() {}

}
