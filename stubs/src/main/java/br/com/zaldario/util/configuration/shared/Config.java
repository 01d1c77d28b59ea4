/* Stand-in for the maker's br.com.zaldario.util.configuration library (not served by any registry): working replacement written from its callers in 004_swing. */
package br.com.zaldario.util.configuration.shared;

import br.com.zaldario.util.configuration.server.ConfigServerSide;

/**
 * Reads and writes the configuration registered through ConfigServerSide.Registry.
 */
public class Config
{
	/**
	 * Gives p_default when the key is not set.
	 */
	public static String Read(String p_key, String p_default)
	{
		return ConfigServerSide.g_Config.read(p_key, p_default);
	}

	public static void Write(String p_key, String p_value)
	{
		ConfigServerSide.g_Config.write(p_key, p_value);
	}
}
