/* Stand-in for the maker's br.com.zaldario.fastCode library (not served by any registry): working replacement written from its callers in 001_agilis and 002_agilis. */
package br.com.zaldario.fastCode;

/**
 * A value that every template sees under its name.
 */
public class GlobalVariable
{
	public String m_Name;

	public Object m_Value;

	public GlobalVariable(String p_Name, Object p_Value)
	{
		m_Name = p_Name;
		m_Value = p_Value;
	}
}
