/*
 * Reads typed values from a caller-supplied Scanner and keeps prompting on the console until the
 * input is acceptable. Each numeric type has one base reader that retries on unparsable tokens and
 * then discards the rest of the line. Bounded variants call that base reader in a loop until a
 * comparison holds. Character, string and boolean readers are built the same way on top of
 * readChar, readString and readInt. Because every read ends at a line boundary, numeric and
 * line-based reads can be mixed on one Scanner without leftover text leaking into the next call.
 * Invalid bounds, patterns or lengths throw IllegalArgumentException before any input is read.
 */
package code;

import java.util.InputMismatchException;
import java.util.Scanner;
import java.util.regex.Pattern;

public class ConsoleInput {
	
	/**
	 * The only state: every reader consumes from this one Scanner, so its position after each call
	 * is what the next call sees.
	 */
	private Scanner keyboard;
	
	/**
	 * Stores the given Scanner as is; nothing in this class ever closes it.
	 */
	public ConsoleInput(Scanner keyboard) {
		this.keyboard = keyboard;
	}
	
	
	/**
	 * Discards whatever remains of the current line, including the line terminator. Each base
	 * numeric reader calls it after every attempt, whether the parse succeeded or failed.
	 */
	private void cleanInput(){
		keyboard.nextLine();
	}
    
	/**
	 * Pattern.compile throws PatternSyntaxException on bad syntax and NullPointerException on
	 * null. Both are caught here as Exception, so either case yields false.
	 */
	private boolean isRegex(String patternCheck){
		try {  
	        Pattern.compile(patternCheck);  
	    } catch (Exception e) {  
	        return false;  
	    }  
	    return true;
	}
	
	
	// Métodos genéricos para todos los tipos base primitivos - CON VALIDACIÓN
	
	// ------------------------------------------------------------------------------------------------------------
	
	// byte
	
	public byte readByte() {
		byte result = 0;
		boolean error;
		do {
			// Reset on each pass so that an earlier failure does not keep the loop running once a
			// valid token arrives.
			error = false;
			// The finally block clears the line on both paths. After a mismatch, the bad token
			// would otherwise stay in the buffer and be rejected again on every pass. After a
			// success, it drops trailing text, so "5 7" returns 5 and the 7 is lost.
			try {
				// nextByte throws InputMismatchException when the token is not an integer or lies
				// outside -128..127, e.g. "abc" or "300", and in that case leaves the token
				// unconsumed.
				result = keyboard.nextByte();
			}catch(InputMismatchException e){
				System.out.println("Error, introduce un numero valido:");
				error = true;
			}finally { cleanInput(); }
		}while(error);
			
		return result;
	}
	
	/**
	 * Re-reads until the value is strictly below upperBound: with upperBound 10, 10 is rejected
	 * and 9 accepted. Parse errors are handled inside readByte, so this loop only ever sees valid
	 * bytes.
	 */
	public byte readByteLessThan(byte upperBound) {
		byte result = 0;
		
		do {
			result = readByte();
			if(result >= upperBound) System.out.printf("\nError, el nº intoducido debe de ser menor a %d.\n", upperBound);
		}while(result >= upperBound);
		
		return result;
	}
	
	/**
	 * Inclusive variant: with upperBound 10, 10 is accepted and 11 rejected.
	 */
	public byte readByteLessOrEqualThan(byte upperBound) {
		byte result = 0;
		
		do {
			result = readByte();
			if(result > upperBound) System.out.printf("\nError, el nº intoducido debe de ser menor o igual a %d.", upperBound);
		}while(result > upperBound);
		
		return result;
	}
	
	/**
	 * Strict lower bound: with lowerBound 0, 0 is rejected and 1 accepted.
	 */
	public byte readByteGreaterThan(byte lowerBound) {
		byte result = 0;
		
		do {
			result = readByte();
			if(result <= lowerBound) System.out.printf("\nError, el nº intoducido debe de ser mayor a %d.", lowerBound);
		}while(result <= lowerBound);
		
		return result;
	}
	
	/**
	 * Inclusive lower bound: with lowerBound 0, 0 is accepted and -1 rejected.
	 */
	public byte readByteGreaterOrEqualThan(byte lowerBound) {
		byte result = 0;
		
		do {
			result = readByte();
			if(result < lowerBound) System.out.printf("\nError, el nº intoducido debe de ser mayor o igual a %d.", lowerBound);
		}while(result < lowerBound);
		
		return result;
	}
	
	public byte readByteInRange(byte lowerBound, byte upperBound) {
		byte result = 0;
		
		// Bounds are checked before any input is read. Equal bounds are refused too, so an
		// accepted range always spans at least two values.
		if(upperBound < lowerBound) throw new IllegalArgumentException("El primer número no puede ser mayor que el segundo");
		if(upperBound == lowerBound) throw new IllegalArgumentException("El primer número no puede ser igual que el segundo");
		
		do {
			// Both ends are inclusive: with bounds 1 and 5, inputs 0 and 6 are rejected while 1
			// and 5 are returned.
			result = readByte();
			if(result < lowerBound || result > upperBound) System.out.printf("El número introducido debe estar entre %d y %d", lowerBound, upperBound);
		}while(result < lowerBound || result > upperBound);
		
		return result;
	}
	
	// ------------------------------------------------------------------------------------------------------------
	
	// short 
	
	public short readShort() {
		// Same retry-and-clear scheme as readByte, with nextShort rejecting tokens outside
		// -32768..32767 as mismatches.
		short result = 0;
		boolean error;
		do {
			error = false;
			try {
				result = keyboard.nextShort();
			}catch(InputMismatchException e){
				System.out.println("Error, introduce un número valido:");
				error = true;
			}finally { cleanInput(); }
		}while(error);
			
		return result;
	}
	
	/**
	 * The short, int and long bounded readers follow the byte versions exactly, differing only in
	 * the base reader they loop on.
	 */
	public short readShortLessThan(short upperBound) {
		short result = 0;
		
		do {
			result = readShort();
			if(result >= upperBound) System.out.printf("\nError, el nº intoducido debe de ser menor a %d.\n", upperBound);
		}while(result >= upperBound);
		
		return result;
	}
	
	public short readShortLessOrEqualThan(short upperBound) {
		short result = 0;
		
		do {
			result = readShort();
			if(result > upperBound) System.out.printf("\nError, el nº intoducido debe de ser menor o igual a %d.", upperBound);
		}while(result > upperBound);
		
		return result;
	}
	
	public short readShortGreaterThan(short lowerBound) {
		short result = 0;
		
		do {
			result = readShort();
			if(result <= lowerBound) System.out.printf("\nError, el nº intoducido debe de ser mayor a %d.", lowerBound);
		}while(result <= lowerBound);
		
		return result;
	}
	
	public short readShortGreaterOrEqualThan(short lowerBound) {
		short result = 0;
		
		do {
			result = readShort();
			if(result < lowerBound) System.out.printf("\nError, el nº intoducido debe de ser mayor o igual a %d.", lowerBound);
		}while(result < lowerBound);
		
		return result;
	}
	
	/**
	 * Same argument checks and inclusive range as readByteInRange; a call with bounds 5 and 5
	 * throws before prompting.
	 */
	public short readShortInRange(short lowerBound, short upperBound) {
		short result = 0;
		
		if(upperBound < lowerBound) throw new IllegalArgumentException("El primer número no puede ser mayor que el segundo");
		if(upperBound == lowerBound) throw new IllegalArgumentException("El primer número no puede ser igual que el segundo");
		
		do {
			result = readShort();
			if(result < lowerBound || result > upperBound) System.out.printf("El número introducido debe estar entre %d y %d", lowerBound, upperBound);
		}while(result < lowerBound || result > upperBound);
		
		return result;
	}
	
	// ------------------------------------------------------------------------------------------------------------
	
	// int
	
	public int readInt() {
		int result = 0;
		boolean error;
		do {
			error = false;
			try {
				// A value beyond the int range, such as 3000000000, raises InputMismatchException
				// here and is re-requested like any non-numeric token.
				result = keyboard.nextInt();
			}catch(InputMismatchException e){
				System.out.println("Error, introduce un número valido:");
				error = true;
			}finally { cleanInput(); }
		}while(error);
			
		return result;
	}
	
	public int readIntLessThan(int upperBound) {
		int result = 0;
		
		do {
			result = readInt();
			if(result >= upperBound) System.out.printf("\nError, el nº intoducido debe de ser menor a %d.\n", upperBound);
		}while(result >= upperBound);
		
		return result;
	}
	
	public int readIntLessOrEqualThan(int upperBound) {
		int result = 0;
		
		do {
			result = readInt();
			if(result > upperBound) System.out.printf("\nError, el nº intoducido debe de ser menor o igual a %d.", upperBound);
		}while(result > upperBound);
		
		return result;
	}
	
	public int readIntGreaterThan(int lowerBound) {
		int result = 0;
		
		do {
			result = readInt();
			if(result <= lowerBound) System.out.printf("\nError, el nº intoducido debe de ser mayor a %d.", lowerBound);
		}while(result <= lowerBound);
		
		return result;
	}
	
	public int readIntGreaterOrEqualThan(int lowerBound) {
		int result = 0;
		
		do {
			result = readInt();
			if(result < lowerBound) System.out.printf("\nError, el nº intoducido debe de ser mayor o igual a %d.", lowerBound);
		}while(result < lowerBound);
		
		return result;
	}
	
	public int readIntInRange(int lowerBound, int upperBound) {
		int result = 0;
		
		if(upperBound < lowerBound) throw new IllegalArgumentException("El primer número no puede ser mayor que el segundo");
		if(upperBound == lowerBound) throw new IllegalArgumentException("El primer número no puede ser igual que el segundo");
		
		do {
			result = readInt();
			if(result < lowerBound || result > upperBound) System.out.printf("El número introducido debe estar entre %d y %d", lowerBound, upperBound);
		}while(result < lowerBound || result > upperBound);
		
		return result;
	}
	
	
	// ------------------------------------------------------------------------------------------------------------
	
	// long
	
	public long readLong() {
		long result = 0;
		boolean error;
		do {
			error = false;
			try {
				// nextLong accepts anything within the 64-bit range, so only non-integer or larger
				// tokens loop.
				result = keyboard.nextLong();
			}catch(InputMismatchException e){
				System.out.println("Error, introduce un número valido:");
				error = true;
			}finally { cleanInput(); }
		}while(error);
			
		return result;
	}
	
	public long readLongLessThan(long upperBound) {
		long result = 0;
		
		do {
			result = readLong();
			if(result >= upperBound) System.out.printf("\nError, el nº intoducido debe de ser menor a %d.\n", upperBound);
		}while(result >= upperBound);
		
		return result;
	}
	
	public long readLongLessOrEqualThan(long upperBound) {
		long result = 0;
		
		do {
			result = readLong();
			if(result > upperBound) System.out.printf("\nError, el nº intoducido debe de ser menor o igual a %d.", upperBound);
		}while(result > upperBound);
		
		return result;
	}
	
	public long readLongGreaterThan(long lowerBound) {
		long result = 0;
		
		do {
			result = readLong();
			if(result <= lowerBound) System.out.printf("\nError, el nº intoducido debe de ser mayor a %d.", lowerBound);
		}while(result <= lowerBound);
		
		return result;
	}
	
	public long readLongGreaterOrEqualThan(long lowerBound) {
		long result = 0;
		
		do {
			result = readLong();
			if(result < lowerBound) System.out.printf("\nError, el nº intoducido debe de ser mayor o igual a %d.", lowerBound);
		}while(result < lowerBound);
		
		return result;
	}
	
	public long readLongInRange(long lowerBound, long upperBound) {
		long result = 0;
		
		if(upperBound < lowerBound) throw new IllegalArgumentException("El primer número no puede ser mayor que el segundo");
		if(upperBound == lowerBound) throw new IllegalArgumentException("El primer número no puede ser igual que el segundo");
		
		do {
			result = readLong();
			if(result < lowerBound || result > upperBound) System.out.printf("El número introducido debe estar entre %d y %d", lowerBound, upperBound);
		}while(result < lowerBound || result > upperBound);
		
		return result;
	}
	
	// ------------------------------------------------------------------------------------------------------------
	
	// float
	
	public float readFloat() {
		float result = 0;
		boolean error;
		do {
			error = false;
			try {
				// nextFloat parses according to the Scanner's locale, so which decimal separator
				// is accepted depends on how the Scanner was configured.
				result = keyboard.nextFloat();
			}catch(InputMismatchException e){
				System.out.println("Error, introduce un número valido:");
				error = true;
			}finally { cleanInput(); }
		}while(error);
			
		return result;
	}
	
	public float readFloatLessThan(float upperBound) {
		float result = 0;
		
		do {
			result = readFloat();
			// The bound is printed with %s rather than %d because %d given a float argument throws
			// IllegalFormatConversionException.
			if(result >= upperBound) System.out.printf("\nError, el nº intoducido debe de ser menor a %s.\n", upperBound);
		}while(result >= upperBound);
		
		return result;
	}
	
	public float readFloatLessOrEqualThan(float upperBound) {
		float result = 0;
		
		do {
			result = readFloat();
			if(result > upperBound) System.out.printf("\nError, el nº intoducido debe de ser menor o igual a %s.", upperBound);
		}while(result > upperBound);
		
		return result;
	}
	
	public float readFloatGreaterThan(float lowerBound) {
		float result = 0;
		
		do {
			result = readFloat();
			if(result <= lowerBound) System.out.printf("\nError, el nº intoducido debe de ser mayor a %s.", lowerBound);
		}while(result <= lowerBound);
		
		return result;
	}
	
	public float readFloatGreaterOrEqualThan(float lowerBound) {
		float result = 0;
		
		do {
			result = readFloat();
			if(result < lowerBound) System.out.printf("\nError, el nº intoducido debe de ser mayor o igual a %s.", lowerBound);
		}while(result < lowerBound);
		
		return result;
	}
	
	public float readFloatInRange(float lowerBound, float upperBound) {
		float result = 0;
		
		// The same ordering checks apply to floating bounds; the comparisons are plain < and ==,
		// with no tolerance.
		if(upperBound < lowerBound) throw new IllegalArgumentException("El primer número no puede ser mayor que el segundo");
		if(upperBound == lowerBound) throw new IllegalArgumentException("El primer número no puede ser igual que el segundo");
		
		do {
			result = readFloat();
			if(result < lowerBound || result > upperBound) System.out.printf("El número introducido debe estar entre %s y %s", lowerBound, upperBound);
		}while(result < lowerBound || result > upperBound);
		
		return result;
	}
	
	// ------------------------------------------------------------------------------------------------------------
	
	// double	
	
	public double readDouble() {
		double result = 0;
		boolean error;
		do {
			error = false;
			try {
				// Double reading mirrors readFloat, including the locale-dependent parsing and the
				// line clearing in finally.
				result = keyboard.nextDouble();
			}catch(InputMismatchException e){
				System.out.println("Error, introduce un número valido:");
				error = true;
			}finally { cleanInput(); }
		}while(error);
			
		return result;
	}
	
	public double readDoubleLessThan(double upperBound) {
		double result = 0;
		
		do {
			result = readDouble();
			// Bounds are formatted with %s for the same reason as in the float readers.
			if(result >= upperBound) System.out.printf("\nError, el nº intoducido debe de ser menor a %s.\n", upperBound);
		}while(result >= upperBound);
		
		return result;
	}
	
	public double readDoubleLessOrEqualThan(double upperBound) {
		double result = 0;
		
		do {
			result = readDouble();
			if(result > upperBound) System.out.printf("\nError, el nº intoducido debe de ser menor o igual a %s.", upperBound);
		}while(result > upperBound);
		
		return result;
	}
	
	public double readDoubleGreaterThan(double lowerBound) {
		double result = 0;
		
		do {
			result = readDouble();
			if(result <= lowerBound) System.out.printf("\nError, el nº intoducido debe de ser mayor a %s.", lowerBound);
		}while(result <= lowerBound);
		
		return result;
	}
	
	public double readDoubleGreaterOrEqualThan(double lowerBound) {
		double result = 0;
		
		do {
			result = readDouble();
			if(result < lowerBound) System.out.printf("\nError, el nº intoducido debe de ser mayor o igual a %s.", lowerBound);
		}while(result < lowerBound);
		
		return result;
	}
	
	public double readDoubleInRange(double lowerBound, double upperBound) {
		double result = 0;
		
		if(upperBound < lowerBound) throw new IllegalArgumentException("El primer número no puede ser mayor que el segundo");
		if(upperBound == lowerBound) throw new IllegalArgumentException("El primer número no puede ser igual que el segundo");
		
		do {
			result = readDouble();
			if(result < lowerBound || result > upperBound) System.out.printf("El número introducido debe estar entre %s y %s", lowerBound, upperBound);
		}while(result < lowerBound || result > upperBound);
		
		return result;
	}
	
	// ------------------------------------------------------------------------------------------------------------
	
	// char
	
	public char readChar() {
		// Reads a whole line rather than a token, so spaces count: " " is a valid single
		// character, while an empty line or "ab" triggers a re-prompt.
		char result = ' ';
		boolean error = false;
		do {
			String keyboardAsk = keyboard.nextLine();
			if(keyboardAsk.length() == 1) {
				result = keyboardAsk.charAt(0);
				error = false;
			}else {
				System.out.println("Error, introduce un carácter valido.");
				error = true;
			}
		}while(error);
		
		
		return result;
	
	}
	
	public char readChar(String validCharacters) {
		char result = ' ';
		
		// The pattern is validated once up front, so a malformed pattern fails fast instead of
		// throwing from matches inside the loop.
		if(!isRegex(validCharacters))
				throw new IllegalArgumentException("El parámetro validCharacters debe ser una Expresión regular");
		
		do {
			result = readChar();
			// String.matches requires the whole one-character string to match: with "[0-9]", '7'
			// passes and 'a' loops again.
			if(!Character.toString(result).matches(validCharacters)){
				System.out.println("El carácter no es un carácter valido.");
				System.out.println("Vuelve a introducir un carácter valido.");
			}	
		}while(!Character.toString(result).matches(validCharacters));
		
		
		return result;
	}
	
	/**
	 * Accepts plain and acute-accented vowels in both cases plus ü and Ü; anything else is
	 * re-requested by readChar(String).
	 */
	public char readVowel() {
		return readChar("[aeiouAEIOUáéíóúÁÉÍÓÚüÜ]");
	}
	
	public char readDigit() {
		return readChar("[0-9]");
	}
	
	public char readLowerCase() {
		// Covers a-z plus ñ and the acute-accented vowels; ü is not part of this set.
		return readChar("[a-zñáéíóú]");
	}
	
	public char readUpperCase() {
		return readChar("[A-ZÑÁÉÍÓÚ]");
	}
	
	// ------------------------------------------------------------------------------------------------------------
	
	// String
	
	public String readString() {
		// Returns the rest of the current line without its terminator, which may be an empty
		// string.
		return keyboard.nextLine();
	}
	
	public String readString(int maxLength) {
		String result = "";
		
		// maxLength 0 is allowed, and then only an empty line is accepted.
		if(maxLength < 0) throw new IllegalArgumentException("El parámetro maxLength no puede ser negativo.");
		
		do {
			result = readString();
			// Length counts chars, and a line of exactly maxLength is accepted: with maxLength 3,
			// "abc" passes and "abcd" is read again.
			if(result.length() > maxLength) System.out.printf("Error, la cadena insertada debe de ser menor de %d caracteres.", maxLength);
		}while(result.length() > maxLength);
		
		return result;
	}
	
	// ------------------------------------------------------------------------------------------------------------
	
	// boolean
	
	public boolean readBooleanUsingChar(char affirmativeValue) {
		boolean result = false;
		char charInput = readChar();
		
		// Comparison ignores case, and there is no re-prompt: any single character other than
		// affirmativeValue, such as 'x', yields false.
		if(Character.toLowerCase(charInput) == Character.toLowerCase(affirmativeValue)) result = true;
		
		return result;
	}
	
	public boolean readBooleanUsingChar() {
		// With the default 'S', both 's' and 'S' give true.
		return readBooleanUsingChar('S');
	}
	
	public boolean readBooleanUsingChar(char affirmativeValue, char negativeValue) {
		boolean result = false;
		char charInput;
		
		// The two options are compared ignoring case, so ('S','s') is rejected as identical.
		if(Character.toLowerCase(affirmativeValue) == Character.toLowerCase(negativeValue))
			throw new IllegalArgumentException("El parametro afirmativo no puede ser igual al parametro negativo");
		
		// Loops until the input equals one option ignoring case. With ('S','N'), 'x' re-prompts,
		// 'n' returns false and 's' returns true.
		do {
			charInput = readChar();
			if(Character.toLowerCase(charInput) != Character.toLowerCase(affirmativeValue) && Character.toLowerCase(charInput) != Character.toLowerCase(negativeValue)) 
				System.out.printf("\nEl caracter introducido debe de ser %s o %s para continuar.\n", affirmativeValue, negativeValue);
		}while(Character.toLowerCase(charInput) != Character.toLowerCase(affirmativeValue) && Character.toLowerCase(charInput) != Character.toLowerCase(negativeValue));
		
		if(Character.toLowerCase(charInput) == Character.toLowerCase(affirmativeValue)) result = true;
		
		return result;
		
	}
	
	public boolean readBooleanUsingInt(int affirmativeValue) {
		boolean result = false;
		// Any integer other than affirmativeValue, including 0 or negatives, returns false without
		// a re-prompt. Non-numeric input is re-requested inside readInt.
		int intInput = readInt();
		
		if(intInput == affirmativeValue) result = true; 
		
		return result;
	}
	
	public boolean readBooleanUsingInt() {
		// By default 1 means true and every other integer means false.
		return readBooleanUsingInt(1);
	}
	
	public boolean readBooleanUsingInt(int affirmativeValue, int negativeValue) {
		boolean result = false;
		int intInput;
		
		if(affirmativeValue == negativeValue)
			throw new IllegalArgumentException("El parametro afirmativo no puede ser igual al parametro negativo");
		
		// With (1, 0), typing 2 re-prompts, 0 returns false and 1 returns true.
		do {
			intInput = readInt();
			if(intInput != affirmativeValue && intInput != negativeValue)
				System.out.printf("\nEl número introducido debe de ser %d o %d para continuar.\n", affirmativeValue, negativeValue);
		}while(intInput != affirmativeValue && intInput != negativeValue);
		
		if(intInput == affirmativeValue) result = true; 
		
		return result;
	}
	
	// ------------------------------------------------------------------------------------------------------------
	
}
