// Stand-in for Bukkit's static API; main is a server that runs plugin.yml's plug-in.
package org.bukkit;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit
{
    private static Server server;
    private static Map<String, Player> players;
    private static Map<String, Object> description;
    private static JavaPlugin plugin;

    public static Server getServer() { return server; }
    /**
     * Exact, case-sensitive lookup here; Bukkit's getPlayer also matches name prefixes.
     */
    public static Player getPlayer(final String name) { return players.get(name); }
    public static CommandSender getConsoleSender() { return System.out::println; }

    /**
     * Echoes each dispatched line to standard output and runs only commands listed in plugin.yml,
     * unlike Bukkit's dispatcher.
     */
    public static boolean dispatchCommand(final CommandSender sender, final String line) {
        System.out.println("> " + line);
        final String[] words = line.split(" ");
        return ((Map<?, ?>) description.get("commands")).containsKey(words[0])
            && plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public static void main(final String[] args) throws Exception {
        server = new Server();
        players = new HashMap<>();
        description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.setName((String) description.get("name"));
        plugin.onLoad();
        plugin.onEnable();
        for (final Scanner in = new Scanner(System.in); in.hasNextLine();) {
            final String line = in.nextLine();
            final Player player = line.matches("(join|break|fish) .+") ? players.computeIfAbsent(line.split(" ")[1], Player::new) : null;
            if (player == null) {
                dispatchCommand(getConsoleSender(), line);
            }
            else if (line.startsWith("break")) {
                server.callEvent(new BlockBreakEvent(player));
            }
            else if (line.startsWith("fish")) {
                server.callEvent(new PlayerFishEvent(player, PlayerFishEvent.State.CAUGHT_FISH));
            }
        }
    }
}
