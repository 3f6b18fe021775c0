/*
 * Runs chance-based console commands when a player breaks a block with a tagged diamond pickaxe or
 * catches a fish while holding a tagged item. onLoad builds the two tagged items. onEnable reads
 * the pick and rod command lists from the shared settings config and registers the event handlers.
 * The give commands hand out those items, and both handlers check the held item with isReward
 * before asking runCmd to roll every entry of one list on its own.
 */
package me.factions.rewardextras;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class MainClass extends JavaPlugin implements Listener
{
    /**
     * Shared settings object; its config supplies both command lists.
     */
    private SettingsManager settings = SettingsManager.getInstance();
    /**
     * Command entries for the pickaxe and the rod, read once in onEnable and used by runCmd.
     */
    private List<String> pick, rod;
    /**
     * Template items built in onLoad and handed out by the give commands.
     */
    private ItemStack fishrod;
    private ItemStack pickaxe;
    
    public void onEnable() {
        settings.setup(this);
        this.pick = settings.getConfig().getStringList("pick");
        this.rod = settings.getConfig().getStringList("rod");
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
    }
    
    public void onLoad() {
        try {
            final ItemStack is = new ItemStack(Material.DIAMOND_PICKAXE, 1);
            final ItemMeta im = is.getItemMeta();
            // A new item's meta may have no lore, so an empty list is used in that case.
            final List<String> lore = (im.getLore() == null) ? new ArrayList<String>() : im.getLore();
            lore.add("RewardPickaxe");
            im.setLore(lore);
            is.setItemMeta(im);
            this.pickaxe = is;
        }
        catch (Exception ex) {}
        try {
            final ItemStack is = new ItemStack(Material.FISHING_ROD, 1);
            final ItemMeta im = is.getItemMeta();
            final List<String> lore = (im.getLore() == null) ? new ArrayList<String>() : im.getLore();
            lore.add("RewardRod");
            im.setLore(lore);
            is.setItemMeta(im);
            this.fishrod = is;
        }
        catch (Exception ex) {}
    }
    
    private boolean isReward(final ItemStack is) {
        if (is.hasItemMeta()) {
            final List<String> lore = is.getItemMeta().getLore();
            if (lore != null && !lore.isEmpty()) {
                // A line only has to contain the substring, so both RewardPickaxe and RewardRod
                // lore match, as does any other lore that contains it.
                return lore.stream().anyMatch(line -> line.contains("Reward"));
            }
        }
        return false;
    }
    
    public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) {
        if (cmd.getName().equalsIgnoreCase("rewardpick")) {
            // Needs exactly two arguments, with give matched case-insensitively; anything else
            // gets the usage message.
            if (args.length == 2 && args[0].equalsIgnoreCase("give")) {
                final Player p = Bukkit.getPlayer(args[1]);
                if (p != null) {
                	p.getInventory().addItem(this.pickaxe);
                    return true;
                }
                sender.sendMessage(ChatColor.RED + "Player not found!");
                return true;
            }
            else {
                sender.sendMessage(ChatColor.RED + "/rewardpick give <player>");
            }
        }
        if (cmd.getName().equalsIgnoreCase("rewardrod")) {
            if (args.length == 2 && args[0].equalsIgnoreCase("give")) {
                final Player p = Bukkit.getPlayer(args[1]);
                if (p != null) {
                	p.getInventory().addItem(this.fishrod);
                    return true;
                }
                sender.sendMessage(ChatColor.RED + "Player not found!");
                return true;
            }
            else {
                sender.sendMessage(ChatColor.RED + "/rewardrod give <player>");
            }
        }
        // Also reached after a usage message, and for command names not handled here.
        return false;
    }
    
    @EventHandler(ignoreCancelled = true, priority = EventPriority.MONITOR)
    public void onMine(final BlockBreakEvent e) {
        // The type check stops a tagged rod or other tagged item from running the pickaxe list.
        if (e.getPlayer().getItemInHand().getType().equals(Material.DIAMOND_PICKAXE) && this.isReward(e.getPlayer().getItemInHand())) {
            this.runCmd(e.getPlayer(), 0);
        }
    }
    
    @EventHandler(ignoreCancelled = true, priority = EventPriority.MONITOR)
    public void onFish(final PlayerFishEvent e) {
        // Only caught fish count, and the item's type is not checked, so any held item with
        // matching lore runs the rod list.
        if (e.getState().equals(PlayerFishEvent.State.CAUGHT_FISH) && this.isReward(e.getPlayer().getItemInHand())) {
            this.runCmd(e.getPlayer(), 1);
        }
    }
    
    // Entries are "<chance>:<command>"; 0 selects the pickaxe list, 1 the rod list.
    private void runCmd(final Player p, final int i) {
        if (i == 0) {
            for (final String s : this.pick) {
                // An entry whose text before the first colon is not an integer makes parseInt
                // throw, which ends the loop for this event.
                final int chance = Integer.parseInt(s.split(":")[0].trim());
                // rnd is 1 to 100, so a chance of 25 fires on 25 of the 100 values; a chance of 0
                // never fires, and 100 or more always does.
                final int rnd = new Random().nextInt(100) + 1;
                if (rnd <= chance) {
                    // The limit of 2 keeps colons inside the command, so "10:say hi: all" runs
                    // "say hi: all".
                    final String cmd = s.split(":", 2)[1].trim();
                    // Runs as the console, with every %player% replaced by the player's name.
                    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd.replaceAll("%player%", p.getName()));
                }
            }
        }
        else if (i == 1) {
            for (final String s : this.rod) {
                final int chance = Integer.parseInt(s.split(":")[0].trim());
                final int rnd = new Random().nextInt(100) + 1;
                if (rnd <= chance) {
                    final String cmd = s.split(":", 2)[1].trim();
                    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd.replaceAll("%player%", p.getName()));
                }
            }
        }
    }
}
