/*
 * Receives each player chat event, once the plugin registers it on enable, and reads the sender
 * and the message text.
 */
package com.prinonex.Vertex;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class CommandListener implements Listener {
	@EventHandler
	public void onPlayerChat(PlayerChatEvent chat)
    {
        chat.getPlayer();
        String msg = chat.getMessage();
        msg.toLowerCase();
    }

}
