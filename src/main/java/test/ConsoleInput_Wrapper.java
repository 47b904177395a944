package test;

import java.util.InputMismatchException;
import java.util.regex.Pattern;

/**
 * Every numeric read here discards the rest of its input line, so the next read always starts on a
 * fresh line.
 */
public class ConsoleInput_Wrapper {

    private KeyboardWrapper keyboardWrapper;

    public ConsoleInput_Wrapper(KeyboardWrapper keyboardWrapper) {
	this.keyboardWrapper = keyboardWrapper;
    }

    /**
     * Metodo privado al que se le pasara un patrón y devolverá true o false en
     * funcion de si dicho patron es o no una expresión regular válida.
     * 
     * @param patternCheck
     * @return true o false
     */
    private boolean isRegex(String patternCheck) {
	try {
	    Pattern.compile(patternCheck);
	} catch (Exception e) {
	    return false;
	}
	return true;
    }

    /**
     * Metodo privado que se encarga de limpiar el buffer del teclado.
     */
    private void cleanInput() {
	keyboardWrapper.nextLine();
    }
    
    /**
     * Método con el que se consigue leer un byte por teclado
     * 
     * @return el valor introducido
     */
    public byte readByte() {
	byte result = 0;
	boolean error = false;

	do {
	    try {
		// Scanner throws InputMismatchException both for non-numeric text and for numbers outside
		// -128..127, so "300" is rejected too.
		result = keyboardWrapper.nextByte();
		// Resetting is needed because a previous failed attempt left error true, and the loop
		// would otherwise repeat after a valid value.
		error = false;
	    } catch (InputMismatchException e) {
		System.out.println("Error, introduce un numero valido:");
		error = true;
	    } finally {
		// Runs on success and failure. After a mismatch the bad token is still unread, so without
		// this the same token fails on every pass. After a success it drops trailing text, so "5
		// 7" returns 5.
		cleanInput();
	    }
	} while (error);
	return result;
    }

    /**
     * Método el cual solicita por teclado un valor y verifica que dicho valor sea
     * menor que el parámetro introducido.
     * 
     * @param upperBound
     * @return el valor introducido
     */
    public byte readByteLessThan(byte upperBound) {
	byte result = 0;

	do {
	    result = readByte();
	    if (result >= upperBound) {
		System.out.printf("\nError, el nº intoducido debe de ser menor a %d.\n", upperBound);
	    }
	} while (result >= upperBound);
	return result;
    }

    /**
     * Método el cual solicita por teclado un valor y verifica que dicho valor sea
     * menor o igual que el parámetro introducido.
     * 
     * @param upperBound
     * @return el valor introducido
     */
    public byte readByteLessOrEqualThan(byte upperBound) {
	byte result = 0;

	do {
	    result = readByte();
	    if (result > upperBound) {
		System.out.printf("\nError, el nº intoducido debe de ser menor o igual a %d.", upperBound);
	    }
	} while (result > upperBound);
	return result;
    }

    /**
     * Método el cual solicita por teclado un valor y verifica que dicho valor sea
     * mayor que el parámetro introducido.
     * 
     * @param lowerBound
     * @return el valor introducido
     */
    public byte readByteGreaterThan(byte lowerBound) {
	byte result = 0;

	do {
	    result = readByte();
	    if (result <= lowerBound) {
		System.out.printf("\nError, el nº intoducido debe de ser mayor a %d.", lowerBound);
	    }
	} while (result <= lowerBound);
	return result;
    }

    /**
     * Método el cual solicita por teclado un valor y verifica que dicho valor sea
     * mayor o igual que el parámetro introducido.
     * 
     * @param lowerBound
     * @return el valor introducido
     */
    public byte readByteGreaterOrEqualThan(byte lowerBound) {
	byte result = 0;

	do {
	    result = readByte();
	    if (result < lowerBound) {
		System.out.printf("\nError, el nº intoducido debe de ser mayor o igual a %d.", lowerBound);
	    }
	} while (result < lowerBound);
	return result;
    }

    /**
     * Método el cual solicita por teclado un valor y verifica que dicho valor este
     * comprendido entre y el parámetro lowerBound y el parámetro upperBound,
     * comprobando tambien que el valor de lowerBound no sea mayo a upperBound ni
     * igual
     * 
     * @param lowerBound
     * @param upperBound
     * @return el valor introducido
     */
    public byte readByteInRange(byte lowerBound, byte upperBound) {
	byte result = 0;

	// The range is inclusive at both ends and must hold at least two values, so equal bounds are
	// rejected before any input is read.
	if (upperBound < lowerBound)
	    throw new IllegalArgumentException("El primer número no puede ser mayor que el segundo");
	if (upperBound == lowerBound)
	    throw new IllegalArgumentException("El primer número no puede ser igual que el segundo");

	do {
	    result = readByte();
	    if (result < lowerBound || result > upperBound) {
		System.out.printf("El número introducido debe estar entre %d y %d", lowerBound, upperBound);
	    }
	} while (result < lowerBound || result > upperBound);

	return result;
    }

    /**
     * Método con el que se consigue leer un int por teclado
     * 
     * @return el valor introducido
     */
    public int readInt() {
	int result = 0;
	boolean error = false;

	do {
	    try {
		// Same rules as readByte, with int range limits.
		result = keyboardWrapper.nextInt();
		error = false;
	    } catch (InputMismatchException e) {
		System.out.println("Error, introduce un número valido:");
		error = true;
	    } finally {
		cleanInput();
	    }
	} while (error);
	return result;
    }

    /**
     * Metodo con el que se consigue leer un char por teclado
     * 
     * @return el caracter introducido
     */
    public char readChar() {
	char result = ' ';
	boolean error = false;

	do {
	    String keyboardWrapperAsk = keyboardWrapper.nextLine();
	    // The whole line must be one char. An empty line, " a" or "ab" is rejected, and a single
	    // space is accepted.
	    if (keyboardWrapperAsk.length() == 1) {
		result = keyboardWrapperAsk.charAt(0);
		error = false;
	    } else {
		System.out.println("Error, introduce un carácter valido.");
		error = true;
	    }
	} while (error);
	return result;
    }

    /**
     * Método que lee un caracter por teclado y comprueba si se encuentra entre los
     * carácteres válidos.
     * 
     * @param validCharacters patrón de los caracteres válidos.
     * @return el carácter introducido.
     */
    public char readChar(String validCharacters) {
	char result = ' ';
	// The pattern is checked once up front, so a bad pattern throws to the caller instead of
	// failing inside the read loop.
	if (isRegex(validCharacters) == false)
	    throw new IllegalArgumentException("El parámetro validCharacters debe ser una Expresión regular");

	do {
	    result = readChar();
	    // String.matches must match the whole one-char string, so a class such as "[sn]" is the
	    // expected form.
	    if (!Character.toString(result).matches(validCharacters)) {
		System.out.println("El carácter no es un carácter valido.");
		System.out.println("Vuelve a introducir un carácter valido.");
	    }
	} while (!Character.toString(result).matches(validCharacters));
	return result;
    }

    /**
     * Metodo que lee una vocal por teclado, va un método que se le pasa un patron
     * en este se trataran de vocales y se devolverá la vocal introducida.
     * 
     * @return vocal introducida por teclado
     */
    public char readVowel() {
	// Accented and diaeresis vowels count, in both cases.
	return readChar("[aeiouAEIOUáéíóúÁÉÍÓÚüÜ]");
    }

    /**
     * Metodo que lee un dígito por teclado, va un método que se le pasa un patron
     * en este se trataran de dígitos y se devolverá el dígito introducido.
     * 
     * @return devuelve el dígito introducido
     */
    public char readDigit() {
	return readChar("[0-9]");
    }

    /**
     * Metodo que lee una letra en minuscula por teclado, va un método que se le
     * pasa un patron en este se trataran de letras en minuscula y se devolverá la
     * letra en minuscula introducida.
     * 
     * @return letra en minuscula introducida
     */
    public char readLowerCase() {
	// The match is case-sensitive, so only these lowercase forms are accepted.
	return readChar("[a-zñáéíóú]");
    }

    /**
     * Metodo que lee una letra en mayuscula por teclado, va un método que se le
     * pasa un patron en este se trataran de letras en mayuscula y se devolverá la
     * letra en mayuscula introducida.
     * 
     * @return letra en mayuscula introducida
     */
    public char readUpperCase() {
	// The match is case-sensitive, so only these uppercase forms are accepted.
	return readChar("[A-ZÑÁÉÍÓÚ]");
    }

    /**
     * Metodo que lee una cadena de carácteres por teclado
     * 
     * @return una cadena de carácteres
     */
    public String readString() {
	return keyboardWrapper.nextLine();
    }

    /**
     * Metodo para leer una cadena de carácteres, y comprobar que esta no supere el
     * maximo de carácteres indicado.
     * 
     * @param maxLength integer con el maximo de carácteres
     * @return cadena introducida por teclado
     */
    public String readString(int maxLength) {
	String result = "";
	// A maxLength of 0 accepts only an empty line.
	if (maxLength < 0)
	    throw new IllegalArgumentException("El parámetro maxLength no puede ser negativo.");

	do {
	    result = readString();
	    // Lengths up to and including maxLength are accepted. With maxLength 3, "abc" returns and
	    // "abcd" asks again.
	    if (result.length() > maxLength) {
		System.out.printf("Error, la cadena insertada debe de ser menor de %d caracteres.", maxLength);
	    }
	} while (result.length() > maxLength);
	return result;
    }

    /**
     * Metodo que lee un valor por teclado de tipo char, en este se le pasa un char
     * que es el caracter el cual devolverá true, esto pensado para una pregunta
     * afirmativo/negativo.
     * 
     * @param affirmativeValue char utilizado para regresar un true
     * @return true o false dependiendo del carácter recibido
     */
    public boolean readBooleanUsingChar(char affirmativeValue) {
	char charInput = readChar();
	// The comparison ignores case and never asks again, so any other single char, including the
	// empty-line retry result, returns false.
	if (Character.toLowerCase(charInput) == Character.toLowerCase(affirmativeValue)) {
	    return true;
	} else {
	    return false;
	}
    }

    /**
     * Metodo que lee un valor por teclado de tipo char y espera por defecto que nos
     * introduzcan S o s y devuelve true. Si se introduce otro caracter devolverá false.
     * 
     * @return true o false dependiendo del caracter recibido
     */
    public boolean readBooleanUsingChar() {
	// Because of the case-insensitive comparison, both 'S' and 's' give true.
	return readBooleanUsingChar('S');
    }

    /**
     * Metodo que lee un valor por teclado de tipo char, en este se le pasa el char
     * que es el caracter el cual devolverá true o el char negativo false, esto
     * para crear algo como con la respuesta de una pregunta afirmativo/negativo.
     * 
     * @param affirmativeValue char utilizado para regresar un true
     * @param negativeValue    char utilizado para regresar un false
     * @return true o false dependiendo del caracter recibido
     */
    public boolean readBooleanUsingChar(char affirmativeValue, char negativeValue) {
	char charInput;
	// Equality is checked ignoring case, so 'S' and 's' are rejected as the same answer.
	if (Character.toLowerCase(affirmativeValue) == Character.toLowerCase(negativeValue))
	    throw new IllegalArgumentException("El parametro afirmativo no puede ser igual al parametro negativo");

	// Unlike the one-argument form, any char other than the two given ones is asked for again.
	do {
	    charInput = readChar();
	    if ((Character.toLowerCase(charInput) != Character.toLowerCase(affirmativeValue))
		    && (Character.toLowerCase(charInput) != Character.toLowerCase(negativeValue))) {
		System.out.printf("\nEl caracter introducido debe de ser %s o %s para continuar.\n", affirmativeValue,
			negativeValue);
	    }
	} while ((Character.toLowerCase(charInput) != Character.toLowerCase(affirmativeValue))
		&& (Character.toLowerCase(charInput) != Character.toLowerCase(negativeValue)));

	if (Character.toLowerCase(charInput) == Character.toLowerCase(affirmativeValue)) {
	    return true;
	} else {
	    return false;
	}
    }

    /**
     * Metodo que lee un valor por teclado de tipo int, en este se le pasa un int
     * que es el valor afirmativo y devuelve true en caso de recibirlo en caso de se
     * uno distinto devolverá un false.
     * 
     * @param affirmativeValue entero que se correspondera con un valor true
     * @return true o false dependiendo del valor recibido
     */
    public boolean readBooleanUsingInt(int affirmativeValue) {
	int intInput = readInt();
	// Any other valid int returns false without asking again.
	if (intInput == affirmativeValue) {
	    return true;
	} else {
	    return false;
	}
    }

    /**
     * Metodo que lee un valor por teclado de tipo int, en este caso este devuelve
     * true cuando el valor recibido sea un 1 en otro caso devolvera un false.
     * 
     * @return true o false dependiendo del valor recibido
     */
    public boolean readBooleanUsingInt() {
	int intInput = readInt();
	if (intInput == 1) {
	    return true;
	} else {
	    return false;
	}
    }

    /**
     * Metodo que lee un valor por teclado de tipo int, en este se le pasa dos
     * enteros el primero sera el numero que se correspondera con true y el segundo
     * con el false.
     * 
     * @param affirmativeValue entero que se correspondera con un valor true
     * @param negativeValue    entero que se correspondera con un valor false
     * @return true o false dependiendo del valor recibido
     */
    public boolean readBooleanUsingInt(int affirmativeValue, int negativeValue) {
	int intInput;
	// Equal values would make the answer meaningless, so they are rejected before reading.
	if (affirmativeValue == negativeValue)
	    throw new IllegalArgumentException("El parametro afirmativo no puede ser igual al parametro negativo");
	do {
	    intInput = readInt();
	    if ((intInput != affirmativeValue) && (intInput != negativeValue)) {
		System.out.printf("\nEl número introducido debe de ser %d o %d para continuar.\n", affirmativeValue,
			negativeValue);
	    }
	} while ((intInput != affirmativeValue) && (intInput != negativeValue));

	if (intInput == affirmativeValue) {
	    return true;
	} else {
	    return false;
	}
    }

}
