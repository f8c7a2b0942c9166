/*
 * Pairs a chest's coordinates with its block; the world, world name and chest state are read from
 * the block on each call, not stored.
 */
package me.ralvivel.tradechest;

import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;

public class TradeChestNode {

	private int x;
	private int y;
	private int z;
	private Block b;
	
	public TradeChestNode(int x, int y, int z, Block b){
		this.x = x;
		this.y = y;
		this.z = z;
		this.b = b;
	}
	
	public int getX(){
		return x;
	}
	
	public int getY(){
		return y;
	}
	
	public int getZ(){
		return z;
	}
	
	public World getW(){
		return b.getWorld();
	}
	
	public String getWName(){
		return b.getWorld().getName();
	}
	
	/**
	 * Throws ClassCastException when the block's state is not a Chest.
	 */
	public Chest getAsChest(){
		return (Chest)b.getState();
	}
}
