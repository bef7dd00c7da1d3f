/*
 * The example console: starts the stand-in server in this folder, loads the plug-in from
 * plugin.yml as a server does, then takes one action a line from standard input and prints what
 * each player receives as it happens, prefixed with the player's name. The actions:
 *   join NAME | op NAME | tp NAME X Y Z [YAW PITCH] | cmd NAME LABEL [ARGS...] | click NAME X Y Z
 *   break NAME X Y Z | place NAME X Y Z | hurt NAME | hunger NAME | spawn X Y Z | decay X Y Z
 *   tick N | quit NAME | reload | block X Y Z | board NAME
 */
package console;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Skull;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.LeavesDecayEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class Console {

    private final Server server = new Server(new File("."));
    private final World world;

    private Console() {
        server.setDisplay((name, what) -> System.out.println(name + ": " + what));
        server.load();
        world = server.getWorld("world");
    }

    public static void main(String[] args) throws IOException {
        Console console = new Console();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.trim().isEmpty()) continue;
            try {
                console.act(line.trim().split("\\s+"));
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        }
    }

    private void act(String[] words) {
        switch (words[0]) {
            case "join": server.join(words[1]); break;
            case "op": player(words[1]).setOp(true); break;
            case "tp":
                float yaw = words.length > 6 ? Float.parseFloat(words[5]) : 0;
                float pitch = words.length > 6 ? Float.parseFloat(words[6]) : 0;
                player(words[1]).teleport(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), yaw, pitch));
                break;
            case "cmd": server.command(player(words[1]), words[2], Arrays.copyOfRange(words, 3, words.length)); break;
            case "click": report("click", new PlayerInteractEvent(player(words[1]), Action.RIGHT_CLICK_BLOCK, block(words, 2))); break;
            case "break": if (!report("break", new BlockBreakEvent(player(words[1])))) block(words, 2).setType(Material.AIR); break;
            case "place": if (!report("place", new BlockPlaceEvent(player(words[1])))) block(words, 2).setType(Material.STONE); break;
            case "hurt": report("hurt " + player(words[1]).getName(), new EntityDamageEvent()); break;
            case "hunger": report("hunger " + player(words[1]).getName(), new FoodLevelChangeEvent()); break;
            case "spawn": report("spawn at " + block(words, 1).getLocation(), new CreatureSpawnEvent()); break;
            case "decay": report("decay at " + block(words, 1).getLocation(), new LeavesDecayEvent()); break;
            case "tick": for (int i = Integer.parseInt(words[1]); i > 0; i--) server.getScheduler().tick(); break;
            case "quit": server.quit(player(words[1])); break;
            case "reload": server.reload(); break;
            case "block":
                Block block = block(words, 1);
                BlockState state = block.getState();
                System.out.println(block.getType() + (state instanceof Skull ? " owner " + ((Skull) state).getOwner() + " facing " + ((Skull) state).getRotation() : ""));
                break;
            case "board": player(words[1]).getScoreboard().getSidebar().forEach(System.out::println); break;
            default: System.out.println("unknown action: " + words[0]);
        }
    }

    private Player player(String name) {
        Player player = server.getPlayer(name);
        if (player == null) throw new IllegalArgumentException(name + " is not online");
        return player;
    }

    private Block block(String[] words, int from) {
        return world.getBlockAt(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
    }

    /** Delivers the event and prints whether it was cancelled. */
    private boolean report(String what, Event event) {
        boolean cancelled = server.getPluginManager().callEvent(event);
        System.out.println(what + (cancelled ? " cancelled" : " done"));
        return cancelled;
    }

}
