/* Stand-in for the maker's br.com.zaldario.util.configuration library (not served by any registry): working replacement written from its callers in 004_swing. */
package br.com.zaldario.util.configuration.server;

import br.com.zaldario.util.configuration.server.xml.XMLConfigFile;

/**
 * Holds the configuration that Config reads and writes.
 */
public class ConfigServerSide
{
	public static XMLConfigFile g_Config;

	public static void Registry(XMLConfigFile p_config)
	{
		g_Config = p_config;
	}
}
