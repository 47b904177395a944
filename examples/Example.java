/*
 * Prompts in Spanish for four values on standard input, one after another, through a single
 * ConsoleInput, then prints all four on one formatted line.
 */
import java.util.Scanner;

import code.ConsoleInput;

public class Example {

	public static void main(String[] args) {
		// Every read below goes through this one instance and its one Scanner over System.in.
		ConsoleInput consoleInput = new ConsoleInput(new Scanner(System.in));

		System.out.println("Introduce un número entre 1 y 10:");
		int number = consoleInput.readIntInRange(1, 10);
		System.out.println("Introduce una vocal:");
		char vowel = consoleInput.readVowel();
		System.out.println("Introduce tu nombre (máximo 10 caracteres):");
		String name = consoleInput.readString(10);
		System.out.println("¿Continuar? (S/N):");
		boolean answer = consoleInput.readBooleanUsingChar('S', 'N');

		System.out.printf("Número: %d, vocal: %s, nombre: %s, continuar: %s%n", number, vowel, name, answer);
	}
}
