package br.com.zaldario.agilis.orm;

public class KeyGenerator {
	
	public static long g_Id = 0;

	/**
	 * Synchronized so two callers never read the same last key; g_Id, the last key given, is public
	 * and can still be changed outside this lock.
	 */
	public final static synchronized String Generate()
	{
		// The current millis times 1000, or one past the last key when that is not lower, e.g.
		// 1000 ms gives "1000000" and a second key in the same ms "1000001"; keys only grow while
		// the program runs, and a later start begins past them unless the clock went back.
		g_Id = Math.max(g_Id + 1, System.currentTimeMillis() * 1000);
		return String.valueOf(g_Id);
	}

}
