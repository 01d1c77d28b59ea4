/*
 * Forwards each IPackage call, for creating, updating, deleting, listing and reading packages, to
 * a delegate built by JsonProxy.Create for this class. It returns the delegate's results
 * unchanged.
 */
package br.com.zaldario.agilis.jsonclient;

import br.com.zaldario.agilis.dto.Class.PackageDTO;
import br.com.zaldario.agilis.dto.Class.PackageDTOQuery;
import br.com.zaldario.agilis.dto.Class.PackageKey;
import br.com.zaldario.agilis.exinterface.IPackage;
import br.com.zaldario.agilis.json.JsonProxy;

public class JPackage implements IPackage
{

	private IPackage	m_proxy;

	public JPackage()
	{
		// Any exception from JsonProxy.Create is rethrown wrapped in a RuntimeException.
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
	public PackageDTO createPackage(String p_Name, String p_Description, String p_Color, PackageDTOQuery p_Query)
	{
		// The color is passed as a plain String, with no format check here.
		return m_proxy.createPackage(p_Name, p_Description, p_Color, p_Query);
	}

	@Override
	public PackageDTO updatePackage(PackageKey p_K, String p_Name, String p_Description, String p_Color, PackageDTOQuery p_Query)
	{
		return m_proxy.updatePackage(p_K, p_Name, p_Description, p_Color, p_Query);
	}

	@Override
	public void deletePackage(PackageKey p_K)
	{
		m_proxy.deletePackage(p_K);
	}

	@Override
	public PackageDTO[] listPackage(String p_Name, PackageDTOQuery p_Query)
	{
		return m_proxy.listPackage(p_Name, p_Query);

	}

	@Override
	public PackageDTO getPackage(PackageKey p_K, PackageDTOQuery p_Query)
	{
		return m_proxy.getPackage(p_K, p_Query);
	}

}
