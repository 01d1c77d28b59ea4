/* Stand-in for the maker's br.com.zaldario.swing.general library (not served by any registry): working replacement written from its callers in 004_swing. */
package br.com.zaldario.swing.general;

/**
 * Key and display value; toString gives the value, so combo boxes and lists show it.
 */
public class KeyValue<K, V>
{
	public final K m_Key;
	public final V m_Value;

	public KeyValue(K p_key, V p_value)
	{
		m_Key = p_key;
		m_Value = p_value;
	}

	public String toString()
	{
		return String.valueOf(m_Value);
	}
}
