/*
 * Checks ConsoleInput by handing it a Mockito mock of Scanner, stubbing each read method to return
 * a scripted series of values, then asserting both the returned value and how many reads were
 * made. Most numeric tests open with a thrown InputMismatchException, then one or two out-of-range
 * values, then the valid input, so the expected call count proves each bad entry was rejected and
 * read again. Inputs sit on a bound on purpose, which pins down whether each limit is inclusive or
 * strict. The final test requires every argument check to throw before the Scanner is touched at
 * all.
 */
package test;

import java.util.InputMismatchException;
import java.util.Scanner;

import org.junit.Assert;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;
import org.mockito.Mockito;

import code.ConsoleInput;

class ConsoleInputTest {

    @ParameterizedTest
    @ValueSource(bytes = { 1, 2, 3 })
    void readByteTest(byte input) {
	Scanner keyboardMock = Mockito.mock(Scanner.class);
	ConsoleInput consoleInput = new ConsoleInput(keyboardMock);

	// Mockito returns these stubbed answers in order: the first nextByte call throws, the second
	// returns input, and any later call would repeat the last value.
	Mockito.when(keyboardMock.nextByte()).thenThrow(InputMismatchException.class).thenReturn(input);
	byte actual = consoleInput.readByte();
	// Two nextByte calls mean exactly one retry followed the mismatch.
	Mockito.verify(keyboardMock, Mockito.times(2)).nextByte();
	// Two nextLine calls mean the rest of the line is consumed after the failed read and also
	// after the successful one, so both paths must clear the buffer.
	Mockito.verify(keyboardMock, Mockito.times(2)).nextLine();
	Assert.assertEquals(input, actual);
    }

    @ParameterizedTest
    @CsvSource({ "1,2" })
    void readByteLessThanTest(byte input, byte upperBound) {
	Scanner keyboardMock = Mockito.mock(Scanner.class);
	ConsoleInput consoleInput = new ConsoleInput(keyboardMock);

	// Sequence is exception, then 2 (equal to upperBound and rejected because the limit is
	// strict), then 1, which is accepted, for three reads in all.
	Mockito.when(keyboardMock.nextByte()).thenThrow(InputMismatchException.class).thenReturn(upperBound, input);
	byte actual = consoleInput.readByteLessThan(upperBound);
	Mockito.verify(keyboardMock, Mockito.times(3)).nextByte();
	Assert.assertEquals(input, actual);
    }

    @ParameterizedTest
    @CsvSource({ "2,2" })
    void readByteLessOrEqualThanTest(byte input, byte upperBound) {
	Scanner keyboardMock = Mockito.mock(Scanner.class);
	ConsoleInput consoleInput = new ConsoleInput(keyboardMock);

	// The cast is needed because byte plus int yields int; 3 is rejected and 2, equal to the
	// bound, is accepted, showing the upper limit is inclusive.
	Mockito.when(keyboardMock.nextByte()).thenThrow(InputMismatchException.class).thenReturn((byte) (upperBound + 1), input);
	byte actual = consoleInput.readByteLessOrEqualThan(upperBound);
	Mockito.verify(keyboardMock, Mockito.times(3)).nextByte();
	Assert.assertEquals(input, actual);
    }

    @ParameterizedTest
    @CsvSource({ "2,1" })
    void readByteGreaterThanTest(byte input, byte lowerBound) {
	Scanner keyboardMock = Mockito.mock(Scanner.class);
	ConsoleInput consoleInput = new ConsoleInput(keyboardMock);

	// 1 equals lowerBound and is rejected because the method wants strictly greater; 2 is then
	// accepted on the third read.
	Mockito.when(keyboardMock.nextByte()).thenThrow(InputMismatchException.class).thenReturn(lowerBound, input);
	byte actual = consoleInput.readByteGreaterThan(lowerBound);
	Mockito.verify(keyboardMock, Mockito.times(3)).nextByte();
	Assert.assertEquals(input, actual);
    }

    @ParameterizedTest
    @CsvSource({ "2,2" })
    void readByteGreaterOrEqualThanTest(byte input, byte lowerBound) {
	Scanner keyboardMock = Mockito.mock(Scanner.class);
	ConsoleInput consoleInput = new ConsoleInput(keyboardMock);

	// 1 is rejected and 2, equal to the bound, is accepted, showing this lower limit is inclusive.
	Mockito.when(keyboardMock.nextByte()).thenThrow(InputMismatchException.class).thenReturn((byte) (lowerBound - 1), input);
	byte actual = consoleInput.readByteGreaterOrEqualThan(lowerBound);
	Mockito.verify(keyboardMock, Mockito.times(3)).nextByte();
	Assert.assertEquals(input, actual);
    }

    @ParameterizedTest
    @CsvSource({ "1,1,3", "3,1,3" })
    void readByteInRangeTest(byte input, byte lowerBound, byte upperBound) {
	Scanner keyboardMock = Mockito.mock(Scanner.class);
	ConsoleInput consoleInput = new ConsoleInput(keyboardMock);

	// Both CSV rows feed 0 and 4, just outside 1..3, before an input sitting on one end of the
	// range, so both ends are proven inclusive; four reads count the exception and the two
	// rejections.
	Mockito.when(keyboardMock.nextByte()).thenThrow(InputMismatchException.class).thenReturn((byte) (lowerBound - 1), (byte) (upperBound + 1), input);
	byte actual = consoleInput.readByteInRange(lowerBound, upperBound);
	Mockito.verify(keyboardMock, Mockito.times(4)).nextByte();
	Assert.assertEquals(input, actual);
    }

    @ParameterizedTest
    @CsvSource({ "300,200,300" })
    void readShortInRangeTest(short input, short lowerBound, short upperBound) {
	Scanner keyboardMock = Mockito.mock(Scanner.class);
	ConsoleInput consoleInput = new ConsoleInput(keyboardMock);

	// 301 is one past the upper end and rejected; 300, exactly upperBound, is accepted.
	Mockito.when(keyboardMock.nextShort()).thenThrow(InputMismatchException.class).thenReturn((short) (upperBound + 1), input);
	short actual = consoleInput.readShortInRange(lowerBound, upperBound);
	Mockito.verify(keyboardMock, Mockito.times(3)).nextShort();
	Assert.assertEquals(input, actual);
    }

    @ParameterizedTest
    @CsvSource({ "-5,-5,5" })
    void readIntInRangeTest(int input, int lowerBound, int upperBound) {
	Scanner keyboardMock = Mockito.mock(Scanner.class);
	ConsoleInput consoleInput = new ConsoleInput(keyboardMock);

	// No cast is needed for int arithmetic; -6 is rejected and -5, the lower end, is accepted.
	Mockito.when(keyboardMock.nextInt()).thenThrow(InputMismatchException.class).thenReturn(lowerBound - 1, input);
	int actual = consoleInput.readIntInRange(lowerBound, upperBound);
	Mockito.verify(keyboardMock, Mockito.times(3)).nextInt();
	Assert.assertEquals(input, actual);
    }

    @ParameterizedTest
    @CsvSource({ "5000000000,1,5000000000" })
    void readLongInRangeTest(long input, long lowerBound, long upperBound) {
	Scanner keyboardMock = Mockito.mock(Scanner.class);
	ConsoleInput consoleInput = new ConsoleInput(keyboardMock);

	// 5000000000 is beyond the int range, so this row only passes if values are handled as long;
	// 5000000001 is the rejected out-of-range entry.
	Mockito.when(keyboardMock.nextLong()).thenThrow(InputMismatchException.class).thenReturn(upperBound + 1, input);
	long actual = consoleInput.readLongInRange(lowerBound, upperBound);
	Mockito.verify(keyboardMock, Mockito.times(3)).nextLong();
	Assert.assertEquals(input, actual);
    }

    @ParameterizedTest
    @CsvSource({ "0.5,0.5,2.5" })
    void readFloatInRangeTest(float input, float lowerBound, float upperBound) {
	Scanner keyboardMock = Mockito.mock(Scanner.class);
	ConsoleInput consoleInput = new ConsoleInput(keyboardMock);

	// 0.5 minus 0.25 is exactly 0.25 in binary floating point, so the rejected value and the
	// accepted 0.5 compare exactly and the assertion can use a delta of 0.
	Mockito.when(keyboardMock.nextFloat()).thenThrow(InputMismatchException.class).thenReturn(lowerBound - 0.25f, input);
	float actual = consoleInput.readFloatInRange(lowerBound, upperBound);
	Mockito.verify(keyboardMock, Mockito.times(3)).nextFloat();
	Assert.assertEquals(input, actual, 0);
    }

    @ParameterizedTest
    @CsvSource({ "2.5,0.5,2.5" })
    void readDoubleInRangeTest(double input, double lowerBound, double upperBound) {
	Scanner keyboardMock = Mockito.mock(Scanner.class);
	ConsoleInput consoleInput = new ConsoleInput(keyboardMock);

	// 2.75 lies above the upper end and is rejected, while 2.5, exactly upperBound, is accepted;
	// these binary fractions make the zero delta exact.
	Mockito.when(keyboardMock.nextDouble()).thenThrow(InputMismatchException.class).thenReturn(upperBound + 0.25, input);
	double actual = consoleInput.readDoubleInRange(lowerBound, upperBound);
	Mockito.verify(keyboardMock, Mockito.times(3)).nextDouble();
	Assert.assertEquals(input, actual, 0);
    }

    @ParameterizedTest
    @ValueSource(strings = { "a" })
    void readCharTest(String input) {
	Scanner keyboardMock = Mockito.mock(Scanner.class);
	ConsoleInput consoleInput = new ConsoleInput(keyboardMock);

	// An empty line and a two-character line are each rejected, so only a line of exactly one
	// character is accepted, on the third read.
	Mockito.when(keyboardMock.nextLine()).thenReturn("", "ab", input);
	char actual = consoleInput.readChar();
	Mockito.verify(keyboardMock, Mockito.times(3)).nextLine();
	Assert.assertEquals(input.charAt(0), actual);
    }

    @ParameterizedTest
    @CsvSource({ "b,[a-c]" })
    void readCharvalidCharsTest(String input, String validCharacters) {
	Scanner keyboardMock = Mockito.mock(Scanner.class);
	ConsoleInput consoleInput = new ConsoleInput(keyboardMock);

	// z lies outside the pattern [a-c], so the pattern check forces a second line read before b is
	// returned.
	Mockito.when(keyboardMock.nextLine()).thenReturn("z", input);
	char actual = consoleInput.readChar(validCharacters);
	Mockito.verify(keyboardMock, Mockito.times(2)).nextLine();
	Assert.assertEquals(input.charAt(0), actual);
    }

    @ParameterizedTest
    @ValueSource(strings = { "é" })
    void readVowelTest(String input) {
	Scanner keyboardMock = Mockito.mock(Scanner.class);
	ConsoleInput consoleInput = new ConsoleInput(keyboardMock);

	// The test expects an accented é to count as a vowel, so the vowel pattern must cover accented
	// letters and not only plain aeiou.
	Mockito.when(keyboardMock.nextLine()).thenReturn("b", input);
	char actual = consoleInput.readVowel();
	Mockito.verify(keyboardMock, Mockito.times(2)).nextLine();
	Assert.assertEquals(input.charAt(0), actual);
    }

    @ParameterizedTest
    @ValueSource(strings = { "7" })
    void readDigitTest(String input) {
	Scanner keyboardMock = Mockito.mock(Scanner.class);
	ConsoleInput consoleInput = new ConsoleInput(keyboardMock);

	// A letter is rejected before 7 is accepted, so two line reads are expected.
	Mockito.when(keyboardMock.nextLine()).thenReturn("a", input);
	char actual = consoleInput.readDigit();
	Mockito.verify(keyboardMock, Mockito.times(2)).nextLine();
	Assert.assertEquals(input.charAt(0), actual);

    }

    @ParameterizedTest
    @ValueSource(strings = { "ñ" })
    void readLowerCaseTest(String input) {
	Scanner keyboardMock = Mockito.mock(Scanner.class);
	ConsoleInput consoleInput = new ConsoleInput(keyboardMock);

	// ñ must be accepted as lower case while an upper-case A is rejected first.
	Mockito.when(keyboardMock.nextLine()).thenReturn("A", input);
	char actual = consoleInput.readLowerCase();
	Mockito.verify(keyboardMock, Mockito.times(2)).nextLine();
	Assert.assertEquals(input.charAt(0), actual);
    }

    @ParameterizedTest
    @ValueSource(strings = { "Ñ" })
    void readUpperCaseTest(String input) {
	Scanner keyboardMock = Mockito.mock(Scanner.class);
	ConsoleInput consoleInput = new ConsoleInput(keyboardMock);

	// Ñ must be accepted as upper case after a lower-case a is rejected.
	Mockito.when(keyboardMock.nextLine()).thenReturn("a", input);
	char actual = consoleInput.readUpperCase();
	Mockito.verify(keyboardMock, Mockito.times(2)).nextLine();
	Assert.assertEquals(input.charAt(0), actual);
    }

    @ParameterizedTest
    @ValueSource(strings = { "Hola mundo" })
    void readStringTest(String input) {
	Scanner keyboardMock = Mockito.mock(Scanner.class);
	ConsoleInput consoleInput = new ConsoleInput(keyboardMock);

	// No validation applies here, so one read returns the line unchanged, spaces included.
	Mockito.when(keyboardMock.nextLine()).thenReturn(input);
	String actual = consoleInput.readString();
	Mockito.verify(keyboardMock, Mockito.times(1)).nextLine();
	Assert.assertEquals(input, actual);
    }

    @ParameterizedTest
    @ValueSource(strings = { "Ana" })
    void readStringMaxLengthTest(String input) {
	Scanner keyboardMock = Mockito.mock(Scanner.class);
	ConsoleInput consoleInput = new ConsoleInput(keyboardMock);

	// Anas is one character over the limit of 3 and rejected; Ana, exactly 3 characters, is
	// accepted, so the maximum length is inclusive.
	Mockito.when(keyboardMock.nextLine()).thenReturn(input + "s", input);
	String actual = consoleInput.readString(input.length());
	Mockito.verify(keyboardMock, Mockito.times(2)).nextLine();
	Assert.assertEquals(input, actual);
    }

    @ParameterizedTest
    @CsvSource({ "Y,true", "n,false" })
    void readBooleanUsingCharAffirmativeTest(String input, boolean expected) {
	Scanner keyboardMock = Mockito.mock(Scanner.class);
	ConsoleInput consoleInput = new ConsoleInput(keyboardMock);

	Mockito.when(keyboardMock.nextLine()).thenReturn(input);
	// Passing lower-case y while the input is Y and still expecting true shows the comparison
	// ignores case; n gives false after one read, since this overload does not re-ask for
	// non-matching answers.
	boolean actual = consoleInput.readBooleanUsingChar('y');
	Mockito.verify(keyboardMock, Mockito.times(1)).nextLine();
	Assert.assertEquals(expected, actual);
    }

    @ParameterizedTest
    @CsvSource({ "s,true", "N,false" })
    void readBooleanUsingCharTest(String input, boolean expected) {
	Scanner keyboardMock = Mockito.mock(Scanner.class);
	ConsoleInput consoleInput = new ConsoleInput(keyboardMock);

	Mockito.when(keyboardMock.nextLine()).thenReturn(input);
	// The no-argument form treats s as the affirmative answer; N simply yields false with no
	// retry.
	boolean actual = consoleInput.readBooleanUsingChar();
	Mockito.verify(keyboardMock, Mockito.times(1)).nextLine();
	Assert.assertEquals(expected, actual);
    }

    @ParameterizedTest
    @CsvSource({ "Y,true", "n,false" })
    void readBooleanUsingCharAffirmativeNegativeTest(String input, boolean expected) {
	Scanner keyboardMock = Mockito.mock(Scanner.class);
	ConsoleInput consoleInput = new ConsoleInput(keyboardMock);

	// x matches neither answer and forces a second read, after which Y matches y and n matches N,
	// both ignoring case.
	Mockito.when(keyboardMock.nextLine()).thenReturn("x", input);
	// The two answers are given in different cases on purpose to exercise case-insensitive
	// matching in both directions.
	boolean actual = consoleInput.readBooleanUsingChar('y', 'N');
	Mockito.verify(keyboardMock, Mockito.times(2)).nextLine();
	Assert.assertEquals(expected, actual);
    }

    @ParameterizedTest
    @CsvSource({ "5,true", "1,false" })
    void readBooleanUsingIntAffirmativeTest(int input, boolean expected) {
	Scanner keyboardMock = Mockito.mock(Scanner.class);
	ConsoleInput consoleInput = new ConsoleInput(keyboardMock);

	// Any int other than 5 gives false from a single read, without retrying.
	Mockito.when(keyboardMock.nextInt()).thenReturn(input);
	boolean actual = consoleInput.readBooleanUsingInt(5);
	Mockito.verify(keyboardMock, Mockito.times(1)).nextInt();
	Assert.assertEquals(expected, actual);
    }

    @ParameterizedTest
    @CsvSource({ "1,true", "0,false" })
    void readBooleanUsingIntTest(int input, boolean expected) {
	Scanner keyboardMock = Mockito.mock(Scanner.class);
	ConsoleInput consoleInput = new ConsoleInput(keyboardMock);

	Mockito.when(keyboardMock.nextInt()).thenReturn(input);
	// The no-argument form treats 1 as true and anything else, here 0, as false.
	boolean actual = consoleInput.readBooleanUsingInt();
	Mockito.verify(keyboardMock, Mockito.times(1)).nextInt();
	Assert.assertEquals(expected, actual);
    }

    @ParameterizedTest
    @CsvSource({ "1,true", "2,false" })
    void readBooleanUsingIntAffirmativeNegativeTest(int input, boolean expected) {
	Scanner keyboardMock = Mockito.mock(Scanner.class);
	ConsoleInput consoleInput = new ConsoleInput(keyboardMock);

	// 3 is neither 1 nor 2, so it is rejected and a second read decides the result.
	Mockito.when(keyboardMock.nextInt()).thenReturn(3, input);
	boolean actual = consoleInput.readBooleanUsingInt(1, 2);
	Mockito.verify(keyboardMock, Mockito.times(2)).nextInt();
	Assert.assertEquals(expected, actual);
    }

    @Test
    void guardsTest() {
	Scanner keyboardMock = Mockito.mock(Scanner.class);
	ConsoleInput consoleInput = new ConsoleInput(keyboardMock);

	// Reversed bounds and equal bounds are both refused, for every numeric type in turn.
	Assert.assertThrows(IllegalArgumentException.class, () -> consoleInput.readByteInRange((byte) 2, (byte) 1));
	Assert.assertThrows(IllegalArgumentException.class, () -> consoleInput.readByteInRange((byte) 1, (byte) 1));
	Assert.assertThrows(IllegalArgumentException.class, () -> consoleInput.readShortInRange((short) 2, (short) 1));
	Assert.assertThrows(IllegalArgumentException.class, () -> consoleInput.readShortInRange((short) 1, (short) 1));
	Assert.assertThrows(IllegalArgumentException.class, () -> consoleInput.readIntInRange(2, 1));
	Assert.assertThrows(IllegalArgumentException.class, () -> consoleInput.readIntInRange(1, 1));
	Assert.assertThrows(IllegalArgumentException.class, () -> consoleInput.readLongInRange(2, 1));
	Assert.assertThrows(IllegalArgumentException.class, () -> consoleInput.readLongInRange(1, 1));
	Assert.assertThrows(IllegalArgumentException.class, () -> consoleInput.readFloatInRange(2, 1));
	Assert.assertThrows(IllegalArgumentException.class, () -> consoleInput.readFloatInRange(1, 1));
	Assert.assertThrows(IllegalArgumentException.class, () -> consoleInput.readDoubleInRange(2, 1));
	Assert.assertThrows(IllegalArgumentException.class, () -> consoleInput.readDoubleInRange(1, 1));
	// The incomplete pattern [a- cannot be compiled as a regular expression and must be refused up
	// front.
	Assert.assertThrows(IllegalArgumentException.class, () -> consoleInput.readChar("[a-"));
	Assert.assertThrows(IllegalArgumentException.class, () -> consoleInput.readString(-1));
	// s and S are equal once case is ignored, so they cannot serve as distinct answers.
	Assert.assertThrows(IllegalArgumentException.class, () -> consoleInput.readBooleanUsingChar('s', 'S'));
	Assert.assertThrows(IllegalArgumentException.class, () -> consoleInput.readBooleanUsingInt(1, 1));
	// Confirms every check above fails before any read, so invalid arguments never consume console
	// input.
	Mockito.verifyNoInteractions(keyboardMock);
    }
}
