// Stand-in for an economy plug-in: each player's balance in a map.
package console;

import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;

public class MapEconomy implements Economy {
    private final Map<String, Double> balances = new HashMap<>();

    public double getBalance(String playerName) {
        return balances.getOrDefault(playerName, 0.0);
    }

    public boolean has(String playerName, double amount) {
        return getBalance(playerName) >= amount;
    }

    /**
     * Returns nothing and never refuses, unlike Vault's, which returns an EconomyResponse.
     */
    public void withdrawPlayer(String playerName, double amount) {
        balances.put(playerName, getBalance(playerName) - amount);
    }

    public void depositPlayer(String playerName, double amount) {
        balances.put(playerName, getBalance(playerName) + amount);
    }
}
