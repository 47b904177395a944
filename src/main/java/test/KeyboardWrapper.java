/*
 * Forwards line, byte and int reads to one Scanner over standard input, so callers can substitute
 * it.
 */
package test;

import java.util.Scanner;

public class KeyboardWrapper {
	private Scanner keyboard;

	public KeyboardWrapper() {
		this.keyboard = new Scanner(System.in);
	}

	public String nextLine() {
		return keyboard.nextLine();
	}

	public byte nextByte() {
		return keyboard.nextByte();
	}

	public int nextInt() {
		return keyboard.nextInt();
	}
}
