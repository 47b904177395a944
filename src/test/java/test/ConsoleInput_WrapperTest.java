/*
 * Unit tests for ConsoleInput_Wrapper that replace its KeyboardWrapper with a Mockito mock. Each
 * test scripts a rejected input followed by a valid one, then checks the returned value and how
 * many keyboard calls were made. The last test checks that invalid arguments throw before the
 * keyboard is touched.
 */
package test;

import java.util.InputMismatchException;

import org.junit.Assert;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;
import org.mockito.Mockito;

class ConsoleInput_WrapperTest {

    @ParameterizedTest
    @ValueSource(bytes = { 1 })
    void readByteTest(byte input) {
	KeyboardWrapper keyboardMock = Mockito.mock(KeyboardWrapper.class);
	ConsoleInput_Wrapper consoleInput = new ConsoleInput_Wrapper(keyboardMock);

	// The first call throws as if the token were not a byte. The second call returns the valid
	// value.
	Mockito.when(keyboardMock.nextByte()).thenThrow(InputMismatchException.class).thenReturn(input);
	byte actual = consoleInput.readByte();
	Mockito.verify(keyboardMock, Mockito.times(2)).nextByte();
	// Two nextLine calls are expected, one after the failed read and one after the successful
	// read, so the rest of the line is consumed either way.
	Mockito.verify(keyboardMock, Mockito.times(2)).nextLine();
	Assert.assertEquals(input, actual);
    }

    @ParameterizedTest
    @CsvSource({ "1,1,3" })
    void readByteInRangeTest(byte input, byte lowerBound, byte upperBound) {
	KeyboardWrapper keyboardMock = Mockito.mock(KeyboardWrapper.class);
	ConsoleInput_Wrapper consoleInput = new ConsoleInput_Wrapper(keyboardMock);

	// With bounds 1 and 3 the first value is 4, which is out of range and is read again. The
	// second value equals the lower bound, so the lower bound is inclusive.
	Mockito.when(keyboardMock.nextByte()).thenReturn((byte) (upperBound + 1), input);
	byte actual = consoleInput.readByteInRange(lowerBound, upperBound);
	Mockito.verify(keyboardMock, Mockito.times(2)).nextByte();
	Assert.assertEquals(input, actual);
    }

    @ParameterizedTest
    @ValueSource(chars = { 'a' })
    void readCharTest(Character input) {
	KeyboardWrapper keyboardMock = Mockito.mock(KeyboardWrapper.class);
	ConsoleInput_Wrapper consoleInput = new ConsoleInput_Wrapper(keyboardMock);

	// A two-character line such as "ab" is rejected and the prompt repeats until the line holds
	// exactly one character.
	Mockito.when(keyboardMock.nextLine()).thenReturn("ab", input.toString());
	char actual = consoleInput.readChar();
	Mockito.verify(keyboardMock, Mockito.times(2)).nextLine();
	Assert.assertEquals(input, Character.valueOf(actual));
    }

    @ParameterizedTest
    @ValueSource(chars = { 'é' })
    void readVowelTest(Character input) {
	KeyboardWrapper keyboardMock = Mockito.mock(KeyboardWrapper.class);
	ConsoleInput_Wrapper consoleInput = new ConsoleInput_Wrapper(keyboardMock);

	// "b" is not a vowel and is rejected. The accented 'é' is expected to count as a vowel.
	Mockito.when(keyboardMock.nextLine()).thenReturn("b", input.toString());
	char actual = consoleInput.readVowel();
	Mockito.verify(keyboardMock, Mockito.times(2)).nextLine();
	Assert.assertEquals(input, Character.valueOf(actual));
    }

    @ParameterizedTest
    @ValueSource(strings = { "Ana" })
    void readStringMaxLengthTest(String input) {
	KeyboardWrapper keyboardMock = Mockito.mock(KeyboardWrapper.class);
	ConsoleInput_Wrapper consoleInput = new ConsoleInput_Wrapper(keyboardMock);

	// "Anas" has four characters, one over the limit of three, and is rejected. "Ana" has exactly
	// three characters and is accepted.
	Mockito.when(keyboardMock.nextLine()).thenReturn(input + "s", input);
	String actual = consoleInput.readString(input.length());
	Mockito.verify(keyboardMock, Mockito.times(2)).nextLine();
	Assert.assertEquals(input, actual);
    }

    @ParameterizedTest
    @ValueSource(strings = { "s" })
    void readBooleanUsingCharAffirmativeNegativeTest(String input) {
	KeyboardWrapper keyboardMock = Mockito.mock(KeyboardWrapper.class);
	ConsoleInput_Wrapper consoleInput = new ConsoleInput_Wrapper(keyboardMock);

	// "x" matches neither answer. Lowercase "s" is expected to match the affirmative 'S', so the
	// comparison ignores case.
	Mockito.when(keyboardMock.nextLine()).thenReturn("x", input);
	boolean actual = consoleInput.readBooleanUsingChar('S', 'N');
	Mockito.verify(keyboardMock, Mockito.times(2)).nextLine();
	Assert.assertTrue(actual);
    }

    @ParameterizedTest
    @CsvSource({ "1,true", "2,false" })
    void readBooleanUsingIntAffirmativeNegativeTest(int input, boolean expected) {
	KeyboardWrapper keyboardMock = Mockito.mock(KeyboardWrapper.class);
	ConsoleInput_Wrapper consoleInput = new ConsoleInput_Wrapper(keyboardMock);

	// Three nextInt calls are expected: one that throws, then 3, which falls outside the two
	// allowed answers, then the parameter. An input of 1 gives true and 2 gives false.
	Mockito.when(keyboardMock.nextInt()).thenThrow(InputMismatchException.class).thenReturn(3, input);
	boolean actual = consoleInput.readBooleanUsingInt(1, 2);
	Mockito.verify(keyboardMock, Mockito.times(3)).nextInt();
	Assert.assertEquals(expected, actual);
    }

    @Test
    void guardsTest() {
	KeyboardWrapper keyboardMock = Mockito.mock(KeyboardWrapper.class);
	ConsoleInput_Wrapper consoleInput = new ConsoleInput_Wrapper(keyboardMock);

	// A lower bound above the upper bound is rejected, and so is a lower bound equal to the upper
	// bound.
	Assert.assertThrows(IllegalArgumentException.class, () -> consoleInput.readByteInRange((byte) 2, (byte) 1));
	Assert.assertThrows(IllegalArgumentException.class, () -> consoleInput.readByteInRange((byte) 1, (byte) 1));
	// "[a-" is not a valid regular expression.
	Assert.assertThrows(IllegalArgumentException.class, () -> consoleInput.readChar("[a-"));
	Assert.assertThrows(IllegalArgumentException.class, () -> consoleInput.readString(-1));
	// 's' and 'S' differ only in case, so they count as the same answer.
	Assert.assertThrows(IllegalArgumentException.class, () -> consoleInput.readBooleanUsingChar('s', 'S'));
	Assert.assertThrows(IllegalArgumentException.class, () -> consoleInput.readBooleanUsingInt(1, 1));
	// Each guard is expected to throw before any keyboard method is called.
	Mockito.verifyNoInteractions(keyboardMock);
    }
}
