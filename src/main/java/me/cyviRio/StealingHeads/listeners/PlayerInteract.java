/*
 * Handles block clicks during a running game. Clicking a placed head whose owner name is in the
 * arena's skull list removes the block and credits the clicking player. It then plays a random
 * sound and a random effect, and ends the arena once the seek total reaches the number of arena
 * heads.
 */
package me.cyviRio.StealingHeads.listeners;

import me.cyviRio.StealingHeads.Main;
import me.cyviRio.StealingHeads.arena.Arena;
import me.cyviRio.StealingHeads.arena.ArenaState;

import org.bukkit.Material;
import org.bukkit.block.BlockState;
import org.bukkit.block.Skull;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class PlayerInteract implements Listener{

    private Main instance;

    public PlayerInteract(Main instance) { this.instance = instance; }

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent e) {
        // Left and right clicks on a block both count; clicks in the air are ignored, so
        // getClickedBlock refers to the block that was hit.
        if(e.getAction() == Action.LEFT_CLICK_BLOCK || e.getAction() == Action.RIGHT_CLICK_BLOCK) {

            Player p = e.getPlayer();
            Arena arena = instance.getArena();

            // No heads can be taken while the arena is in the lobby state.
            if (arena.getArenaState() == ArenaState.LOBBY) return;

            BlockState state = e.getClickedBlock().getState();

            if (state instanceof Skull) {

                Skull skull = (Skull) state;

                if (skull != null && skull.getOwner() != null) {

                    // There is no break, so a name listed twice runs the body twice for one click.
                    for (String skullOwner : arena.getSkulls())

                        if (skull.getOwner().equals(skullOwner)) {

                            e.getClickedBlock().setType(Material.AIR);
                            arena.addArenaSeekHead(p);

                            int rndIndexSound = instance.getRnd().nextInt(instance.getArena().getSounds().size());
                            int rndIndexEffect = instance.getRnd().nextInt(instance.getArena().getEffects().size());

                            p.playSound(p.getLocation(), instance.getArena().getSounds().get(rndIndexSound), 100, 100);
                            p.getLocation().getWorld().playEffect(e.getClickedBlock().getLocation().add(0, 1, 0), instance.getArena().getEffects().get(rndIndexEffect), 10, 10);

                            if (arena.getSumSeek() >= arena.getArenaHeads().size()) arena.endArena();

                        }

                }

            }

        }

    }

}
