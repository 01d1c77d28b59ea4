package br.com.zaldario.agilis.orm;

public class KeyGenerator {
	
	public static int g_Id = 0;

	/**
	 * Synchronized so two callers never read the same counter value; g_Id is public and can still
	 * be changed outside this lock.
	 */
	public final static synchronized String Generate()
	{
		// Adds the call counter to the current millis, e.g. 1000 ms with g_Id 3 gives "1003";
		// later keys can repeat earlier ones.
		return new StringBuilder(String.valueOf(System.currentTimeMillis()+g_Id++)).toString();
	}

}
