package test;

import java.util.InputMismatchException;

import org.junit.Assert;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;
import org.mockito.Mockito;

class ConsoleInputTest {

    @ParameterizedTest
    @ValueSource(bytes = { 1, 2, 3 })
    void readByteTest(byte input) {
	KeyboardWrapper keyboardMock = Mockito.mock(KeyboardWrapper.class);
	ConsoleInput_Wrapper consoleInput = new ConsoleInput_Wrapper(keyboardMock);

	Mockito.when(keyboardMock.nextByte()).thenThrow(InputMismatchException.class).thenReturn(input);
	byte actual = consoleInput.readByte();
	Mockito.verify(keyboardMock, Mockito.times(2)).nextByte();
	Assert.assertEquals(input, actual);
    }

    @ParameterizedTest
    @CsvSource({ "1,2", "2,3", "2,1" })
    void readByteLessThanTest(byte input, byte upperBound) {
	KeyboardWrapper keyboardMock = Mockito.mock(KeyboardWrapper.class);
	ConsoleInput_Wrapper consoleInput = new ConsoleInput_Wrapper(keyboardMock);

	Mockito.when(keyboardMock.nextByte()).thenThrow(InputMismatchException.class).thenReturn(input);
	byte actual = consoleInput.readByteLessThan(upperBound);
	Mockito.verify(keyboardMock, Mockito.times(2)).nextByte();
	Assert.assertEquals(input, actual);
    }

    @ParameterizedTest
    @CsvSource({ "1,2", "2,3", "2,1" })
    void readByteLessOrEqualThanTest(byte input, byte upperBound) {
	KeyboardWrapper keyboardMock = Mockito.mock(KeyboardWrapper.class);
	ConsoleInput_Wrapper consoleInput = new ConsoleInput_Wrapper(keyboardMock);

	Mockito.when(keyboardMock.nextByte()).thenThrow(InputMismatchException.class).thenReturn(input);
	byte actual = consoleInput.readByteLessOrEqualThan(upperBound);
	Mockito.verify(keyboardMock, Mockito.times(2)).nextByte();
	Assert.assertEquals(input, actual);
    }

    @ParameterizedTest
    @CsvSource({ "1,2", "2,3", "2,1" })
    void readByteGreaterThanTest(byte input, byte lowerBound) {
	KeyboardWrapper keyboardMock = Mockito.mock(KeyboardWrapper.class);
	ConsoleInput_Wrapper consoleInput = new ConsoleInput_Wrapper(keyboardMock);

	Mockito.when(keyboardMock.nextByte()).thenThrow(InputMismatchException.class).thenReturn(input);
	byte actual = consoleInput.readByteGreaterThan(lowerBound);
	Mockito.verify(keyboardMock, Mockito.times(2)).nextByte();
	Assert.assertEquals(input, actual);
    }

    @ParameterizedTest
    @CsvSource({ "1,2", "2,3", "2,1" })
    void readByteGreaterOrEqualThanTest(byte input, byte lowerBound) {
	KeyboardWrapper keyboardMock = Mockito.mock(KeyboardWrapper.class);
	ConsoleInput_Wrapper consoleInput = new ConsoleInput_Wrapper(keyboardMock);

	Mockito.when(keyboardMock.nextByte()).thenThrow(InputMismatchException.class).thenReturn(input);
	byte actual = consoleInput.readByteGreaterOrEqualThan(lowerBound);
	Mockito.verify(keyboardMock, Mockito.times(2)).nextByte();
	Assert.assertEquals(input, actual);
    }

    @ParameterizedTest
    @CsvSource({ "1,2", "2,3", "2,1" })
    void readByteInRangeTest(byte input, byte lowerBound, byte upperBound) {
	KeyboardWrapper keyboardMock = Mockito.mock(KeyboardWrapper.class);
	ConsoleInput_Wrapper consoleInput = new ConsoleInput_Wrapper(keyboardMock);

	Mockito.when(keyboardMock.nextByte()).thenThrow(InputMismatchException.class).thenReturn(input);
	byte actual = consoleInput.readByteInRange(lowerBound, upperBound);
	Mockito.verify(keyboardMock, Mockito.times(2)).nextByte();
	Assert.assertEquals(input, actual);
    }

    @ParameterizedTest
    @CsvSource({ "1,2", "2,3", "2,1" })
    void readCharTest(String input) {
	KeyboardWrapper keyboardMock = Mockito.mock(KeyboardWrapper.class);
	ConsoleInput_Wrapper consoleInput = new ConsoleInput_Wrapper(keyboardMock);

	Mockito.when(keyboardMock.nextLine()).thenThrow(InputMismatchException.class).thenReturn(input);
	char actual = consoleInput.readChar();
	Mockito.verify(keyboardMock, Mockito.times(2)).nextByte();
	Assert.assertEquals(input, Character.valueOf(actual));
    }

    @ParameterizedTest
    @CsvSource({ "1,2", "2,3", "2,1" })
    void readCharvalidCharsTest(String input, String validCharacters) {
	KeyboardWrapper keyboardMock = Mockito.mock(KeyboardWrapper.class);
	ConsoleInput_Wrapper consoleInput = new ConsoleInput_Wrapper(keyboardMock);

	Mockito.when(keyboardMock.nextLine()).thenThrow(InputMismatchException.class).thenReturn(input);
	char actual = consoleInput.readChar(validCharacters);
	Mockito.verify(keyboardMock, Mockito.times(2)).nextByte();
	Assert.assertEquals(input, Character.valueOf(actual));
    }

    @ParameterizedTest
    @CsvSource({ "1,2", "2,3", "2,1" })
    void readVowelTest(String input) {
	KeyboardWrapper keyboardMock = Mockito.mock(KeyboardWrapper.class);
	ConsoleInput_Wrapper consoleInput = new ConsoleInput_Wrapper(keyboardMock);

	Mockito.when(keyboardMock.nextLine()).thenThrow(InputMismatchException.class).thenReturn(input);
	char actual = consoleInput.readChar();
	Mockito.verify(keyboardMock, Mockito.times(2)).nextByte();
	Assert.assertEquals(input, Character.valueOf(actual));
    }

    @ParameterizedTest
    @CsvSource({ "1,2", "2,3", "2,1" })
    void readDigitTest(String input) {
	KeyboardWrapper keyboardMock = Mockito.mock(KeyboardWrapper.class);
	ConsoleInput_Wrapper consoleInput = new ConsoleInput_Wrapper(keyboardMock);

	Mockito.when(keyboardMock.nextLine()).thenThrow(InputMismatchException.class).thenReturn(input);
	char actual = consoleInput.readChar();
	Mockito.verify(keyboardMock, Mockito.times(2)).nextByte();
	Assert.assertEquals(input, Character.valueOf(actual));

    }

    @ParameterizedTest
    @CsvSource({ "1,2", "2,3", "2,1" })
    void readLowerCaseTest(String input) {
	KeyboardWrapper keyboardMock = Mockito.mock(KeyboardWrapper.class);
	ConsoleInput_Wrapper consoleInput = new ConsoleInput_Wrapper(keyboardMock);

	Mockito.when(keyboardMock.nextLine()).thenThrow(InputMismatchException.class).thenReturn(input);
	char actual = consoleInput.readChar();
	Mockito.verify(keyboardMock, Mockito.times(2)).nextByte();
	Assert.assertEquals(input, Character.valueOf(actual));
    }

    @ParameterizedTest
    @CsvSource({ "1,2", "2,3", "2,1" })
    void readUpperCaseTest(String input) {
	KeyboardWrapper keyboardMock = Mockito.mock(KeyboardWrapper.class);
	ConsoleInput_Wrapper consoleInput = new ConsoleInput_Wrapper(keyboardMock);

	Mockito.when(keyboardMock.nextLine()).thenThrow(InputMismatchException.class).thenReturn(input);
	char actual = consoleInput.readChar();
	Mockito.verify(keyboardMock, Mockito.times(2)).nextByte();
	Assert.assertEquals(input, Character.valueOf(actual));
    }

    @ParameterizedTest
    @CsvSource({ "1,2", "2,3", "2,1" })
    void readStringTest(String input) {
	KeyboardWrapper keyboardMock = Mockito.mock(KeyboardWrapper.class);
	ConsoleInput_Wrapper consoleInput = new ConsoleInput_Wrapper(keyboardMock);

	Mockito.when(keyboardMock.nextLine()).thenThrow(InputMismatchException.class).thenReturn(input);
	char actual = consoleInput.readChar();
	Mockito.verify(keyboardMock, Mockito.times(2)).nextByte();
	Assert.assertEquals(input, Character.valueOf(actual));
    }

    @ParameterizedTest
    @CsvSource({ "1,2", "2,3", "2,1" })
    void readStringMaxLengthTest(String input) {
	KeyboardWrapper keyboardMock = Mockito.mock(KeyboardWrapper.class);
	ConsoleInput_Wrapper consoleInput = new ConsoleInput_Wrapper(keyboardMock);

	Mockito.when(keyboardMock.nextLine()).thenThrow(InputMismatchException.class).thenReturn(input);
	char actual = consoleInput.readChar();
	Mockito.verify(keyboardMock, Mockito.times(2)).nextByte();
	Assert.assertEquals(input, Character.valueOf(actual));
    }

    @ParameterizedTest
    @CsvSource({ "1,2", "2,3", "2,1" })
    void readBooleanUsingCharAffirmativeTest(String input) {
	KeyboardWrapper keyboardMock = Mockito.mock(KeyboardWrapper.class);
	ConsoleInput_Wrapper consoleInput = new ConsoleInput_Wrapper(keyboardMock);

	Mockito.when(keyboardMock.nextLine()).thenThrow(InputMismatchException.class).thenReturn(input);
	char actual = consoleInput.readChar();
	Mockito.verify(keyboardMock, Mockito.times(2)).nextByte();
	Assert.assertEquals(input, Character.valueOf(actual));
    }

    @ParameterizedTest
    @CsvSource({ "1,2", "2,3", "2,1" })
    void readBooleanUsingCharTest(String input) {
	KeyboardWrapper keyboardMock = Mockito.mock(KeyboardWrapper.class);
	ConsoleInput_Wrapper consoleInput = new ConsoleInput_Wrapper(keyboardMock);

	Mockito.when(keyboardMock.nextLine()).thenThrow(InputMismatchException.class).thenReturn(input);
	char actual = consoleInput.readChar();
	Mockito.verify(keyboardMock, Mockito.times(2)).nextByte();
	Assert.assertEquals(input, Character.valueOf(actual));
    }

    @ParameterizedTest
    @CsvSource({ "1,2", "2,3", "2,1" })
    void readBooleanUsingCharAffirmativeNegativeTest(String input) {
	KeyboardWrapper keyboardMock = Mockito.mock(KeyboardWrapper.class);
	ConsoleInput_Wrapper consoleInput = new ConsoleInput_Wrapper(keyboardMock);

	Mockito.when(keyboardMock.nextLine()).thenThrow(InputMismatchException.class).thenReturn(input);
	char actual = consoleInput.readChar();
	Mockito.verify(keyboardMock, Mockito.times(2)).nextByte();
	Assert.assertEquals(input, Character.valueOf(actual));
    }

    @ParameterizedTest
    @CsvSource({ "1,2", "2,3", "2,1" })
    void readBooleanUsingIntAffirmativeTest(String input) {
	KeyboardWrapper keyboardMock = Mockito.mock(KeyboardWrapper.class);
	ConsoleInput_Wrapper consoleInput = new ConsoleInput_Wrapper(keyboardMock);

	Mockito.when(keyboardMock.nextLine()).thenThrow(InputMismatchException.class).thenReturn(input);
	char actual = consoleInput.readChar();
	Mockito.verify(keyboardMock, Mockito.times(2)).nextByte();
	Assert.assertEquals(input, Character.valueOf(actual));
    }

    @ParameterizedTest
    @CsvSource({ "1,2", "2,3", "2,1" })
    void readBooleanUsingIntTest(String input) {
	KeyboardWrapper keyboardMock = Mockito.mock(KeyboardWrapper.class);
	ConsoleInput_Wrapper consoleInput = new ConsoleInput_Wrapper(keyboardMock);

	Mockito.when(keyboardMock.nextLine()).thenThrow(InputMismatchException.class).thenReturn(input);
	char actual = consoleInput.readChar();
	Mockito.verify(keyboardMock, Mockito.times(2)).nextByte();
	Assert.assertEquals(input, Character.valueOf(actual));
    }

    @ParameterizedTest
    @CsvSource({ "1,2", "2,3", "2,1" })
    void readBooleanUsingIntAffirmativeNegativeTest(String input) {
	KeyboardWrapper keyboardMock = Mockito.mock(KeyboardWrapper.class);
	ConsoleInput_Wrapper consoleInput = new ConsoleInput_Wrapper(keyboardMock);

	Mockito.when(keyboardMock.nextLine()).thenThrow(InputMismatchException.class).thenReturn(input);
	char actual = consoleInput.readChar();
	Mockito.verify(keyboardMock, Mockito.times(2)).nextByte();
	Assert.assertEquals(input, Character.valueOf(actual));
    }
}
