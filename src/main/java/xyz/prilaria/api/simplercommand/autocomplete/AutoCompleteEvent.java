/*
 * Bukkit event carrying a player's partly typed line during tab completion. Listeners add
 * suggestions to the mutable completion list and may set the cancelled flag; whoever fired the
 * event reads both back after dispatch.
 */
package xyz.prilaria.api.simplercommand.autocomplete;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class AutoCompleteEvent extends Event
    implements Cancellable {

    public static final HandlerList HANDLER_LIST = new HandlerList();

    public boolean cancelled;

    protected Player player;
    protected String messageCompleted;
    /**
     * Starts empty; getCompletion hands out this same list, so listeners add to it directly.
     */
    protected List<String> completion = new ArrayList<>();

    public AutoCompleteEvent(Player player, String messageCompleted) {
        this.player = player;
        this.messageCompleted = messageCompleted;
    }

    public List<String> getCompletion() {
        return completion;
    }

    public Player getPlayer() {
        return player;
    }

    public String getMessageCompleted() {
        return messageCompleted;
    }

    @Override
    public HandlerList getHandlers() {
        return HANDLER_LIST;
    }

    /**
     * Static accessor that Bukkit looks up on custom events; returns the same shared list as
     * getHandlers.
     */
    public static HandlerList getHandlerList() {
        return HANDLER_LIST;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean b) {
        this.cancelled = b;
    }
}
