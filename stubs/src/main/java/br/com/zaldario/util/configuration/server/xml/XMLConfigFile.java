/* Stand-in for the maker's br.com.zaldario.util.configuration library (not served by any registry): working replacement written from its callers in 004_swing. */
package br.com.zaldario.util.configuration.server.xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * Configuration kept as a java.util.Properties XML file. A missing file is an empty configuration;
 * each write saves the whole file.
 */
public class XMLConfigFile
{
	private String m_FileName;
	private Properties m_Properties = new Properties();

	public XMLConfigFile(String p_fileName) throws IOException
	{
		m_FileName = p_fileName;
		if (new File(p_fileName).exists())
			try (InputStream v_in = new FileInputStream(p_fileName))
			{
				m_Properties.loadFromXML(v_in);
			}
	}

	public String read(String p_key, String p_default)
	{
		return m_Properties.getProperty(p_key, p_default);
	}

	public void write(String p_key, String p_value)
	{
		m_Properties.setProperty(p_key, p_value);
		try (OutputStream v_out = new FileOutputStream(m_FileName))
		{
			m_Properties.storeToXML(v_out, null);
		}
		catch (IOException v_e)
		{
			throw new UncheckedIOException(v_e);
		}
	}
}
