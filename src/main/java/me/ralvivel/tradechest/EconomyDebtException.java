/*
 * Declares a checked exception type that adds no fields or constructors.
 */
package me.ralvivel.tradechest;

public class EconomyDebtException extends Exception {

	private static final long serialVersionUID = 844087686505461729L;

	
}
