package action;

import java.util.Vector;

public class XString {

	/* "termo1,termo2" -> [termo1, termo2], sem espacos nas pontas */
	public static Vector<String> getVectorStrings(String texto) {
		Vector<String> strings = new Vector<String>();
		// split drops trailing empty terms, so "a,b," gives [a, b]; null texto throws
		// NullPointerException.
		for (String termo : texto.split(","))
			strings.add(termo.trim());
		return strings;
	}
}
