/*
 * Forwards each IEnumeration operation to a delegate made by JsonProxy.Create for this class.
 * These cover creating, updating, deleting, listing and reading enumerations, and adding, updating
 * and removing their elements. Arguments and results pass through unchanged, and the delegate, set
 * once in the constructor, is the only state.
 */
package br.com.zaldario.agilis.jsonclient;

import br.com.zaldario.agilis.dto.Class.EnumerationDTO;
import br.com.zaldario.agilis.dto.Class.EnumerationDTOQuery;
import br.com.zaldario.agilis.dto.Class.EnumerationKey;
import br.com.zaldario.agilis.dto.Class.EnumerationValueDTO;
import br.com.zaldario.agilis.dto.Class.EnumerationValueDTOQuery;
import br.com.zaldario.agilis.dto.Class.EnumerationValueKey;
import br.com.zaldario.agilis.dto.Class.PackageKey;
import br.com.zaldario.agilis.dto.Class.member.BasicType;
import br.com.zaldario.agilis.exinterface.IEnumeration;
import br.com.zaldario.agilis.json.JsonProxy;

public class JEnumeration implements IEnumeration
{

	private IEnumeration	m_proxy;

	public JEnumeration()
	{
		// Any exception from JsonProxy.Create is rethrown inside a RuntimeException, so a failed
		// setup surfaces at construction rather than on the first call.
		try
		{
			m_proxy = JsonProxy.Create(this.getClass());
		} 
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	@Override
	public EnumerationDTO createEnumeration(String p_Name, String p_Description, BasicType p_Type, int p_Size, PackageKey p_Package, EnumerationDTOQuery p_Query)
	{
		// p_Type, p_Size and p_Package are forwarded without checks, so a zero or negative size
		// reaches the delegate as is.
		return m_proxy.createEnumeration(p_Name, p_Description, p_Type, p_Size, p_Package, p_Query);
	}

	@Override
	public EnumerationDTO updateEnumeration(EnumerationKey p_K, String p_Name, String p_Description, BasicType p_Type, int p_Size, PackageKey p_Package, EnumerationDTOQuery p_Query)
	{
		return m_proxy.updateEnumeration(p_K, p_Name, p_Description, p_Type, p_Size, p_Package, p_Query);
	}

	@Override
	public void deleteEnumeration(EnumerationKey p_K)
	{
        m_proxy.deleteEnumeration(p_K);
	}

	@Override
	public EnumerationValueDTO addEnumerationElement(EnumerationKey p_Enumeration, String p_Value, String p_Name, EnumerationValueDTOQuery p_Query)
	{
		// An element is added under the EnumerationKey of its enumeration, but is later updated
		// and removed by its own EnumerationValueKey.
		return m_proxy.addEnumerationElement(p_Enumeration, p_Value, p_Name, p_Query);
	}

	@Override
	public EnumerationValueDTO updateEnumerationElement(EnumerationValueKey p_K, String p_Value, String p_Name, EnumerationValueDTOQuery p_Query)
	{
		return m_proxy.updateEnumerationElement(p_K, p_Value, p_Name, p_Query);
	}

	@Override
	public void removeEnumerationElement(EnumerationValueKey p_K)
	{
		m_proxy.removeEnumerationElement(p_K);
	}

	@Override
	public EnumerationDTO[] listEnumeration(String p_Name, EnumerationDTOQuery p_Query)
	{
		return m_proxy.listEnumeration(p_Name, p_Query);

	}

	@Override
	public EnumerationDTO getEnumeration(EnumerationKey p_K, EnumerationDTOQuery p_Query)
	{
		return m_proxy.getEnumeration(p_K, p_Query);
	}

}
