// Stand-in for Bukkit's block break event.
package org.bukkit.event.block;

import org.bukkit.entity.Player;

public class BlockBreakEvent
{
    private final Player player;

    public BlockBreakEvent(final Player player) { this.player = player; }
    public Player getPlayer() { return this.player; }
}
