/*
 * Declares a checked exception whose constructors pass their arguments unchanged to the matching
 * Exception constructors.
 */
package me.ralvivel.tradechest;

public class NoSuchTradeChestException extends Exception {

	private static final long serialVersionUID = 1L;
	
	public NoSuchTradeChestException() {
		super();
	}
	
	public NoSuchTradeChestException(String message) {
		super(message);
	}
	
	public NoSuchTradeChestException(Throwable cause) {
		super(cause);
	}
	
	public NoSuchTradeChestException(String message, Throwable cause) {
		super(message, cause);
	}
	
	/**
	 * The flags choose whether suppressed exceptions are recorded and whether the stack trace is
	 * writable.
	 */
	public NoSuchTradeChestException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

}
