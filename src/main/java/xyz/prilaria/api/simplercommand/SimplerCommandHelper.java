/*
 * Stateless helpers for command code: parsing argument strings into numbers, looking up online
 * players, clamping values and choosing a message or callback by a condition.
 */
package xyz.prilaria.api.simplercommand;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public enum SimplerCommandHelper {
	INSTANCE;
	
	/**
	 * Returns a boxed Integer, or null when parsing fails for any reason, including a null string.
	 */
	public Object getIntFromString (String string) {
		try {
			return Integer.parseInt(string);
		} catch (Exception e) {
			return null;
		}
	}
	
	public Object getLongFromString (String string) {
		try {
			return Long.parseLong(string);
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * A comma counts as the decimal point, so "1,5" parses as 1.5; failure gives null.
	 */
	public Object getFloatFromString (String string) {
		try {
			return Float.parseFloat(string.replace(",", "."));
		} catch (Exception e) {
			return null;
		}
	}
	
	public Object getDoubleFromString (String string) {
		try {
			return Double.parseDouble(string.replace(",", "."));
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * Sends messageInOtherCase to the sender and returns null when no online player has that name.
	 */
	public Player getPlayerFromString (CommandSender sender, String messageInOtherCase, String playerName) {
		Player p = Bukkit.getPlayer(playerName);
		if (p == null)
			sender.sendMessage(messageInOtherCase);
		return p;
	}
	
	/**
	 * Clamps val into min..max: with 0..10, 15 gives 10 and -3 gives 0.
	 */
	public int maxMinInt(int val, int min, int max) {
		return val < min ? min : val > max ? max : val;
    }
	
	public float maxMinFloat(float val, float min, float max) {
		return val < min ? min : val > max ? max : val;
    }
	
	public double maxMinDouble(double val, double min, double max) {
		return val < min ? min : val > max ? max : val;
    }
	
	public boolean isSameStringIgnoreCaps(String s1, String s2) {
		return s1.toLowerCase().equals(s2.toLowerCase());
	}
	
	/**
	 * Sends a message only when a sender is given, but returns the condition either way.
	 */
	public boolean sendMessageByCondition(CommandSender sender, boolean condition, String ifItsTrue, String ifItsFalse) {
		if (sender != null) {
			if (condition)
				sender.sendMessage(ifItsTrue);
			else
				sender.sendMessage(ifItsFalse);
		}
		return condition;
	}
	
	public boolean isSameString(String s1, String s2) {
		return s1.equals(s2);
	}
	
	/**
	 * Runs exactly one of the two callbacks and ignores the boolean it returns.
	 */
	public static boolean ifOrElse(boolean condition, ValidCondition validCondition, OrElse orElse) {
		if (condition)
			validCondition.valid();
		else
			orElse.orElse();
		return condition;
	}
	
	public static abstract class ValidCondition {
		public abstract boolean valid();
    }
	
	public static abstract class OrElse {
		public abstract boolean orElse();
    }
	
}
