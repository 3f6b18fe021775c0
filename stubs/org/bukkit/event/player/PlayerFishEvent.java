// Stand-in for Bukkit's fishing event.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerFishEvent
{
    private final Player player;
    private final State state;

    public PlayerFishEvent(final Player player, final State state) { this.player = player; this.state = state; }
    public Player getPlayer() { return this.player; }
    public State getState() { return this.state; }

    /**
     * Bukkit has more states; here only CAUGHT_FISH.
     */
    public enum State
    {
        CAUGHT_FISH
    }
}
